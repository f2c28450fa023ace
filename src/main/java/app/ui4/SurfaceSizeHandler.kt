/*
 * Reacts to a new packed surface size. When it differs from the owner's last size, it resizes all
 * eight edge effects and then has the owner update and invalidate them.
 */
package app.ui4

import app.core3.AbstractRecord
import app.geometry.FloatRange
import geom.packed.PackedSize
import kotlin.jvm.internal.Lambda

class SurfaceSizeHandler(val owner: SurfaceSizeOwner) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val raw = (p1 as PackedSize).packed
        val size: Long = AbstractRecord.unpack(raw)
        // The change test must read lastSize before the next line overwrites it. lastSize is
        // stored even when nothing changed.
        val flag = !FloatRange.isClose(size, owner.lastSize)
        owner.lastSize = AbstractRecord.unpack(raw)
        if (flag) {
            // width is held in the high 32 bits, height in the low 32 bits
            val w = (raw shr 32).toInt()
            val h = (raw and 4294967295L).toInt()
            owner.topEffect.setSize(w, h)
            owner.bottomEffect.setSize(w, h)
            // The left and right effects, primary and secondary, receive the two dimensions in
            // swapped order.
            owner.leftEffect.setSize(h, w)
            owner.rightEffect.setSize(h, w)
            owner.topSecondaryEffect.setSize(w, h)
            owner.bottomSecondaryEffect.setSize(w, h)
            owner.leftSecondaryEffect.setSize(h, w)
            owner.rightSecondaryEffect.setSize(h, w)
        }
        // Effects are updated and invalidated only after all eight have their new size.
        if (flag) {
            owner.updateEffects()
            owner.invalidateEffects()
        }
        return Unit
    }
}
