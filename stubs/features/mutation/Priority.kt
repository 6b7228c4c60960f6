// Stand-in for Compose foundation's MutatePriority (mutation.Priority), as app/pointer/ActionSuspendLambda.kt names it.
package mutation

enum class Priority { Default, UserInput, PreventUserInput }
