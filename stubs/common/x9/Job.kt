// Stands in for kotlinx.coroutines.Job (an obfuscated name of a real library).
package x9

typealias Job = kotlinx.coroutines.Job
