// Stands in for androidx.lifecycle.ViewModelStoreOwner under its shrunk name (a real library type).
package androidx.lifecycle

typealias k1_2 = ViewModelStoreOwner
