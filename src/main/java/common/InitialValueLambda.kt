/*
 * A factory for new state holders: each call returns a separate state that starts at the empty
 * string.
 */
package common

import androidx.compose.runtime.mutableStateOf

/** A remembered state's first value (kind 17: the filter key last applied, none yet). */
class InitialValueLambda(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf("")
}
