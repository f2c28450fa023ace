/*
 * Edits a persistent hash map in place through a mutable view of its trie, then freezes the result
 * with build. Every mutation replaces root with the node that the trie operation returns, passing
 * this builder along. put and remove clear oldValue first and return whatever it holds afterwards.
 */
package collections.persistent

import app.state12.Offset
import ownership.Ownership
import persistent.PersistentMapBuilder

internal class PersistentHashMapBuilder<K, V>(private var map: PersistentHashMap<K, V>) : AbstractMutableMap<K, V>(), PersistentMapBuilder<K, V> {
  internal var ownership = Ownership()
    private set
  private var root: TrieNode<K, V> = map.root
  private var currentSize: Int = map.size
  private var modCount: Int = 0
  var oldValue: Any? = null

  override val size: Int get() = currentSize

  override fun containsKey(key: K): Boolean {
    return root.containsKey(key.hashCode(), 0, key)
  }

  override fun get(key: K): V? {
    return root.get(key.hashCode(), 0, key)
  }

  override fun put(key: K, value: V): V? {
    oldValue = null
    root = root.put(key.hashCode(), key, value, 0, this)
    return oldValue as V?
  }

  override fun putAll(from: Map<out K, V>) {
    val fromMap = when (from) {
      is PersistentHashMap -> from
      is PersistentHashMapBuilder -> from.build()
      else -> null
    }

    if (fromMap != null) {
      // The counter receives the number of keys found in both maps.
      val counter = Offset()
      counter.count = 0
      val oldSize = size
      root = root.mutableUpdateableEntrySet(fromMap.root as TrieNode<K, V>, 0, counter, this)
      // Example: 3 keys here and 4 in fromMap, 2 of them shared, give counter.count 2 and 4 + 3 -
      // 2 = 5 keys.
      val newSize = fromMap.size + oldSize - counter.count
      // When every incoming key already existed, the size stays equal and modCount is left
      // untouched.
      if (oldSize != newSize) {
        updateSize(newSize)
      }
    } else {
      super.putAll(from)
    }
  }

  override fun remove(key: K): V? {
    oldValue = null
    // A null result stands for an emptied trie, and swapping in EMPTY keeps root non-null for
    // later calls.
    root = root.remove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
    return oldValue as V?
  }

  override fun remove(key: K, value: V): Boolean {
    val oldSize = size
    root = root.remove(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY as TrieNode<K, V>
    return oldSize != size
  }

  override fun build(): PersistentHashMap<K, V> {
    val _map = map
    val _root = root
    // This is a reference check: with no edit since the last build, the same map instance is
    // returned and ownership is kept.
    val _map2 = if (_root === _map.root) {
      _map
    } else {
      // A new Ownership is taken only when a new map is produced.
      ownership = Ownership()
      PersistentHashMap(root, size)
    }
    map = _map2
    return _map2
  }

  override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
    get() = BuilderSetView(0, this)

  override fun clear() {
    root = TrieNode.EMPTY as TrieNode<K, V>
    updateSize(0)
  }

  override val keys: MutableSet<K>
    get() = BuilderSetView(1, this)

  override val values: MutableCollection<V>
    get() = BuilderValuesView(this)

  private fun updateSize(newSize: Int) {
    currentSize = newSize
    modCount++
  }
}
