/*
 * Holds eight display settings and rebuilds them through copy, where a bit mask picks which values
 * come from an existing instance. Before constructing the result, copy decodes a message for each
 * reference field and passes the field to Objects2.requireNonNull with it. The checks run in field
 * order from label through action, and enabled is primitive so it is not checked. equals, hashCode
 * and toString all go over the fields in declaration order.
 */
package app.settings4;

import app.actions.ActionSpec;

import app.clause.Section;
import app.clause.TextSpec;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FieldDecoder;
import app.reflect2.KeyTable;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftSource;
import app.reflect2.TextDecoder;

import app.util3.Objects2;

public final class DisplayConfig {
    public final Section label;
    public final Section description;
    public final Section footer;
    public final TextSpec icon;
    public final Section accent;
    public final Section prefix;
    public final ActionSpec action;
    public final boolean enabled;

    /**
     * Stores all eight values as given with no checks. Only copy enforces non-null values.
     */
    public DisplayConfig(Section label, Section description, Section footer, TextSpec icon, Section accent,
            Section prefix, ActionSpec action, boolean enabled) {
        this.label = label;
        this.description = description;
        this.footer = footer;
        this.icon = icon;
        this.accent = accent;
        this.prefix = prefix;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Bits 1, 2, 4 and 16 take label, description, footer and accent from displayConfig when set,
     * and null when clear. Bits 8, 64 and 128 take icon, action and enabled from displayConfig
     * when set, and otherwise keep the textSpec, actionSpec and enabled arguments. Bit 32 takes
     * prefix from displayConfig, or null. For example, mask 255 copies everything from the source.
     * Mask 191 (bit 64 clear) takes every field from the source except action, which comes from
     * actionSpec.
     */
    public static DisplayConfig copy(DisplayConfig displayConfig, TextSpec textSpec, ActionSpec actionSpec,
            boolean enabled, int mask) {
        ActionSpec action = actionSpec;
        TextSpec icon = textSpec;
        Section prefix = null;
        Section label;
        if ((mask & 1) != 0) {
            label = displayConfig.label;
        } else {
            label = null;
        }
        Section description;
        if ((mask & 2) != 0) {
            description = displayConfig.description;
        } else {
            description = null;
        }
        Section footer;
        if ((mask & 4) != 0) {
            footer = displayConfig.footer;
        } else {
            footer = null;
        }
        if ((mask & 8) != 0) {
            icon = displayConfig.icon;
        }
        Section accent;
        if ((mask & 16) != 0) {
            accent = displayConfig.accent;
        } else {
            accent = null;
        }
        if ((mask & 32) != 0) {
            prefix = displayConfig.prefix;
        }
        if ((mask & 64) != 0) {
            action = displayConfig.action;
        }
        if ((mask & 128) != 0) {
            enabled = displayConfig.enabled;
        }
        // When the mask selects no field, this is the first dereference of displayConfig, so a
        // null source throws NullPointerException here and not later.
        displayConfig.getClass();

        // Each check's message is decoded just before its check, so the seed sources are read in
        // field order.
        short first = (short) (MaskSource.nextInt() ^ 0xffffb0ae);
        int seed = MaskSource.nextInt();
        short second = (short) ((seed | 0xffff96b7) & (~seed | ~-26953));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The label message adds both shorts and the position to each code point.
            codes[index] = codec.encode(first + index + code + second);
            index++;
        }
        Objects2.requireNonNull(label, new String(codes, 0, index));

        short descriptionShift = (short) (OffsetSource.getSeed() ^ 0xffff8c66);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
            int ch = descriptionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The description message subtracts twice the shift plus the index, the reverse
            // direction of the label step.
            descriptionCodes[descriptionIndex] =
                    codec.encode(code - (descriptionShift + descriptionShift + descriptionIndex));
            descriptionIndex++;
        }
        Objects2.requireNonNull(description, new String(descriptionCodes, 0, descriptionIndex));

        int footerSeed = SeedSourceD.getSeed();
        short footerShift = (short) (~-17990 & footerSeed | ~footerSeed & ~0x4645);
        int[] footerCodes = new int["".length()];
        CharCursor footerCursor = new CharCursor("");
        int footerIndex = 0;
        while (footerCursor.hasNext()) {
            int ch = footerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Since + binds tighter than ^, the offset is keys[i % length] ^ (footerShift + i).
            // The key table repeats: with two keys, index 3 uses keys[1].
            footerCodes[footerIndex] = codec.encode(codec.decode(ch)
                    - (KeyTable.keys[footerIndex % KeyTable.keys.length] ^ footerShift + footerIndex));
            footerIndex++;
        }
        Objects2.requireNonNull(footer, new String(footerCodes, 0, footerIndex));

        int iconSeed = SeedSourceD.getSeed();
        short iconBase = (short) (~-4316 & iconSeed | ~iconSeed & ~0x10db);
        int iconSaltSeed = SeedSourceD.getSeed();
        short iconSalt = (short) (~-17396 & iconSaltSeed | ~iconSaltSeed & ~0x43f3);
        int[] iconCodes = new int["".length()];
        CharCursor iconCursor = new CharCursor("");
        int iconIndex = 0;
        while (iconCursor.hasNext()) {
            int ch = iconCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Each code point is moved by minus (base + index) plus the salt, so at index 0 the
            // net change is salt − base.
            iconCodes[iconIndex] = codec.encode(code - (iconBase + iconIndex) + iconSalt);
            iconIndex++;
        }
        Objects2.requireNonNull(icon, new String(iconCodes, 0, iconIndex));

        short accentBase = (short) (RandomSource2.nextInt() ^ 0xffffe7ca);
        int accentSaltSeed = RandomSource2.nextInt();
        short accentSalt = (short) (~-12331 & accentSaltSeed | ~accentSaltSeed & ~0x302a);
        int[] accentCodes = new int["".length()];
        CharCursor accentCursor = new CharCursor("");
        int accentIndex = 0;
        while (accentCursor.hasNext()) {
            int ch = accentCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The accent message adds base and index and subtracts the salt. This is the icon step
            // with the signs swapped.
            accentCodes[accentIndex] = codec.encode(accentBase + accentIndex + code - accentSalt);
            accentIndex++;
        }
        Objects2.requireNonNull(accent, new String(accentCodes, 0, accentIndex));

        int prefixSeed = RandomSource2.nextInt();
        int prefixSeed1 = RandomSource2.nextInt();
        // The prefix and action messages use separate decoders (TextDecoder with two shorts,
        // FieldDecoder with one) and not the inline loop.
        Objects2.requireNonNull(prefix,
                TextDecoder.decode("", (short) ((prefixSeed | 0xffff84dc) & (~prefixSeed | ~-31524)),
                        (short) (~-7229 & prefixSeed1 | ~prefixSeed1 & ~0x1c3c)));
        int actionSeed = RandomSource2.nextInt();
        Objects2.requireNonNull(action,
                FieldDecoder.decode("", (short) (~-14843 & actionSeed | ~actionSeed & ~0x39fa)));
        // Builds a new instance from the resolved values. displayConfig itself is not modified.
        return new DisplayConfig(label, description, footer, icon, accent, prefix, action, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayConfig)) {
            return false;
        }
        DisplayConfig displayConfig = (DisplayConfig) obj;
        Section section = displayConfig.label;
        if (!Objects2.areEqual(this.label, section)) {
            return false;
        }
        if (!Objects2.areEqual(this.description, displayConfig.description)) {
            return false;
        }
        if (!Objects2.areEqual(this.footer, displayConfig.footer)) {
            return false;
        }
        if (!Objects2.areEqual(this.icon, displayConfig.icon)) {
            return false;
        }
        if (!Objects2.areEqual(this.accent, displayConfig.accent)) {
            return false;
        }
        if (!Objects2.areEqual(this.prefix, displayConfig.prefix)) {
            return false;
        }
        if (!Objects2.areEqual(this.action, displayConfig.action)) {
            return false;
        }
        // enabled is compared last with ==. Every reference field before it must match through
        // Objects2.areEqual.
        return this.enabled == displayConfig.enabled;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier chain starting from label. hashCode is called directly
        // on all seven reference fields, so a null field made through the constructor throws here.
        // When every field hashes to 0, the result is 1 if enabled is set and 0 if not.
        int result = (this.label.hashCode() * 31) + this.description.hashCode();
        result = (result * 31) + this.footer.hashCode();
        result = (result * 31) + this.icon.hashCode();
        result = (result * 31) + this.accent.hashCode();
        result = (result * 31) + this.prefix.hashCode();
        result = (result * 31) + this.action.hashCode();
        return (result * 31) + (this.enabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each field is appended after its own decoded label, and a closing text from CheckUtils
        // comes last.
        StringBuilder builder = new StringBuilder(LabelDecoder.decode("",
                (short) (MaskSource.nextInt() ^ 0xffffd14c), (short) (MaskSource.nextInt() ^ 0xffffa7f0)))
                .append(this.label);

        short descriptionShift = (short) (OffsetSource.getSeed() ^ 0xffff87db);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
            int ch = descriptionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            descriptionCodes[descriptionIndex] =
                    codec.encode(code - (descriptionShift + descriptionShift + descriptionShift + descriptionIndex));
            descriptionIndex++;
        }
        builder.append(new String(descriptionCodes, 0, descriptionIndex)).append(this.description);

        int footerSeed = RandomSource2.nextInt();
        builder.append(NameDecoder.decode("", (short) (~-17508 & footerSeed | ~footerSeed & ~0x4463)))
                .append(this.footer);

        int iconSeed = SeedProvider.getSeedInt();
        // This reduces to the seed XOR 0x7c4d, truncated to a short.
        short iconShift = (short) (~31821 & iconSeed | ~iconSeed & 0x7c4d);
        int[] iconCodes = new int["".length()];
        CharCursor iconCursor = new CharCursor("");
        int iconIndex = 0;
        while (iconCursor.hasNext()) {
            int ch = iconCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Here the index is XORed into the shift, not added, so at index 0 the shift is used
            // unchanged.
            iconCodes[iconIndex] = codec.encode((iconShift ^ iconIndex) + code);
            iconIndex++;
        }
        builder.append(new String(iconCodes, 0, iconIndex)).append(this.icon);

        int accentSeed = OffsetSource.getSeed();
        short accentShift = (short) ((accentSeed | 0xffff99f6) & (~accentSeed | ~-26122));
        int[] accentCodes = new int["".length()];
        CharCursor accentCursor = new CharCursor("");
        int accentIndex = 0;
        while (accentCursor.hasNext()) {
            int ch = accentCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            accentCodes[accentIndex] = codec.encode(accentShift + accentIndex + code);
            accentIndex++;
        }
        builder.append(new String(accentCodes, 0, accentIndex)).append(this.accent);

        int prefixSeed = ShiftSource.getInt();
        short prefixShift = (short) ((prefixSeed | 0xffffc5bf) & (~prefixSeed | ~-14913));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The prefix label adds twice the shift plus the index.
            prefixCodes[prefixIndex] = codec.encode(prefixShift + prefixShift + prefixIndex + code);
            prefixIndex++;
        }
        builder.append(new String(prefixCodes, 0, prefixIndex)).append(this.prefix);

        int actionSeed = SaltSource.seed();
        short actionBase = (short) (~-22229 & actionSeed | ~actionSeed & ~0x56d4);
        int actionStepSeed = SaltSource.seed();
        short actionStep = (short) (~-24037 & actionStepSeed | ~actionStepSeed & ~0x5de4);
        int[] actionCodes = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionIndex = 0;
        while (actionCursor.hasNext()) {
            int ch = actionCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Since * binds tighter than ^, the offset is base ^ (index * step). At index 0 the
            // offset is just actionBase.
            actionCodes[actionIndex] = codec.encode(code - (actionBase ^ actionIndex * actionStep));
            actionIndex++;
        }
        builder.append(new String(actionCodes, 0, actionIndex)).append(this.action);

        short enabledShift = (short) (RandomSource2.nextInt() ^ 0xffffdd84);
        int enabledSeed = RandomSource2.nextInt();
        // The enabled label is decoded by FieldDecoder.decodeWithKey with one
        // RandomSource2-derived short and one XOR-derived short, and then the boolean is appended.
        builder.append(FieldDecoder.decodeWithKey("", enabledShift,
                (short) (~-26464 & enabledSeed | ~enabledSeed & ~0x675f))).append(this.enabled);

        int closingSeed = SeedSourceD.getSeed();
        return builder.append(CheckUtils.decodeString("", (short) ((closingSeed | 0xffffc85a) & (~closingSeed | ~-14246)),
                (short) (SeedSourceD.getSeed() ^ 0xffffbc93))).toString();
    }
}
