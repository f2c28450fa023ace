/*
 * Bundles six one-argument callbacks into one class, with mode choosing the branch. The companion
 * holds one shared instance for each of modes 0 to 5. Each branch casts its argument, so an
 * argument of the wrong type ends in ClassCastException.
 */
package app.ui4

import app.layout3.DrawScope
import app.geometry.PackedOffset
import holders.ItemHolder
import items.Item2
import messaging.LabelKind
import app.labels2.LabelTable
import messaging.MessageProperties
import app.labels2.MessageSender
import scale.ScaleContext
import app.style5.Sections

class ActionLambda(
    @JvmField val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // The argument must be both Sections and Item2, because it is cast to each in turn
                // before render runs.
                val f = o as Sections
                (f as Item2).render()
                return Unit
            }
            1 -> {
                val holder = o as ItemHolder
                holder.setEnabled(false)
                return Unit
            }
            2 -> {
                // Only the cast runs, so this branch checks the type and has no other effect.
                o as DrawScope
                return Unit
            }
            3 -> {
                o as ScaleContext
                // The argument is ignored, and each call returns a new PackedOffset holding
                // PackedOffset.unspecified.
                return PackedOffset(PackedOffset.unspecified)
            }
            4 -> {
                val sender = o as MessageSender
                val kind = LabelKind.primary
                LabelTable.key.setValue(sender, MessageProperties.properties[1], kind)
                return Unit
            }
            else -> {
                // Any mode above 4 comes here, and a fractional number is truncated, so 3.7 builds
                // PagerScrollState(3).
                val intValue = (o as Number).toInt()
                return PagerScrollState(intValue)
            }
        }
    }

    companion object {
        @JvmField
        val render: ActionLambda = ActionLambda(0)

        @JvmField
        val disable: ActionLambda = ActionLambda(1)

        @JvmField
        val ignoreDraw: ActionLambda = ActionLambda(2)

        @JvmField
        val unspecifiedOffset: ActionLambda = ActionLambda(3)

        @JvmField
        val setLabel: ActionLambda = ActionLambda(4)

        @JvmField
        val createScrollState: ActionLambda = ActionLambda(5)
    }
}
