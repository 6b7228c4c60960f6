// Stand-in: a name of Compose's ProvidedValue (androidx.compose.runtime.ProvidedValue implements it).
package composition

interface ComposableSlot
