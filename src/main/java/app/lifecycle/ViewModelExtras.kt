package app.lifecycle

/** The view model factories' name for lifecycle's creation extras. */
typealias ViewModelExtras = androidx.lifecycle.viewmodel.CreationExtras
