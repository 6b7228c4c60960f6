// Stands in for androidx.lifecycle.SavedStateViewModelFactory (an obfuscated name of a real library).
package androidx.lifecycle

typealias a1_2 = SavedStateViewModelFactory
