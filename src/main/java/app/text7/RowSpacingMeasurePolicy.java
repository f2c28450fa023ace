/*
 * Lays out measured children as a vertical stack whose positions are squeezed or stretched by a
 * scale factor around per-child offsets. measure first checks its arguments and measures every
 * child with the incoming constraint. It then derives one offset per child from the last child's
 * height and the spacing in pixels, and builds running sums of the child heights. Each child's y
 * position is the scaled distance from its running sum to its offset, plus that offset. The
 * reported size is the widest child by the lowest bottom edge, and the nodes, positions, pixel
 * spacing and scale go to IndicatorPlacementLambda for placement.
 */
package app.text7;

import app.tuples.Pair2;

import app.text3.CollectionHelper;

import app.collections.CollectionHelpers;
import app.collections.EventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.layout3.Measurable;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import app.layout3.MeasureNode;
import app.layout3.MeasurePolicy;

import app.coroutine.Lists;

import app.util3.Objects2;

import app.reflect.type.Artwork;

public final class RowSpacingMeasurePolicy implements MeasurePolicy {
    /**
     * In the scope's units; measure converts it with toPx and truncates it to int before using it
     * in offsets.
     */
    public final float spacing;
    /**
     * Multiplies each child's distance from its offset; with 1 every position equals its plain
     * running sum, because round(sum - offset) + offset is sum.
     */
    public final float scale;

    public RowSpacingMeasurePolicy(final float spacing, final float scale) {
        this.spacing = spacing;
        this.scale = scale;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, final List measurables, long j) {
        final int seed = SeedSourceF.getSeed();
        // The scope is checked before any other work; its message comes from a seed-derived key.
        Objects2.checkParameterNotNull(scope, CheckUtils.decodeBuffer("", (short) (~-15884 & seed | ~seed & ~0x3e0b)));
        final int seed2 = SeedSourceD.getSeed();
        final short key = (short) (~-4757 & seed2 | ~seed2 & ~0x1294);
        final int[] codes = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int length = 0;
        // Builds the message for the measurables null check one code at a time, each code shifted
        // by the key XOR its index.
        while (cursor.hasNext()) {
            final int code = cursor.nextChar();
            final CharCodec codec = CharCodec.forCode(code);
            codes[length] = codec.transform(codec.measure(code) - (key ^ length));
            length++;
        }
        Objects2.checkParameterNotNull(measurables, new String(codes, 0, length));
        final float f = scope.toPx(this.spacing);
        final ArrayList managed = new ArrayList<>(CollectionHelper.sizeOrDefault(measurables, 10));
        final Iterator it = measurables.iterator();
        while (it.hasNext()) {
            // Every child gets the same constraint j, and the results keep input order, which the
            // later index pairing depends on.
            managed.add(((Measurable) it.next()).measure(j));
        }
        // Vertical offset of each child relative to its natural stacked position
        final ArrayList managed2 = new ArrayList<>(CollectionHelper.sizeOrDefault(managed, 10));
        final Iterator it2 = managed.iterator();
        int i = 0;
        while (it2.hasNext()) {
            final Object next = it2.next();
            int i3 = i + 1;
            // Stops the int index from silently wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            final MeasureNode measureNode = (MeasureNode) next;
            int offset;
            if (i != 0) {
                if (i != 1) {
                    // From the third child on, the offset uses the last child's height rather than
                    // a neighbour's, and it is capped at -1. Example: heights 10, 20, 30 and
                    // spacing 5 px give offsets 0, 15, and 5 clamped to -1.
                    offset = ((MeasureNode) CollectionHelpers.last(managed)).height + ((int) f) - measureNode.height;
                    if (offset > -1) {
                        offset = -1;
                    }
                } else {
                    offset = ((MeasureNode) CollectionHelpers.last(managed)).height + ((int) f) - measureNode.height;
                }
            } else {
                offset = 0;
            }
            managed2.add(Integer.valueOf(offset));
            i = i3;
        }
        // Running sum of child heights, starting at zero
        Number number = 0;
        // Holds n + 1 entries: for heights 10, 20, 30 it is 0, 10, 30, 60; the final total has no
        // offset to pair with and is dropped below.
        final int size = CollectionHelper.sizeOrDefault(managed, 9);
        final List xList;
        if (size == 0) {
            xList = Lists.listOf(number);
        } else {
            final ArrayList sums = new ArrayList<>(size + 1);
            xList = sums;
            sums.add(number);
            for (MeasureNode node : (ArrayList<MeasureNode>) managed) {
                number = number.intValue() + node.height;
                sums.add(number);
            }
        }
        final Iterator it4 = managed2.iterator();
        final Iterator it5 = xList.iterator();
        final ArrayList managed4 = new ArrayList<>(Math.min(CollectionHelper.sizeOrDefault(managed2, 10), CollectionHelper.sizeOrDefault(xList, 10)));
        // Stops at the shorter list. With the example above and scale 0.4: child 0 stays at 0,
        // child 1 gets round((10 - 15) * 0.4) + 15 = 13, and child 2 gets round((30 + 1) * 0.4) -
        // 1 = 11.
        while (it4.hasNext() && it5.hasNext()) {
            final Object next = it4.next();
            final int sum = ((Number) it5.next()).intValue();
            final int offset = ((Number) next).intValue();
            final int scaled = Artwork.roundToInt((double) (sum - offset) * this.scale);
            managed4.add(Integer.valueOf(scaled + offset));
        }
        final Iterator it3 = managed.iterator();
        Integer widest;
        // The width is the largest child width, and 0 when there are no children.
        if (!it3.hasNext()) {
            widest = null;
        } else {
            widest = ((MeasureNode) it3.next()).width;
            while (it3.hasNext()) {
                final Integer candidate = ((MeasureNode) it3.next()).width;
                if (widest.compareTo(candidate) < 0) {
                    widest = candidate;
                }
            }
        }
        final int width = widest != null ? widest.intValue() : 0;
        final Iterator it6 = CollectionHelpers.zip(managed, managed4).iterator();
        Integer lowest = null;
        // The height is the largest child height plus position; the example gives max(10, 33, 41)
        // = 41, and no children gives 0.
        if (it6.hasNext()) {
            final Pair2 pair = (Pair2) it6.next();
            lowest = ((MeasureNode) pair.first).height + ((Number) pair.second).intValue();
            while (it6.hasNext()) {
                final Pair2 nextPair = (Pair2) it6.next();
                final Integer candidate = ((MeasureNode) nextPair.first).height + ((Number) nextPair.second).intValue();
                if (lowest.compareTo(candidate) < 0) {
                    lowest = candidate;
                }
            }
        }
        final int height = lowest != null ? lowest.intValue() : 0;
        // The lambda gets the same node and position lists, so placement uses exactly the
        // positions computed here.
        return scope.layout(width, height, EventType.DEFAULT, new IndicatorPlacementLambda(managed, managed4, f, this.scale));
    }
}
