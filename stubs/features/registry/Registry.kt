// Stand-in names of lifecycle's view-model creation API as the shrunk build calls them: the empty CreationExtras
// and InitializerViewModelFactoryBuilder (add = addInitializer). Both delegate to the real lifecycle classes.
@file:Suppress("UNCHECKED_CAST")
package registry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

object RegistryDefaults {
    @JvmField val empty: CreationExtras = CreationExtras.Empty
}

class RegistryBuilder {
    private val builder = InitializerViewModelFactoryBuilder()

    fun add(clazz: KClass<out ViewModel>, initializer: Function1<*, *>) =
        builder.addInitializer(clazz as KClass<ViewModel>, initializer as CreationExtras.() -> ViewModel)

    fun build(): ViewModelProvider.Factory = builder.build()
}
