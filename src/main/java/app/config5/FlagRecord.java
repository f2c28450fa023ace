/*
 * Holds one immutable record of sixteen public final fields and gives it value semantics on top of
 * Descriptor. The constructor rejects a null key, name, value, reason or ruleId before assigning
 * anything. Each check's message is decoded at run time from masked text, using short keys derived
 * from seed-provider values. equals compares every field in declaration order. hashCode folds the
 * fields into one int in that same order with a factor of 31. toString alternates decoded labels
 * with the field values in that order and closes with a decoded suffix.
 */
package app.config5;

import java.util.ArrayList;
import java.util.List;

import app.core2.Descriptor;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.LibraryLocator;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PairedDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/**
 * Extends Descriptor and overrides getValue, so callers that only see a Descriptor get the value
 * field.
 */
public final class FlagRecord extends Descriptor {
    public final String key;
    public final String name;
    public final long version;
    public final String value;
    public final double weight;
    public final long startTime;
    public final long endTime;
    public final String reason;
    public final String ruleId;
    public final boolean enabled;
    /**
     * The list is stored as given, not copied, so a caller that still holds the ArrayList can
     * change the contents later and shift equals and hashCode.
     */
    public final List targets;
    /**
     * This is the only boxed field and may be null: equals uses areEqual on it and hashCode maps
     * null to 0.
     */
    public final Long expiry;
    public final StatusFlag context;
    public final int count;
    public final boolean active;
    /**
     * equals compares this field by reference with ==, not with areEqual, so two records with
     * equal but distinct sources are unequal.
     */
    public final CardSession source;

    /**
     * Only key, name, value, reason and ruleId are checked for null; the primitives and the other
     * references are taken as they are.
     */
    public FlagRecord(String key, String name, long version, String value, double weight, long startTime,
            long endTime, String reason, String ruleId, boolean enabled, ArrayList targets, Long expiry,
            StatusFlag context, int count, boolean active, CardSession source) {
        int keySeed = SlotStore.getIntHashSeed();
        // The expression ~-7958 & keySeed | ~keySeed & ~0x1f15 keeps the bits where keySeed agrees
        // with 0x1f15, because ~-7958 is 0x1f15, so it equals ~(keySeed ^ 0x1f15).
        Objects2.checkNotNull(key, NetProbe.decodeText("", (short) (~-7958 & keySeed | ~keySeed & ~0x1f15)));
        Objects2.checkNotNull(name, ByteStreams.decodeString("", (short) (SeedSourceF.nextInt() ^ 0xffffd4a5)));
        Objects2.checkNotNull(value,
                LibraryLocator.decryptString("", (short) (RandomSource2.nextInt() ^ 0xfffff4f9)));
        // base and step key the loop below: each code point at position i is shifted by base XOR
        // (i * step).
        short base = (short) (SeedProvider.getSeedInt() ^ 0x4f42);
        int stepSeed = SeedProvider.getSeedInt();
        // Same agreement form as in the key check, here against the constant 5024 (0x13a0).
        short step = (short) (~5024 & stepSeed | ~stepSeed & 0x13a0);
        // Decodes the masked parameter name one code point at a time.
        int[] codes = new int["".length()];
        // The cursor walks code points, so the codes array is sized by UTF-16 length and the
        // result keeps only the first index entries.
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = index * step;
            // The expression (offset | base) & (~offset | ~base) is offset ^ base. For example,
            // with base 3 and step 2, position 1 subtracts 2 ^ 3 = 1 from the measured code.
            codes[index] = codec.transform(measured - ((offset | base) & (~offset | ~base)));
            index++;
        }
        // The message is built before the check runs, so it is decoded on every construction,
        // whether or not reason is null.
        Objects2.checkNotNull(reason, new String(codes, 0, index));
        int firstSeed = SeedSourceF.nextInt();
        int secondSeed = SeedSourceF.nextInt();
        // The two table keys come from two separate nextInt calls and are used in this order,
        // first key then second key.
        Objects2.checkNotNull(ruleId,
                AppBootstrap.decodeStringTable("", (short) ((firstSeed | 0xffff82d0) & (~firstSeed | ~-32048)),
                (short) ((secondSeed | 0xffffb22f) & (~secondSeed | ~-19921))));
        // Fields are assigned only after all five checks pass, so a null argument throws before
        // any field is set.
        this.key = key;
        this.name = name;
        this.version = version;
        this.value = value;
        this.weight = weight;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reason = reason;
        this.ruleId = ruleId;
        this.enabled = enabled;
        this.targets = targets;
        this.expiry = expiry;
        this.context = context;
        this.count = count;
        this.active = active;
        this.source = source;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagRecord)) {
            return false;
        }
        FlagRecord other = (FlagRecord) o;
        String otherKey = other.key;
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!Objects2.areEqual(name, other.name)) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        if (!Objects2.areEqual(value, other.value)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, in step with a
        // bit-based double hash.
        if (Double.compare(weight, other.weight) != 0) {
            return false;
        }
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (!Objects2.areEqual(reason, other.reason)) {
            return false;
        }
        if (!Objects2.areEqual(ruleId, other.ruleId)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Objects2.areEqual(targets, other.targets)) {
            return false;
        }
        if (!Objects2.areEqual(expiry, other.expiry)) {
            return false;
        }
        if (!Objects2.areEqual(context, other.context)) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        // This is the last field checked; compared by identity, as noted at its declaration.
        return source == other.source;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() seeds the chain. The constructor rejects a null key.
        int keyHash = key.hashCode() * 31;
        int nameHash = StringTables.hashMixString(this.name, keyHash, 31);
        int versionHash = StringTables.hashMixLong(this.version, nameHash, 31);
        int valueHash = StringTables.hashMixString(this.value, versionHash, 31);
        // The double weight is mixed in by an external helper with the same running value and
        // factor as the StringTables calls.
        int weightHash = com.launchdarkly.sdk.android.j_2.e(this.weight, valueHash, 31);
        int startHash = StringTables.hashMixLong(startTime, weightHash, 31);
        int endHash = StringTables.hashMixLong(endTime, startHash, 31);
        int reasonHash = StringTables.hashMixString(this.reason, endHash, 31);
        int ruleHash = StringTables.hashMixString(ruleId, reasonHash, 31);
        // activeBit starts at 1 and is cleared at the later branch only when active is false, so
        // it adds 1 or 0.
        int activeBit = 1;
        int enabledBit = this.enabled ? 1 : 0;
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        // (a & b) + (a | b) equals a + b. For example, 5 and 3 give 1 + 7 = 8, so this line is
        // (ruleHash + enabledBit) * 31.
        int enabledHash = ((ruleHash & enabledBit) + (ruleHash | enabledBit)) * 31;
        int targetsHash = StringTables.hashMixList(targets, enabledHash, 31);
        Long expiry = this.expiry;
        int expiryHash;
        if (expiry == null) {
            expiryHash = 0;
        } else {
            expiryHash = expiry.hashCode();
        }
        // Adds the expiry hash (0 when null) to the running value and multiplies by 31, using the
        // same sum identity.
        int withExpiry = ((targetsHash & expiryHash) + (targetsHash | expiryHash)) * 31;
        int contextHash = context.hashCode();
        // The loops below add two ints using only bitwise operations.
        while (withExpiry != 0) {
            // XOR gives the sum without carries. The AND, shifted left, gives the carries, and the
            // loop ends once no carry is left. For example, 5 + 3 goes 6 carry 2, then 4 carry 4,
            // then 0 carry 8, then 8.
            int sum = contextHash ^ withExpiry;
            withExpiry = (contextHash & withExpiry) << 1;
            contextHash = sum;
        }
        // contextHash by then holds the sum, so it is scaled by 31 before count is folded in.
        int countHash = StringTables.hashMixInt(count, contextHash * 31, 31);
        int activeFlag = active ? 1 : 0;
        // Keeps activeBit at 1 when active is true and sets it to 0 otherwise, so the next loop
        // adds the flag as 1 or 0.
        if (activeFlag == 0) {
            activeBit = activeFlag;
        }
        while (activeBit != 0) {
            int sum = countHash ^ activeBit;
            activeBit = (countHash & activeBit) << 1;
            countHash = sum;
        }
        // Scales once more by 31 so that source's hash can be added as the last term.
        int shifted = countHash * 31;
        int sourceHash = source.hashCode();
        while (shifted != 0) {
            int sum = sourceHash ^ shifted;
            shifted = (sourceHash & shifted) << 1;
            sourceHash = sum;
        }
        // The bitwise loop has put the final sum into sourceHash, so it is the result.
        return sourceHash;
    }

    @Override
    public final String toString() {
        // Each field label is kept masked and decoded when the text is built.
        int seed0 = RandomSource2.nextInt();
        // (seed0 | c) & (~seed0 | ~d) with c equal to ~d reduces to seed0 ^ c, the XOR form used
        // throughout this method.
        short base0 = (short) ((seed0 | 0xfffffa7e) & (~seed0 | ~-1410));
        short step0 = (short) (RandomSource2.nextInt() ^ 0xffffc173);
        int[] codes0 = new int["".length()];
        CharCursor cursor0 = new CharCursor("");
        int index0 = 0;
        while (cursor0.hasNext()) {
            int code = cursor0.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = index0 * step0;
            int mask = (offset | base0) & (~offset | ~base0);
            // Adds the mask to the measured code, using the (a & b) + (a | b) sum identity, where
            // the constructor's loop subtracted.
            codes0[index0] = codec.transform((mask & measured) + (mask | measured));
            // (i & 1) + (i | 1) is i + 1, so this only moves to the next slot.
            index0 = (index0 & 1) + (index0 | 1);
        }
        String prefix = new String(codes0, 0, index0);
        // Each append returns the same builder, so builder1 to builder14 all name one
        // StringBuilder growing in order.
        StringBuilder builder = new StringBuilder(prefix).append(key);
        int seed1 = MersenneRandom.nextInt();
        StringBuilder builder1 = builder.append(LabelDecoder.decode("",
                (short) ((seed1 | 0xffffb9d0) & (~seed1 | ~-17968)))).append(this.name);
        int seed2 = RandomSource.nextInt2();
        StringBuilder builder2 = builder1
                .append(KeyedDecoder.decode("", (short) ((seed2 | 0xffffa671) & (~seed2 | ~-22927))))
                .append(version);
        short base3 = (short) (SeedProvider.getSeedInt() ^ 0x74d0);
        int seed3 = SeedProvider.getSeedInt();
        short shift3 = (short) (~9751 & seed3 | ~seed3 & 0x2617);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The two carry loops add index3 and then the measured code to base3, so each code
            // becomes base3 + index3 + measured + shift3.
            int sum = base3;
            int carry = index3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            codes3[index3] = codec.transform(sum + shift3);
            int one = 1;
            while (one != 0) {
                int partial = index3 ^ one;
                one = (index3 & one) << 1;
                index3 = partial;
            }
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, index3)).append(value);
        int seed4 = SeedSourceF.nextInt();
        StringBuilder builder4 = builder3.append(NetProbe.decodeMasked("",
                (short) (~-13195 & seed4 | ~seed4 & ~0x338a))).append(weight);
        short base5 = (short) (SeedSourceF.nextInt() ^ 0xffffd90b);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // The modulo wraps the position over the shared ShortTable, so text longer than the
            // table reuses its entries from the start.
            short tableValue = ShortTable.table[index5 % ShortTable.table.length];
            int sum = base5;
            int carry = index5;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The expression ~sum & tableValue | ~tableValue & sum is sum ^ tableValue, so the
            // code is measured minus ((base5 + index5) XOR table entry).
            codes5[index5] = codec.transform(measured - (~sum & tableValue | ~tableValue & sum));
            index5 = (index5 & 1) + (index5 | 1);
        }
        StringBuilder builder5 = builder4.append(new String(codes5, 0, index5)).append(startTime);
        int seed6 = RandomSource.nextInt2();
        int seed6b = RandomSource.nextInt2();
        StringBuilder builder6 = builder5.append(KeyedDecoder.decodeStepped("",
                (short) ((seed6 | 0xffff9eda) & (~seed6 | ~-24870)),
                (short) ((seed6b | 0xffff80cf) & (~seed6b | ~-32561))))
                .append(endTime);
        int seed7 = SeedSourceD.nextInt();
        short base7 = (short) ((seed7 | 0xffffc869) & (~seed7 | ~-14231));
        short shift7 = (short) (SeedSourceD.nextInt() ^ 0xffffb87f);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code becomes base7 + index7 + measured - shift7, with the first two terms added
            // through the sum identity.
            codes7[index7] = codec.transform((base7 & index7) + (base7 | index7) + codec.measure(code) - shift7);
            index7 = (index7 & 1) + (index7 | 1);
        }
        StringBuilder builder7 = builder6.append(new String(codes7, 0, index7)).append(this.reason);
        short base8 = (short) (SeedSourceD.nextInt() ^ 0xffff98da);
        short step8 = (short) (SeedSourceD.nextInt() ^ 0xffff8f26);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int code = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // In Java, + binds tighter than ^, so the mask is table[i] XOR (2 * base8 + i *
            // step8), not (table[i] XOR base8) + base8 + i * step8.
            int mask = ShortTable.table[index8 % ShortTable.table.length] ^ base8 + base8 + index8 * step8;
            codes8[index8] = codec.transform((mask & measured) + (mask | measured));
            int one = 1;
            while (one != 0) {
                int partial = index8 ^ one;
                one = (index8 & one) << 1;
                index8 = partial;
            }
        }
        StringBuilder builder8 = builder7.append(new String(codes8, 0, index8)).append(ruleId);
        short base9 = (short) (SeedProvider.getSeedInt() ^ 0x75b5);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int index9 = 0;
        while (cursor9.hasNext()) {
            int code = cursor9.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each position subtracts base9 + index9, so the key grows by one per code point.
            codes9[index9] = codec.transform(codec.measure(code) - (base9 + index9));
            index9++;
        }
        StringBuilder builder9 = builder8.append(new String(codes9, 0, index9)).append(enabled);
        int seed10 = RandomSource2.nextInt();
        int seed10b = RandomSource2.nextInt();
        StringBuilder builder10 = builder9.append(PairedDecoder.decode("",
                (short) (~-12728 & seed10 | ~seed10 & ~0x31b7),
                (short) ((seed10b | 0xffff8e99) & (~seed10b | ~-29031)))).append(targets);
        int seed11 = MersenneRandom.nextInt();
        StringBuilder builder11 = builder10.append(MaskDecoder.decode("",
                (short) ((seed11 | 0xffffb78a) & (~seed11 | ~-18550)))).append(expiry);
        int seed12 = MersenneRandom.nextInt();
        short base12 = (short) ((seed12 | 0xffffa779) & (~seed12 | ~-22663));
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int code = cursor12.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Here the position is XORed with base12 rather than added, so the key changes only in
            // its low bits as the index grows.
            codes12[index12] = codec.transform(codec.measure(code) - (base12 ^ index12));
            index12++;
        }
        // The count label's key comes from a fresh getIntHashSeed call, taken after context has
        // been appended.
        StringBuilder builder12 = builder11.append(new String(codes12, 0, index12)).append(context)
                .append(NetProbe.decodeText("", (short) (SlotStore.getIntHashSeed() ^ 0xffffa64c))).append(count);
        int seed13 = SlotStore.getIntHashSeed();
        StringBuilder builder13 = builder12.append(ByteStreams.decodeString("",
                (short) (~-8405 & seed13 | ~seed13 & ~0x20d4))).append(active);
        int seed14 = SeedSourceD.nextInt();
        StringBuilder builder14 = builder13.append(LibraryLocator.decryptString("",
                (short) (~-324 & seed14 | ~seed14 & ~0x143))).append(source);
        short base15 = (short) (MersenneRandom.nextInt() ^ 0xffffae54);
        int seed15 = MersenneRandom.nextInt();
        short step15 = (short) (~-20765 & seed15 | ~seed15 & ~0x511c);
        int[] codes15 = new int["".length()];
        CharCursor cursor15 = new CharCursor("");
        int index15 = 0;
        while (cursor15.hasNext()) {
            int code = cursor15.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The key is (index15 * step15) XOR base15, the same shape the constructor uses for
            // reason's message.
            codes15[index15] = codec.transform(codec.measure(code) - (index15 * step15 ^ base15));
            int one = 1;
            while (one != 0) {
                int partial = index15 ^ one;
                one = (index15 & one) << 1;
                index15 = partial;
            }
        }
        // The suffix closes the text after source, which is appended through its own toString.
        return builder14.append(new String(codes15, 0, index15)).toString();
    }
}
