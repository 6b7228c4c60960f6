// Name of androidx.collection's MutableObjectIntMap (the real one) as app.dispatch.DispatchCallback imports it.
package app.collection

typealias MutableObjectIntMap<K> = androidx.collection.MutableObjectIntMap<K>
