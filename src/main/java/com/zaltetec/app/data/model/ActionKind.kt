/*
 * The three action types. Rows store the name, so renaming a constant breaks stored rows.
 */
package com.zaltetec.app.data.model

/**
 * What an action is (the `type` column of `actions`), stored by its constant name.
 */
enum class ActionKind {
    SPELL,
    ATTACK,
    ABILITY
}
