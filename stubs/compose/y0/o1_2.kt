// Stand-in for Compose's MovableContentStateReference (shrunk name y0.o1_2): the content, its composition and its
// parameter, as the composer's H (insertMovableContentReferences) takes them.
package y0

class o1_2(@JvmField val a: Any?, @JvmField val g: Any?, @JvmField val b: Any?)
