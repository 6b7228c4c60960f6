/*
 * The four turn costs. Rows store the constant's name, so renaming a constant breaks reading rows
 * saved under the old name.
 */
package com.zaltetec.app.data.model

/**
 * How much of a turn an action costs (the `actionType` column of `actions`), stored by its constant name.
 */
enum class ActionCategory {
    ACTION,
    BONUS,
    REACTION,
    FREE
}
