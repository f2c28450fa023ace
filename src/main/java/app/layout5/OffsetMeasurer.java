/*
 * Pads a child along one axis so that an alignment line on the child ends up a given distance from
 * the start, and the space after it reaches a second distance. A PlaceableWrapper line means
 * vertical padding and any other line means horizontal padding. The paddings are clamped to the
 * free space left by the incoming maximum. The resulting size and both paddings go to an
 * OffsetLayoutBlock for placement.
 */
package app.layout5;

import app.reflect2.ByteOps;
import app.reflect2.PcgRandom;

import collections.EmptyMap;

import app.geometry2.ModifierNodeBase;

import app.layout3.IntrinsicLayoutNode;
import app.layout3.MeasureNode;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import measure.Placeable;
import app.layout3.PlaceableWrapper;

import tree.LayoutModifierNode;

import app.ui.util.AppUtils;

import geom.packed.FloatUtil;
import units.PackedConstraints;

import app.util3.Objects2;

public final class OffsetMeasurer extends ModifierNodeBase implements LayoutModifierNode {

    public IntrinsicLayoutNode alignmentLine;

    public float before;

    public float after;

    @Override
    public final MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int seed = PcgRandom.getInt();
        Objects2.checkNotNullParameter(scope,
                ByteOps.decodeChars("", (short) ((seed | 0xffffd342) & (~seed | ~-11454)), (short) (PcgRandom.getInt() ^ 0xffffcb27)));
        IntrinsicLayoutNode alignmentLine = this.alignmentLine;
        float before = this.before;
        float after = this.after;
        boolean isWrapper = alignmentLine instanceof PlaceableWrapper;
        Placeable placeable = measurable.measure(isWrapper ? PackedConstraints.pack(constraints, 0, 0, 0, 0, 11)
                : PackedConstraints.pack(constraints, 0, 0, 0, 0, 14));
        int position = placeable.alignmentLine(alignmentLine);
        // A position of Integer.MIN_VALUE becomes 0, so the arithmetic below measures from the
        // child's start edge and cannot overflow from that value.
        if (position == Integer.MIN_VALUE) {
            position = 0;
        }
        int axisSize;
        if (isWrapper) {
            axisSize = placeable.height;
        } else {
            axisSize = placeable.width;
        }
        int axisMax = isWrapper ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints);
        // A distance equal to NaN under FloatUtil.isEqual contributes 0 pixels. Otherwise it is
        // rounded to pixels by the scope.
        int beforePx = !FloatUtil.isEqual(before, Float.NaN) ? scope.roundToPx(before) : 0;
        int free = axisMax - axisSize;
        // For example, with before 24px, the line at 10, a child 40 long and an axis maximum of
        // 100, free is 60 and paddingBefore is clamp(14, 0, 60) = 14.
        int paddingBefore = AppUtils.coerceInt(beforePx - position, 0, free);
        int afterSum = (!FloatUtil.isEqual(after, Float.NaN) ? scope.roundToPx(after) : 0) - axisSize;
        // Bitwise addition of the alignment position.
        while (position != 0) {
            int partial = afterSum ^ position;
            position = (afterSum & position) << 1;
            afterSum = partial;
        }
        int paddingAfter = AppUtils.coerceInt(afterSum, 0, free - paddingBefore);
        int width;
        if (isWrapper) {
            width = placeable.width;
        } else {
            int sum = placeable.width;
            int carry = paddingBefore;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // On the horizontal axis the width is the child plus both paddings, raised to the
            // incoming minimum width, and the height stays the child's.
            width = Math.max(sum + paddingAfter, PackedConstraints.minWidth(constraints));
        }
        int height;
        if (isWrapper) {
            int sum = placeable.height + paddingBefore;
            int carry = paddingAfter;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // On the vertical axis the same sum is applied to the height, raised to the minimum
            // height.
            height = Math.max(sum, PackedConstraints.minHeight(constraints));
        } else {
            height = placeable.height;
        }
        OffsetLayoutBlock offsetLayoutBlock = new OffsetLayoutBlock(alignmentLine, before, paddingBefore, width, paddingAfter, placeable, height);
        return scope.layout(width, height, EmptyMap.INSTANCE, offsetLayoutBlock);
    }
}
