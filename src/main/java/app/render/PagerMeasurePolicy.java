/*
 * Measures two children side by side along a main axis with a fixed gap, sharing the space left
 * after the gap between them. measure reads each child's first Constraints and asks PagerPlacer to
 * measure both at the chosen sizes. It then reports a layout wide enough for both nodes plus the
 * gap and as tall as the taller one.
 */
package app.render;

import app.text3.CollectionHelper;

import app.collections.CollectionHelpers;
import app.collections.EventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.layout3.Constraints;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import app.layout3.MeasureNode;

import app.ui4.SwitchLambda;

import geom.packed.Payload;

public final class PagerMeasurePolicy {

    public final PagerPlacer placer;

    public final float spacing;

    public PagerMeasurePolicy(PagerPlacer placer, float spacing) {
        this.placer = placer;
        this.spacing = spacing;
    }

    public final MeasureResult measure(MeasureScope measureScope, ArrayList list, long bounds) {
        int px = measureScope.roundToPx(this.spacing);
        // Calling getClass on a null placer throws NullPointerException, so the method fails
        // before doing any work.
        this.placer.getClass();
        ArrayList arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((Constraints) CollectionHelpers.first((List) it.next()));
        }
        // Needs at least two child lists, each of them non-empty, and uses only the first two.
        Constraints constraints = (Constraints) arrayList.get(0);
        Constraints constraints2 = (Constraints) arrayList.get(1);
        int offsetOf = constraints.offsetOf(Payload.startOf(bounds));
        int offsetOf2 = constraints2.offsetOf(Payload.startOf(bounds));
        // For a main size of 100 and a gap of 10 px, 90 is shared and half is 45. A first child
        // needing 30 gets 30, and the second gets 60.
        int mainSizeOf = Payload.mainSizeOf(bounds) - px;
        int half = mainSizeOf / 2;
        // Give each child what it needs when it fits in half, otherwise split evenly.
        List placed = offsetOf < half ? PagerPlacer.placeItems(constraints, bounds, constraints2, offsetOf, mainSizeOf - offsetOf) : offsetOf2 < half ? PagerPlacer.placeItems(constraints, bounds, constraints2, mainSizeOf - offsetOf2, offsetOf2) : PagerPlacer.placeItems(constraints, bounds, constraints2, half, half);
        MeasureNode measureNode = (MeasureNode) placed.get(0);
        MeasureNode measureNode2 = (MeasureNode) placed.get(1);
        int crossOf = Payload.crossOf(bounds);
        int px2 = measureScope.roundToPx(this.spacing);
        // The width never drops below the cross bound taken from bounds, even when the two nodes
        // plus the gap are narrower.
        int max = Math.max(crossOf, measureNode.width + measureNode2.width + px2);
        int max2 = Math.max(measureNode.height, measureNode2.height);
        SwitchLambda switchLambda = new SwitchLambda(measureNode, measureNode2, max);
        return measureScope.layout(max, max2, EventType.kind, switchLambda);
    }
}
