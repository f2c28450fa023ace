/*
 * Immutable value with three required strings and seven nullable fields. equals compares the
 * fields one by one, and hashCode builds a 31-based hash over the same fields in the same order.
 * toString prints each field after a label built at runtime. The constructor checks the three
 * strings for null before any field is set, so a rejected call stores nothing. equals and hashCode
 * must keep covering the same fields, or equal values could hash differently.
 */
package app.billing.bill;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.ledger.CardCategory;
import app.ledger.CardType;
import app.compose.screens.StringTables;

public final class ClassTypeValue extends ClassTypeBase {
    public final String description;
    public final String executorClassName;
    /**
     * Nullable, like every field after executorClassName; equals accepts null here, and hashCode
     * counts a null as 0.
     */
    public final Long initialDelayMillis;
    public final CardCategory intervalUnit;
    public final CardType locationProvider;
    public final Integer maxRetries;
    public final Integer offsetSeconds;
    public final Long periodicity;
    public final Long retryDelayMillis;
    public final String serviceName;

    /**
     * serviceName, description and executorClassName must be non-null; the remaining seven
     * arguments may be null and are stored as given.
     */
    public ClassTypeValue(String serviceName, String description, String executorClassName, Long initialDelayMillis, CardCategory intervalUnit, CardType locationProvider, Integer maxRetries, Integer offsetSeconds, Long periodicity, Long retryDelayMillis) {
        int seedInt = SeedSourceF.getSeed();
        // Each check's parameter-name text is produced at runtime from a seed; a null argument
        // makes Objects2.checkNotNullParameter fail before any field is assigned.
        Objects2.checkNotNullParameter(serviceName, AppBootstrap.decodeShiftedString("", (short) (~-3746 & seedInt | ~seedInt & ~0xea1)));
        int seedInt2 = SeedSourceF.getSeed();
        int seedInt3 = SeedSourceF.getSeed();
        Objects2.checkNotNullParameter(description, ByteCodec.decodeString("", (short) (~-5775 & seedInt2 | ~seedInt2 & ~0x168e), (short) (~-16834 & seedInt3 | ~seedInt3 & ~0x41c1)));
        int seedInt4 = PcgRandom.getInt();
        short s = (short) (~-1880 & seedInt4 | ~seedInt4 & ~0x757);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // shift starts at 2 * s, then the loops add s and index, so each code is lowered by 3
            // * s + index.
            int shift = s + s;
            int carry = s;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = index;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            codes[index] = codec.fromValue(value - shift);
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // The last required check runs before the assignments below, so a failure leaves no field
        // set.
        Objects2.checkNotNullParameter(executorClassName, new String(codes, 0, index));
        this.serviceName = serviceName;
        this.description = description;
        this.executorClassName = executorClassName;
        this.initialDelayMillis = initialDelayMillis;
        this.intervalUnit = intervalUnit;
        this.locationProvider = locationProvider;
        this.maxRetries = maxRetries;
        this.offsetSeconds = offsetSeconds;
        this.periodicity = periodicity;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassTypeValue)) {
            return false;
        }
        ClassTypeValue classTypeValue = (ClassTypeValue) obj;
        String str = classTypeValue.serviceName;
        if (!Objects2.equalsSafe(this.serviceName, str)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.description, classTypeValue.description)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.executorClassName, classTypeValue.executorClassName)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.initialDelayMillis, classTypeValue.initialDelayMillis)) {
            return false;
        }
        if (this.intervalUnit != classTypeValue.intervalUnit) {
            return false;
        }
        if (this.locationProvider != classTypeValue.locationProvider) {
            return false;
        }
        if (!Objects2.equalsSafe(this.maxRetries, classTypeValue.maxRetries)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.offsetSeconds, classTypeValue.offsetSeconds)) {
            return false;
        }
        if (!Objects2.equalsSafe(this.periodicity, classTypeValue.periodicity)) {
            return false;
        }
        return Objects2.equalsSafe(this.retryDelayMillis, classTypeValue.retryDelayMillis);
    }

    @Override
    public final int hashCode() {
        // serviceName is dereferenced directly, relying on the constructor's non-null check; each
        // later step adds a field's hash and then multiplies the running total by 31.
        int hashCode = this.serviceName.hashCode() * 31;
        int hashCode2 = StringTables.combineHash(this.description, hashCode, 31);
        int hashCode3 = StringTables.combineHash(this.executorClassName, hashCode2, 31);
        // Stays 0 and serves as the hash of a null retryDelayMillis.
        int i2 = 0;
        Long l = this.initialDelayMillis;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        CardCategory cardCategory = this.intervalUnit;
        int categoryHash;
        if (cardCategory == null) {
            categoryHash = 0;
        } else {
            categoryHash = cardCategory.hashCode();
        }
        // (a & b) + (a | b) equals a + b, so this is (hashCode4 + categoryHash) * 31.
        int hashCode5 = ((hashCode4 & categoryHash) + (hashCode4 | categoryHash)) * 31;
        CardType cardType = this.locationProvider;
        int typeHash;
        if (cardType == null) {
            typeHash = 0;
        } else {
            typeHash = cardType.hashCode();
        }
        int hashCode6 = ((hashCode5 & typeHash) + (hashCode5 | typeHash)) * 31;
        Integer num = this.maxRetries;
        int retriesHash;
        if (num == null) {
            retriesHash = 0;
        } else {
            retriesHash = num.hashCode();
        }
        // Adds retriesHash into hashCode6 by carry propagation; when maxRetries is null the loop
        // is skipped and hashCode6 is unchanged.
        while (retriesHash != 0) {
            int sum = hashCode6 ^ retriesHash;
            retriesHash = (hashCode6 & retriesHash) << 1;
            hashCode6 = sum;
        }
        Integer num2 = this.offsetSeconds;
        // hashCode6 is multiplied by 31 only here, after the retry hash was added, which keeps the
        // add-then-multiply pattern.
        int hashCode7 = (hashCode6 * 31 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l2 = this.periodicity;
        int hashCode8 = (hashCode7 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.retryDelayMillis;
        // With all seven nullable fields null, each of their steps adds 0, and only the
        // multiplications by 31 change the running value.
        return hashCode8 + (l3 != null ? l3.hashCode() : i2);
    }

    @Override
    public final String toString() {
        int seedInt;
        StringBuilder append = new StringBuilder(ReflectiveUtils.decodeString("",
                (short) (((seedInt = RandomSource.nextInt2()) | 0xffffba56) & (~seedInt | ~-17834)))).append(this.serviceName);
        int seedInt2 = SeedProvider.getSeedInt();
        StringBuilder append2 = append.append(NetProbe.decodeText("", (short) (~19136 & seedInt2 | ~seedInt2 & 0x4ac0)))
                .append(this.description);
        short s = (short) (SlotStore.getIntHashSeed() ^ 0xffff9df0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // (s & index) + (s | index) is s + index; the loop then adds the character value to
            // it.
            int total = (s & index) + (s | index);
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            codes[index] = codec.fromValue(total);
            index = (index & 1) + (index | 1);
        }
        StringBuilder append3 = append2.append(new String(codes, 0, index)).append(this.executorClassName)
                .append(LibraryLocator.decryptString("", (short) (SeedSourceF.getSeed() ^ 0xffff80cf))).append(this.initialDelayMillis);
        int intHashSeed = SlotStore.getIntHashSeed();
        int intHashSeed2 = SlotStore.getIntHashSeed();
        StringBuilder append4 = append3.append(IntegrityChecker.decodeString("",
                (short) (~-17383 & intHashSeed | ~intHashSeed & ~0x43e6), (short) ((intHashSeed2 | 0xffff8f86) & (~intHashSeed2 | ~-28794)))).append(this.intervalUnit);
        short s2 = (short) (SeedProvider.getSeedInt() ^ 0x72af);
        short s3 = (short) (SeedProvider.getSeedInt() ^ 0x50d3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.values[index2 % ShortTable.values.length];
            int mask = index2 * s3 + s2;
            // Subtracts tableKey XOR (index2 * s3 + s2) from each character, with tableKey cycling
            // through ShortTable.values.
            codes2[index2] = codec.fromValue(value - ((tableKey | mask) & (~tableKey | ~mask)));
            int increment = 1;
            while (increment != 0) {
                int next = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = next;
            }
        }
        StringBuilder append5 = append4.append(new String(codes2, 0, index2)).append(this.locationProvider);
        int seedInt3 = RandomSource.nextInt2();
        int seedInt4 = RandomSource.nextInt2();
        StringBuilder append6 = append5.append(CheckUtils.decodeWithKeys("",
                (short) (~-27543 & seedInt3 | ~seedInt3 & ~0x6b96), (short) (~-28289 & seedInt4 | ~seedInt4 & ~0x6e80))).append(this.maxRetries);
        int seedInt5 = SeedProvider.getSeedInt();
        StringBuilder append7 = append6.append(FileUtils2.decodeString("",
                (short) (~2013 & seedInt5 | ~seedInt5 & 0x7dd))).append(this.offsetSeconds);
        short s4 = (short) (SeedProvider.getSeedInt() ^ 0x12c6);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.values[index3 % ShortTable.values.length];
            // shift becomes 2 * s4 + index3; the new code is the character value plus tableKey XOR
            // shift.
            int shift = (s4 & s4) + (s4 | s4);
            int carry = index3;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes3[index3] = codec.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
            int increment = 1;
            while (increment != 0) {
                int next = index3 ^ increment;
                increment = (index3 & increment) << 1;
                index3 = next;
            }
        }
        StringBuilder append8 = append7.append(new String(codes3, 0, index3)).append(this.periodicity);
        int intHashSeed3 = SlotStore.getIntHashSeed();
        int intHashSeed4 = SlotStore.getIntHashSeed();
        StringBuilder append9 = append8.append(ArchiveUtils.decodeString("",
                (short) ((intHashSeed3 | 0xffffe968) & (~intHashSeed3 | ~-5784)), (short) (~-22509 & intHashSeed4 | ~intHashSeed4 & ~0x57ec))).append(this.retryDelayMillis);
        short s5 = (short) (SlotStore.getIntHashSeed() ^ 0xffffc594);
        int[] codes4 = new int["\r".length()];
        CharCursor cursor4 = new CharCursor("\r");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // shift becomes s5 + s5 + index4, and that amount is subtracted from each character of
            // the closing segment.
            int shift = s5;
            int carry = s5;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int carry2 = index4;
            while (carry2 != 0) {
                int sum = shift ^ carry2;
                carry2 = (shift & carry2) << 1;
                shift = sum;
            }
            codes4[index4] = codec.fromValue(value - shift);
            // Equals index4 + 1, as in the other character loops.
            index4 = (index4 & 1) + (index4 | 1);
        }
        return append9.append(new String(codes4, 0, index4)).toString();
    }
}
