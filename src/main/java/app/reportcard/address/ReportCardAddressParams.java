/*
 * Holds the four values that identify a report card address selection: the report card id, an
 * account type, an origin and a profile source. The object cannot be changed after construction;
 * copy$default builds a new instance that takes each field either from a given instance or from
 * the arguments. equals and hashCode compare and combine all four fields in the same order, so
 * equal instances hash alike. toString labels each field in that same order.
 */
package app.reportcard.address;

import annotation.values.AccountRef;

import com.google.android.gms.internal.measurement.k3_2;

import app.dispatch3.BalanceHeader;

import guard.CalendarItem;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import guard.FormErrorCode;
import guard.HashSeed;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.model4.ProfileRecord;

import app.util3.Objects2;

public final class ReportCardAddressParams {

    /**
     * hashCode calls this field's hashCode directly, so it must not be null; it is also the only
     * field copy$default null-checks.
     */
    public final BalanceHeader reportCardId;

    public final AccountRef type;

    public final k3_2 origin;

    public final ProfileRecord source;

    public ReportCardAddressParams(BalanceHeader reportCardId, AccountRef type, k3_2 origin, ProfileRecord source) {
        this.reportCardId = reportCardId;
        this.type = type;
        this.origin = origin;
        this.source = source;
    }

    // Each set bit of the mask takes the matching field over from the given instance.
    public static ReportCardAddressParams copy$default(ReportCardAddressParams reportCardAddressParams, BalanceHeader balanceHeader, AccountRef accountRef, k3_2 originValue, ProfileRecord profileRecord, int mask) {
        // Each test is non-zero only when its bit is set. For example, mask 5 (bits 1 and 4) takes
        // reportCardId and origin from the instance and keeps the given type and source.
        if ((1 & mask) >= 1) {
            balanceHeader = reportCardAddressParams.reportCardId;
        }
        if ((2 & mask) >= 1) {
            accountRef = reportCardAddressParams.type;
        }
        if ((mask & 4) != 0) {
            originValue = reportCardAddressParams.origin;
        }
        if ((mask & 8) != 0) {
            profileRecord = reportCardAddressParams.source;
        }
        // The two random shorts feed the per-character shift of the loop, whose string is only the
        // name reported if the resulting id is null.
        short key = (short) (RandomSource.nextInt2() ^ 0xffff9d46);
        short offset = (short) (RandomSource.nextInt2() ^ 0xffffb7c0);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            codes[length] = codec.encode(key + length + code + offset);
            length++;
        }
        // The check runs after the mask is applied, so a null id argument passes when bit 1 takes
        // a non-null id from the instance.
        Objects2.checkParameter(balanceHeader, new String(codes, 0, length));
        return new ReportCardAddressParams(balanceHeader, accountRef, originValue, profileRecord);
    }

    /**
     * Compares the fields in declaration order and stops at the first pair that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportCardAddressParams)) {
            return false;
        }
        ReportCardAddressParams reportCardAddressParams = (ReportCardAddressParams) obj;
        if (!Objects2.areEqual(this.reportCardId, reportCardAddressParams.reportCardId)) {
            return false;
        }
        if (!Objects2.areEqual(this.type, reportCardAddressParams.type)) {
            return false;
        }
        return Objects2.areEqual(this.origin, reportCardAddressParams.origin) && Objects2.areEqual(this.source, reportCardAddressParams.source);
    }

    @Override
    public final int hashCode() {
        // Null type, origin or source add 0. For hashes 1, 2, 3 and 4: (1*31+2)=33, 33*31+3=1026,
        // 1026*31+4=31810; larger values wrap in int arithmetic.
        int hashCode = ((((this.reportCardId.hashCode() * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.origin == null ? 0 : this.origin.hashCode())) * 31;
        ProfileRecord profileRecord = this.source;
        return hashCode + (profileRecord == null ? 0 : profileRecord.hashCode());
    }

    @Override
    public final String toString() {
        int hashSeed = HashSeed.getSeed();
        // The text is built as a prefix, then each field after its own label, then a suffix. Each
        // label comes from a separate decoder with its own seed.
        StringBuilder sb = new StringBuilder(CalendarItem.decodeShifted("", (short) (~-21008 & hashSeed | ~hashSeed & ~0x520f)));
        sb.append(this.reportCardId);
        int seedInt = SeedProvider.getSeedInt();
        sb.append(FormErrorCode.decodeString("", (short) ((seedInt | 0xb47) & (~seedInt | ~2887))));
        sb.append(this.type);

        short originKey = (short) (HashSeed.getSeed() ^ 0xffffca05);
        short originOffset = (short) (HashSeed.getSeed() ^ 0xffffe08c);
        int[] originCodes = new int["".length()];
        CharCursor originCursor = new CharCursor("");
        int originLength = 0;
        while (originCursor.hasNext()) {
            int next = originCursor.next();
            CharCodec codec = CharCodec.of(next);
            // The origin label subtracts the key and position from each code point and adds the
            // offset, while the source label below adds the key and position and subtracts its
            // offset.
            originCodes[originLength] = codec.encode(codec.decode(next) - (originKey + originLength) + originOffset);
            originLength++;
        }
        sb.append(new String(originCodes, 0, originLength));
        sb.append(this.origin);

        short sourceKey = (short) (SeedSourceD.getSeed() ^ 0xffffe877);
        int seed = SeedSourceD.getSeed();
        short sourceOffset = (short) ((seed | 0xfffff466) & (~seed | ~-2970));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int next = sourceCursor.next();
            CharCodec codec = CharCodec.of(next);
            sourceCodes[sourceLength] = codec.encode(sourceKey + sourceLength + codec.decode(next) - sourceOffset);
            sourceLength++;
        }
        sb.append(new String(sourceCodes, 0, sourceLength));
        sb.append(this.source);

        int seed2 = SeedSourceF.getSeed();
        short s = (short) ((seed2 & (~(-18719))) | ((~seed2) & (~0x491e)));
        short step = (short) (SeedSourceF.getSeed() ^ 0xffff9dc5);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int next = suffixCursor.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            short mask = ShortTable.VALUES[suffixLength % ShortTable.VALUES.length];
            // The suffix shift adds s twice plus position times step, and XORs that with the
            // cycling table mask before adding it to each code point.
            int shift = s + s + suffixLength * step;
            suffixCodes[suffixLength] = codec.encode((mask ^ shift) + code);
            suffixLength++;
        }
        sb.append(new String(suffixCodes, 0, suffixLength));
        return sb.toString();
    }
}
