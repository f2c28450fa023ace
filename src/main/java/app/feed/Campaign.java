/*
 * Holds one immutable campaign entry of the feed. The constructor checks id, title and subtitle
 * for null, then stores all thirteen values in final fields that the accessors read back. equals,
 * hashCode and toString all walk the fields in the same order: id, title, subtitle, currency,
 * amount, startTime, enabled, endTime, items, limit, position, highlighted, owner. A field added
 * to one of them has to go into equals and hashCode together so that equal objects keep hashing
 * alike. toString rebuilds each label at run time from seed-derived keys and a per-character loop,
 * then appends the matching field. Much of the arithmetic is written as bit identities: (a & b) +
 * (a | b) and the XOR-with-shifted-carry loop both equal plain a + b.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import app.util3.Objects2;
import keys.AmountCurrency;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StepDecoder;
import app.reflect2.StringDecoder;
import app.compose.screens.StringTables;

/**
 * Declared final, so the instanceof test in equals cannot meet a subclass that adds fields and
 * breaks symmetry.
 */
public final class Campaign extends FeedItemBase {
    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * Compared by identity in equals but hashed through hashCode(), so hashCode needs it non-null.
     */
    public final AmountCurrency currency;
    public final double amount;
    public final long startTime;
    public final boolean enabled;
    public final long endTime;
    /**
     * Raw List holding the ArrayList passed to the constructor without a copy, so changes made
     * through it show up in equals, hashCode and toString.
     */
    public final List items;
    /**
     * Nullable: hashCode maps null to 0, and equals compares it through Objects2.areEqual rather
     * than calling a method on it.
     */
    public final Long limit;
    public final int position;
    public final boolean highlighted;
    /**
     * Like currency, matched by identity in equals and dereferenced in hashCode.
     */
    public final Owner2 owner;

    public Campaign(double amount, int position, long startTime, long endTime, AmountCurrency currency, Owner2 owner,
                    Long limit, String id, String title, String subtitle, ArrayList items,
                    boolean enabled, boolean highlighted) {
        super();
        // Each non-null check carries an obfuscated parameter name.
        int seed0 = SeedSourceF.getSeedValue();
        // Truncated to 16 bits; (C & s) | (~s & ~C) with C = ~-22448 = 0x57af is the complement of
        // s XOR C, so the key follows whatever SeedSourceF returns.
        short key0 = (short) (~-22448 & seed0 | ~seed0 & ~0x57af);
        // The array is sized to the source length and the loop writes one entry per character, so
        // index0 ends equal to the number of codes used for the message.
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int index0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int offset = key0 + index0;
            // (offset & value) + (offset | value) equals offset + value; for example offset 5 and
            // value 3 give 1 + 7 = 8, so each code is the character value plus key0 plus its
            // position.
            codes0[index0] = codec.transform((offset & value) + (offset | value));
            // Increments by one: (i & 1) + (i | 1) is i + 1; for example i = 2 gives 0 + 3.
            index0 = (index0 & 1) + (index0 | 1);
        }
        Objects2.checkNotNull(id, new String(codes0, 0, index0));
        int seed1 = SeedSourceD.getSeedValue();
        // (s | C) & (~s | ~C) reduces to s XOR C, here with C = 0xfffffe6c, before truncation to a
        // short.
        short key1 = (short) ((seed1 | 0xfffffe6c) & (~seed1 | ~-404));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int doubled = key1;
            int carry = key1;
            // XOR gives the sum without carries and the shifted AND gives the carries; repeating
            // until no carry is left adds key1 to itself, so doubled ends as 2 * key1. Tracing 6 +
            // 3 gives 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            int total = (doubled & index1) + (doubled | index1);
            while (value != 0) {
                int next = total ^ value;
                value = (total & value) << 1;
                total = next;
            }
            // The code written is value + 2 * key1 + index1, passed through the codec chosen for
            // that character.
            codes1[index1] = codec.transform(total);
            index1 = (index1 & 1) + (index1 | 1);
        }
        Objects2.checkNotNull(title, new String(codes1, 0, index1));
        // Both keys are SeedSourceF values XORed with their own constants, and Java evaluates them
        // before checkNotNull is entered.
        Objects2.checkNotNull(subtitle, IntegrityChecker.decodeString("", (short) (SeedSourceF.getSeedValue() ^ 0xffff8a27),
                (short) (SeedSourceF.getSeedValue() ^ 0xffff8ccd)));
        // Only id, title and subtitle are checked; currency, owner, items and limit are stored
        // exactly as passed.
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.currency = currency;
        this.amount = amount;
        this.startTime = startTime;
        this.enabled = enabled;
        this.endTime = endTime;
        this.items = items;
        this.limit = limit;
        this.position = position;
        this.highlighted = highlighted;
        this.owner = owner;
    }

    /**
     * Stops at the first differing field, in the same order hashCode mixes them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Campaign)) {
            return false;
        }
        Campaign other = (Campaign) obj;
        String otherId = other.id;
        if (!Objects2.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Objects2.areEqual(title, other.title)) {
            return false;
        }
        if (!Objects2.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        // Uses != rather than equals, so currencies match only when they are the same object.
        if (currency != other.currency) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(amount, other.amount) != 0) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (!Objects2.areEqual(items, other.items)) {
            return false;
        }
        if (!Objects2.areEqual(limit, other.limit)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (highlighted != other.highlighted) {
            return false;
        }
        // owner, like currency, is matched by identity.
        return owner == other.owner;
    }

    /**
     * Builds a running total that is multiplied by 31 before each field is added; the StringTables
     * helpers and j_2.e receive the running total and 31 as arguments. id, currency and owner are
     * dereferenced directly, so the result relies on them being non-null.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int titleHash = StringTables.hashMixString(this.title, result, 31);
        int subtitleHash = StringTables.hashMixString(subtitle, titleHash, 31);
        int currencyHash = currency.hashCode();
        // (c & s) + (c | s) is c + s, so the amount helper receives (currencyHash + subtitleHash)
        // * 31 as its running total.
        int amountHash = com.launchdarkly.sdk.android.j_2.e(this.amount,
                ((currencyHash & subtitleHash) + (currencyHash | subtitleHash)) * 31, 31);
        int startHash = StringTables.hashMixLong(startTime, amountHash, 31);
        int highlightedBit = 1;
        // true contributes 1 and false 0; the loop below adds this bit to startHash before the
        // next multiplication by 31.
        int enabledBit = this.enabled ? 1 : 0;
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        // The loops below add with carry propagation.
        while (enabledBit != 0) {
            int sum = startHash ^ enabledBit;
            enabledBit = (startHash & enabledBit) << 1;
            startHash = sum;
        }
        int endHash = StringTables.hashMixLong(endTime, startHash * 31, 31);
        int itemsHash = StringTables.hashMixObject(items, endHash, 31);
        Long limitValue = limit;
        int limitHash;
        // A null limit contributes 0, and the loop below then exits at once and leaves itemsHash
        // unchanged.
        if (limitValue == null) {
            limitHash = 0;
        } else {
            limitHash = limitValue.hashCode();
        }
        while (limitHash != 0) {
            int sum = itemsHash ^ limitHash;
            limitHash = (itemsHash & limitHash) << 1;
            itemsHash = sum;
        }
        int positionHash = StringTables.hashMixInt(position, itemsHash * 31, 31);
        int highlightedFlag = this.highlighted ? 1 : 0;
        // highlightedBit starts at 1 and is cleared only when highlighted is false, giving the
        // same 1 or 0 outcome as enabledBit by the opposite route.
        if (highlightedFlag == 0) {
            highlightedBit = highlightedFlag;
        }
        while (highlightedBit != 0) {
            int sum = positionHash ^ highlightedBit;
            highlightedBit = (positionHash & highlightedBit) << 1;
            positionHash = sum;
        }
        // The final loop adds positionHash * 31 to owner.hashCode(), so the result is ownerHash +
        // 31 * positionHash, with int overflow wrapping as in ordinary addition.
        int shifted = positionHash * 31;
        int ownerHash = owner.hashCode();
        while (shifted != 0) {
            int sum = ownerHash ^ shifted;
            shifted = (ownerHash & shifted) << 1;
            ownerHash = sum;
        }
        return ownerHash;
    }

    /**
     * Each of these six accessors returns its stored field unchanged.
     */
    @Override
    public final AmountCurrency getCurrency() {
        return currency;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final long getEndTime() {
        return endTime;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Starts from a decoded prefix, then appends a decoded label before each field and one more
     * decoded piece after owner. Every label is rebuilt on each call, so the text depends on what
     * the seed sources return at that moment.
     */
    @Override
    public final String toString() {
        // Field labels are decoded from obfuscated strings.
        int seed0 = SeedProvider.getSeedInt();
        short key0 = (short) (~26201 & seed0 | ~seed0 & 0x6659);
        // step0 scales the position: the carry loop makes the offset for character i equal to i *
        // step0 + key0.
        short step0 = (short) (SeedProvider.getSeedInt() ^ 0x6335);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int index0 = 0;
        while (cursor0.hasNext()) {
            int ch = cursor0.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // mask cycles through ShortTable.values by position modulo the table length, so labels
            // longer than the table reuse its entries.
            short mask = ShortTable.values[index0 % ShortTable.values.length];
            int offset = index0 * step0;
            int carry = key0;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            // Each code is value - (mask XOR (i * step0 + key0)).
            codes0[index0] = codec.transform(value - (mask ^ offset));
            index0++;
        }
        String prefix = new String(codes0, 0, index0);
        StringBuilder builder = new StringBuilder(prefix).append(id);
        // Two separate PcgRandom calls feed the two keys of decodePair; if each call yields a new
        // value, swapping these lines swaps the keys.
        int seed1 = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        StringBuilder builder1 = builder.append(StringDecoder.decodePair("",
                (short) (~-18955 & seed1 | ~seed1 & ~0x4a0a), (short) ((seed2 | 0xffff8d38) & (~seed2 | ~-29384)))).append(title);
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffba3d);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // sum starts at 2 * key2, and the loops add key2 once more, then index2, then value,
            // giving value + 3 * key2 + index2; for example key 1, index 2 and value 10 give 15.
            int sum = key2 + key2;
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = index2;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes2[index2] = codec.transform(sum);
            // Adding 1 through the carry loop is the same step as index2++.
            int one = 1;
            while (one != 0) {
                int next = index2 ^ one;
                one = (index2 & one) << 1;
                index2 = next;
            }
        }
        StringBuilder builder2 = builder1.append(new String(codes2, 0, index2)).append(subtitle);
        int seed3 = SlotStore.getIntHashSeed();
        StringBuilder builder3 = builder2.append(OffsetDecoder.decode("",
                (short) ((seed3 | 0xffffcafc) & (~seed3 | ~-13572)))).append(currency);
        short key4 = (short) (RandomSource2.nextInt() ^ 0xffffdd28);
        int seed4 = RandomSource2.nextInt();
        short step4 = (short) (~-11330 & seed4 | ~seed4 & ~0x2c41);
        int[] codes4 = new int[""
                .length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The code for character i is key4 + i + value + step4, built from three additions
            // written in carry or (a & b) + (a | b) form.
            int sum = key4;
            int carry = index4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int total = (sum & value) + (sum | value);
            int stepCarry = step4;
            while (stepCarry != 0) {
                int next = total ^ stepCarry;
                stepCarry = (total & stepCarry) << 1;
                total = next;
            }
            codes4[index4] = codec.transform(total);
            index4 = (index4 & 1) + (index4 | 1);
        }
        StringBuilder builder4 = builder3.append(new String(codes4, 0, index4)).append(this.amount);
        short key5 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe24b);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // doubled becomes 2 * key5, so each code is value - (2 * key5 + index5).
            int doubled = key5;
            int carry = key5;
            while (carry != 0) {
                int next = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = next;
            }
            codes5[index5] = codec.transform(value - (doubled + index5));
            int one = 1;
            while (one != 0) {
                int next = index5 ^ one;
                one = (index5 & one) << 1;
                index5 = next;
            }
        }
        // After startTime comes a label from ShiftDecoder and then enabled; that label has no
        // inline loop.
        StringBuilder builder5 = builder4.append(new String(codes5, 0, index5)).append(startTime)
                .append(ShiftDecoder.decode("",
                (short) (RandomSource2.nextInt() ^ 0xffffe807))).append(enabled);
        short key6 = (short) (RandomSource2.nextInt() ^ 0xffffb139);
        int seed6 = RandomSource2.nextInt();
        short step6 = (short) ((seed6 | 0xffffdc93) & (~seed6 | ~-9069));
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is value - (key6 + i) + step6, with key6 and step6 taken from two
            // consecutive RandomSource2 calls.
            codes6[index6] = codec.transform(codec.measure(ch) - (key6 + index6) + step6);
            int one = 1;
            while (one != 0) {
                int next = index6 ^ one;
                one = (index6 & one) << 1;
                index6 = next;
            }
        }
        StringBuilder builder6 = builder5.append(new String(codes6, 0, index6)).append(endTime);
        short key7 = (short) (MersenneRandom.nextInt() ^ 0xffffe625);
        int seed7 = MersenneRandom.nextInt();
        short step7 = (short) ((seed7 | 0xffffe47e) & (~seed7 | ~-7042));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int offset = key7 + index7;
            // Each code is key7 + i + value - step7, with the addition written as (a & b) + (a |
            // b).
            codes7[index7] = codec.transform((offset & value) + (offset | value) - step7);
            index7++;
        }
        StringBuilder builder7 = builder6.append(new String(codes7, 0, index7)).append(items);
        int seed8 = SeedSourceD.getSeedValue();
        int seed9 = SeedSourceD.getSeedValue();
        StringBuilder builder8 = builder7.append(StepDecoder.decode("",
                (short) (~-16723 & seed8 | ~seed8 & ~0x4152), (short) ((seed9 | 0xffffcc6a) & (~seed9 | ~-13206)))).append(limit);
        int seed10 = RandomSource2.nextInt();
        short key10 = (short) (~-31558 & seed10 | ~seed10 & ~0x7b45);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int index10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is value - (key10 + i), the sum again written as (a & b) + (a | b).
            codes10[index10] = codec.transform(codec.measure(ch) - ((key10 & index10) + (key10 | index10)));
            index10 = (index10 & 1) + (index10 | 1);
        }
        StringBuilder builder9 = builder8.append(new String(codes10, 0, index10)).append(position);
        short key11 = (short) (SeedProvider.getSeedInt() ^ 0x18bf);
        short step11 = (short) (SeedProvider.getSeedInt() ^ 0x7200);
        int[] codes11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Same pattern as the previous label, with step11 also subtracted: value - (key11 + i)
            // - step11.
            codes11[index11] = codec.transform(codec.measure(ch) - ((key11 & index11) + (key11 | index11)) - step11);
            index11++;
        }
        StringBuilder builder10 = builder9.append(new String(codes11, 0, index11)).append(highlighted);
        int seed12 = SeedSourceF.getSeedValue();
        StringBuilder builder11 = builder10.append(StringDecoder.decodeSingle("",
                (short) ((seed12 | 0xfffffbcd) & (~seed12 | ~-1075)))).append(owner);
        short key13 = (short) (RandomSource2.nextInt() ^ 0xffff8480);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int index13 = 0;
        while (cursor13.hasNext()) {
            int ch = cursor13.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // This last piece XORs the key with the position instead of adding them: value -
            // (key13 ^ i).
            codes13[index13] = codec.transform(codec.measure(ch) - (key13 ^ index13));
            index13++;
        }
        // The trailing decoded piece closes the text after owner.
        return builder11.append(new String(codes13, 0, index13)).toString();
    }

    public final List getItems() {
        return items;
    }
}
