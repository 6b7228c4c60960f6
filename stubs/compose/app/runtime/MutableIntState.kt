// Stand-in: a name of Compose's MutableIntState.
package app.runtime

interface MutableIntState : androidx.compose.runtime.MutableIntState
