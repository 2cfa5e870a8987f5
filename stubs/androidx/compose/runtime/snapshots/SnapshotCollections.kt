// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList / SnapshotStateMap (Jetpack Compose,
// served only as an AAR): a list and a map that tell the hosts that read them when they change.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateObservers

class SnapshotStateList<T> : AbstractMutableList<T>(), RandomAccess, r4.r<T> {
    private val items = ArrayList<T>()
    private val observers = StateObservers()

    override val size: Int
        get() {
            observers.recordRead()
            return items.size
        }

    override fun get(index: Int): T {
        observers.recordRead()
        return items[index]
    }

    override fun set(index: Int, element: T): T {
        val old = items.set(index, element)
        if (old != element) observers.notifyChanged()
        return old
    }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        observers.notifyChanged()
    }

    override fun removeAt(index: Int): T {
        val old = items.removeAt(index)
        observers.notifyChanged()
        return old
    }

    fun toList(): List<T> {
        observers.recordRead()
        return ArrayList(items)
    }

    override fun b(): r4.StateRecord<T> = r4.StateRecord(toList())

    /** The list's iterator, as the state list's own iterator type ([r4.y]) that compiled code casts it to. */
    override fun listIterator(index: Int): MutableListIterator<T> {
        val inner = super.listIterator(index)
        return object : r4.y<T>, MutableListIterator<T> by inner {}
    }
}

class SnapshotStateMap<K, V> : AbstractMutableMap<K, V>(), r4.t<K, V> {
    private val map = LinkedHashMap<K, V>()
    private val observers = StateObservers()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            observers.recordRead()
            return object : AbstractMutableSet<MutableMap.MutableEntry<K, V>>() {
                override val size: Int get() = map.size
                override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
                    put(element.key, element.value)
                    return true
                }
                override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
                    val inner = map.entries.iterator()
                    return object : MutableIterator<MutableMap.MutableEntry<K, V>> {
                        override fun hasNext() = inner.hasNext()
                        override fun next() = inner.next()
                        override fun remove() {
                            inner.remove()
                            observers.notifyChanged()
                        }
                    }
                }
            }
        }

    override fun get(key: K): V? {
        observers.recordRead()
        return map[key]
    }

    override fun containsKey(key: K): Boolean {
        observers.recordRead()
        return map.containsKey(key)
    }

    override fun put(key: K, value: V): V? {
        val had = map.containsKey(key)
        val old = map.put(key, value)
        if (!had || old != value) observers.notifyChanged()
        return old
    }

    override fun remove(key: K): V? {
        if (!map.containsKey(key)) return null
        val old = map.remove(key)
        observers.notifyChanged()
        return old
    }

    fun toMap(): Map<K, V> {
        observers.recordRead()
        return LinkedHashMap(map)
    }
}
