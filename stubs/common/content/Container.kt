// Stand-in for the source wrappers app/savedstate/AppUtilsKt.kt's containerOf builds: a Source held by a Holder in
// a Container (nothing else calls them).
package content

class Holder(@JvmField val source: okio.Source)

class Container(@JvmField val holder: Holder)
