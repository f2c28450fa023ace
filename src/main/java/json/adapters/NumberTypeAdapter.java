/*
 * Converts numbers between token streams and Java values: kind 0 works with Double and any other
 * kind with Float. read and write both pass null through. write routes every value through
 * writeValue, which calls Owner2.requireFinite on each non-null value before writing it.
 */
package json.adapters;

import java.io.IOException;

import json.stream.JsonTokenReader;
import json.stream.JsonTokenWriter;

public final class NumberTypeAdapter extends JsonTypeAdapter {

    public final int kind;

    public NumberTypeAdapter(int i) {
        this.kind = i;
    }

    public final void writeValue(JsonTokenWriter writer, Number value) throws IOException {
        switch (this.kind) {
            case 0:
                if (value == null) {
                    writer.writeNull();
                    break;
                } else {
                    double dDoubleValue = value.doubleValue();
                    Owner2.requireFinite(dDoubleValue);
                    writer.writeDouble(dDoubleValue);
                    break;
                }
            default:
                if (value == null) {
                    writer.writeNull();
                    break;
                } else {
                    // Non-Float inputs are narrowed and reboxed, so an Integer 3 is written as
                    // Float 3.0 and a Double 0.1 as the float nearest 0.1.
                    float fFloatValue = value.floatValue();
                    Owner2.requireFinite(fFloatValue);
                    if (!(value instanceof Float)) {
                        value = Float.valueOf(fFloatValue);
                    }
                    writer.writeNumber(value);
                    break;
                }
        }
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        Number numberQ = null;
        switch (this.kind) {
            case 0:
                if (reader.peek() == 9) {
                    reader.readNull();
                } else {
                    numberQ = reader.readDouble();
                }
                return numberQ;
            default:
                if (reader.peek() == 9) {
                    reader.readNull();
                } else {
                    // The double is narrowed to float, so values beyond the float range such as
                    // 1e40 become Infinity and others lose precision.
                    numberQ = Float.valueOf((float) reader.readDouble());
                }
                return numberQ;
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                // Both kinds share writeValue, which branches on kind itself; a value that is not
                // a Number fails the cast here.
                writeValue(writer, (Number) obj);
                return;
            default:
                writeValue(writer, (Number) obj);
                return;
        }
    }
}
