// Stand-in for an image library's "no data" request model singleton, as the shrunk build names it.
package model

object DefaultModel {
    @JvmField val instance: Any = DefaultModel
}
