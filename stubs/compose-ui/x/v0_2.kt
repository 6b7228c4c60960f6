// Stand-in for Compose foundation's MutatePriority under its shrunk name (x.v0_2).
package x

enum class v0_2 { Default, UserInput, PreventUserInput }
