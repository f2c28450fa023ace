/*
 * Holds one immutable record of twelve values (three strings, an AmountCurrency source, two
 * doubles, three longs, a flag and two lists) and exposes some of them through the k3_2 overrides.
 * The constructor passes name, label and value to Objects2.checkParameterNotNull before any field
 * is set, then stores every argument as given. equals, hashCode and toString visit the fields in
 * the same order, name through tags, so a new field must be added at the matching place in all
 * three. Each message and separator text is rebuilt at run time with keys drawn from seed sources.
 */
package app.feed;

import com.google.android.gms.internal.measurement.k3_2;
import com.launchdarkly.sdk.android.j_2;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringCoder;

import app.util3.Objects2;

import keys.AmountCurrency;

import app.compose.screens.StringTables;

public final class FlagValue extends k3_2 {

    public final String name;
    public final String label;
    public final AmountCurrency source;
    public final double ratio;
    public final long startTime;
    public final long endTime;
    /**
     * Holds the very list passed to the constructor, so later changes to that list also change
     * equals, hashCode and toString results.
     */
    public final List items;
    public final String value;
    public final List tags;
    public final long count;
    public final double weight;
    public final boolean enabled;

    /**
     * Parameter order differs from field order: value is third, weight fifth and ratio eleventh,
     * so positional callers must follow this signature, not the field list.
     */
    public FlagValue(String name, String label, String value, AmountCurrency source, double weight, long startTime, long endTime, boolean enabled, ArrayList items, long count, double ratio, ArrayList tags) {
        int nameSeed = RandomSource.nextInt2();
        // The mask expression (s | c) & (~s | ~c) equals s ^ c, so the key is nameSeed XOR
        // 0xffffdadb truncated to a short.
        Objects2.checkParameterNotNull(name, ReflectiveUtils.decodeString("", (short) ((nameSeed | 0xffffdadb) & (~nameSeed | ~-9509))));

        // Parameter names are kept encoded and decoded character by character.
        int labelSeed = PcgRandom.getInt();
        short labelKey = (short) ((labelSeed | 0xfffff629) & (~labelSeed | ~-2519));
        // Sized to the encoded text's length because each input character yields exactly one
        // output code, so labelLength never runs past the array.
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int current = labelCursor.next();
            CharCodec codec = CharCodec.of(current);
            // The table index wraps with the modulo, so text longer than the table reuses entries;
            // with a four-entry table, position 5 uses entry 1, XORed with twice the key plus 5.
            int tableKey = ShortTable.values[labelLength % ShortTable.values.length] ^ (labelKey + labelKey + labelLength);
            labelChars[labelLength] = codec.encode(tableKey + codec.decode(current));
            labelLength++;
        }
        // Only the first labelLength codes are turned into the message string.
        Objects2.checkParameterNotNull(label, new String(labelChars, 0, labelLength));

        int valueSeed = RandomSource.nextInt2();
        short valueOffset = (short) ((valueSeed | 0xffffa285) & (~valueSeed | ~-23931));
        int valueShiftSeed = RandomSource.nextInt2();
        // (c & s) | (~s & ~c) with c = 0x2749 is the complement of s ^ 0x2749, giving a different
        // shift from the one built on the line above.
        short valueShift = (short) (~-10058 & valueShiftSeed | ~valueShiftSeed & ~0x2749);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int current = valueCursor.next();
            CharCodec codec = CharCodec.of(current);
            // Each code is raised by offset, position and shift together; with offset 3 and shift
            // 2, the character at position 1 moves up by 6.
            valueChars[valueLength] = codec.encode(valueOffset + valueLength + codec.decode(current) + valueShift);
            valueLength++;
        }
        Objects2.checkParameterNotNull(value, new String(valueChars, 0, valueLength));

        // Fields are assigned only after all three checks succeed, so a rejected argument leaves
        // no partly filled object.
        this.name = name;
        this.label = label;
        this.value = value;
        this.source = source;
        this.weight = weight;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.items = items;
        this.count = count;
        this.ratio = ratio;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any field comparison.
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and returns false, and because the class is final no
        // subclass can compare equal.
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        FlagValue feedItemValue = (FlagValue) obj;
        if (!Objects2.areEqual(this.name, feedItemValue.name)) {
            return false;
        }
        if (!Objects2.areEqual(label, feedItemValue.label)) {
            return false;
        }
        if (!Objects2.areEqual(value, feedItemValue.value)) {
            return false;
        }
        // source is compared by reference, not with equals, so two distinct AmountCurrency objects
        // that are equal() still make the records unequal.
        if (this.source != feedItemValue.source) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.weight, feedItemValue.weight) != 0) {
            return false;
        }
        if (this.startTime != feedItemValue.startTime) {
            return false;
        }
        if (this.endTime != feedItemValue.endTime) {
            return false;
        }
        if (this.enabled != feedItemValue.enabled) {
            return false;
        }
        if (!Objects2.areEqual(this.items, feedItemValue.items)) {
            return false;
        }
        if (this.count != feedItemValue.count) {
            return false;
        }
        if (Double.compare(this.ratio, feedItemValue.ratio) != 0) {
            return false;
        }
        if (!Objects2.areEqual(this.tags, feedItemValue.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name can be dereferenced directly because the constructor checked it.
        int result = name.hashCode() * 31;
        result = StringTables.hashMixString(label, result, 31);
        result = StringTables.hashMixString(value, result, 31);
        // source is folded in before weight within one call, keeping the same order as equals.
        result = j_2.e(weight, (result + source.hashCode()) * 31, 31);
        result = StringTables.hashMixLong(startTime, result, 31);
        result = StringTables.hashMixLong(endTime, result, 31);
        // The flag adds 1 or 0 before scaling; a running value of 10 with enabled true becomes (10
        // + 1) * 31 = 341.
        result = (result + (enabled ? 1 : 0)) * 31;
        result = StringTables.hashMixList(items, result, 31);
        result = StringTables.hashMixLong(count, result, 31);
        result = j_2.e(ratio, result, 31);
        // tags is added last without a further multiply by 31.
        return result + tags.hashCode();
    }

    /**
     * The overrides return fields directly; startTime, count, weight, ratio and tags have no
     * accessor among them.
     */
    @Override
    public final AmountCurrency k() {
        return this.source;
    }

    @Override
    public final String l() {
        return this.name;
    }

    @Override
    public final String m() {
        return this.label;
    }

    @Override
    public final long n() {
        return this.endTime;
    }

    @Override
    public final boolean o() {
        return this.enabled;
    }

    @Override
    public final String q() {
        return this.value;
    }

    @Override
    public final String toString() {
        // The builder starts with a prefix text, then name; each later step appends a decoded
        // separator followed by its field.
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("",
                (short) (SeedProvider.getSeedInt() ^ 0xffffe9f4))).append(name)
                .append(ProbeUtil.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xfffff0e1))).append(label);

        // Each separator uses its own key and shift, so every decoding loop below applies a
        // different formula.
        short valueKey = (short) (RandomSource.nextInt2() ^ 0xffff99be);
        int valueSeed = RandomSource.nextInt2();
        short valueShift = (short) ((valueSeed | 0xffffa5f7) & (~valueSeed | ~-23049));
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int current = valueCursor.next();
            CharCodec codec = CharCodec.of(current);
            // Subtracts key plus position, then adds the shift; with key 4, shift 1 and position
            // 2, a code drops by 5.
            valueChars[valueLength] = codec.encode(codec.decode(current) - (valueKey + valueLength) + valueShift);
            valueLength++;
        }
        builder.append(new String(valueChars, 0, valueLength)).append(value);

        int sourceSeed = PcgRandom.getInt();
        // This decoder takes two keys, both built from separate PcgRandom draws.
        builder.append(ByteOps.decodeChars("",
                (short) (~-8323 & sourceSeed | ~sourceSeed & ~0x2082), (short) (PcgRandom.getInt() ^ 0xffff954a))).append(source);

        short weightKey = (short) (SeedSourceF.getHash() ^ 0xfffff6ce);
        int weightSeed = SeedSourceF.getHash();
        builder.append(ByteStreams.decodeStringWithKey("", weightKey,
                (short) ((weightSeed | 0xffffd938) & (~weightSeed | ~-9928)))).append(weight);

        int startSeed = MersenneRandom.nextInt();
        short startKey = (short) ((startSeed | 0xffffa6db) & (~startSeed | ~-22821));
        int[] startChars = new int["".length()];
        CharCursor startCursor = new CharCursor("");
        int startLength = 0;
        while (startCursor.hasNext()) {
            int current = startCursor.next();
            CharCodec codec = CharCodec.of(current);
            // Only key plus position is subtracted here, with no extra shift.
            startChars[startLength] = codec.encode(codec.decode(current) - (startKey + startLength));
            startLength++;
        }
        builder.append(new String(startChars, 0, startLength)).append(startTime);

        short endKey = (short) (MersenneRandom.nextInt() ^ 0xffff994b);
        int endSeed = MersenneRandom.nextInt();
        short endShift = (short) ((endSeed | 0xffffedde) & (~endSeed | ~-4642));
        int[] endChars = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int current = endCursor.next();
            CharCodec codec = CharCodec.of(current);
            // Unlike the value separator, the shift is subtracted as well as key plus position.
            endChars[endLength] = codec.encode(codec.decode(current) - (endKey + endLength) - endShift);
            endLength++;
        }
        builder.append(new String(endChars, 0, endLength)).append(endTime);

        short enabledKey = (short) (MersenneRandom.nextInt() ^ 0xfffff6c2);
        int[] enabledChars = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;
        while (enabledCursor.hasNext()) {
            int current = enabledCursor.next();
            CharCodec codec = CharCodec.of(current);
            // The key is counted three times; with key 2 at position 1, a code drops by 7.
            enabledChars[enabledLength] = codec.encode(codec.decode(current) - (enabledKey + enabledKey + enabledKey + enabledLength));
            enabledLength++;
        }
        builder.append(new String(enabledChars, 0, enabledLength)).append(enabled)
                .append(LibraryLocator.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffa240))).append(items);

        int countSeed = SeedSourceF.getHash();
        builder.append(NetProbe.decodeString("",
                (short) ((countSeed | 0xffffaee8) & (~countSeed | ~-20760)))).append(count);

        int ratioSeed = SeedSourceD.getSeed();
        short ratioKey = (short) (~-27349 & ratioSeed | ~ratioSeed & ~0x6ad4);
        int[] ratioChars = new int["".length()];
        CharCursor ratioCursor = new CharCursor("");
        int ratioLength = 0;
        while (ratioCursor.hasNext()) {
            int current = ratioCursor.next();
            CharCodec codec = CharCodec.of(current);
            ratioChars[ratioLength] = codec.encode(ratioKey + ratioLength + codec.decode(current));
            ratioLength++;
        }
        builder.append(new String(ratioChars, 0, ratioLength)).append(ratio);

        int tagsSeed = SlotStore.getHashSize();
        // Only the tags separator is appended here; appendAndFinish adds tags and the closing
        // text.
        builder.append(StringCoder.decodeString("",
                (short) (~16736 & tagsSeed | ~tagsSeed & 0x4160)));

        short closingKey = (short) (SeedSourceD.getSeed() ^ 0xffffcb8b);
        int closingSeed = SeedSourceD.getSeed();
        short closingStep = (short) (~-3844 & closingSeed | ~closingSeed & ~0xf03);
        int[] closingChars = new int["".length()];
        CharCursor closingCursor = new CharCursor("");
        int closingLength = 0;
        while (closingCursor.hasNext()) {
            int current = closingCursor.next();
            CharCodec codec = CharCodec.of(current);
            // The amount removed is position times step XORed with the key; with step 2, key 1 and
            // position 3, (6 ^ 1) = 7 is subtracted.
            closingChars[closingLength] = codec.encode(codec.decode(current) - ((closingLength * closingStep) ^ closingKey));
            closingLength++;
        }
        // The string returned is whatever appendAndFinish produces from the builder, tags and
        // closing text.
        return StringTables.appendAndFinish(builder, tags, new String(closingChars, 0, closingLength));
    }

    /**
     * Returns the stored list itself, so callers that change it change this record too.
     */
    public final List getItems() {
        return this.items;
    }
}
