package app.autopay.frequency;

/**
 * How often an autopay payment repeats.
 */
public enum PaymentFrequency {
    ONCE_A_MONTH,
    EVERY_TWO_WEEKS,
    EVERY_WEEK
}
