/*
 * Holds two values and implements Described: it supplies a wrapped adapter, writes each value as a
 * named JSON field, and builds its label, name and string form from decoded text. The constructor
 * stores its argument as the first value and DefaultPolicy.INSTANCE as the second. writeVariables
 * checks the context first, then handles first before second, writing only a value that is a
 * ConstantValue and skipping the other. equals and hashCode both use the two fields, and toString
 * places the two values between three decoded text pieces.
 */
package app.model46;

import app.codec.WrapperSerializer;
import app.state.Header;
import com.launchdarkly.sdk.android.o0_2;
import app.card2.Descriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeedSource;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MixSource;
import app.reflect2.PairKeyDecoder;
import app.reflect2.SaltSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.api.AdapterContext;
import app.api.ConstantValue;
import app.api.DefaultPolicy;
import app.api.Defaults;
import app.api.Described;
import app.api.WrappedAdapter;
import json.JsonWriter;
import app.util3.ObjectChecks;

public final class ChannelSpec implements Described {

    /**
     * kind() returns this descriptor's value(), so every instance reports the same kind.
     */
    public static final Descriptor DEFAULT = new Descriptor(12, 0);

    /**
     * Set from the constructor argument and compared, hashed and printed together with second.
     */
    public final o0_2 first;
    /**
     * The constructor fills this with DefaultPolicy.INSTANCE rather than with an argument, so it
     * is written as JSON only if that instance is a ConstantValue.
     */
    public final o0_2 second;

    public ChannelSpec(ConstantValue source) {
        DefaultPolicy absent = DefaultPolicy.INSTANCE;
        first = source;
        this.second = absent;
    }

    @Override
    public final WrappedAdapter adapter() {
        WrapperSerializer serializer = WrapperSerializer.INSTANCE;
        Header header = Defaults.HEADER;
        // A new WrappedAdapter is built on each call around the shared WrapperSerializer instance,
        // with the flag false.
        return new WrappedAdapter(serializer, false);
    }

    @Override
    public final void writeVariables(JsonWriter writer, AdapterContext context) {
        int seed = MaskSource.getSeed();
        // The context goes through ObjectChecks.checkParameter, together with a decoded parameter
        // name, before anything is written to the writer.
        ObjectChecks.checkParameter(context, TextDecoder.decode("", (short) (~-9983 & seed | ~seed & ~0x26fe)));
        o0_2 firstValue = first;
        if (firstValue instanceof ConstantValue) {
            int saltSeed = SaltSource.getSeed();
            short key = (short) (~-18372 & saltSeed | ~saltSeed & ~0x47c3);
            // The array is sized to the source text, and each pass fills one slot, so index ends
            // as the number of decoded characters and only chars[0..index) becomes the name.
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                int measured = codec.measure(code);
                short tableKey = ShortTable.tableB[index % ShortTable.tableB.length];
                // The offset starts at twice the key, and the carry loop below adds the index to
                // it; with key 3 and index 2 the loop goes 6 and 2, then 4 and 4, then 0 and 8,
                // ending at 8.
                int offset = key + key;
                int carry = index;
                // addition by carry propagation
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // The table entry cycles with index modulo the table length; entry 5 with offset 8
                // gives 13, and the next loop adds the measured code, so a measured 100 gives 113
                // before transform.
                int mixed = tableKey ^ offset;
                while (measured != 0) {
                    int sum = mixed ^ measured;
                    measured = (mixed & measured) << 1;
                    mixed = sum;
                }
                chars[index] = codec.transform(mixed);
                index++;
            }
            // The field name is written before its value, because the writer pairs each value with
            // the name set just before it.
            writer.name(new String(chars, 0, index));
            Defaults.wrap(Defaults.VALUE_ADAPTER).write(writer, context, (ConstantValue) firstValue);
        }
        o0_2 secondValue = this.second;
        if (secondValue instanceof ConstantValue) {
            // The second field name is decoded with two keys drawn from separate KeySource.getSeed
            // calls.
            int keySeed = KeySource.getSeed();
            writer.name(PairKeyDecoder.decode("", (short) ((keySeed | 0xffff92be) & (~keySeed | ~-27970)),
                    (short) (KeySource.getSeed() ^ 0xffffcab3)));
            Defaults.wrap(Defaults.VALUE_ADAPTER).write(writer, context, (ConstantValue) secondValue);
        }
    }

    @Override
    public final String label() {
        int seed = MaskSource.getSeed();
        // The label is decoded again on every call; nothing is cached.
        return LabelDecoder.decode("",
                (short) (~-30532 & seed | ~seed & ~0x7743));
    }

    @Override
    public final String kind() {
        return DEFAULT.value();
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns at once; otherwise both fields must pass
        // ObjectChecks.areEqual, first and then second.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSpec)) {
            return false;
        }
        ChannelSpec channelSpec = (ChannelSpec) obj;
        o0_2 otherFirst = channelSpec.first;
        if (!ObjectChecks.areEqual(first, otherFirst)) {
            return false;
        }
        if (!ObjectChecks.areEqual(second, channelSpec.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // first.hashCode() is called directly, so a null first throws NullPointerException here;
        // with hashes 2 and 5 the result is 2*31 + 5 = 67, and overflow wraps as in ordinary int
        // addition.
        int result = first.hashCode() * 31;
        int hashCode = second.hashCode();
        // addition by carry propagation
        while (result != 0) {
            int sum = hashCode ^ result;
            result = (hashCode & result) << 1;
            hashCode = sum;
        }
        return hashCode;
    }

    @Override
    public final String name() {
        short key = (short) (HashSeedSource.getSeed() ^ 0xffff81de);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = ShortTable.tableB[index % ShortTable.tableB.length];
            // (key & index) + (key | index) equals key + index, and the next line's and/or form is
            // key plus index XORed with the table entry, which is subtracted from the measured
            // code.
            int offset = (key & index) + (key | index);
            chars[index] = codec.transform(measured - (~offset & tableKey | ~tableKey & offset));
            // Same identity as above with 1, so the index advances by one.
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (KeySource.getSeed() ^ 0xffffd94c);
        short prefixShift = (short) (KeySource.getSeed() ^ 0xffff8323);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int code = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = prefixKey;
            int carry = prefixIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The character is measured minus (prefixKey + index), and the next line adds
            // prefixShift through (a & b) + (a | b), which equals a + b.
            int shifted = measured - offset;
            prefixChars[prefixIndex] = codec.transform((shifted & prefixShift) + (shifted | prefixShift));
            prefixIndex = (prefixIndex & 1) + (prefixIndex | 1);
        }
        String prefix = new String(prefixChars, 0, prefixIndex);
        // Decoding runs in this order: prefix, first, middle text, second, suffix; each piece is
        // appended as soon as it is ready.
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int saltSeed = SaltSource.getSeed();
        short middleKey = (short) (~-20220 & saltSeed | ~saltSeed & ~0x4efb);
        int saltSeed1 = SaltSource.getSeed();
        short middleShift = (short) (~-6712 & saltSeed1 | ~saltSeed1 & ~0x1a37);
        int[] middleChars = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int code = middleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = middleKey;
            int carry = middleIndex;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The middle character is middleKey + index + measured - middleShift; key 4, index 1,
            // measured 60 and shift 2 give 63.
            middleChars[middleIndex] = codec.transform(offset + measured - middleShift);
            middleIndex++;
        }
        StringBuilder withSecond = builder.append(new String(middleChars, 0, middleIndex)).append(second);
        short suffixKey = (short) (MixSource.getSeed() ^ 0xfffff52e);
        short suffixStep = (short) (MixSource.getSeed() ^ 0xffffe61b);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int code = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = ShortTable.tableB[suffixIndex % ShortTable.tableB.length];
            // The offset is twice suffixKey plus index times suffixStep; key 2, step 3 and index 1
            // give 7, which is XORed with the table entry and then added to the measured code.
            int offset = suffixKey + suffixKey + suffixIndex * suffixStep;
            int mixed = ~offset & tableKey | ~tableKey & offset;
            while (measured != 0) {
                int sum = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = sum;
            }
            suffixChars[suffixIndex] = codec.transform(mixed);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return withSecond.append(new String(suffixChars, 0, suffixIndex)).toString();
    }
}
