/*
 * Places four measured nodes in a row inside a Placer scope, each vertically centered in a band of
 * titleOffset pixels through ScaffoldUtils.centerOffset. The title sits at x 0 and the trailing
 * node is flush with the constraint's max width. The subtitle is centered on the full width, or on
 * the width left of the action when it is at least maxWidth wide. The action starts at the
 * subtitle's right edge and is pulled back so it ends where the trailing node begins.
 */
package app.ui.widgets

import kotlin.jvm.internal.Lambda
import app.layout3.MeasureNode
import measure.Placer
import numeric.Rounding
import units.ConstraintValues

/**
 * Places the title at the start, the subtitle centered, the action after the subtitle
 * and the trailing node at the end, all vertically centered.
 */
class LayoutMeasurePolicy(
    private val titleMeasure: MeasureNode,
    private val titleOffset: Int,
    private val subtitleMeasure: MeasureNode,
    private val maxWidth: Int,
    private val constraints: Long,
    private val actionMeasure: MeasureNode,
    private val trailingMeasure: MeasureNode,
) : Lambda<Unit>(1), Function1<Placer, Unit> {

    /**
     * Places the four nodes.
     *
     * @param layout Scope the nodes are placed in.
     */
    override fun invoke(layout: Placer) {
        val placeTitle = layout
        val insets = titleMeasure
        val placeY = titleOffset
        // The title always starts at x 0. With titleOffset 56 and height 20, its y is round(28 -
        // 10) = 18.
        Placer.place(placeTitle, insets, 0, ScaffoldUtils.centerOffset(insets, placeY))
        val placeSubtitle = layout
        val measure = subtitleMeasure
        // This compares against the maxWidth field, not the constraint width. A subtitle this wide
        // is centered in the space left of the action instead of the whole width.
        if (measure.measuredWidth() >= maxWidth) {
            val startX = (ConstraintValues.maxWidth(constraints) - actionMeasure.measuredWidth()) / 2f
            // With constraint width 400 and action width 40, startX is 180, so a 200-wide subtitle
            // gets x = round(180 - 100) = 80.
            val x = Rounding.roundToInt(startX - measure.measuredWidth() / 2f)
            Placer.place(placeSubtitle, measure, x, ScaffoldUtils.centerOffset(measure, placeY))
        } else {
            // With constraint width 400 and subtitle width 100, x = round(200 - 50) = 150.
            val x = Rounding.roundToInt(ConstraintValues.maxWidth(constraints) / 2f - measure.measuredWidth() / 2f)
            Placer.place(placeSubtitle, measure, x, ScaffoldUtils.centerOffset(measure, placeY))
        }
        val placeAction = layout
        val center = ConstraintValues.maxWidth(constraints) / 2f
        // In both branches this takes the subtitle's right edge as if it were centered on the full
        // width. A 100-wide subtitle in a 400 width gives round(50 + 200) = 250.
        val actionX = Rounding.roundToInt(measure.measuredWidth() / 2f + center)
        val trailingX = ConstraintValues.maxWidth(constraints) - trailingMeasure.measuredWidth() - actionMeasure.measuredWidth()
        // With trailing width 50 and action width 40, trailingX is 400 - 50 - 40 = 310. So 250 is
        // kept, while any larger actionX is clamped to 310.
        val actionFinalX = if (actionX > trailingX) trailingX else actionX
        Placer.place(placeAction, actionMeasure, actionFinalX, ScaffoldUtils.centerOffset(actionMeasure, placeY))
        Placer.place(
            layout,
            trailingMeasure,
            ConstraintValues.maxWidth(constraints) - trailingMeasure.measuredWidth(),
            ScaffoldUtils.centerOffset(trailingMeasure, placeY),
        )
    }
}
