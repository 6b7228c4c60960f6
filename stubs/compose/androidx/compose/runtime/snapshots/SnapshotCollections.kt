// Stand-in for Compose's SnapshotStateList/SnapshotStateMap: collections whose changes recompose.
package androidx.compose.runtime.snapshots

import compose.standin.ComposeHost

class SnapshotStateList<T> : java.util.AbstractList<T>(), MutableList<T> {
    private val items = java.util.concurrent.CopyOnWriteArrayList<T>()
    override val size: Int get() = items.size
    override fun get(index: Int): T = items[index]
    override fun set(index: Int, element: T): T = items.set(index, element).also { ComposeHost.invalidate() }
    override fun add(index: Int, element: T) { items.add(index, element); ComposeHost.invalidate() }
    override fun removeAt(index: Int): T = items.removeAt(index).also { ComposeHost.invalidate() }
}

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>(), MutableMap<K, V> {
    private val map = java.util.concurrent.ConcurrentHashMap<K, V>()
    /**
     * Removing through this view or its iterator changes the map without invalidating, unlike
     * Compose, where every change is observed.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = map.entries
    override fun put(key: K, value: V): V? = map.put(key, value).also { if (it != value) ComposeHost.invalidate() }
    override fun remove(key: K): V? = map.remove(key).also { if (it != null) ComposeHost.invalidate() }
    override fun clear() { if (map.isNotEmpty()) { map.clear(); ComposeHost.invalidate() } }
    override fun get(key: K): V? = map[key]
    override fun containsKey(key: K): Boolean = map.containsKey(key)
}
