/*
 * Gives callers the single shared serializer for savings promotion details.
 */
package app.progress;

import app.core2.Handler2;

public final class SavingsPromotionDetailsCompanion {
    public final Handler2 serializer() {
        return SavingsPromotionDetailsSerializer.INSTANCE;
    }
}
