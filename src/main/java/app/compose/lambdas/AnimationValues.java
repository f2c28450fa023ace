/*
 * Resolves one animated property to a value, given a property descriptor and the value currently
 * in use. Each descriptor type has its own slot field. When that slot is set, its value replaces
 * the current one; otherwise the current value comes back unchanged. Most slots yield floats. The
 * font and pivot slots yield a LongWrapper, and the path slot yields a list.
 */
package app.compose.lambdas;

import java.util.List;

import app.codec4.LongUtil;
import app.codec4.LongWrapper;
import app.cards.ui.ComposeSlot;
import app.graphics.painter.AlphaProperty;
import app.graphics.painter.ConfirmTransferDataHolder;
import app.graphics.painter.FontProperty;
import app.graphics.painter.GapProperty;
import app.graphics.painter.HeightProperty;
import app.graphics.painter.OffsetProperty;
import app.graphics.painter.PathProperty;
import app.graphics.painter.PivotProperty;
import app.graphics.painter.RadiusProperty;
import app.graphics.painter.RotationProperty;
import app.graphics.painter.ScaleProperty;
import app.graphics.painter.SizeProperty;
import app.graphics.painter.StrokeProperty;
import app.graphics.painter.SweepProperty;
import app.graphics.painter.ValueResolver;
import app.graphics.painter.WidthProperty;
import app.graphics.painter.XProperty;
import app.graphics.painter.YProperty;

public final class AnimationValues implements ValueResolver {

    /**
     * Each slot starts as null, meaning "keep the current value". A slot is read only when resolve
     * meets its matching descriptor type.
     */
    public ComposeSlot
            widthValue, heightValue, xValue, yValue,
            rotationValue, scaleValue, alphaValue,
            pathValues, fontValue, pivotValue,
            sizeValue, offsetValue, gapValue, radiusValue,
            sweepValue, strokeValue;

    @Override
    public final Object resolve(ConfirmTransferDataHolder d, Object current) {
        // The instanceof chain is tested in order and the first match wins. If a descriptor class
        // ever implemented two of these types, the earlier branch would decide.
        if (d instanceof WidthProperty) {
            ComposeSlot value = widthValue;
            if (value != null) {
                // Any Number is narrowed to a boxed float, so an Integer 3 in the slot comes back
                // as 3.0f. A non-Number value fails with ClassCastException.
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof HeightProperty) {
            ComposeSlot value = heightValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof XProperty) {
            ComposeSlot value = xValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof YProperty) {
            ComposeSlot value = yValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof RotationProperty) {
            ComposeSlot value = rotationValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof ScaleProperty) {
            ComposeSlot value = scaleValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof AlphaProperty) {
            ComposeSlot value = alphaValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof PathProperty) {
            ComposeSlot value = pathValues;
            if (value != null) {
                List list = (List) value.getValue();
                // A set slot holding a null list keeps the current value instead of replacing it
                // with null.
                if (list != null)
                    current = list;
            }
        } else if (d instanceof FontProperty) {
            ComposeSlot value = fontValue;
            if (value != null) {
                // The slot's packed long is copied into a new LongWrapper, so each call returns a
                // fresh wrapper around the same long.
                current = new LongWrapper(((LongUtil) value.getValue()).value);
            }
        } else if (d instanceof GapProperty) {
            ComposeSlot value = gapValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof PivotProperty) {
            ComposeSlot value = pivotValue;
            if (value != null) {
                // Pivot is handled the same way as font: the long from the slot is wrapped in a
                // new LongWrapper.
                current = new LongWrapper(((LongUtil) value.getValue()).value);
            }
        } else if (d instanceof SizeProperty) {
            ComposeSlot value = sizeValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof OffsetProperty) {
            ComposeSlot value = offsetValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof RadiusProperty) {
            ComposeSlot value = radiusValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else if (d instanceof SweepProperty) {
            ComposeSlot value = sweepValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        } else {
            // Stroke is the last type accepted. Any other descriptor type ends the call with an
            // exception instead of returning current.
            if (!(d instanceof StrokeProperty))
                throw new androidx.fragment.app.y_2(12);
            ComposeSlot value = strokeValue;
            if (value != null) {
                current = ((Number) value.getValue()).floatValue();
            }
        }
        return current;
    }
}
