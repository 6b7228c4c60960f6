// Stands in for kotlinx.coroutines.ThreadContextElement (an obfuscated name of a real library).
package x9

typealias c2_2 = kotlinx.coroutines.ThreadContextElement<*>
