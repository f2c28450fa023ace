/*
 * A stateless measure policy that sizes its layout straight from the constraints, taking the width
 * from widthOf and the height from heightOf. It places content with ActionLambdas.cutSelection.
 */
package app.flow7;

import java.util.List;

import checks.Checks;
import app.collections.EventType;
import geom.PackedSize;
import layout.MeasurePolicy;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import strings.ShiftSeed;
import strings.StepSeed;
import strings.TableDecoder;
import strings.XorDecoder;

public final class SingletonMeasurePolicy implements MeasurePolicy {
    public static final SingletonMeasurePolicy INSTANCE = new SingletonMeasurePolicy();

    @Override
    public MeasureResult measure(MeasureScope assembly, List coreHandle, long constraints) {
        Checks.checkNotNull(assembly, XorDecoder.decode("", (short) (StepSeed.seed() ^ 0x6523)));
        // The list is only null-checked and none of its elements is measured, so the result
        // depends on the constraints alone.
        Checks.checkNotNull(coreHandle, TableDecoder.decode("", (short) (ShiftSeed.seed() ^ 0xffff9be5)));
        int maxWidth = PackedSize.widthOf(constraints);
        int maxHeight = PackedSize.heightOf(constraints);
        return assembly.layout(maxWidth, maxHeight, EventType.DEFAULT, ActionLambdas.cutSelection);
    }
}
