// Stand-ins for the saved-state parts app.savedstate.SavedStateRegistryController names and the project doesn't hold:
// f_2 (the registry as SavedStateOwner names it), SavedStateHandlesProvider (lifecycle's provider of SavedStateHandles
// over a registry) and keyNotFoundError.
package app.savedstate

interface f_2

class SavedStateHandlesProvider(val registry: Any?)

fun keyNotFoundError(key: String): Nothing =
    throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

/** keyNotFoundError under the holder name that app.dispatch.DispatchCallback (kind 14) calls. */
object SavedStateErrors {
    @JvmStatic fun keyNotFound(key: String): Nothing = keyNotFoundError(key)
}
