/*
 * Holds one required string as a Component, serialized as a single named field through the shared
 * string adapter. Equality and hashing depend only on that string. Its labels are rebuilt at run
 * time: the null-check message, the field name, the tag, the name and the text form. Some come
 * from cipher decoder classes. Others come from loops that shift each measured character by a key,
 * mixed from a cipher key holder, and by the character's position.
 */
package app.model46;

import adapter.LabelAdapter;
import api.AdapterContext;
import api.AdapterWrapper;
import api.Adapters;
import app.api.Component;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.KeyOffset;
import cipher.KeySalt;
import cipher.KeySeed;
import cipher.KeyShift;
import cipher.PairDecoder;
import cipher.StringDecoder;
import cipher.TextDecoder;
import json.JsonWriter;
import meta.Descriptor;
import scalar.TextAdapter;
import app.util3.Objects2;

public final class Label2 implements Component {
    /**
     * Static descriptor that backs getKind for every instance.
     */
    public static final Descriptor DESCRIPTOR = new Descriptor(14, 0);
    public final String text;

    public Label2(String text) {
        int seed = KeyOffset.get();
        // XOR of the seed with a fixed constant, kept to 16 bits.
        short key = (short) ((seed | 0xfffff670) & (~seed | ~-2448));
        // strings are decoded at runtime
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // The XOR of count and key is subtracted, so the shift varies with position. For
            // example, key 6 at position 3 subtracts 5.
            chars[count] = cipher.transform(cipher.measure(code) - (~count & key | ~key & count));
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        // text is passed to Objects2.checkNotNull with the decoded message before it is stored.
        Objects2.checkNotNull(text, new String(chars, 0, count));
        this.text = text;
    }

    @Override
    public final AdapterWrapper adapter() {
        LabelAdapter instance = LabelAdapter.INSTANCE;
        TextAdapter stringAdapter = Adapters.stringAdapter;
        // Returns a new wrapper around the shared LabelAdapter singleton, with the flag false.
        return new AdapterWrapper(instance, false);
    }

    @Override
    public final void writeVariables(JsonWriter writer, AdapterContext context) {
        // context is checked first, with a message from StringDecoder.
        Objects2.checkNotNull(context, StringDecoder.decode("", (short) (KeySeed.get() ^ 0xffffa41a)));
        int seed = KeySeed.get();
        short key = (short) ((seed | 0xffffdc34) & (~seed | ~-9164));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            // sum starts at key + position, and the loop adds measured, so each char becomes
            // measured + key + count.
            int sum = key + count;
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            chars[count] = cipher.transform(sum);
            // Adds 1 to count through carry propagation.
            int carry = 1;
            while (carry != 0) {
                int next = count ^ carry;
                carry = (count & carry) << 1;
                count = next;
            }
        }
        // Exactly one field is written: the decoded name, then text.
        writer.name(new String(chars, 0, count));
        Adapters.stringAdapter.write(writer, context, text);
    }

    @Override
    public final String getTag() {
        int seed = KeySeed.get();
        // The tag comes from TextDecoder, with a key mixed from a KeySeed read and a fixed
        // constant.
        return TextDecoder.decode("",
                (short) (~-6656 & seed | ~seed & ~0x19ff));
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
        if (!(other instanceof Label2)) {
            return false;
        }
        Label2 that = (Label2) other;
        if (!Objects2.areEqual(text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses text's own hash, which matches equals comparing text only.
        return text.hashCode();
    }

    @Override
    public final String name() {
        short key = (short) (KeySalt.get() ^ 0xffffbf5a);
        int seed = KeySalt.get();
        short mask = (short) ((seed | 0xffffd8b0) & (~seed | ~-10064));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // Multiplication binds tighter than XOR, so (count * mask) ^ key is subtracted. At
            // position 0 only key is subtracted.
            chars[count] = cipher.transform(cipher.measure(code) - (count * mask ^ key));
            count++;
        }
        return new String(chars, 0, count);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The prefix comes from PairDecoder, with two keys each mixed from a separate KeyShift
        // read.
        StringBuilder builder = new StringBuilder(PairDecoder.decode("",
                (short) (~23794 & (seed = KeyShift.get()) | ~seed & 0x5cf2),
                (short) (((seed1 = KeyShift.get()) | 0x4496) & (~seed1 | ~17558))));
        String text = this.text;
        short key = (short) (KeySeed.get() ^ 0xffff9bec);
        short mask = (short) (KeySeed.get() ^ 0xffffa46c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int measured = cipher.measure(code);
            int step = count * mask;
            // offset is step XOR key, and it is added to measured through the (a & b) + (a | b)
            // sum.
            int offset = ~key & step | ~step & key;
            chars[count] = cipher.transform((offset & measured) + (offset | measured));
            count++;
        }
        // The builder, text and decoded suffix go to b_2.n, whose result is returned.
        return androidx.activity.b_2.n(builder, text, new String(chars, 0, count));
    }
}
