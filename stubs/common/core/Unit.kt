// Stands in for kotlin.Unit under the invented name core.Unit (Kotlin callers; Java: import kotlin.Unit).
package core

typealias Unit = kotlin.Unit
