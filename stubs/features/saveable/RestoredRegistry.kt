// Stands in for Compose's saveable-state registry restored from a map, that GenericDispatch.java kind 21 creates.
package saveable

class RestoredRegistry(@JvmField val restored: Map<*, *>)
