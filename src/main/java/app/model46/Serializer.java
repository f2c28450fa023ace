/*
 * Carries one ContextEntry and writes it to JSON under a single name, wrapped in a one-element
 * array. writeVariables checks ctx first, then writes the name, then the array, whose only element
 * ConfigCodec writes. id and name return helper-built texts keyed by seed values. definition is
 * the same shared descriptor text for every instance, and equals and hashCode depend only on
 * settings.
 */
package app.model46;

import app.adapters.AdapterSet;
import app.api.Codec;
import app.api.Context2;
import app.api.Defaults;
import app.api.Described;
import app.api.Options2;
import app.codec.BoolCodec;
import app.codec3.ConfigCodec;
import app.descriptor.DescriptorB;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.settings.ContextEntry;
import app.util3.Objects2;
import json.JsonWriter;

public final class Serializer implements Described {

    /**
     * settings is the only instance state. writeVariables, equals, hashCode and toString all read
     * it.
     */
    public final ContextEntry settings;

    public Serializer(ContextEntry settings) {
        this.settings = settings;
    }

    @Override
    public final Options2 adapter() {
        BoolCodec codec = BoolCodec.instance;
        AdapterSet adapters = Defaults.ADAPTERS;
        // A new Options2 is built on each call from the shared BoolCodec instance with the flag
        // false.
        return new Options2(codec, false);
    }

    @Override
    public final void writeVariables(JsonWriter w, Context2 ctx) {
        // decode the obfuscated text for the null check
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffff9dc5);
        short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffa6ea);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each message code is the character's code plus shift, offset and its position. For
            // example, position 1 adds shift + offset + 1.
            codes[length] = codec.fromCode(shift + length + codec.toCode(ch) + offset);
            length++;
        }
        // ctx is checked before anything is written to w.
        Objects2.checkNotNull(ctx, new String(codes, 0, length));
        // The name is written before beginArray so that the array becomes that name's value.
        // Reversing the order would leave an array with no name.
        w.name(NetProbe.decodeShifted("", (short) (MersenneRandom.nextInt() ^ 0xffffdeeb)));
        Codec settingsCodec = ConfigCodec.INSTANCE;
        AdapterSet adapters = Defaults.ADAPTERS;
        // beginArray and endArray must stay paired around the single settings element, or the JSON
        // is left unbalanced.
        w.beginArray();
        settingsCodec.write(w, ctx, this.settings);
        w.endArray();
    }

    @Override
    public final String id() {
        return ProbeUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffb0f0));
    }

    @Override
    public final String definition() {
        // The text comes from the static DEFAULT_OPTIONS, so it does not depend on settings.
        return DEFAULT_OPTIONS.asText();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Serializer)) return false;
        Serializer that = (Serializer) other;
        if (!Objects2.areEqual(this.settings, that.settings)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only settings, which matches equals. It calls hashCode on settings
        // directly, so settings must be non-null here.
        return settings.hashCode();
    }

    @Override
    public final String name() {
        return SignatureUtils.decodeWith("", (short) (MersenneRandom.nextInt() ^ 0xffffcb56), (short) (MersenneRandom.nextInt() ^ 0xffffd1e4));
    }

    @Override
    public final String toString() {
        // decode the obfuscated prefix and suffix texts
        short prefixShift = (short) (SeedSourceF.getSeed() ^ 0xffff81b9);
        short prefixOffset = (short) (SeedSourceF.getSeed() ^ 0xffffbd35);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The prefix code is the character's code plus shift plus its position minus offset.
            // For example, position 2 adds shift + 2 - offset.
            prefixCodes[prefixLength] = codec.fromCode(prefixShift + prefixLength + codec.toCode(ch) - prefixOffset);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(settings);

        short suffixBase = (short) (RandomSource2.nextInt() ^ 0xffffb136);
        short suffixStep = (short) (RandomSource2.nextInt() ^ 0xffffd608);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[suffixLength % ShortTable.VALUES.length];
            // The suffix amount is (twice the base plus position times step) XOR the table mask at
            // that position, and it is added to each code.
            suffixCodes[suffixLength] = codec.fromCode(((suffixBase + suffixBase + suffixLength * suffixStep) ^ mask) + code);
            suffixLength++;
        }
        return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
    }

    /**
     * A single descriptor shared by all instances, and it backs definition.
     */
    public static final DescriptorB DEFAULT_OPTIONS = new DescriptorB(12, 0);
}
