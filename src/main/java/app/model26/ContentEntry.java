/*
 * Wraps one constant value as a Component. getSpec supplies ListHolderAdapter options. writeTo
 * emits a computed field name followed by the value, through a writer built from Defaults. getTag,
 * getLabel, name and toString each rebuild their text on every call, character by character or
 * through a decode helper, from keys mixed out of fresh random seeds, and keep no state between
 * calls. equals and hashCode depend only on the wrapped value.
 */
package app.model26;

import app.api.Component;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec10.ListHolderAdapter;
import app.config.AdapterConfig;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;
import json.JsonWriter;

public final class ContentEntry implements Component {

    /**
     * Built with the arguments 26 and 0; getLabel switches on its b member to choose between two
     * decoders.
     */
    public static final com.launchdarkly.sdk.m_2 SDK_VERSION = new com.launchdarkly.sdk.m_2(26, 0);

    /**
     * Typed as o0_2 but assigned only by the constructor, which takes a ConstantValue; writeTo
     * still checks the type before casting.
     */
    public final o0_2 value;

    public ContentEntry(ConstantValue value) {
        this.value = value;
    }

    @Override
    public final Options2 getSpec() {
        ListHolderAdapter adapter = ListHolderAdapter.INSTANCE;
        AdapterConfig config = Defaults.CONFIG;
        // Returns a new Options2 on each call, pairing the shared ListHolderAdapter instance with
        // false.
        return new Options2(adapter, false);
    }

    @Override
    public final void writeTo(JsonWriter writer, Context2 ctx) {
        // A null value fails the instanceof test, so it writes neither the name nor the value.
        o0_2 value = this.value;
        // only a present value is written
        if (value instanceof ConstantValue) {
            int seed = PcgRandom.getInt();
            // The OR/AND mix equals seed XOR the constant, cut to 16 bits; as a short, the key is
            // sign-extended when it enters the int arithmetic below.
            short key = (short) ((seed | 0xffffc38e) & (~seed | ~-15474));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // (key & key) + (key | key) is 2*key, so each code drops by 2*key plus its
                // position; with key 3, the character at index 1 drops by 7.
                chars[index] = codec.charOf(codec.codeOf(ch) - ((key & key) + (key | key) + index));
                // (index & 1) + (index | 1) equals index + 1, so the array fills in order and
                // index ends as the count of characters written.
                index = (index & 1) + (index | 1);
            }
            // The name goes out before the value so the writer pairs the two.
            writer.name(new String(chars, 0, index));
            // The cast holds because of the instanceof test above; the writer comes from passing
            // the default mode through adapt, wrap and resolve, in that order.
            Defaults.resolve(Defaults.wrap(Defaults.adapt(Defaults.DEFAULT_MODE))).write(writer, ctx, (ConstantValue) value);
        }
    }


    @Override
    public final String getTag() {
        short key = (short) (RandomSource.nextSeedInt() ^ 0xfffff448);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // Masks cycle through ShortTable by position; with a four-entry table, index 5 takes
            // entry 1.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int offset = (key & index) + (key | index);
            // offset is key + index, and (~offset & mask | ~mask & offset) is offset XOR mask,
            // which is taken off each code.
            chars[index] = codec.charOf(code - (~offset & mask | ~mask & offset));
            index++;
        }
        return new String(chars, 0, index);
    }

    @Override
    public final String getLabel() {
        String label;
        // When SDK_VERSION.b is 26 the label comes from ByteOps.decode, otherwise from
        // SignatureUtils.decode, each given two 16-bit keys mixed from fresh seeds.
        switch (SDK_VERSION.b) {
            case 26:
                {
                    int seed = SlotStore.getIntHashSeed();
                    label = ByteOps.decode("",
                            (short) (~-8358 & seed | ~seed & ~0x20a5), (short) (SlotStore.getIntHashSeed() ^ 0xfffff501));
                    break;
                }
            default:
                {
                    int seed = RandomSource.nextSeedInt();
                    int seed2 = RandomSource.nextSeedInt();
                    label = SignatureUtils.decode("",
                            (short) (~-20570 & seed | ~seed & ~0x5059), (short) ((seed2 | 0xffff83a5) & (~seed2 | ~-31835)));
                    break;
                }
        }
        return label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Anything that is not a ContentEntry, null included, gives false; otherwise the wrapped
        // values are compared through Objects2.equalsSafe.
        if (!(other instanceof ContentEntry)) return false;
        ContentEntry o = (ContentEntry) other;
        return Objects2.equalsSafe(this.value, o.value);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the value directly, so the value must be non-null here, unlike equals,
        // which goes through equalsSafe.
        return this.value.hashCode();
    }

    @Override
    public final String name() {
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffdbd8);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffa474);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            int doubled = (base & base) + (base | base);
            int scaled = index * step;
            // doubled is 2*base, so offset is 2*base + index*step; the next line XORs it with the
            // table mask.
            int offset = (doubled & scaled) + (doubled | scaled);
            int sum = (mask | offset) & (~mask | ~offset);
            // add the character code without using '+'
            while (code != 0) {
                // XOR adds without carries and the shifted AND holds the carries; the carry moves
                // left on each pass, so the loop ends within 32 passes with sum = (mask XOR
                // offset) + code.
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[index] = codec.charOf(sum);
            index = (index & 1) + (index | 1);
        }
        return new String(chars, 0, index);
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource.nextSeedInt() ^ 0xffffc923);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = key;
            int carry = index;
            // The carry loop makes sum key + index, so each code drops by the key plus its
            // position.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = codec.charOf(code - sum);
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(chars, 0, index);
        // The computed prefix is followed by the value's string form and a closing piece from
        // ByteCodec.decode.
        StringBuilder builder = new StringBuilder(prefix).append(value);
        int seed = SeedProvider.nextInt();
        int seed2 = SeedProvider.nextInt();
        return builder.append(ByteCodec.decode("", (short) ((seed | 0x3ae9) & (~seed | ~15081)),
                (short) (~21743 & seed2 | ~seed2 & 0x54ef))).toString();
    }
}
