/*
 * Wraps a ContextKey as a Described item keyed by the shared AccountRole TYPE, with options that
 * pair SingleWrapperCodec with a false flag. serialize checks the context, builds a field name in
 * an inline loop and lets ResultAdapter write the model as the value. text and toString also
 * rebuild their strings one character at a time, using keys drawn from RandomSource and
 * SeedSourceF. Equality and hashing use only the model.
 */
package app.model22;

import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.ResultAdapter;
import app.codec9.SingleWrapperCodec;
import app.model27.ContextKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import json.JsonWriter;
import modes2.AccountRole;

public final class TextRenderer implements Described {
    /**
     * One AccountRole is shared by every instance, so key() returns the same value for all of
     * them.
     */
    public static final AccountRole TYPE = new AccountRole(15, 0);
    public final ContextKey model;

    @Override
    public final Options2 options() {
        SingleWrapperCodec codec = SingleWrapperCodec.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        return new Options2(codec, false);
    }

    @Override
    public final void serialize(JsonWriter jsonWriter, Context2 context2) {
        Objects2.checkNotNullParameter(context2, ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff9481)));
        int hM = RandomSource.nextInt();
        // The key mixes a RandomSource value with a fixed mask and is narrowed to a signed 16-bit
        // short.
        short s = (short) (~-16711 & hM | ~hM & ~0x4146);
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            // ~i & s | ~s & i is i XOR s, and the carry loop below adds the code point to it, so
            // each output is (i ^ s) + code point; index 2, s = 7 and code point 100 give 105.
            int i3 = ~i & s | ~s & i;
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            is[i] = charCodec.encode(i3);
            i++;
        }
        jsonWriter.name(new String(is, 0, i));
        Codec valueCodec = ResultAdapter.INSTANCE;
        Object defaults = Defaults.DEFAULT;
        jsonWriter.endArray();
        // ResultAdapter writes the model as the value for the name built above, using the checked
        // context.
        valueCodec.write(jsonWriter, context2, this.model);
        jsonWriter.beginArray();
    }

    @Override
    public final String text() {
        int hM = RandomSource.nextInt();
        short s = (short) ((hM | 0xfffffa31) & (~hM | ~-1487));
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            // (s & i) + (s | i) is s + i, and the carry loop then adds the code point, so each
            // output is code point + s + i.
            int i3 = (s & i) + (s | i);
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            is[i] = charCodec.encode(i3);
            // (i & 1) + (i | 1) is i + 1, so i ends as the number of characters written, which is
            // the length given to new String.
            i = (i & 1) + (i | 1);
        }
        return new String(is, 0, i);
    }

    @Override
    public final String key() {
        return TYPE.key();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRenderer)) {
            return false;
        }
        TextRenderer other = (TextRenderer) obj;
        return Objects2.areEqual(this.model, other.model);
    }

    @Override
    public final int hashCode() {
        // model is dereferenced directly, so hashCode requires a non-null model.
        return this.model.hashCode();
    }

    @Override
    public final String name() {
        int hM = RandomSource.nextInt();
        return LibraryLocator.decryptString("", (short) ((hM | 0xffffa4fb) & (~hM | ~-23301)));
    }

    @Override
    public final String toString() {
        int hM = SeedSourceF.nextSeed();
        short s = (short) ((hM | 0xfffff5d5) & (~hM | ~-2603));
        int hM1 = SeedSourceF.nextSeed();
        short s1 = (short) (~-16944 & hM1 | ~hM1 & ~0x422f);
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            // Each code point is reduced by s XOR (i * s1); at index 0 the product is 0, so the
            // first character is reduced by s alone.
            int i3 = i * s1;
            is[i] = charCodec.encode(i2 - (~s & i3 | ~i3 & s));
            i++;
        }
        String prefix = new String(is, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.model);
        int hM2 = SeedSourceF.nextSeed();
        short s3 = (short) (~-1336 & hM2 | ~hM2 & ~0x537);
        int hM3 = SeedSourceF.nextSeed();
        short s4 = (short) ((hM3 | 0xffffe420) & (~hM3 | ~-7136));
        // decode the inline obfuscated text
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.next();
            CharCodec charCodec = CharCodec.of(i2);
            int i3 = charCodec.decode(i2);
            // The table index wraps modulo the table length, so longer strings reuse the same
            // sequence of entries.
            short s5 = ShortTable.table[i1 % ShortTable.table.length];
            int i4 = i1 * s4;
            // Since + binds tighter than ^, the amount subtracted is table[i1 % length] XOR (i1 *
            // s4 + s3); with table entry 2, i1 = 1, s4 = 3 and s3 = 1, it subtracts 2 ^ 4 = 6.
            is1[i1] = charCodec.encode(i3 - (s5 ^ (i4 & s3) + (i4 | s3)));
            i1 = (i1 & 1) + (i1 | 1);
        }
        // The model's text lies between the two pieces built in this method.
        return builder.append(new String(is1, 0, i1)).toString();
    }

    public TextRenderer(ContextKey model) {
        this.model = model;
    }
}
