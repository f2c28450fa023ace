/*
 * Builds, once at class initialization, an array indexed by PaymentStatus position that switch
 * code can read to get a case number. There is one slot per constant. Slots 1 through 10 take
 * their own index as case number and slot 0 takes 11. Each write sits in its own try, so a
 * NoSuchFieldError from its field read leaves only that slot at 0 and the rest still filled.
 */
package app.billing.state;

import app.payment.PaymentStatus;

/**
 * Maps {@link PaymentStatus} positions to the case numbers used when switching on it.
 */
public abstract class PaymentStatusSwitchMap {

    public static final int[] $SwitchMap$app$payment$PaymentStatus;

    static {
        // Eleven slots are written, so PaymentStatus needs at least eleven constants. With fewer,
        // an ArrayIndexOutOfBoundsException escapes this static initializer.
        int[] map = new int[PaymentStatus.values().length];
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentStatus status = PaymentStatus.ACTIVE_PAST_DUE;
            map[0] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$PaymentStatus = map;
    }
}
