package pickers

/** The list state the fast-scroll rail moves (ComposeContentLambda's last kind, drawValuePicker in app/pointer/SelectorParts.kt). */
typealias ValueRange = androidx.compose.foundation.lazy.LazyListState
