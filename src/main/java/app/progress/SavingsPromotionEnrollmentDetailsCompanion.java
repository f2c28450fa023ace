/*
 * Gives callers the single shared serializer for savings promotion enrollment details.
 */
package app.progress;

import app.core2.Handler2;

public final class SavingsPromotionEnrollmentDetailsCompanion {
    public final Handler2 serializer() {
        return SavingsPromotionEnrollmentDetailsSerializer.INSTANCE;
    }
}
