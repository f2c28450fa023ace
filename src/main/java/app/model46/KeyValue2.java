/*
 * Holds an immutable pair of strings as a Component, writes both through the shared string
 * adapter, and compares two pairs by value. Its labels are rebuilt at run time. The null-check
 * message, the field names, the tag and the text form come from cipher decoder classes or from
 * loops that measure each encoded character, shift it by a key and by its position, and transform
 * it back. The key is mixed from a cipher key holder. The constructor checks key before storing
 * it, and every output method places decoded labels around key and value.
 */
package app.model46;

import adapter.KeyValueAdapter;
import api.AdapterContext;
import api.AdapterWrapper;
import api.Adapters;
import app.api.Component;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyMask;
import cipher.KeyNonce;
import cipher.KeyOffset;
import cipher.KeySalt;
import cipher.KeySeed;
import cipher.KeyShift;
import cipher.LabelDecoder;
import app.reflect2.ShortTable;
import cipher.StringDecoder;
import cipher.SymbolDecoder;
import info.KindInfo;
import json.JsonWriter;
import scalar.TextAdapter;
import app.util3.Objects2;

public final class KeyValue2 implements Component {
    /**
     * Static, so this one KindInfo supplies getKind's result for every instance.
     */
    public static final KindInfo KIND = new KindInfo(15, 0);
    public final String key;
    public final String value;

    public KeyValue2(String key, String value) {
        int seed = KeyMask.get();
        // Combines the seed bit by bit with a fixed constant and keeps the low 16 bits. As a
        // short, the key sign-extends when it is added to ints below.
        short salt = (short) (~-21863 & seed | ~seed & ~0x5566);
        // strings are decoded at runtime
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // The offset is three times the key plus the position, so each position shifts by a
            // different amount. For example, key 2 at position 1 gives 7.
            int offset = salt + salt + salt + count;
            // (a & b) + (a | b) equals a + b, so this adds offset to the measured code. For 5 and
            // 3 it gives 1 + 7 = 8.
            chars[count] = cipher.transform((offset & measured) + (offset | measured));
            // The carry loop adds 1 to count, using XOR for the sum bits and a left-shifted AND
            // for the carries. From 3 it passes 2 and then 0, with carries 2 and then 4, and ends
            // at 4.
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // Only key goes through Objects2.checkNotNull, with the decoded text as the second
        // argument, before either field is stored.
        Objects2.checkNotNull(key, new String(chars, 0, count));
        this.key = key;
        this.value = value;
    }

    @Override
    public final AdapterWrapper adapter() {
        KeyValueAdapter instance = KeyValueAdapter.INSTANCE;
        TextAdapter stringAdapter = Adapters.stringAdapter;
        // Each call builds a new wrapper around the shared KeyValueAdapter singleton, with the
        // flag false.
        return new AdapterWrapper(instance, false);
    }

    @Override
    public final void writeVariables(JsonWriter writer, AdapterContext context) {
        int seed = KeyShift.get();
        // context is checked before anything is written, using a label decoded by LabelDecoder.
        Objects2.checkNotNull(context,
                LabelDecoder.decode("", (short) ((seed | 0x460) & (~seed | ~1120))));
        short salt = (short) (KeyNonce.get() ^ 0xffff9b42);
        int seed1 = KeyNonce.get();
        // (x | c) & (~x | ~c) is the XOR of x and c. Here c and -9870 are the same 32-bit value.
        short mask = (short) ((seed1 | 0xffffd972) & (~seed1 | ~-9870));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // This loop and the next add measured and then mask to salt + count without using +,
            // so the char becomes salt + count + measured + mask.
            int sum = salt + count;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            int carry = mask;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars[count] = cipher.transform(sum);
            // (count & 1) + (count | 1) is count + 1. For 4 it gives 0 + 5 = 5.
            count = (count & 1) + (count | 1);
        }
        // Names and values alternate: the first decoded name labels key, and the second labels
        // value. The writer therefore gets two name-value pairs, in that order.
        writer.name(new String(chars, 0, count));
        TextAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, context, this.key);
        int seed2 = KeyOffset.get();
        // The second field name comes from StringDecoder.unmask, with its key mixed from
        // KeyOffset.
        writer.name(StringDecoder.unmask("", (short) (~-20166 & seed2 | ~seed2 & ~0x4ec5)));
        stringAdapter.write(writer, context, value);
    }

    @Override
    public final String getTag() {
        int seed = KeyShift.get();
        // ~c & seed | ~seed & c is the XOR of seed and c.
        short salt = (short) (~17864 & seed | ~seed & 0x45c8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // The table entry is picked by position modulo the table length, so entries repeat for
            // text longer than the table.
            short scan = ShortTable.table[count % ShortTable.table.length];
            int offset = salt + count;
            // offset XOR scan is subtracted from the measured code, so both the position and the
            // table entry shape each shift.
            chars[count] = cipher.transform(measured - (~offset & scan | ~scan & offset));
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        return new String(chars, 0, count);
    }

    @Override
    public final String getKind() {
        return KIND.getKind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue2)) {
            return false;
        }
        KeyValue2 that = (KeyValue2) other;
        String otherKey = that.key;
        // Objects2.areEqual compares the fields one at a time. Pairs with equal key and equal
        // value are equal whatever their identity.
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the key's hash plus the value's hash. Key "a" (97) and value "b"
        // (98) give 3007 + 98 = 3105. Both fields are dereferenced, so a null value throws
        // NullPointerException here.
        int hash = key.hashCode() * 31;
        return value.hashCode() + hash;
    }

    @Override
    public final String name() {
        int a = KeyMask.get();
        int b = KeyMask.get();
        // The name comes from LabelDecoder.decodePair, with two keys each mixed from a separate
        // KeyMask read.
        return LabelDecoder.decodePair("",
                (short) ((a | 0xfffff961) & (~a | ~-1695)), (short) (~-27204 & b | ~b & ~0x6a43));
    }

    @Override
    public final String toString() {
        int seed = KeySalt.get();
        short salt = (short) ((seed | 0xffffb089) & (~seed | ~-20343));
        short mask = (short) (KeySalt.get() ^ 0xffffe32a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // (salt & count) + (salt | count) is salt + count. The loop then adds measured, and
            // mask is subtracted when the char is transformed.
            int sum = (salt & count) + (salt | count);
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            chars[count] = cipher.transform(sum - mask);
            count = (count & 1) + (count | 1);
        }
        String base = new String(chars, 0, count);
        // The text is built in order: decoded prefix, key, a separator from
        // SymbolDecoder.decodePair, then value and a decoded suffix.
        StringBuilder builder = new StringBuilder(base).append(key);
        short first = (short) (KeySeed.get() ^ 0xffff8dad);
        int seed1 = KeySeed.get();
        StringBuilder builder1 = builder.append(SymbolDecoder.decodePair("", first,
                (short) ((seed1 | 0xffff839a) & (~seed1 | ~-31846))));
        String second = value;
        int seed2 = KeyNonce.get();
        short salt2 = (short) (~-14546 & seed2 | ~seed2 & ~0x38d1);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // Each char is shifted down by salt2 plus its position.
            chars2[count2] = cipher.transform(cipher.measure(code) - (salt2 + count2));
            count2 = (count2 & 1) + (count2 | 1);
        }
        // The builder, value and decoded suffix are handed to b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder1, second, new String(chars2, 0, count2));
    }
}
