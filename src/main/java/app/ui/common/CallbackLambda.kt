package app.ui.common

/** A click that calls its handler with null (FilterContent kind 8's "Не учитывать персонажа" checkbox row). */
typealias CallbackLambda = screens.CallbackLambda

/** The list's floating button (FilterContent kind 10): ActionLambda's last kind launches ScrollJob, back to the first item. */
typealias ScrollLambda = app.ui.actions2.ActionLambda
