// Stands in for kotlinx.coroutines.flow.FlowCollector (an obfuscated name of a real library).
package aa

typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
