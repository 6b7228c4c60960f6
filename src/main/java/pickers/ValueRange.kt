package pickers

/** The list state the fast-scroll rail moves (ComposeContentLambda's last kind, BattleScreenKt.drawValuePicker). */
typealias ValueRange = androidx.compose.foundation.lazy.LazyListState
