/*
 * Provides static helpers used together by composition and text-layout code: reusing a text layout
 * cache, running code inside an observing or nested state snapshot, moving a group between two
 * slot table writers, and registering or flushing global snapshot changes. The group move in c
 * works on a flat int array with five entries per group, where entry 1 holds flags, entry 2 the
 * parent index and entry 4 the data anchor. The snapshot helpers read the current snapshot from
 * SnapshotRegistry and guard shared global state with SnapshotRegistry.lock. The instance's
 * toString yields a built string only for code 14.
 */
package io.sentry.hints

import com.google.android.gms.internal.measurement.j3_2
import fonts.FontResolver
import runtime.ComposerSupport
import runtime.CompositionReadObserver
import runtime.CompositionWriteObserver
import runtime.GroupAnchor
import runtime.SlotTableWriter
import snapshots.DisposableObserverHandle
import snapshots.GlobalStateSnapshot
import snapshots.MutableStateSnapshot
import snapshots.SnapshotAdvanceCallbacks
import snapshots.SnapshotRegistry
import snapshots.StateSnapshot
import snapshots.TransparentObserverSnapshot
import app.reflect2.CharCodec
import strings.CodePointReader
import strings.ErrorSeed
import strings.KeyedDecoder
import strings.TextSeed
import style.TextStyleSpec
import support.Support
import textlayout.StyleLayoutCache
import unit.DensityScale
import geom.packed.Direction

@Suppress("MagicNumber", "PolyfilledApis")
class i_2(@JvmField val a: Int) {
  @Suppress("LargeClass")
  companion object {
    /**
     * Reuses the given cache when direction and font resolver are the same instances, the style is
     * equal and the density numbers match; otherwise it checks StyleLayoutCache.last with the same
     * test, and only on a miss builds a cache with defaults resolved for the direction and stores
     * it as the new last.
     */
    @JvmStatic
    fun b(
      cached: StyleLayoutCache?,
      layoutDirection: Direction,
      style: TextStyleSpec,
      density: DensityScale,
      fontResolver: FontResolver,
    ): StyleLayoutCache {
      val cachedHelper =
        if (
          cached != null &&
            layoutDirection === cached.layoutDirection &&
            style == cached.style &&
            density.density == cached.densityScale.density &&
            fontResolver === cached.fontResolver
        )
          cached
        else {
          StyleLayoutCache.last
            ?.takeIf {
              layoutDirection === it.layoutDirection &&
                style == it.style &&
                density.density == it.densityScale.density &&
                fontResolver === it.fontResolver
            } ?: StyleLayoutCache(layoutDirection, Support.resolveDefaults(style, layoutDirection), density, fontResolver).also {
              StyleLayoutCache.last = it
            }
        }
      return cachedHelper
    }

    /**
     * Wraps the thread's current snapshot, or none, in a transparent snapshot with no read
     * observer.
     */
    @JvmStatic
    fun a(): StateSnapshot =
      SnapshotRegistry.createTransparentSnapshot(SnapshotRegistry.threadSnapshot.l() as StateSnapshot?, null, false)

    /**
     * With no read observer the block runs directly, with no snapshot created; otherwise reads are
     * observed through a nested snapshot of a read-only current snapshot, or through a transparent
     * snapshot over a mutable or absent one.
     */
    @JvmStatic
    fun d(block: () -> Any?, readObserver: ((Any?) -> Any?)?): Any? {
      if (readObserver == null) return block()
      val current = SnapshotRegistry.threadSnapshot.l() as StateSnapshot?

      val snapshot: StateSnapshot =
        if (current != null && current !is MutableStateSnapshot) {
          if (readObserver == null) return block()
          current.takeNested(readObserver)
        } else {
          TransparentObserverSnapshot(current as? MutableStateSnapshot, readObserver, null, true, false)
        }
      try {
        // The inner finally restores the previous snapshot before the outer finally disposes this
        // one, so the thread never keeps a disposed snapshot as current, even when block throws.
        val previous = snapshot.enter()
        try {
          return block()
        } finally {
          StateSnapshot.restore(previous)
        }
      } finally {
        snapshot.dispose()
      }
    }

    /**
     * Copies group i with all its descendants and their slots into toWriter at its current group,
     * fixes parents, data anchors and anchors there, optionally removes the source, and returns
     * the anchors that moved.
     */
    @JvmStatic
    fun c(
      fromWriter: SlotTableWriter,
      i: Int,
      toWriter: SlotTableWriter,
      updateFromCursor: Boolean,
      updateToCursor: Boolean,
      removeSourceGroup: Boolean,
    ): List<Any?> {
      // For example i = 3 with size 2 gives groupEnd 5, so ints 15 up to 25 of the source group
      // array are copied.
      val size = fromWriter.groupSize(i)
      val groupEnd = i + size
      val dataStart = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupAddress(i))
      val dataEnd = fromWriter.dataIndex(fromWriter.groups, fromWriter.groupAddress(groupEnd))
      val dataLength = dataEnd - dataStart
      // Mark bits (0x0C000000) in the flags word of the moved group
      val hasMarks = i >= 0 && (fromWriter.groups[fromWriter.groupAddress(i) * 5 + 1] and 0x0C000000) != 0

      // Space is reserved in the destination before anything is copied into it.
      toWriter.insertGroups(size)
      toWriter.insertSlots(dataLength, toWriter.currentGroup)

      // Moving both gaps past the end of the range keeps the source groups and slots contiguous
      // for copyInto.
      if (fromWriter.groupGapStart < groupEnd) fromWriter.moveGroupGapTo(groupEnd)

      if (fromWriter.slotsGapStart < dataEnd) fromWriter.moveSlotGapTo(dataEnd, groupEnd)

      val nodes = toWriter.groups
      val parent = toWriter.currentGroup
      val destOffset = parent * 5
      fromWriter.groups.copyInto(nodes, destOffset, i * 5, groupEnd * 5)

      val slots = toWriter.slots
      val dataAnchor = toWriter.currentSlot
      fromWriter.slots.copyInto(slots, dataAnchor, dataStart, dataEnd)

      val parentAnchor = toWriter.parent
      // Only the root of the moved range takes the destination parent; its descendants keep
      // relative parents shifted below.
      nodes[destOffset + 2] = parentAnchor
      // A group moved from 3 to 10 gives parentDelta 7, which is added to every nested parent
      // index.
      val parentDelta = parent - i
      val moveEnd = parent + size
      val adjustDataAnchor = dataAnchor - toWriter.dataIndex(nodes, parent)
      var slotsGapOwner = toWriter.slotsGapOwner
      val slotsGapLen = toWriter.slotsGapLen
      val slotsSize = slots.size

      // Re-point parent and data anchors of every moved group
      for (address in parent until moveEnd) {
        if (address != parent) {
          nodes[address * 5 + 2] += parentDelta
        }
        // Each group's data index is shifted by the same amount, so the root's data lands at
        // dataAnchor.
        val newDataIndex = toWriter.dataIndex(nodes, address) + adjustDataAnchor
        nodes[address * 5 + 4] =
          SlotTableWriter.dataIndexToDataAnchor(
            newDataIndex,
            if (slotsGapOwner < address) 0 else toWriter.slotsGapStart,
            slotsGapLen,
            slotsSize,
          )
        // An owner at the current address is bumped to the next, so an owner at or inside the
        // moved range ends at moveEnd.
        if (address == slotsGapOwner) {
          slotsGapOwner++
        }
      }
      toWriter.slotsGapOwner = slotsGapOwner

      // Anchors in [i, groupEnd) are shifted by parentDelta, spliced into the destination list at
      // its current group position and cut from the source.
      val extras = Support.searchAnchorIndex(fromWriter.anchors, i, fromWriter.size)
      val extrasEnd = Support.searchAnchorIndex(fromWriter.anchors, groupEnd, fromWriter.size)
      val movedExtras: List<Any?> =
        if (extras < extrasEnd) {
          val sourceAnchors = fromWriter.anchors
          val moved = ArrayList<GroupAnchor>(extrasEnd - extras)
          for (index in extras until extrasEnd) {
            val anchor = sourceAnchors[index] as GroupAnchor
            anchor.location += parentDelta
            moved.add(anchor)
          }
          val insertIndex = Support.searchAnchorIndex(toWriter.anchors, toWriter.currentGroup, toWriter.size)
          toWriter.anchors.addAll(insertIndex, moved)
          sourceAnchors.subList(extras, extrasEnd).clear()
          moved
        } else {
          emptyList()
        }

      val anchor = fromWriter.parentIndex(fromWriter.groups, i)
      val removed =
        if (!removeSourceGroup) {
          false
        } else if (updateFromCursor) {
          val hasParent = anchor >= 0
          if (hasParent) {
            fromWriter.startGroup()
            fromWriter.advanceBy(anchor - fromWriter.currentGroup)
            fromWriter.startGroup()
          }
          fromWriter.advanceBy(i - fromWriter.currentGroup)
          val removedGroup = fromWriter.removeGroup()
          if (hasParent) {
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
            fromWriter.skipToGroupEnd()
            fromWriter.endGroup()
          }
          removedGroup
        } else {
          // Delete the group
          val removedGroups = fromWriter.removeGroups(i, size)
          fromWriter.removeSlots(dataStart, dataLength, i - 1)
          removedGroups
        }
      // A true removal result is reported as a runtime error.
      if (removed) {
        val first = (ErrorSeed.value() xor -3386).toShort()
        val seed = ErrorSeed.value()
        val second = ((31245 and seed) or (seed.inv() and -31246)).toShort()
        ComposerSupport.runtimeError(KeyedDecoder.decode("", first, second).toString())
      }

      // A moved node counts once; otherwise its contained node count is added.
      toWriter.nodeCount += if (Support.isNodeGroup(nodes, parent)) 1 else Support.groupNodeCount(nodes, parent)

      if (updateToCursor) {
        toWriter.currentGroup = moveEnd
        toWriter.currentSlot = dataAnchor + dataLength
      }

      if (hasMarks) {
        toWriter.updateContainsMark(parentAnchor)
      }
      return movedExtras
    }

    /**
     * Fails unless the current snapshot is mutable and yields a nested mutable snapshot.
     */
    @JvmStatic
    fun g(readObserver: CompositionReadObserver, writeObserver: CompositionWriteObserver): MutableStateSnapshot {
      val current = SnapshotRegistry.currentSnapshot()
      val mutable = if (current is MutableStateSnapshot) current else null
      if (mutable != null) {
        val nested = mutable.takeNestedMutable(readObserver, writeObserver)
        if (nested != null) {
          return nested
        }
      }
      error("")
    }

    @JvmStatic
    fun f() {
      // The check runs under the lock, but the advance happens after releasing it, and only when
      // the modified set is non-null and non-empty.
      val hasChanges =
        synchronized(SnapshotRegistry.lock) {
          val modified = (SnapshotRegistry.globalSnapshot.get() as GlobalStateSnapshot).modified
          modified != null && modified.isNotEmpty()
        }
      if (hasChanges) {
        SnapshotRegistry.advanceGlobalSnapshot(SnapshotAdvanceCallbacks.onModified)
      }
    }

    @JvmStatic
    fun e(observer: (Set<Any>, StateSnapshot) -> Unit): DisposableObserverHandle {
      val threadSnapshot: j3_2 = SnapshotRegistry.threadSnapshot
      // The global snapshot is advanced before the observer is added, so it is not handed changes
      // made before registration.
      SnapshotRegistry.advanceGlobalSnapshot(SnapshotAdvanceCallbacks.onRegister)
      synchronized(SnapshotRegistry.lock) { SnapshotRegistry.applyObservers.add(observer) }
      return DisposableObserverHandle(observer as kotlin.jvm.internal.k_2<*>, 0)
    }
  }

  /**
   * For code 14 each code point of the literal is mapped through its CharCodec with an amount
   * taken from two TextSeed values that grows by one per position; other codes use the default
   * toString.
   */
  override fun toString(): String =
    when (a) {
      14 -> {
        val seed = TextSeed.value()
        val offset = ((seed or -26701) and (seed.inv() or 26700)).toShort()
        val seed2 = TextSeed.value()
        val shift = ((seed2 or -31697) and (seed2.inv() or 31696)).toShort()
        // Decode the obfuscated literal code point by code point
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasNext()) {
          val codePoint = reader.next()
          val codec = CharCodec.forCodePoint(codePoint)
          codePoints[length] = codec.encode(offset + length + codec.decode(codePoint) - shift)
          length++
        }
        String(codePoints, 0, length)
      }
      else -> super.toString()
    }
}
