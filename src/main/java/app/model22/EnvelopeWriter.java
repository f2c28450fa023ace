/*
 * Wraps one KindedText payload and serializes it as a single named JSON object. encode passes ctx
 * and a decoded parameter name to Objects2.checkField, writes a decoded property name, then lets
 * RecordSerializerC write the payload between beginObject and endObject. name, typeName and
 * toString rebuild their text at call time from 16-bit seeds, while description returns the label
 * of the static kind tag. Equality and hashing rest on payload alone.
 */
package app.model22;

import app.codec9.WrapperCodec5;
import app.api.Codec;
import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.RecordSerializerC;
import json.JsonWriter;
import app.model27.KindedText;
import modes2.AccountRole;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeySource;
import reflect.LineSplitter;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;

public final class EnvelopeWriter implements Component {

    public static final AccountRole kind = new AccountRole(12, 0);

    public final KindedText payload;

    public EnvelopeWriter(final KindedText payload) {
        this.payload = payload;
    }

    @Override
    public Options2 options() {
        WrapperCodec5 adapter = WrapperCodec5.INSTANCE;
        Header header = Defaults.HEADER;
        return new Options2(adapter, false);
    }

    @Override
    public void encode(final JsonWriter out, final Context2 ctx) {
        int hash = RandomSource.nextInt2();
        // (hash | c) & (~hash | ~c) is hash XOR c, and 0xffffd183 is -11901, so seed is hash XOR
        // 0xffffd183 cut to 16 bits; step is built the same way.
        short seed = (short) ((hash | 0xffffd183) & (~hash | ~-11901));
        int stepHash = RandomSource.nextInt2();
        short step = (short) ((stepHash | 0xffffb9ca) & (~stepHash | ~-17974));
        // Decodes the obfuscated parameter name.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.codeOf(ch);
            int scaled = index * step;
            int offset = ~seed & scaled | ~scaled & seed;
            // Adds seed XOR (index * step) to each code point, since (a & b) + (a | b) is a + b;
            // e.g. seed 4 and step 3 at index 2 give offset 4 ^ 6 = 2.
            codes[index] = charCodec.charOf((offset & code) + (offset | code));
            index = (index & 1) + (index | 1);
        }
        Objects2.checkField(ctx, new String(codes, 0, index));
        int nameHash = KeySource.nextInt();
        short nameSeed = (short) (~-12838 & nameHash | ~nameHash & ~0x3225);
        // Decodes the obfuscated field name.
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            int code = charCodec.codeOf(ch);
            // The carry loop adds nameSeed to 2 * nameSeed, giving 3 * nameSeed; the output code
            // is that plus nameIndex plus the input code, so seed 2 at index 1 adds 7.
            int shift = nameSeed + nameSeed;
            int addend = nameSeed;
            while (addend != 0) {
                int sum = shift ^ addend;
                addend = (shift & addend) << 1;
                shift = sum;
            }
            nameCodes[nameIndex] = charCodec.charOf((shift & nameIndex) + (shift | nameIndex) + code);
            int increment = 1;
            while (increment != 0) {
                int next = nameIndex ^ increment;
                increment = (nameIndex & increment) << 1;
                nameIndex = next;
            }
        }
        // The name must come before beginObject so that the serialized payload becomes its value.
        out.name(new String(nameCodes, 0, nameIndex));
        Codec serializer = RecordSerializerC.INSTANCE;
        Header header = Defaults.HEADER;
        out.beginObject();
        serializer.write(out, ctx, payload);
        out.endObject();
    }

    @Override
    public String description() {
        return kind.label();
    }

    @Override
    public String name() {
        return SignatureUtils.decodeKeyed("", (short) (SeedSourceF.nextValue() ^ 0xFFFFF72D),
            (short) (SeedSourceF.nextValue() ^ 0xFFFF97E1));
    }

    @Override
    public String typeName() {
        int hash = RandomSource.nextInt2();
        // The key passed on is the complement of hash XOR 0x6ca9, cut to 16 bits.
        return LineSplitter.decodeString("", (short) (~-27818 & hash | ~hash & ~0x6ca9));
    }

    @Override
    public String toString() {
        int hash = PcgRandom.getInt();
        short seed = (short) (~-14569 & hash | ~hash & ~0x38e8);
        // Decodes the obfuscated prefix.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            // Each code point drops by 2 * seed + index, one more per position; index then grows
            // by one through the carry loop.
            codes[index] = charCodec.charOf(charCodec.codeOf(ch) - (seed + seed + index));
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        String prefix = new String(codes, 0, index);
        // The result is the prefix, payload's own toString, then a suffix decoded by ProbeUtil
        // with a key from SlotStore.
        return prefix + payload +
            ProbeUtil.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xFFFFFF14));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnvelopeWriter)) {
            return false;
        }
        EnvelopeWriter that = (EnvelopeWriter) o;
        if (!Objects2.equalsSafe(this.payload, that.payload))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only payload; a null payload throws
        // NullPointerException here.
        return payload.hashCode();
    }
}
