/*
 * Stateless layout rule, shared through INSTANCE, that measures every child with the incoming
 * constraints unchanged. It sizes the layout to the maximum width and height those constraints
 * allow. Both parameters are null-checked first, each with its own message text.
 */
package app.flow7;

import java.util.ArrayList;
import java.util.List;

import app.collections.EventType;
import app.compose.screens.PlacementBlock;
import app.layout3.LayoutOutcome;
import app.layout3.LayoutRule;
import app.layout3.MeasurableItem;
import app.layout3.MeasuringScope;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;
import geom.packed.PackedConstraints;

public final class MeasurePolicyImpl implements LayoutRule {
    public static final MeasurePolicyImpl INSTANCE = new MeasurePolicyImpl();

    @Override
    public final LayoutOutcome measure(MeasuringScope measureScope, List list, long constraints) {
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();

        Objects2.checkNotNullParameter(measureScope, CheckUtils.decodeWithKeys("", (short) ((nextInt | 0xffffa1cc) & (~nextInt | ~-24116)), (short) ((nextInt2 | 0xfffff4e4) & (~nextInt2 | ~-2844))));

        int nextInt3 = MersenneRandom.nextInt();
        short s = (short) (~-20914 & nextInt3 | ~nextInt3 & ~0x51b1);
        // decodes the encoded text character by character
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            is[i] = codec.fromCode(codec.toCode(ch) + (s + s + s + i));
            i++;
        }

        Objects2.checkNotNullParameter(list, new String(is, 0, i));
        // Children are measured in list order into a list presized to their count, so the
        // placement block sees the results in the same order as the input.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i11 = 0; i11 < size; i11++) {
            arrayList.add(((MeasurableItem) list.get(i11)).measureWith(constraints));
        }
        // The layout size ignores the measured children: with a maximum of 300 by 200 the result
        // is 300 by 200 even if every child is smaller.
        int h = PackedConstraints.maxWidth(constraints);
        int g = PackedConstraints.maxHeight(constraints);
        PlacementBlock placementBlock = new PlacementBlock(arrayList, 2);
        LayoutOutcome w11 = measureScope.layout(h, g, EventType.EMPTY, placementBlock);
        return w11;
    }
}
