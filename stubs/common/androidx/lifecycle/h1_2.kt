// Stands in for androidx.lifecycle.ViewModelProvider and its Factory under their shrunk names (real library types).
package androidx.lifecycle

typealias h1_2 = ViewModelProvider
typealias i1_2 = ViewModelProvider.Factory
typealias u_2 = Lifecycle.State
