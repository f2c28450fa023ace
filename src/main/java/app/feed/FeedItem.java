/*
 * Holds one immutable feed entry with fifteen fields: texts, a kind, a score, flags, times, a list
 * of items, a rank and ordering values. Six of these fields are exposed through overridden
 * accessors. The constructor null-checks only title, subtitle and url, then stores every argument
 * as given, keeping the same list reference it received. equals compares all fifteen fields, and
 * hashCode folds them in the same order with a multiplier of 31. toString writes each field after
 * a label built at call time and finishes through FormatHelper with the priority.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import keys.AmountCurrency;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.account5.FormatHelper;

import app.util3.Objects2;

public final class FeedItem extends FeedItemBase {
    public final String title;
    public final String subtitle;
    public final String url;
    public final AmountCurrency kind;
    public final double score;
    public final boolean enabled;
    public final long timestamp;
    public final long duration;
    /**
     * Holds the same ArrayList passed to the constructor, so later changes to that list show
     * through this item and alter its equals and hashCode results.
     */
    public final List items;
    /**
     * This is the only boxed field; it may be null, and hashCode maps null to 0.
     */
    public final Long rank;
    public final int position;
    public final boolean hidden;
    public final Owner2 source;
    public final boolean flagged;
    public final int priority;

    /**
     * Only the first three arguments are checked; the rest are stored unchecked.
     */
    public FeedItem(String titleText, String subtitleText, String linkUrl, AmountCurrency contentKind, double rating, boolean active, long createdAtTime, long durationMillis, ArrayList itemSequence, Long ranking, int orderIndex, boolean collapsed, Owner2 sourceEnum, boolean pinned, int weight) {
        super();
        // The title check names its argument through ReflectiveUtils, with a key from this seed.
        int hashSeed = SlotStore.getIntHashSeed();
        Objects2.checkNotNull(titleText, ReflectiveUtils.decodeString("", (short) (hashSeed ^ -22179)));
        // decode the parameter name used in the null check
        short subtitleKey = (short) (RandomSource.nextInt2() ^ -10822);
        int[] tmpContent = new int["".length()];
        CharCursor stringIterator = new CharCursor("");
        int tmpOffset = 0;
        while (stringIterator.hasNext()) {
            int code = stringIterator.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int offset = cipher.measure(code);
            // Adds the key XOR the index; with a key of 4, positions 0, 1 and 2 add 4, 5 and 6.
            tmpContent[tmpOffset] = cipher.transform((subtitleKey ^ tmpOffset) + offset);
            tmpOffset++;
        }
        Objects2.checkNotNull(subtitleText, new String(tmpContent, 0, tmpOffset));
        short urlKey = (short) (SeedProvider.getSeedInt() ^ 25210);
        int[] dest2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int urlLength = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec charCodec3 = CharCodec.forCode(code);
            int measured = charCodec3.measure(code);
            // Adds the key plus the index, so each position shifts one step further than the last.
            dest2[urlLength] = charCodec3.transform(urlKey + urlLength + measured);
            urlLength++;
        }
        Objects2.checkNotNull(linkUrl, new String(dest2, 0, urlLength));
        // Assignments start only after the three checks.
        this.title = titleText;
        this.subtitle = subtitleText;
        this.url = linkUrl;
        this.kind = contentKind;
        this.score = rating;
        this.enabled = active;
        this.timestamp = createdAtTime;
        this.duration = durationMillis;
        this.items = itemSequence;
        this.rank = ranking;
        this.position = orderIndex;
        this.hidden = collapsed;
        this.source = sourceEnum;
        this.flagged = pinned;
        this.priority = weight;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedItem)) return false;
        FeedItem feedItem = (FeedItem)object;
        if (!Objects2.areEqual(this.title, feedItem.title)) return false;
        if (!Objects2.areEqual(this.subtitle, feedItem.subtitle)) return false;
        if (!Objects2.areEqual(this.url, feedItem.url)) return false;
        // kind and source are compared by reference.
        if (this.kind != feedItem.kind) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.score, feedItem.score) != 0) return false;
        if (this.enabled != feedItem.enabled) return false;
        if (this.timestamp != feedItem.timestamp) return false;
        if (this.duration != feedItem.duration) return false;
        // items and rank may be null, so they go through Objects2.areEqual rather than a direct
        // equals call.
        if (!Objects2.areEqual(this.items, feedItem.items)) return false;
        if (!Objects2.areEqual(this.rank, feedItem.rank)) return false;
        if (this.position != feedItem.position) return false;
        if (this.hidden != feedItem.hidden) return false;
        if (this.source != feedItem.source) return false;
        if (this.flagged != feedItem.flagged) return false;
        return this.priority == feedItem.priority;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31, either before the helper call or inside
        // it, following the field order used in equals.
        int result = this.title.hashCode() * 31;
        result = StringTables.hashString(this.subtitle, result, 31);
        result = StringTables.hashString(this.url, result, 31);
        result = (this.kind.hashCode() + result) * 31;
        // The score is folded in by an external helper with the same multiplier.
        result = com.launchdarkly.sdk.android.j_2.e(this.score, result, 31);
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = StringTables.hashLong(this.timestamp, result, 31);
        result = StringTables.hashLong(this.duration, result, 31);
        result = StringTables.hashList(this.items, result, 31);
        Long rankValue = this.rank;
        // A null rank adds 0; the multiply by 31 for this step happens in the next call's
        // argument.
        result += rankValue == null ? 0 : rankValue.hashCode();
        result = StringTables.hashInt(this.position, result * 31, 31);
        result = (result + (this.hidden ? 1 : 0)) * 31;
        result = (this.source.hashCode() + result) * 31;
        result += this.flagged ? 1 : 0;
        // The last field is added without a further multiply, which closes the chain.
        return Integer.hashCode(this.priority) + result * 31;
    }

    /**
     * Exposes kind through the inherited accessor.
     */
    @Override
    public final AmountCurrency k() {
        return this.kind;
    }

    /**
     * Returns the stored list itself, so callers can change the item's contents.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final String m() {
        return this.subtitle;
    }

    @Override
    public final long n() {
        return this.duration;
    }

    @Override
    public final String q() {
        return this.url;
    }

    @Override
    public final String l() {
        return this.title;
    }

    @Override
    public final boolean o() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        // each field label is decoded at runtime before being appended
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ -19555);
        int[] dest = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int prefixLength = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int offset = cipher.measure(code);
            dest[prefixLength] = cipher.transform(prefixKey + prefixKey + prefixLength + offset);
            prefixLength++;
        }
        StringBuilder result = new StringBuilder(new String(dest, 0, prefixLength)).append(this.title);
        short subtitleBase = (short) (SeedProvider.getSeedInt() ^ 19274);
        short subtitleStep = (short) (SeedProvider.getSeedInt() ^ 7602);
        int[] dest1 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int subtitleLength = 0;
        while (charCursor3.hasNext()) {
            int code = charCursor3.nextChar();
            CharCodec cipher1 = CharCodec.forCode(code);
            int offset2 = cipher1.measure(code);
            // Subtracts the index times the step, XOR the base, as in the FeedAttribute value
            // label.
            dest1[subtitleLength] = cipher1.transform(offset2 - ((subtitleLength * subtitleStep) ^ subtitleBase));
            subtitleLength++;
        }
        result.append(new String(dest1, 0, subtitleLength)).append(this.subtitle);
        short urlBase = (short) (SeedSourceD.getSeed() ^ -6091);
        short urlStep = (short) (SeedSourceD.getSeed() ^ -29713);
        int[] dest22 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int urlLength = 0;
        while (charCursor4.hasNext()) {
            int code = charCursor4.nextChar();
            CharCodec cipher2 = CharCodec.forCode(code);
            int offset3 = cipher2.measure(code);
            // A per-position mask is read from ShortTable; the modulo wraps, so indexes past the
            // table length reuse its entries from the start.
            short mask = ShortTable.table[urlLength % ShortTable.table.length];
            // With step 2, base 1 and a mask of 0, position 3 subtracts 3*2+1 = 7; a nonzero mask
            // is XORed into that sum first.
            dest22[urlLength] = cipher2.transform(offset3 - ((urlLength * urlStep + urlBase) ^ mask));
            urlLength++;
        }
        result.append(new String(dest22, 0, urlLength)).append(this.url);
        short kindBase = (short) (SeedSourceF.getSeed() ^ -2014);
        short kindStep = (short) (SeedSourceF.getSeed() ^ -16314);
        int[] dest32 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int kindLength = 0;
        while (charCursor5.hasNext()) {
            int code = charCursor5.nextChar();
            CharCodec cipher3 = CharCodec.forCode(code);
            int offset4 = cipher3.measure(code);
            // Adds the index times the step, XOR the base, instead of subtracting it.
            dest32[kindLength] = cipher3.transform(((kindLength * kindStep) ^ kindBase) + offset4);
            kindLength++;
        }
        result.append(new String(dest32, 0, kindLength)).append(this.kind);
        // The score and enabled labels come from helper decoders, each with a key from its own
        // seed.
        result.append(FileUtils2.decodeString("", (short) (SeedSourceD.getSeed() ^ -26397))).append(this.score);
        result.append(SignatureUtils.decodeString("", (short) (PcgRandom.getInt() ^ -11929))).append(this.enabled);
        short timestampBase = (short) (SeedSourceF.getSeed() ^ -10577);
        short timestampShift = (short) (SeedSourceF.getSeed() ^ -23576);
        int[] dest5 = new int["".length()];
        CharCursor charCursor6 = new CharCursor("");
        int timestampLength = 0;
        while (charCursor6.hasNext()) {
            int code = charCursor6.nextChar();
            CharCodec cipher4 = CharCodec.forCode(code);
            int offset5 = cipher4.measure(code);
            // Base, shift and index are all added; with base 2 and shift 3, position 0 gains 5 and
            // position 1 gains 6.
            dest5[timestampLength] = cipher4.transform(timestampBase + timestampLength + offset5 + timestampShift);
            timestampLength++;
        }
        result.append(new String(dest5, 0, timestampLength)).append(this.timestamp);
        short durationKey = (short) (SeedSourceD.getSeed() ^ -31253);
        int[] dest6 = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int durationLength = 0;
        while (charCursor7.hasNext()) {
            int code = charCursor7.nextChar();
            CharCodec cipher5 = CharCodec.forCode(code);
            int offset6 = cipher5.measure(code);
            // Subtracts twice the key plus the index.
            dest6[durationLength] = cipher5.transform(offset6 - (durationKey + durationKey + durationLength));
            durationLength++;
        }
        result.append(new String(dest6, 0, durationLength)).append(this.duration);
        short itemsKey = (short) (RandomSource.nextInt2() ^ -4717);
        int[] dest7 = new int["".length()];
        CharCursor charCursor8 = new CharCursor("");
        int itemsLength = 0;
        while (charCursor8.hasNext()) {
            int code = charCursor8.nextChar();
            CharCodec cipher6 = CharCodec.forCode(code);
            int offset7 = cipher6.measure(code);
            short mask = ShortTable.table[itemsLength % ShortTable.table.length];
            // Subtracts the table mask XOR the sum of key and index, combining the offset and
            // table schemes above.
            dest7[itemsLength] = cipher6.transform(offset7 - (mask ^ (itemsKey + itemsLength)));
            itemsLength++;
        }
        result.append(new String(dest7, 0, itemsLength)).append(this.items);
        int rankSeed = RandomSource.nextInt2();
        // rank may be null, in which case StringBuilder.append writes the text null.
        result.append(SignatureUtils.decodeWith("", (short) (rankSeed ^ -5882), (short) (RandomSource.nextInt2() ^ -159))).append(this.rank);
        short positionFirst = (short) (RandomSource2.nextInt() ^ -18358);
        int positionSeed = RandomSource2.nextInt();
        // The position label's first key is taken straight from one seed XOR, and the second from
        // another seed.
        result.append(ByteOps.decodeWith("", positionFirst, (short) (positionSeed ^ -4219))).append(this.position);
        short hiddenBase = (short) (SeedProvider.getSeedInt() ^ 17098);
        short hiddenStep = (short) (SeedProvider.getSeedInt() ^ 4264);
        int[] dest8 = new int["".length()];
        CharCursor charCursor9 = new CharCursor("");
        int hiddenLength = 0;
        while (charCursor9.hasNext()) {
            int code = charCursor9.nextChar();
            CharCodec cipher7 = CharCodec.forCode(code);
            int offset8 = cipher7.measure(code);
            short mask = ShortTable.table[hiddenLength % ShortTable.table.length];
            // Adds the mask XOR the sum of twice the base and the index times the step.
            dest8[hiddenLength] = cipher7.transform((mask ^ (hiddenBase + hiddenBase + hiddenLength * hiddenStep)) + offset8);
            hiddenLength++;
        }
        result.append(new String(dest8, 0, hiddenLength)).append(this.hidden);
        result.append(AppBootstrap.decodeString("", (short) (SeedSourceF.getSeed() ^ -2247))).append(this.source);
        short flaggedBase = (short) (PcgRandom.getInt() ^ -4859);
        short flaggedShift = (short) (PcgRandom.getInt() ^ -5131);
        int[] dest9 = new int["".length()];
        CharCursor charCursor10 = new CharCursor("");
        int flaggedLength = 0;
        while (charCursor10.hasNext()) {
            int code = charCursor10.nextChar();
            CharCodec cipher8 = CharCodec.forCode(code);
            // Subtracts the base plus the index, then the shift.
            dest9[flaggedLength] = cipher8.transform(cipher8.measure(code) - (flaggedBase + flaggedLength) - flaggedShift);
            flaggedLength++;
        }
        result.append(new String(dest9, 0, flaggedLength)).append(this.flagged);
        short priorityKey = (short) (MersenneRandom.nextInt() ^ -4566);
        int[] dest10 = new int["".length()];
        CharCursor charCursor11 = new CharCursor("");
        int priorityLength = 0;
        while (charCursor11.hasNext()) {
            int code = charCursor11.nextChar();
            CharCodec cipher9 = CharCodec.forCode(code);
            int offset9 = cipher9.measure(code);
            // Subtracts three times the key plus the index; with key 1, position 0 subtracts 3 and
            // position 1 subtracts 4.
            dest10[priorityLength] = cipher9.transform(offset9 - (priorityKey + priorityKey + priorityKey + priorityLength));
            priorityLength++;
        }
        // Only the priority label is appended here; its value is handed to FormatHelper below.
        result.append(new String(dest10, 0, priorityLength));
        // The builder, priority and closing text go to FormatHelper.finishWithInt, which produces
        // the returned string.
        int weight = this.priority;
        short suffixKey = (short) (PcgRandom.getInt() ^ -1243);
        int[] dest12 = new int["".length()];
        CharCursor charCursor12 = new CharCursor("");
        int suffixLength = 0;
        while (charCursor12.hasNext()) {
            int code = charCursor12.nextChar();
            CharCodec cipher10 = CharCodec.forCode(code);
            // Subtracts the index XOR the key.
            dest12[suffixLength] = cipher10.transform(cipher10.measure(code) - (suffixLength ^ suffixKey));
            suffixLength++;
        }
        return FormatHelper.finishWithInt(result, weight, new String(dest12, 0, suffixLength));
    }

}
