/*
 * Holds a TokenInfo and an o0_2 value and serializes them as one JSON entry. encode passes ctx and
 * a decoded parameter name to Objects2.checkField, writes a decoded property name, and wraps first
 * in an object written by MessageCodec2. Only when second is a ConstantValue does it then write a
 * second decoded name and that value through the default codec. name, typeName and toString
 * rebuild their text at call time from 16-bit seeds drawn from several seed sources, while
 * description returns the static kind label.
 */
package app.model22;

import app.codec9.FlagResultAdapter;
import app.api.Codec;
import app.api.ConstantValue;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec11.MessageCodec2;
import context.ModeTag;
import json.JsonWriter;
import app.model27.TokenInfo;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import reflect.KeySource;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;

public final class DualWriter implements Described {

    public static final ModeTag kind = new ModeTag(15, 0);

    public final TokenInfo first;
    /**
     * Typed as o0_2 rather than ConstantValue, so encode must test its runtime type before writing
     * it.
     */
    public final com.launchdarkly.sdk.android.o0_2 second;

    public DualWriter(final TokenInfo first, final com.launchdarkly.sdk.android.o0_2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Options2 options() {
        FlagResultAdapter adapter = FlagResultAdapter.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(adapter, false);
    }

    @Override
    public String description() {
        return kind.label();
    }

    @Override
    public String name() {
        short seed = (short) (SlotStore.getIntHashSeed() ^ 0xffffcfa0);
        int hash = SlotStore.getIntHashSeed();
        // The two masks are complements, so key is the complement of hash XOR 0x4024, cut to 16
        // bits.
        short key = (short) (~-16421 & hash | ~hash & ~0x4024);
        // Decodes the obfuscated literal one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each output code point is the input minus (seed + index) minus key, so the shift
            // grows by one per position; e.g. input 200, seed 10 and key 5 at index 2 give 200 -
            // 12 - 5 = 183.
            codes[index] = charCodec.charOf(charCodec.codeOf(ch) - (seed + index) - key);
            int increment = 1;
            // This carry loop adds 1 to index without the + operator: from index 3, next becomes 2
            // with carry 2, then 0 with carry 4, then 4 with carry 0, which ends the loop.
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        return new String(codes, 0, index);
    }

    @Override
    public String typeName() {
        int hash = KeySource.nextInt();
        short seed = (short) (~-3342 & hash | ~hash & ~0xd0d);
        // Decodes the obfuscated literal one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // (seed & index) + (seed | index) equals seed + index, so each code point is shifted
            // down by seed plus its position; index then rises by one because (index & 1) + (index
            // | 1) is index + 1.
            codes[index] = charCodec.charOf(charCodec.codeOf(ch) - ((seed & index) + (seed | index)));
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    @Override
    public String toString() {
        return ByteOps.decodeString("", (short) (KeySource.nextInt() ^ 0xFFFF8690)) + first +
            ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ 0xFFFFDE7A)) +
            second +
            NetProbe.decodeString("", (short) (KeySource.nextInt() ^ 0xFFFFBF0B));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DualWriter)) {
            return false;
        }
        DualWriter that = (DualWriter) o;
        if (!Objects2.equalsSafe(this.first, that.first))
            return false;
        if (!Objects2.equalsSafe(this.second, that.second))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0x1f is 31, so hash = 31 * first.hashCode() + second.hashCode(); a null field throws
        // NullPointerException here.
        return (first.hashCode() * 0x1f) + second.hashCode();
    }

    @Override
    public void encode(final JsonWriter out, final Context2 ctx) {
        short seed = (short) (SeedProvider.getSeedInt() ^ 0x718f);
        short key = (short) (SeedProvider.getSeedInt() ^ 0x2bca);
        // Decodes the obfuscated parameter name.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.charOf(charCodec.codeOf(ch) - ((seed & index) + (seed | index)) + key);
            index = (index & 1) + (index | 1);
        }
        Objects2.checkField(ctx, new String(codes, 0, index));
        int hash = KeySource.nextInt();
        // The property name is written before beginObject so that the object becomes its value;
        // its seed and key each come from a separate KeySource call.
        out.name(CheckUtils.decodeKeyed("", (short) (~-27678 & hash | ~hash & ~0x6c1d),
            (short) (KeySource.nextInt() ^ 0xFFFF8F2F)));
        Codec serializer = MessageCodec2.instance;
        Header header = Defaults.HEADER;
        out.beginObject();
        serializer.write(out, ctx, first);
        out.endObject();
        com.launchdarkly.sdk.android.o0_2 fval = second;
        // When second is any other o0_2 type, or null, no name or value is emitted for it, so the
        // JSON carries only the first entry.
        if (fval instanceof ConstantValue) {
            int seedHash = PcgRandom.getInt();
            short fieldSeed = (short) (~-16175 & seedHash | ~seedHash & ~0x3f2e);
            int stepHash = PcgRandom.getInt();
            short fieldStep = (short) (~-16885 & stepHash | ~stepHash & ~0x41f4);
            // Decodes the obfuscated field name using the shared mask table.
            int[] fieldCodes = new int["".length()];
            CharCursor fieldCursor = new CharCursor("");
            int fieldIndex = 0;
            while (fieldCursor.hasNext()) {
                int ch = fieldCursor.next();
                CharCodec charCodec = CharCodec.of(ch);
                int code = charCodec.codeOf(ch);
                short mask = ShortTable.values[fieldIndex % ShortTable.values.length];
                int doubled = fieldSeed + fieldSeed;
                int scaled = fieldIndex * fieldStep;
                // offset is 2 * fieldSeed + fieldIndex * fieldStep, and value is mask XOR offset;
                // the loop below then adds the input code. For example, mask 3, seed 1 and step 2
                // at index 1 give offset 4 and value 7, so the output is code + 7.
                int offset = (doubled & scaled) + (doubled | scaled);
                int value = (mask | offset) & (~mask | ~offset);
                while (code != 0) {
                    int sum = value ^ code;
                    code = (value & code) << 1;
                    value = sum;
                }
                fieldCodes[fieldIndex] = charCodec.charOf(value);
                fieldIndex++;
            }
            out.name(new String(fieldCodes, 0, fieldIndex));
            // The value goes through the codec found for DEFAULT_KEY, right after its name so the
            // pair stays well formed.
            Defaults.codecFor(Defaults.DEFAULT_KEY).write(out, ctx, (ConstantValue) fval);
        }
    }
}
