package app.savedstate

import dice.RollResult
import runtime.Composer2

/** The roll-result text ComposeLambdaDispatcher kind 13 restarts. */
object ResultHelper {
    @JvmStatic
    fun resultContent(result: RollResult, composer: Composer2, changed: Int) {
        compose.standin.emit("Text", mapOf("text" to result.total.toString()), composer)
    }
}
