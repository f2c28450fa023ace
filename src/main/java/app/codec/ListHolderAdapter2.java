/*
 * Writes a ListHolder as one JSON member, a non-nullable list of nullable TripleCodec items, whose
 * name is rebuilt character by character at run time, and reads that member back into a new
 * ListHolder.
 */
package app.codec;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.coroutine.Lists;
import app.model46.ListHolder;
import app.util3.Objects2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class ListHolderAdapter2 implements Codec {
    public static final ListHolderAdapter2 INSTANCE = new ListHolderAdapter2();
    public static final List KEYS = Lists.singletonList("");

    @Override
    public void write(JsonWriter writer, Context2 context, Object value) {
        ListHolder listHolder = (ListHolder) value;
        // Field name is kept encoded and decoded at runtime
        int intHashSeed = SeedProvider.getSeedInt();
        // 13882 is 0x363a and (a | m) & (~a | ~m) is a ^ m, so s is the seed XOR 0x363a as a
        // short.
        short s = (short) ((intHashSeed | 0x363a) & (~intHashSeed | ~13882));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // This carry loop adds s to itself without +: XOR keeps the sum bits and the shifted
            // AND carries the rest, stopping once the carry has moved out of the 32-bit int, so
            // sum ends as 2 * s.
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int xor = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xor;
            }
            int i6 = sum + i;
            // (x & y) + (x | y) equals x + y, so each measure is raised by 2 * s + i; with s = 4
            // and i = 1 it grows by 9.
            codes[i] = forCode.transform((i6 & measure) + (i6 | measure));
            i = (i & 1) + (i | 1);
        }
        writer.name(new String(codes, 0, i));
        TripleCodec tripleCodec = TripleCodec.INSTANCE;
        Options2 options = new Options2(tripleCodec, false);
        Defaults.listOf(Defaults.nullable(options)).write(writer, context, listHolder.items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object read(JsonReader reader, Context2 context) {
        List listDecodeAll = null;
        // Only index 0 is read, and the first other index ends the loop; if the member never
        // appeared, the list is still null when it reaches checkNotNull.
        while (reader.selectName(KEYS) == 0) {
            TripleCodec tripleCodec = TripleCodec.INSTANCE;
            Options2 options = new Options2(tripleCodec, false);
            listDecodeAll = (List) Defaults.listOf(Defaults.nullable(options)).read(reader, context);
        }
        Objects2.checkNotNull(listDecodeAll);
        return new ListHolder(listDecodeAll);
    }
}
