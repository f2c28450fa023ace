/*
 * Wraps a value as a Component whose JSON form has at most one named field. That field is written
 * through the default adapter, and only when the value is a PresentValue. Labels and the text form
 * are rebuilt at run time by loops that shift each measured character by a key derived from a
 * cipher key holder and by its position. Some loops also shift by a repeating ShortTable entry.
 */
package app.model46;

import adapter.ValueWrapperAdapter;
import api.AdapterContext;
import api.AdapterWrapper;
import api.Adapters;
import app.api.Component;
import api.PresentValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyNonce;
import cipher.KeyPad;
import cipher.KeySalt;
import cipher.KeySeed;
import cipher.KeyShift;
import app.reflect2.ShortTable;
import cipher.SymbolDecoder;
import json.JsonWriter;
import meta.Descriptor;
import scalar.TextAdapter;
import app.util3.Objects2;

public final class ValueWrapper implements Component {
    public static final Descriptor DESCRIPTOR = new Descriptor(18, 0);
    /**
     * Set only from the constructor's PresentValue argument. equals compares it, and hashCode
     * dereferences it.
     */
    public final com.launchdarkly.sdk.android.o0_2 value;

    public ValueWrapper(PresentValue value) {
        this.value = value;
    }

    @Override
    public final AdapterWrapper adapter() {
        ValueWrapperAdapter instance = ValueWrapperAdapter.INSTANCE;
        TextAdapter stringAdapter = Adapters.stringAdapter;
        // Returns a new wrapper around the shared ValueWrapperAdapter singleton, with the flag
        // false.
        return new AdapterWrapper(instance, false);
    }

    @Override
    public final void writeVariables(JsonWriter writer, AdapterContext context) {
        short key = (short) (KeySalt.get() ^ 0xffff8717);
        // strings are decoded at runtime
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // offset is count XOR key, added to measured through the (a & b) + (a | b) identity.
            int offset = ~count & key | ~key & count;
            chars[count] = cipher.transform((offset & measured) + (offset | measured));
            count++;
        }
        // context is checked with the decoded message before any output.
        Objects2.checkNotNull(context, new String(chars, 0, count));
        // The field is read once into a local, so the type test and the cast see the same
        // reference.
        com.launchdarkly.sdk.android.o0_2 value = this.value;
        // only a present value is written
        if (value instanceof PresentValue) {
            writer.name(SymbolDecoder.decode("", (short) (KeyNonce.get() ^ 0xffff8bed)));
            // The default adapter, wrapped by Adapters.wrap, writes the cast value after the
            // decoded field name. Otherwise nothing is written and the object has no fields.
            Adapters.wrap(Adapters.defaultAdapter).write(writer, context, (PresentValue) value);
        }
    }

    @Override
    public final String getTag() {
        short key = (short) (KeyShift.get() ^ 0x7c36);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // sum starts at twice the key plus the position, and the loop adds measured.
            int sum = key + key + count;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            chars[count] = cipher.transform(sum);
            count++;
        }
        return new String(chars, 0, count);
    }

    @Override
    public final String getKind() {
        return DESCRIPTOR.getKind();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper that = (ValueWrapper) other;
        if (!Objects2.areEqual(value, that.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the value's hash, so a null value would throw NullPointerException.
        return value.hashCode();
    }

    @Override
    public final String name() {
        int seed = KeyPad.get();
        short key = (short) (~-26182 & seed | ~seed & ~0x6645);
        int seed1 = KeyPad.get();
        short mask = (short) (~-27519 & seed1 | ~seed1 & ~0x6b7e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // (count * mask) ^ key is subtracted from each measured code.
            chars[count] = cipher.transform(cipher.measure(code) - (count * mask ^ key));
            count++;
        }
        return new String(chars, 0, count);
    }

    @Override
    public final String toString() {
        int seed = KeySeed.get();
        short key = (short) (~-30258 & seed | ~seed & ~0x7631);
        int seed1 = KeySeed.get();
        short mask = (short) (~-16392 & seed1 | ~seed1 & ~0x4007);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // The entry is picked by position modulo the table length. With a 4-entry table,
            // position 5 uses entry 1.
            short scan = ShortTable.table[count % ShortTable.table.length];
            int offset = count * mask + key;
            // (scan | offset) & (~scan | ~offset) is scan XOR offset, where offset is count * mask
            // + key.
            chars[count] = cipher.transform(measured - ((scan | offset) & (~scan | ~offset)));
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        String base = new String(chars, 0, count);
        // append(Object) adds the value's string form between the decoded prefix and suffix.
        StringBuilder builder = new StringBuilder(base).append(value);
        short key2 = (short) (KeyShift.get() ^ 0x18c7);
        int seed2 = KeyShift.get();
        short mask2 = (short) (~555 & seed2 | ~seed2 & 0x22b);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // sum starts at (count2 * mask2) XOR key2, and the loop then adds measured.
            int sum = count2 * mask2 ^ key2;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            chars2[count2] = cipher.transform(sum);
            int carry = 1;
            while (carry != 0) {
                int next = count2 ^ carry;
                carry = (count2 & carry) << 1;
                count2 = next;
            }
        }
        // The three parts are joined and returned directly.
        return builder.append(new String(chars2, 0, count2)).toString();
    }
}
