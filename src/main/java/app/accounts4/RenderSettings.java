/*
 * Holds nineteen display and connection settings as public final fields. copyWith builds a new
 * instance from an old one, taking each value from either the source or an argument according to
 * one bit of an int mask. Before constructing the result, copyWith passes seven of the chosen
 * values, each paired with a string decoded at run time from seeded keys, to Objects2.addItem.
 * equals and hashCode both walk the fields in declaration order. toString joins decoded field
 * labels with field values and hands the last value to StringTables.finish.
 */
package app.accounts4;

import java.util.List;

import app.clause.Anchor2;
import app.config.ConfigSnapshot;
import app.messaging4.PayloadEnvelope;
import app.messaging4.ResolvedEndpoint;
import annotation.values.AccountRef;
import app.noop.Filter2;
import app.paging.ConnectionOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySource;
import app.reflect2.LabelDecoder;
import app.reflect2.MessageDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.NonceSource;
import app.reflect2.PcgRandom;
import app.reflect2.PhraseDecoder;
import app.reflect2.RandomSource;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import model.Header;

/**
 * Every field is final and set once in the constructor, but the List fields can still change
 * through the lists themselves. The raw List type puts no bound on their element types.
 */
public final class RenderSettings {
    public final Header header;
    public final List items;
    public final List tags;
    public final Snapshot meta;
    public final boolean enabled;
    public final PayloadEnvelope timing;
    public final List labels;
    public final boolean visible;
    public final AccountRef session;
    public final List entries;
    public final ResolvedEndpoint limits;
    public final ConnectionOptions layout;
    public final ConfigSnapshot style;
    public final Filter2 palette;
    public final boolean dark;
    public final boolean compact;
    public final boolean strict;
    public final boolean animated;
    public final Anchor2 options;

    /**
     * Assigns each argument straight to its field with no null check and no copy, so the caller's
     * lists are shared with the new instance. Parameter order matches field order, and copyWith
     * depends on that order when it calls back in.
     */
    public RenderSettings(Header header,
                          List items,
                          List tags,
                          Snapshot meta,
                          boolean enabled,
                          PayloadEnvelope timing,
                          List labels,
                          boolean visible,
                          AccountRef session,
                          List entries,
                          ResolvedEndpoint limits,
                          ConnectionOptions layout,
                          ConfigSnapshot style,
                          Filter2 palette,
                          boolean dark,
                          boolean compact,
                          boolean strict,
                          boolean animated,
                          Anchor2 options) {

        this.header = header;
        this.items = items;
        this.tags = tags;
        this.meta = meta;
        this.enabled = enabled;
        this.timing = timing;
        this.labels = labels;
        this.visible = visible;
        this.session = session;
        this.entries = entries;
        this.limits = limits;
        this.layout = layout;
        this.style = style;
        this.palette = palette;
        this.dark = dark;
        this.compact = compact;
        this.strict = strict;
        this.animated = animated;
        this.options = options;
    }

    /**
     * Each field in declaration order maps to one bit of trial, from bit 0 for header up to bit 18
     * for options. For example, trial = 5 sets bits 0 and 2, so header and tags come from source
     * while items and meta follow the arguments.
     */
    public static RenderSettings copyWith(RenderSettings source,
                                          Header header,
                                          List items,
                                          List tags,
                                          Snapshot meta,
                                          boolean enabled,
                                          PayloadEnvelope timing,
                                          List labels,
                                          AccountRef session,
                                          List entries,
                                          ResolvedEndpoint limits,
                                          ConnectionOptions layout,
                                          ConfigSnapshot style,
                                          Filter2 palette,
                                          boolean dark,
                                          boolean compact,
                                          boolean strict,
                                          boolean animated,
                                          Anchor2 options, int trial) {

        // A set bit in trial takes the value from source instead of the argument.
        Header resultHeader = (trial & 1) != 0 ? source.header : header;

        // The mask doubles for each following field, so the field at position k in declaration
        // order is tested against 1 << k.
        List resultItems = (trial & 2) != 0 ? source.items : items;

        List resultTags = (trial & 4) != 0 ? source.tags : tags;

        Snapshot resultMeta = (trial & 8) != 0 ? source.meta : meta;

        boolean resultEnabled = (trial & 16) != 0 ? source.enabled : enabled;

        PayloadEnvelope resultTiming = (trial & 32) != 0 ? source.timing : timing;

        List resultLabels = (trial & 64) != 0 ? source.labels : labels;

        boolean resultVisible = (trial & 128) != 0 ? source.visible : false;

        AccountRef resultSession = (trial & 256) != 0 ? source.session : session;

        List resultEntries = (trial & 512) != 0 ? source.entries : entries;

        ResolvedEndpoint resultLimits = (trial & 1024) != 0 ? source.limits : limits;

        ConnectionOptions resultLayout = (trial & 2048) != 0 ? source.layout : layout;

        ConfigSnapshot resultStyle = (trial & 4096) != 0 ? source.style : style;

        Filter2 resultPalette = (trial & 8192) != 0 ? source.palette : palette;

        boolean resultDark = (trial & 16384) != 0 ? source.dark : dark;

        boolean resultCompact = (trial & 32768) != 0 ? source.compact : compact;

        boolean resultStrict = (trial & 65536) != 0 ? source.strict : strict;

        boolean resultAnimated = (trial & 131072) != 0 ? source.animated : animated;

        // The masks stop at 262144, which is bit 18, so higher bits of trial have no effect on
        // which values are chosen.
        Anchor2 resultOptions = (trial & 262144) != 0 ? source.options : options;

        // Dereferences source, so a null source throws NullPointerException here. The ternaries
        // above read source only when a bit is set, so with trial = 0 this is the first point
        // where a null source fails.
        source.getClass();
        // Checks of the non-null values; the names passed along are stored encoded.
        Objects2.addItem(resultItems, TextDecoder.decode("",
                (short) (PcgRandom.getInt() ^ 0xffffe359), (short) (PcgRandom.getInt() ^ 0xffffdd93)));

        // Key for the tags name: a RandomSource value XORed with a constant, then cut by the short
        // cast to its low 16 bits, which are read as a signed value.
        short tagsKey = (short) (RandomSource.nextInt2() ^ 0xffffc1d8);
        // The loop fills this array from index 0, and tagsLength, not the array length, tells how
        // many slots hold decoded values when the String is built.
        int[] tagsName = new int["".length()];
        CharCursor tagsCursor = new CharCursor("");
        int tagsLength = 0;
        while (tagsCursor.hasNext()) {
            int ch = tagsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character is turned into its codec's code, shifted down by twice the key plus
            // its position, then turned back. With key 10, position 0 subtracts 20 and position 3
            // subtracts 23.
            tagsName[tagsLength] = codec.fromCode(codec.toCode(ch) - (tagsKey + tagsKey + tagsLength));
            tagsLength++;
        }
        // new String(int[], offset, count) builds the name from code points, using only the first
        // tagsLength entries.
        Objects2.addItem(resultTags, new String(tagsName, 0, tagsLength));

        // FieldDecoder takes a single seed-derived key, and its result is passed to
        // Objects2.addItem together with the chosen meta value.
        Objects2.addItem(resultMeta, FieldDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x6402)));

        // The two keys come from two successive SlotStore.getIntHashSeed calls, which Java
        // evaluates left to right, so the first call feeds the first key.
        Objects2.addItem(resultTiming, NameDecoder.decodePair("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffd31e), (short) (SlotStore.getIntHashSeed() ^ 0xffffaf20)));

        // Key and offset are XORed with constants whose low 16 bits differ, so the two shorts
        // differ even when SeedProvider returns the same value on both reads.
        short labelsKey = (short) (SeedProvider.getSeedInt() ^ 0x5514);
        short labelsOffset = (short) (SeedProvider.getSeedInt() ^ 0x134f);
        int[] labelsName = new int["".length()];
        CharCursor labelsCursor = new CharCursor("");
        int labelsLength = 0;
        while (labelsCursor.hasNext()) {
            int ch = labelsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the tags loop, this one adds: the code plus key plus position, minus the
            // offset. With key 7 and offset 3, the character at position 2 moves up by 6.
            labelsName[labelsLength] = codec.fromCode(labelsKey + labelsLength + codec.toCode(ch) - labelsOffset);
            labelsLength++;
        }
        Objects2.addItem(resultLabels, new String(labelsName, 0, labelsLength));

        // The two-key form again, with both keys read from SeedSourceD in argument order.
        Objects2.addItem(resultEntries, LabelDecoder.decodePair("",
                (short) (SeedSourceD.nextSeed() ^ 0xffffd0c0), (short) (SeedSourceD.nextSeed() ^ 0xffffa50f)));

        short layoutKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffd6ec);
        int[] layoutName = new int["".length()];
        CharCursor layoutCursor = new CharCursor("");
        int layoutLength = 0;
        while (layoutCursor.hasNext()) {
            int ch = layoutCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts a single key plus the position, rather than the doubled key used for tags.
            // With key 5, position 0 moves down by 5 and position 4 down by 9.
            layoutName[layoutLength] = codec.fromCode(codec.toCode(ch) - (layoutKey + layoutLength));
            layoutLength++;
        }
        Objects2.addItem(resultLayout, new String(layoutName, 0, layoutLength));

        // Arguments must follow the constructor's field order. Swapping two values of the same
        // type, such as the four trailing booleans, would still compile but would store each in
        // the other's field.
        return new RenderSettings(
                resultHeader,
                resultItems,
                resultTags,
                resultMeta,
                resultEnabled,
                resultTiming,
                resultLabels,
                resultVisible,
                resultSession,
                resultEntries,
                resultLimits,
                resultLayout,
                resultStyle,
                resultPalette,
                resultDark,
                resultCompact,
                resultStrict,
                resultAnimated,
                resultOptions
        );
    }





    /**
     * Compares field by field in declaration order and stops at the first difference. Reference
     * fields go through Objects2.equalsSafe, and booleans are compared with !=.
     */
    @Override
    public boolean equals(Object anotherObject) {
        // The same reference skips every field check.
        if (this == anotherObject) return true;
        // instanceof is false for null, so a null argument returns false here. Because the class
        // is final, no subclass instance can pass this test.
        if (!(anotherObject instanceof RenderSettings)) return false;
        RenderSettings other = (RenderSettings) anotherObject;
        {
            if (!Objects2.equalsSafe(header, other.header)) return false;
        }
        {
            if (!Objects2.equalsSafe(items, other.items)) return false;
        }
        {
            if (!Objects2.equalsSafe(tags, other.tags)) return false;
        }
        {
            if (!Objects2.equalsSafe(meta, other.meta)) return false;
        }
        if (enabled != other.enabled) return false;
        {
            if (!Objects2.equalsSafe(timing, other.timing)) return false;
        }
        {
            if (!Objects2.equalsSafe(labels, other.labels)) return false;
        }
        if (visible != other.visible) return false;
        {
            if (!Objects2.equalsSafe(session, other.session)) return false;
        }
        {
            if (!Objects2.equalsSafe(entries, other.entries)) return false;
        }
        {
            if (!Objects2.equalsSafe(limits, other.limits)) return false;
        }
        {
            if (!Objects2.equalsSafe(layout, other.layout)) return false;
        }
        {
            if (!Objects2.equalsSafe(style, other.style)) return false;
        }
        {
            if (!Objects2.equalsSafe(palette, other.palette)) return false;
        }
        if (dark != other.dark) return false;
        if (compact != other.compact) return false;
        if (strict != other.strict) return false;
        if (animated != other.animated) return false;
        {
            if (!Objects2.equalsSafe(options, other.options)) return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, mostly as h = (h + fieldHash) *
     * 31, so reordering these lines changes the result. The list fields go through
     * StringTables.accumulate with the running value and 31.
     */
    @Override
    public int hashCode() {
        // A null header contributes 0.
        int h = header == null ? 0 : header.hashCode();
        h = StringTables.accumulate(items, h * 31, 31);
        h = StringTables.accumulate(tags, h, 31);
        // meta, timing and layout are dereferenced without a null test, so hashCode throws
        // NullPointerException when any of them is null.
        h = (h + meta.hashCode()) * 31;
        // A boolean contributes 1 for true and 0 for false.
        h = (h + (enabled ? 1 : 0)) * 31;
        // timing is added to the already multiplied value, and the next line multiplies before
        // accumulating labels.
        h = timing.hashCode() + h;
        h = StringTables.accumulate(labels, h * 31, 31);
        h = (h + (visible ? 1 : 0)) * 31;
        h = (h + (session == null ? 0 : session.hashCode())) * 31;
        h = StringTables.accumulate(entries, h, 31);
        h = (h + (limits == null ? 0 : limits.hashCode())) * 31;
        h = (h + layout.hashCode()) * 31;
        h = (h + (style == null ? 0 : style.hashCode())) * 31;
        h = (h + (palette == null ? 0 : palette.hashCode())) * 31;
        h = (h + (dark ? 1 : 0)) * 31;
        h = (h + (compact ? 1 : 0)) * 31;
        h = (h + (strict ? 1 : 0)) * 31;
        h = (h + (animated ? 1 : 0)) * 31;
        // options is added last with no trailing multiply. Int overflow anywhere in the fold
        // simply wraps.
        return h + (options == null ? 0 : options.hashCode());
    }

    /**
     * Starts with a decoded prefix, then appends a decoded label and the value for each field.
     * StringBuilder.append prints a null reference as "null" and booleans as true or false.
     */
    @Override
    public String toString() {
        // Field labels are stored encoded and decoded on each call.
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9104);
        short prefixOffset = (short) (SlotStore.getIntHashSeed() ^ 0xffff984f);
        int[] prefix = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus position and then the offset. With key 4 and offset 2, the
            // character at position 1 moves down by 7.
            prefix[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixLength) - prefixOffset);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefix, 0, prefixLength));
        builder.append(header);
        // Each single-key decoder gets a short key made from its own source XORed with a constant.
        builder.append(KeyDecoder.decode("", (short) (SaltSource.next() ^ 0xffff9f71)));
        builder.append(items);
        builder.append(TokenDecoder.decode("", (short) (KeySource.next() ^ 0xffffd6f5)));
        builder.append(tags);

        short metaKey = (short) (RandomSource.nextInt2() ^ 0xffff8826);
        int[] metaLabel = new int["".length()];
        CharCursor metaCursor = new CharCursor("");
        int metaLength = 0;
        while (metaCursor.hasNext()) {
            int ch = metaCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // XORs the key with the position before adding, so the shift does not grow steadily.
            // Key 6 gives shifts 6, 7, 4 and 5 at positions 0 to 3.
            metaLabel[metaLength] = codec.fromCode((metaKey ^ metaLength) + codec.toCode(ch));
            metaLength++;
        }
        builder.append(new String(metaLabel, 0, metaLength));
        builder.append(meta);
        builder.append(LabelDecoder.decode("", (short) (SeedSourceD.nextSeed() ^ 0xffffb9d9)));
        builder.append(enabled);

        short timingKey = (short) (SaltSource.next() ^ 0xffff97d9);
        int[] timingLabel = new int["".length()];
        CharCursor timingCursor = new CharCursor("");
        int timingLength = 0;
        while (timingCursor.hasNext()) {
            int ch = timingCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds twice the key plus the position. Key 3 adds 6 at position 0 and 8 at position
            // 2.
            timingLabel[timingLength] = codec.fromCode(timingKey + timingKey + timingLength + codec.toCode(ch));
            timingLength++;
        }
        builder.append(new String(timingLabel, 0, timingLength));
        builder.append(timing);

        short labelsKey = (short) (KeySource.next() ^ 0xffff8363);
        short labelsStep = (short) (KeySource.next() ^ 0xffffe433);
        int[] labelsLabel = new int["".length()];
        CharCursor labelsCursor = new CharCursor("");
        int labelsLength = 0;
        while (labelsCursor.hasNext()) {
            int ch = labelsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplies the position by the step, XORs the result with the key, and subtracts it.
            // With step 2 and key 1, positions 0, 1 and 2 subtract 1, 3 and 5.
            labelsLabel[labelsLength] = codec.fromCode(codec.toCode(ch) - ((labelsLength * labelsStep) ^ labelsKey));
            labelsLength++;
        }
        builder.append(new String(labelsLabel, 0, labelsLength));
        builder.append(labels);
        // Two-key decoders read their keys from the same source twice, first key first.
        builder.append(MessageDecoder.decode("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffda5d), (short) (SlotStore.getIntHashSeed() ^ 0xffff8ca0)));
        builder.append(visible);
        builder.append(KeyDecoder.decodePair("",
                (short) (SaltSource.next() ^ 0xfffff34f), (short) (SaltSource.next() ^ 0xffffe376)));
        builder.append(session);
        builder.append(SymbolDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffc56e)));
        builder.append(entries);
        builder.append(NameDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffbcca)));
        builder.append(limits);
        builder.append(TextDecoder.decode("",
                (short) (SeedProvider.getSeedInt() ^ 0x4a6e), (short) (SeedProvider.getSeedInt() ^ 0x4997)));
        builder.append(layout);

        short styleKey = (short) (NonceSource.next() ^ 0xffff8eed);
        int[] styleLabel = new int["".length()];
        CharCursor styleCursor = new CharCursor("");
        int styleLength = 0;
        while (styleCursor.hasNext()) {
            int ch = styleCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Same rule as the tags name in copyWith: subtract twice the key plus the position.
            styleLabel[styleLength] = codec.fromCode(codec.toCode(ch) - (styleKey + styleKey + styleLength));
            styleLength++;
        }
        builder.append(new String(styleLabel, 0, styleLength));
        builder.append(style);

        short paletteKey = (short) (SeedSourceD.nextSeed() ^ 0xffffec84);
        int[] paletteLabel = new int["".length()];
        CharCursor paletteCursor = new CharCursor("");
        int paletteLength = 0;
        while (paletteCursor.hasNext()) {
            int ch = paletteCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Cycles through ShortTable.values by position modulo its length. The table must be
            // non-empty whenever a character is decoded, or % throws ArithmeticException.
            short tableValue = ShortTable.values[paletteLength % ShortTable.values.length];
            // The table entry is XORed with key plus position, and the result is subtracted. With
            // entry 1 and key 2, position 0 subtracts 3 and position 1 subtracts 2.
            paletteLabel[paletteLength] = codec.fromCode(codec.toCode(ch) - (tableValue ^ (paletteKey + paletteLength)));
            paletteLength++;
        }
        builder.append(new String(paletteLabel, 0, paletteLength));
        builder.append(palette);
        builder.append(NameDecoder.decodePair("",
                (short) (SeedProvider.getSeedInt() ^ 0x6538), (short) (SeedProvider.getSeedInt() ^ 0x5af)));
        builder.append(dark);
        builder.append(PhraseDecoder.decode("",
                (short) (PcgRandom.getInt() ^ 0xffffac51), (short) (PcgRandom.getInt() ^ 0xffffd89a)));
        builder.append(compact);
        builder.append(LabelDecoder.decodePair("",
                (short) (NonceSource.next() ^ 0xffffee9e), (short) (NonceSource.next() ^ 0xffffb5c1)));
        builder.append(strict);

        short animatedKey = (short) (SaltSource.next() ^ 0xffffd0c1);
        int[] animatedLabel = new int["".length()];
        CharCursor animatedCursor = new CharCursor("");
        int animatedLength = 0;
        while (animatedCursor.hasNext()) {
            int ch = animatedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts key plus position, the same rule as the layout name in copyWith.
            animatedLabel[animatedLength] = codec.fromCode(codec.toCode(ch) - (animatedKey + animatedLength));
            animatedLength++;
        }
        builder.append(new String(animatedLabel, 0, animatedLength));
        builder.append(animated);

        short optionsKey = (short) (NonceSource.next() ^ 0xffffd34e);
        short optionsOffset = (short) (NonceSource.next() ^ 0xffff8b6d);
        int[] optionsLabel = new int["".length()];
        CharCursor optionsCursor = new CharCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int ch = optionsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Same form as the prefix: key plus position is subtracted, then the offset.
            optionsLabel[optionsLength] = codec.fromCode(codec.toCode(ch) - (optionsKey + optionsLength) - optionsOffset);
            optionsLength++;
        }
        builder.append(new String(optionsLabel, 0, optionsLength));
        // options is not appended here. StringTables.finish receives the builder, this value and
        // one more decoded string, and its String result is returned.
        Anchor2 lastValue = options;
        return StringTables.finish(builder, lastValue,
                KeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffe74a)));
    }
}
