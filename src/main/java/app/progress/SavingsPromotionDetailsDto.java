/*
 * Holds whether a promotion is active and a list of enrollment details. It is built either from
 * decoded fields with a presence mask, which is checked, or directly, which is not. Equality and
 * hash both combine the two fields. toString joins computed label text with the field values. The
 * childSerializers array is indexed by field position.
 */
package app.progress;

import java.util.ArrayList;
import java.util.List;

import app.core2.Handler2;
import app.lazy.ArrayListSerializer;
import app.lazy.PluginExceptions;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

/**
 * DTO for savings promotion details.
 */
public final class SavingsPromotionDetailsDto {
    public static final SavingsPromotionDetailsCompanion Companion = new SavingsPromotionDetailsCompanion();
    /**
     * Slot 0 is null because the boolean field has no nested serializer here. Slot 1 serializes
     * the list, with each element handled by the enrollment serializer.
     */
    public static final Handler2[] childSerializers = {null, new ArrayListSerializer(SavingsPromotionEnrollmentDetailsSerializer.INSTANCE)};

    public final List enrollmentDetails;
    public final boolean hasActivePromotion;

    /**
     * Used by the deserializer. Bit 0 marks hasActivePromotion and bit 1 marks enrollmentDetails.
     * For example, a mask of 1 gives 1 & 3 = 1, which is not 3, so construction fails with a
     * missing field error.
     */
    public SavingsPromotionDetailsDto(int seenMask, boolean z, List list) {
        // Both fields are required
        if (3 != (seenMask & 3)) {
            PluginExceptions.throwMissingFieldException(seenMask, 3, SavingsPromotionDetailsSerializer.descriptor);
            // Keeps the compiler from seeing a fall-through. If the helper ever returned, throwing
            // null would raise a NullPointerException instead.
            throw null;
        }
        this.hasActivePromotion = z;
        this.enrollmentDetails = list;
    }

    /**
     * Performs no presence check. A null list is stored as given, but hashCode calls its hashCode
     * directly.
     */
    public SavingsPromotionDetailsDto(ArrayList arrayList, boolean z) {
        this.hasActivePromotion = z;
        this.enrollmentDetails = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingsPromotionDetailsDto)) {
            return false;
        }
        SavingsPromotionDetailsDto other = (SavingsPromotionDetailsDto) obj;
        if (this.hasActivePromotion != other.hasActivePromotion) {
            return false;
        }
        if (!Objects2.safeEquals(enrollmentDetails, other.enrollmentDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: true with a list hash of 5 gives 1 * 31 + 5 = 36.
        int result = (hasActivePromotion ? 1 : 0) * 31;
        return enrollmentDetails.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder _builder = new StringBuilder(ArchiveUtils.decode("", (short) (PcgRandom.seed() ^ 0xffff806f))).append(hasActivePromotion);
        short key = (short) (RandomSource2.seed() ^ 0xffffd8b3);
        // Decodes an obfuscated string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.index(ch);
            int mask = ShortTable.values[i % ShortTable.values.length] ^ (key + key + i);
            codes[i] = codec.transform(mask + code);
            i++;
        }
        // The text is appended in order: first label, flag, second label, list, then the closing
        // text from FileUtils2.
        _builder.append(new String(codes, 0, i)).append(enrollmentDetails);
        short first = (short) (SeedSourceD.seed() ^ 0xffffe7b3);
        int seed = SeedSourceD.seed();
        return _builder.append(FileUtils2.decode("", first, (short) ((seed | 0xffffdd76) & (~seed | ~-8842)))).toString();
    }
}
