// Stand-in for Compose's MutatePriority.
package priority

enum class InputPriority { Default, UserInput, PreventUserInput }
