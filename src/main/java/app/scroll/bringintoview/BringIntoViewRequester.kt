/*
 * Acts as the parent that children ask to bring a rectangle into view. On construction it
 * registers itself under the parent key in a single-entry local map. bringChildIntoView passes the
 * child's coordinates and bounds provider into a coroutine scope. localRect converts a child's
 * bounds into this node's coordinate space, returning null whenever the node has no coordinates,
 * the child is detached, or the provider reports no bounds.
 */
package app.scroll.bringintoview

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.ShiftSeed
import geometry.Rect
import kotlin.jvm.internal.OffsetPacking
import kotlinx.coroutines.coroutineScope
import lambdas.ThreeCaptureLambda
import layout.Coordinates
import localmaps.SingleLocalMap

public class BringIntoViewRequester(public var responder: BringIntoViewResponder)
    : BringIntoViewNode(),
    BringIntoViewParent
{
    public override val localMap: SingleLocalMap

    init
    {
        val key = BringIntoViewLocals.parentKey
        val map = SingleLocalMap(key)
        // The map is created for this key and checked against it. Only on a match is this node
        // stored as the map's value; otherwise construction fails with IllegalStateException.
        if (key === map.key)
        {
            map.state.value = this
            localMap = map
        }
        else
        {
            val shiftSeed = ShiftSeed.seed()
            // shift and offset both use the (s or c) and (s.inv() or c.inv()) = s xor c identity,
            // cut to 16 bits.
            val shift = ((shiftSeed or 0xfffff916.toInt()) and (shiftSeed.inv() or (-1770).inv())).toShort().toInt()
            val offsetSeed = ShiftSeed.seed()
            val offset = ((offsetSeed or 0xffffb0d9.toInt()) and (offsetSeed.inv() or (-20263).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext())
            {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                // (shift and index) + (shift or index) equals shift + index, so each code is
                // lowered by shift + index + offset. For example, shift 2, index 3 and offset 1
                // lower it by 6.
                codes[index] = codec.fromValue(codec.toValue(code) - ((shift and index) + (shift or index)) - offset)
                // (index and 1) + (index or 1) is index + 1.
                index = (index and 1) + (index or 1)
            }
            val message = String(codes, 0, index).toString()
            throw IllegalStateException(message)
        }
    }

    public override suspend fun bringChildIntoView(childCoordinates: Coordinates, boundsProvider: () -> Rect?)
    {
        val parentRect = ThreeCaptureLambda(this, childCoordinates, boundsProvider, 3)
        // coroutineScope returns only after the block and all coroutines it starts have finished,
        // so the caller stays suspended until then.
        coroutineScope(BringIntoViewScope(this, childCoordinates, boundsProvider, parentRect))
    }

    public companion object
    {
        // Bounds from the provider, moved by the child's position within this node
        @JvmStatic
        public fun localRect(requester: BringIntoViewRequester, rect: Coordinates, block: () -> Rect?): Rect?
        {
            // A requester without coordinates yields null before the provider is ever called.
            val parent: Coordinates? = requester.findCoordinates()
            var result: Rect? = null
            if (parent != null)
            {
                var rect1: Coordinates? = rect
                // A detached child counts as absent, so its provider is not called either.
                if (!rect.isAttached)
                {
                    rect1 = null
                }
                if (rect1 != null)
                {
                    val requester1: Rect? = block.invoke()
                    if (requester1 != null)
                    {
                        val childBounds = parent.localBoundsOf(rect1, false)
                        // Only the top-left corner of the child's bounds is used. A provider rect
                        // at (0,0,5,5) with the child at (10,20) becomes (10,20,15,25).
                        result = requester1.translate(OffsetPacking.pack(childBounds.left, childBounds.top))
                    }
                }
            }
            return result
        }
    }
}
