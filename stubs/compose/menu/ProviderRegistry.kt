// Stand-in for core's MenuHostHelper as the lifecycle observer copy uses it: the registered menu providers and the
// callback that invalidates the menu when they change.
package menu

import androidx.core.view.MenuProvider
import java.util.concurrent.CopyOnWriteArrayList

class ProviderRegistry(val onChanged: Runnable) {
    val providers = CopyOnWriteArrayList<MenuProvider>()

    fun removeProvider(provider: MenuProvider) {
        // Unlike MenuHostHelper, this clears no lifecycle observer for the provider.
        providers.remove(provider)
        onChanged.run()
    }
}
