// dice.RollResult under the name ComposeLambdaDispatcher imports.
package app.dice

/**
 * This is an alias, not a new type: both names refer to the same class.
 */
typealias RollResult = dice.RollResult
