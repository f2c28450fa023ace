/*
 * Describes a provider built around one AuthKey. It supplies options built on WrapperAdapter2,
 * writes the key to JSON through MessageCodec after checking the context, and reports a format, a
 * name and a default name. The format, the name, the JSON field name and the text forms are built
 * at call time from character arrays and key values. The default name comes from a shared
 * Settings2 constant, and equality and hashing use the key alone.
 */
package app.model22;

import app.codec9.WrapperAdapter2;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import checks.Checks;
import app.codec11.MessageCodec;
import common.SharedState;
import app.context4.Settings2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import json.JsonWriter;
import app.model27.AuthKey;

public final class Provider2 implements Described {
    public final AuthKey source;

    public Provider2(AuthKey source) {
        this.source = source;
    }

    /**
     * Returns options over the shared WrapperAdapter2 instance with the flag set to false.
     */
    @Override
    public final Options2 createOptions() {
        WrapperAdapter2 adapter = WrapperAdapter2.INSTANCE;
        SharedState state = Defaults.STATE;
        return new Options2(adapter, false);
    }

    /**
     * Rejects a null context through Checks.checkNotNull, using a message built first, before
     * anything is written. It then writes a field name and passes source to MessageCodec between
     * the array calls, in the order shown.
     */
    @Override
    public final void write(JsonWriter writer, Context2 context) {
        // inline string decoding
        short shift = (short) (PcgRandom.getInt() ^ 0xffff9bd3);
        // Each message code is the value plus (shift XOR index); with shift 6, index 3 adds 5.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue((shift ^ index) + charCodec.toValue(ch));
            index++;
        }
        Checks.checkNotNull(context, new String(codes, 0, index));
        short nameShift = (short) (RandomSource2.nextInt() ^ 0xffff830a);
        // Field name codes add nameShift + index, so nameShift 2 makes index 4 add 6.
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            nameCodes[nameIndex] = charCodec.fromValue(nameShift + nameIndex + charCodec.toValue(ch));
            nameIndex++;
        }
        writer.name(new String(nameCodes, 0, nameIndex));
        Codec codec = MessageCodec.INSTANCE;
        SharedState state = Defaults.STATE;
        writer.endArray();
        codec.encode(writer, context, source);
        writer.beginArray();
    }

    @Override
    public final String getFormat() {
        // inline string decoding
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x7580);
        // The format adds twice the shift plus the index, so shift 3 at index 1 adds 7.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(shift + shift + index + charCodec.toValue(ch));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public final String getDefaultName() {
        return DEFAULTS.value();
    }

    /**
     * Shared by every instance; getDefaultName reads its value on each call.
     */
    public static final Settings2 DEFAULTS = new Settings2(15, 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Provider2)) return false;
        Provider2 that = (Provider2) other;
        if (!Checks.areEqual(this.source, that.source)) return false;
        return true;
    }

    /**
     * Requires a non-null source, because a null one throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        return source.hashCode();
    }

    @Override
    public final String name() {
        // inline string decoding
        short mask = (short) (SeedProvider.getSeedInt() ^ 0x43d0);
        // Each name code subtracts (index * step) XOR mask. Multiplication binds first, so index
        // 2, step 3 and mask 1 subtract 6 ^ 1 = 7.
        short step = (short) (SeedProvider.getSeedInt() ^ 0x2d57);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - (index * step ^ mask));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public final String toString() {
        // inline string decoding
        short base = (short) (SlotStore.getIntHashSeed() ^ 0xffff9260);
        // Prefix codes subtract (index * step + base) XOR a key cycled from ShortTable.KEYS. The
        // suffix below instead adds (index * suffixStep) XOR suffixMask, with no table key.
        short step = (short) (SlotStore.getIntHashSeed() ^ 0xffffdff9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            short key = ShortTable.KEYS[index % ShortTable.KEYS.length];
            codes[index] = charCodec.fromValue(charCodec.toValue(ch) - ((index * step + base) ^ key));
            index++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(source);
        short suffixMask = (short) (SlotStore.getIntHashSeed() ^ 0xffffb4c1);
        short suffixStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffe76a);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            suffixCodes[suffixIndex] = charCodec.fromValue((suffixIndex * suffixStep ^ suffixMask) + charCodec.toValue(ch));
            suffixIndex++;
        }
        return builder.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
