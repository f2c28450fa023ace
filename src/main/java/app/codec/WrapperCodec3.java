/*
 * Converts an OptionRef to and from a single named field whose LabelValue value goes through
 * SingleStringCodec, wrapped by m5.b_2.b the same way in both directions.
 */
package app.codec;

import java.util.List;

import app.model46.LabelValue;
import app.model46.OptionRef;
import app.reflect2.KeySource;
import app.reflect2.StringDecoder;

public final class WrapperCodec3 implements m5.a_2 {
    public static final WrapperCodec3 INSTANCE = new WrapperCodec3();

    public static final List fieldNames = md.c_2.m0("");

    @Override
    public void d(q5.e_2 writer, m5.l_2 adapters, Object value) {
        OptionRef select = (OptionRef)value;
        // The field name is rebuilt from a literal and a key made by XORing the KeySource seed
        // with a constant.
        writer.F(StringDecoder.decode("", (short)(KeySource.seed() ^ 0xfffffa5a)));
        m5.b_2.b(new m5.x_2(SingleStringCodec.INSTANCE, false)).d(writer, adapters, select.option);
    }

    @Override
    public Object e(q5.d_2 reader, m5.l_2 adapters) {
        Object[] fields = {
            null
        };
        // Loops while reader.B matches the one name, so a repeat overwrites the value; any other
        // result stops the loop, leaving null if the name never appeared.
        while (reader.B(fieldNames) == 0) {
            fields[0] = m5.b_2.b(new m5.x_2(SingleStringCodec.INSTANCE, false)).e(reader, adapters);
        }
        return new OptionRef(
            (LabelValue) fields[0]
        );
    }
}
