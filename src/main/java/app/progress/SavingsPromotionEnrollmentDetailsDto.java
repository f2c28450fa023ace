/*
 * Holds the three strings that describe one enrollment: enrollmentId, promotionCode and
 * promotionType. The serializer writes promotionType as nullable, and hashCode treats a null
 * promotionType as 0. The mask constructor, used during decoding, requires all three fields to be
 * present. The plain constructor stores its arguments without checks. toString interleaves
 * computed label text with the three values.
 */
package app.progress;

import app.lazy.PluginExceptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import app.compose.screens.StringTables;

/**
 * DTO for individual savings promotion enrollment details.
 */
public final class SavingsPromotionEnrollmentDetailsDto {
    public static final SavingsPromotionEnrollmentDetailsCompanion Companion = new SavingsPromotionEnrollmentDetailsCompanion();

    public final String enrollmentId;
    public final String promotionCode;
    public final String promotionType;

    /**
     * Bits 0, 1 and 2 mark enrollmentId, promotionCode and promotionType. Example: a mask of 5
     * (binary 101) gives 5 & 7 = 5, which is not 7, so construction fails because promotionCode is
     * missing.
     */
    public SavingsPromotionEnrollmentDetailsDto(int seenMask, String str, String str2, String str3) {
        // All three fields are required
        if (7 != (seenMask & 7)) {
            PluginExceptions.throwMissingFieldException(seenMask, 7, SavingsPromotionEnrollmentDetailsSerializer.descriptor);
            // Keeps the compiler from seeing a fall-through. If the helper ever returned, throwing
            // null would raise a NullPointerException.
            throw null;
        }
        this.enrollmentId = str;
        this.promotionCode = str2;
        this.promotionType = str3;
    }

    /**
     * Performs no presence check, so any argument may be null here.
     */
    public SavingsPromotionEnrollmentDetailsDto(String str, String str2, String str3) {
        this.enrollmentId = str;
        this.promotionCode = str2;
        this.promotionType = str3;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof SavingsPromotionEnrollmentDetailsDto)) {
            return false;
        }
        SavingsPromotionEnrollmentDetailsDto savingsPromotionEnrollmentDetailsDto = (SavingsPromotionEnrollmentDetailsDto) obj2;
        if (!Objects2.safeEquals(this.enrollmentId, savingsPromotionEnrollmentDetailsDto.enrollmentId)) {
            return false;
        }
        if (!Objects2.safeEquals(this.promotionCode, savingsPromotionEnrollmentDetailsDto.promotionCode)) {
            return false;
        }
        if (!Objects2.safeEquals(this.promotionType, savingsPromotionEnrollmentDetailsDto.promotionType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // enrollmentId.hashCode is called with no null guard. promotionCode is folded in through
        // StringTables.combine with the running result and multiplier 31.
        int result = enrollmentId.hashCode() * 31;
        int combined = StringTables.combine(promotionCode, result, 31);
        String type = this.promotionType;
        int typeHash;
        // A null promotionType counts as 0, which matches its nullable encoding in the serializer.
        if (type == null) {
            typeHash = 0;
        } else {
            typeHash = type.hashCode();
        }
        // The final hash is the combined value plus the promotionType hash, with no further
        // multiply.
        return combined + typeHash;
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.seed() ^ 0xffffd103);
        // Decodes an obfuscated string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.index(ch);
            codes[i] = codec.transform(code - (key + key + i));
            i++;
        }
        String prefix = new String(codes, 0, i);
        // The builder collects, in order: a computed prefix, enrollmentId, a separator from
        // SignatureUtils, promotionCode, and a separator from ProbeUtil.
        StringBuilder angleReal = new StringBuilder(prefix).append(enrollmentId);
        int seed = RandomSource.seed();
        angleReal.append(SignatureUtils.decode("",
                (short) ((seed | 0xffff8943) & (~seed | ~-30397)))).append(promotionCode);
        int seed1 = SeedSourceD.seed();
        angleReal.append(ProbeUtil.decode("",
                (short) ((seed1 | 0xffffb726) & (~seed1 | ~-18650)), (short) (SeedSourceD.seed() ^ 0xffffa0dd)));
        String type = this.promotionType;
        int seed2 = SeedSourceF.seed();
        short key2 = (short) ((seed2 | 0xffffbdd8) & (~seed2 | ~-16936));
        short offset2 = (short) (SeedSourceF.seed() ^ 0xffffcebb);
        // Decodes an obfuscated string
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.index(ch);
            codes2[j] = codec.transform(key2 + j + code - offset2);
            j++;
        }
        // The builder, promotionType and the last computed text are passed to b_2.n, and its
        // return value is the result.
        return androidx.activity.b_2.n(angleReal, type, new String(codes2, 0, j));
    }
}
