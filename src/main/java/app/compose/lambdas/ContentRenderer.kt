/*
 * Works as a three-argument function whose behaviour is picked by kind. Kind 0 builds an animation
 * spec lasting content. Every other kind forwards the three arguments to render and returns
 * ba0.u_2.a. In render, kind 1 calls pro.a(content) and kind 2 calls c.e() content times. Any
 * other kind moves the group content siblings after pro.r back to pro.r, then fixes up its group
 * records, slot data and anchors in pro.
 */
package app.compose.lambdas

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeySource
import app.reflect2.NameDecoder
import app.reflect2.SeedProvider
import app.reflect2.TextDecoder
import app.cards.ui.g0_2
import app.cards.ui.y2_2
import app.state11.d0_2
import app.state11.n1_2

class ContentRenderer(@JvmField val content: Int, @JvmField val kind: Int) : kotlin.jvm.internal.k_2(3), oa0.o_2 {

    fun render(c: n0.e_2, pro: y2_2, comp: g0_2) {
        val kind = this.kind
        var count = this.content
        when (kind) {
            1 -> {
                pro.a(count)
                return
            }
            2 -> {
                for (index in 0 until count) {
                    c.e()
                }
                return
            }
            else -> {
                // A non-zero pro.m sends the NameDecoder result to n0.c0_2.h before any move is
                // attempted.
                if (pro.m != 0) {
                    val nameKey = (KeySource.key() xor 0xffff98dd.toInt()).toShort()
                    val nameSeed = KeySource.key()
                    n0.c0_2.h(
                        NameDecoder.decodeName(
                            "",
                            nameKey,
                            (((-11351).inv() and nameSeed) or (nameSeed.inv() and 0x2c56.inv())).toShort()
                        ).toString()
                    )
                }
                // This is taken before the loop below counts count down, so it reflects the
                // requested offset; a negative offset sends message to n0.c0_2.h.
                val inRange = count >= 0
                val key = (SeedProvider.seed() xor 0xffff88d2.toInt()).toShort()
                val seed = SeedProvider.seed()
                val shift = ((seed or 0xffffa00c.toInt()) and (seed.inv() or (-24564).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val decoded = codec.decode(ch)
                    codes[length] = codec.encode(key + length + decoded + shift)
                    length++
                }
                val message = String(codes, 0, length)
                if (!inRange) {
                    n0.c0_2.h(message)
                }
                // Moves the group `count` siblings after the current one to the current position,
                // together with its slots and anchors.
                if (count != 0) {
                    val current = pro.r
                    val parent = pro.s
                    val end = pro.g
                    var groupToMove = current
                    // Steps from current over count sibling groups by adding each group's size,
                    // which n7.a_2.r reads from its record; e.g. current 3 with a group spanning 4
                    // gives 7 for count 1. Stepping past end sends message to n0.c0_2.h.
                    while (count > 0) {
                        groupToMove += n7.a_2.r(pro.b, pro.p(groupToMove))
                        if (groupToMove > end) {
                            n0.c0_2.h(message)
                        }
                        count--
                    }
                    val moveLen = n7.a_2.r(pro.b, pro.p(groupToMove))
                    val slotsStart = pro.h
                    val dataStart = pro.g(pro.b, pro.p(groupToMove))
                    val oldGroups = pro.b
                    // Before pro.t and pro.s run, groupEnd is the first group past the one being
                    // moved, so dataEnd - dataStart is that group's slot count. After them,
                    // groupEnd is where the copy reads the group from, e.g. groupToMove 7 and
                    // moveLen 2 give 9.
                    val groupEnd = groupToMove + moveLen
                    var dataEnd = pro.g(oldGroups, pro.p(groupEnd))
                    val moveDataLen = dataEnd - dataStart
                    pro.t(moveDataLen, Math.max(pro.r - 1, 0))
                    pro.s(moveLen)
                    // This is read again after pro.t and pro.s instead of reusing oldGroups, so
                    // the copy works on whatever array pro.b holds after those calls.
                    val groups = pro.b
                    val moveLocation = pro.p(groupEnd) * 5
                    // Each group is a record of 5 ints; this copies the moveLen records at
                    // groupEnd's address onto current's, so moveLen 2 copies 10 ints.
                    ca0.r_2.R(pro.p(current) * 5, moveLocation, groups, groups, moveLen * 5 + moveLocation)
                    if (moveDataLen > 0) {
                        val slots = pro.c
                        val movedStart = pro.h(dataStart + moveDataLen)
                        // After pro.t the slot data also sits moveDataLen further on, so both
                        // bounds of the slot copy are shifted by that amount.
                        dataEnd += moveDataLen
                        ca0.r_2.Q(slotsStart, movedStart, pro.h(dataEnd), slots, slots)
                    }
                    val dataMoved = dataStart + moveDataLen
                    val dataOffset = dataMoved - slotsStart
                    val slotsGapStart = pro.j
                    val slotsGapLen = pro.k
                    val capacity = pro.c.size
                    val gapOwner = pro.l
                    val groupsEnd = current + moveLen
                    var group = current
                    // Rewrites the fifth int of each copied record so its slot position drops by
                    // dataOffset, the distance the data moved. The gap values pass through y2_2.i,
                    // with a gap start of 0 for records whose address lies past gapOwner.
                    while (group < groupsEnd) {
                        val address = pro.p(group)
                        groups[address * 5 + 4] = y2_2.i(
                            y2_2.i(
                                pro.g(groups, address) - dataOffset,
                                if (gapOwner < address) 0 else slotsGapStart,
                                slotsGapLen,
                                capacity
                            ),
                            pro.j,
                            pro.k,
                            pro.c.size
                        )
                        group++
                    }
                    val moveEnd = groupEnd + moveLen
                    val groupsSize = pro.o()
                    val anchorIndex = n7.a_2.v(pro.d, groupEnd, groupsSize)
                    val list = ArrayList<n0.d_2>()
                    // Anchors are removed from the same index each time, because removal shifts
                    // the next one into it. Collection stops at the first anchor outside groupEnd
                    // until moveEnd or at the end of pro.d. Nothing is collected when n7.a_2.v
                    // returns a negative index.
                    if (anchorIndex >= 0) {
                        while (anchorIndex < pro.d.size) {
                            val anchor = pro.d[anchorIndex] as n0.d_2
                            val location = pro.c(anchor)
                            if (location < groupEnd || location >= moveEnd) {
                                break
                            }
                            list.add(anchor)
                            pro.d.removeAt(anchorIndex)
                        }
                    }
                    // moveDelta is negative: current 3 and groupEnd 9 give -6. A new location at
                    // or past pro.e is stored as a negative distance from groupsSize, and each
                    // anchor is reinserted at the index n7.a_2.v finds for it.
                    val moveDelta = current - groupEnd
                    val size = list.size
                    for (index in 0 until size) {
                        val anchor = list[index]
                        val newLocation = pro.c(anchor) + moveDelta
                        if (newLocation >= pro.e) {
                            anchor.a = -(groupsSize - newLocation)
                        } else {
                            anchor.a = newLocation
                        }
                        val insertIndex = n7.a_2.v(pro.d, newLocation, groupsSize)
                        pro.d.add(insertIndex, anchor)
                    }
                    // A true result from pro.B for the vacated range is sent to n0.c0_2.h.
                    if (pro.B(groupEnd, moveLen)) {
                        val textSeed = KeySource.key()
                        n0.c0_2.h(
                            TextDecoder.decodeText(
                                "",
                                ((textSeed or 0xfffff68e.toInt()) and (textSeed.inv() or (-2418).inv())).toShort()
                            ).toString()
                        )
                    }
                    // This runs only once records, slots and anchors are in place; pro.C gets the
                    // moved data's new start and length only when the group has slots.
                    pro.m(parent, pro.g, current)
                    if (moveDataLen > 0) {
                        pro.C(dataMoved, moveDataLen, groupEnd - 1)
                    }
                }
                return
            }
        }
    }

    /**
     * For kind 0, the spec is passed with content to DelayedAnimationSpec only when segment.c() is
     * false. The group opened by b0 is closed with u(false) before returning.
     */
    override fun t(o: Any?, o1: Any?, o2: Any?): Any? {
        val a = ba0.u_2.a
        when (kind) {
            0 -> {
                val segment = o as n1_2
                val composer = o1 as n0.m_2
                (o2 as Number).toInt()
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(2115989621)
                val easing: r.a0_2 = r.c0_2.d
                val duration = this.content
                val spec: d0_2 = id0.d_2.j0(duration, 0, easing, 2)
                val result: d0_2 = if (!(segment.c() as Boolean)) DelayedAnimationSpec(spec, duration) else spec
                composerImpl.u(false)
                return result
            }
            1 -> {
                render(o as n0.e_2, o1 as y2_2, o2 as g0_2)
                return a
            }
            2 -> {
                render(o as n0.e_2, o1 as y2_2, o2 as g0_2)
                return a
            }
            else -> {
                render(o as n0.e_2, o1 as y2_2, o2 as g0_2)
                return a
            }
        }
    }
}
