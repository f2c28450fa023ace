/*
 * Holds one postal address as an immutable value with two flags and eight string fields, and gives
 * it value semantics. The constructor rejects null for seven of the string arguments, building
 * each error message at run time from a key mixed from a seed source, then stores every argument
 * as given. equals and hashCode both walk the fields in declaration order, so as long as combine
 * is deterministic, instances that compare equal hash alike. toString interleaves run-time built
 * labels with each field value and hands the builder, the verified flag and a closing label to an
 * external helper for the final string.
 */
package app.address;

import app.account3.ComposeUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import reflect2.OffsetDecoder;
import reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import reflect2.StringDecoder;
import reflect2.TableDecoder;
import app.compose.screens.StringTables;
import app.util3.Objects2;

/**
 * Immutable value type: all ten fields are final and public, and each is assigned once in the
 * constructor.
 */
public final class AddressDetails extends ComposeUtils {
    public final boolean primary;
    public final String line1;
    public final String line2;
    public final String city;
    public final String region;
    public final String postalCode;
    public final String countryCode;
    public final String county;
    public final String recipient;
    public final boolean verified;

    public AddressDetails(boolean primary, String line1, String line2, String city, String region, String postalCode, String countryCode, String county, String recipient, boolean verified) {
        super();
        // Parameter null checks; the messages are decoded at runtime.
        int seed1 = SeedSourceF.nextHash();
        // The first key is seed1 XOR 0xffffc924 in and/or/not form, since (s | K) & (~s | ~K)
        // equals s ^ K. A null line1 fails here, before any field is set.
        Objects2.checkNotNullParameter(line1, StringDecoder.decodeWithKeys("", (short) ((seed1 | 0xffffc924) & (~seed1 | ~-14044)), (short) (SeedSourceF.nextHash() ^ 0xffffce57)));
        short key1 = (short) (SeedProvider.getSeedInt() ^ 0x5b29);
        int seed2 = SeedProvider.getSeedInt();
        // ~102 & s | ~s & 0x66 is another XOR form, because 0x66 is 102, so step1 is seed2 ^ 102.
        short step1 = (short) (~102 & seed2 | ~seed2 & 0x66);
        // The output array has one slot per input char, and index1 counts the chars decoded so
        // far, so new String below takes exactly that many.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Each char is shifted by index times step XOR key and added through (a & b) + (a |
            // b), which equals a + b; for offset 5 and value 3 that is 1 + 7 = 8.
            int offset = index1 * step1 ^ key1;
            codes1[index1] = codec.transform((offset & value) + (offset | value));
            int increment = 1;
            // Adds 1 to index1 without using +. XOR gives the sum bits and the shifted AND gives
            // the carry, repeated until no carry is left; from 3 this goes to 2 with carry 2, then
            // 0 with carry 4, then 4.
            while (increment != 0) {
                int next = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = next;
            }
        }
        Objects2.checkNotNullParameter(line2, new String(codes1, 0, index1));
        int seed3 = SlotStore.getIntHashSeed();
        Objects2.checkNotNullParameter(city, ShiftDecoder.decode("", (short) ((seed3 | 0xfffff6e7) & (~seed3 | ~-2329))));
        short key2 = (short) (PcgRandom.getInt() ^ 0xffffe354);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // The table is indexed modulo its length, so any index maps to a valid slot.
            short mask = ShortTable.table[index2 % ShortTable.table.length];
            // doubled is 2 * key2, since x & x and x | x are both x; shifted is then doubled +
            // index2.
            int doubled = (key2 & key2) + (key2 | key2);
            int shifted = (doubled & index2) + (doubled | index2);
            codes2[index2] = codec.transform((~shifted & mask | ~mask & shifted) + value);
            // (i & 1) + (i | 1) is i + 1; for i = 2 that is 0 + 3 = 3.
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.checkNotNullParameter(region, new String(codes2, 0, index2));
        short key3 = (short) (SeedSourceD.getSeed() ^ 0xffffe75d);
        int seed4 = SeedSourceD.getSeed();
        // ~-10571 is 0x294a and ~0x294a is -10571, so the second key is seed4 XOR -10571 in
        // and/or/not form.
        Objects2.checkNotNullParameter(postalCode, PairDecoder.decode("", key3, (short) (~-10571 & seed4 | ~seed4 & ~0x294a)));
        Objects2.checkNotNullParameter(county, TableDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffd81a)));
        int seed5 = SeedProvider.getSeedInt();
        short key4 = (short) (~26791 & seed5 | ~seed5 & 0x68a7);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            // sum becomes key4 + index3 through the same XOR-and-carry loop used for the
            // increments.
            int sum = key4;
            int carry = index3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Unlike the region loop, the masked offset is subtracted from the char rather than
            // added.
            codes3[index3] = codec.transform(value - (~sum & mask | ~mask & sum));
            index3 = (index3 & 1) + (index3 | 1);
        }
        Objects2.checkNotNullParameter(recipient, new String(codes3, 0, index3));
        // Fields are assigned only after every check has passed, so a failed check never leaves a
        // half-built object.
        this.primary = primary;
        this.line1 = line1;
        this.line2 = line2;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.county = county;
        this.recipient = recipient;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first. instanceof also rejects null and other types, and because the
        // class is final, no subclass can make equals asymmetric.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressDetails)) {
            return false;
        }
        AddressDetails addressDetails = (AddressDetails) obj;
        // Fields are compared in declaration order and the first mismatch returns false. Strings
        // go through areEqual rather than a direct equals call, and the verified comparison is the
        // final result.
        if (this.primary != addressDetails.primary) {
            return false;
        }
        if (!Objects2.areEqual(this.line1, addressDetails.line1)) {
            return false;
        }
        if (!Objects2.areEqual(this.line2, addressDetails.line2)) {
            return false;
        }
        if (!Objects2.areEqual(this.city, addressDetails.city)) {
            return false;
        }
        if (!Objects2.areEqual(this.region, addressDetails.region)) {
            return false;
        }
        if (!Objects2.areEqual(this.postalCode, addressDetails.postalCode)) {
            return false;
        }
        if (!Objects2.areEqual(this.countryCode, addressDetails.countryCode)) {
            return false;
        }
        if (!Objects2.areEqual(this.county, addressDetails.county)) {
            return false;
        }
        if (!Objects2.areEqual(this.recipient, addressDetails.recipient)) {
            return false;
        }
        return this.verified == addressDetails.verified;
    }

    @Override
    public final int hashCode() {
        // bit ends as 1 when verified is set and 0 otherwise.
        int bit = 1;
        int primaryBit = this.primary ? 1 : 0;
        // The starting value is 31 when primary is set and 0 otherwise. Each string then folds
        // into the running value with multiplier 31, so field order affects the result.
        int e = StringTables.combine(this.line1, (primaryBit != 0 ? 1 : primaryBit) * 31, 31);
        int e2 = StringTables.combine(this.line2, e, 31);
        int e3 = StringTables.combine(this.city, e2, 31);
        int e4 = StringTables.combine(this.region, e3, 31);
        int e5 = StringTables.combine(this.postalCode, e4, 31);
        int e6 = StringTables.combine(this.countryCode, e5, 31);
        int e7 = StringTables.combine(this.county, e6, 31);
        int e8 = StringTables.combine(this.recipient, e7, 31);
        int verifiedBit = this.verified ? 1 : 0;
        if (verifiedBit == 0) {
            bit = verifiedBit;
        }
        // (e8 & bit) + (e8 | bit) equals e8 + bit; for e8 = 10 with verified set that is (10 & 1)
        // + (10 | 1) = 0 + 11 = 11.
        return (e8 & bit) + (e8 | bit);
    }

    @Override
    public final String toString() {
        // Each label is built from the chars of its source using keys taken from a seed source,
        // then appended before the field it precedes, so the output alternates label and value,
        // starting with primary.
        int seed1 = MersenneRandom.nextInt();
        short key1 = (short) ((seed1 | 0xffff8074) & (~seed1 | ~-32652));
        short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff9171);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The char is shifted by key2 - (key1 + index1), so each position gets its own offset.
            codes1[index1] = codec.transform(codec.measure(ch) - (key1 + index1) + key2);
            index1 = (index1 & 1) + (index1 | 1);
        }
        String prefix = new String(codes1, 0, index1);
        StringBuilder builder = new StringBuilder(prefix).append(this.primary);
        short key3 = (short) (PcgRandom.getInt() ^ 0xffffdc8a);
        int seed2 = PcgRandom.getInt();
        short key4 = (short) ((seed2 | 0xffffcc11) & (~seed2 | ~-13295));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The offset is key3 + index2 - key4, with the addition again written in (a & b) + (a
            // | b) form.
            codes2[index2] = codec.transform((key3 & index2) + (key3 | index2) + codec.measure(ch) - key4);
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(this.line1);
        int seed3 = RandomSource2.nextInt();
        short key5 = (short) ((seed3 | 0xffff86d7) & (~seed3 | ~-31017));
        int seed4 = RandomSource2.nextInt();
        short key6 = (short) (~-22871 & seed4 | ~seed4 & ~0x5956);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short mask = ShortTable.table[index3 % ShortTable.table.length];
            // sum starts at 2 * key5 and the carry loop adds index3 * key6. The table mask is then
            // XORed in through (m | s) & (~m | ~s).
            int sum = (key5 & key5) + (key5 | key5);
            int carry = index3 * key6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = (mask | sum) & (~mask | ~sum);
            codes3[index3] = codec.transform((mixed & value) + (mixed | value));
            index3++;
        }
        // Labels here come straight from decoder calls rather than inline loops, chained with the
        // line2 and city values in one expression.
        StringBuilder builder2 = builder1.append(new String(codes3, 0, index3)).append(this.line2)
                .append(StringDecoder.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff985)))
                .append(this.city);
        short key7 = (short) (SlotStore.getIntHashSeed() ^ 0xffffcab5);
        int seed5 = SlotStore.getIntHashSeed();
        short key8 = (short) (~-16176 & seed5 | ~seed5 & ~0x3f2f);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key7;
            int carry = index4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The offset key7 + index4 and then key8 are both subtracted from the char.
            codes4[index4] = codec.transform(value - sum - key8);
            index4++;
        }
        StringBuilder builder3 = builder2.append(new String(codes4, 0, index4)).append(this.region)
                .append(OffsetDecoder.decode("", (short) (SeedSourceF.nextHash() ^ 0xffffe792))).append(this.postalCode)
                .append(MaskDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xfffff8cc))).append(this.countryCode);
        int seed6 = SeedProvider.getSeedInt();
        // (s | 0x8c6) & (~s | ~2246) is s ^ 2246, since 0x8c6 is 2246.
        short key9 = (short) ((seed6 | 0x8c6) & (~seed6 | ~2246));
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Unlike the other loops, this one XORs the index into the key rather than adding it.
            int offset = key9 ^ index5;
            codes5[index5] = codec.transform((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int next = index5 ^ increment;
                increment = (index5 & increment) << 1;
                index5 = next;
            }
        }
        StringBuilder builder4 = builder3.append(new String(codes5, 0, index5)).append(this.county);
        short key10 = (short) (SeedSourceD.getSeed() ^ 0xffffd37c);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int sum = key10;
            int carry = index6;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes6[index6] = codec.transform((sum & value) + (sum | value));
            int increment = 1;
            while (increment != 0) {
                int next = index6 ^ increment;
                increment = (index6 & increment) << 1;
                index6 = next;
            }
        }
        StringBuilder builder5 = builder4.append(new String(codes6, 0, index6)).append(this.recipient);
        int seed7 = SeedProvider.getSeedInt();
        short key11 = (short) ((seed7 | 0x22d5) & (~seed7 | ~8917));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            // Here the char value itself is added to 2 * key11 + index7 by the carry loop, which
            // consumes value down to zero.
            int doubled = (key11 & key11) + (key11 | key11);
            int sum = (doubled & index7) + (doubled | index7);
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes7[index7] = codec.transform(sum);
            index7 = (index7 & 1) + (index7 | 1);
        }
        StringBuilder builder6 = builder5.append(new String(codes7, 0, index7));
        boolean verified = this.verified;
        int seed8 = SeedSourceD.getSeed();
        short key12 = (short) ((seed8 | 0xffffe33a) & (~seed8 | ~-7366));
        short key13 = (short) (SeedSourceD.getSeed() ^ 0xffffec91);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            int step = index8 * key13;
            // The offset is index8 * key13 XOR key12, and it is subtracted from the char.
            codes8[index8] = codec.transform(value - ((step | key12) & (~step | ~key12)));
            int increment = 1;
            while (increment != 0) {
                int next = index8 ^ increment;
                increment = (index8 & increment) << 1;
                index8 = next;
            }
        }
        // The helper receives the builder, which already holds every field except verified,
        // together with verified and the closing label. Its result is returned as the string.
        return com.launchdarkly.sdk.android.j_2.o(builder6, verified, new String(codes8, 0, index8));
    }
}
