// Stand-in: the shrunk build's name of Compose's PersistentCompositionLocalMap (what the composer's l()/A() return).
package y0

interface k2_2
