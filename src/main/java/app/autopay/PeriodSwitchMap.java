package app.autopay;

import app.autopay.frequency.PaymentFrequency;

public abstract class PeriodSwitchMap {
    public static final int[] $SwitchMap$app$autopay$frequency$PaymentFrequency;

    static {
        int[] ordinals = new int[PaymentFrequency.values().length];
        try {
            // Reading the constant fails with NoSuchFieldError when it is absent at runtime.
            PaymentFrequency frequency = PaymentFrequency.ONCE_A_MONTH;
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$autopay$frequency$PaymentFrequency = ordinals;
    }
}
