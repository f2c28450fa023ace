/*
 * Builds lookup tables at class load that turn enum ordinals into 1-based case numbers, where 0
 * marks an ordinal with no case, and publishes the SubscriptionStatus table as MAPPING.
 */
package app.mapping7;

import app.model28.AccountStatus;
import app.model28.ProductType;
import app.model28.SubscriptionStatus;

/** Maps enum ordinals to the indices used by switch statements. */
public abstract class EnumSwitchMap {

    public static final int[] MAPPING;

    static {
        // Each table is sized to the enum's constant count at runtime, so entries for constants
        // with no assignment below stay 0.
        int[] productTypes = new int[ProductType.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError, raised when a referenced
            // enum constant is absent at runtime, skips only that entry.
            productTypes[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ProductType productType = ProductType.BUSINESS_CREDIT_CARDS;
            productTypes[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] accountStatuses = new int[AccountStatus.values().length];
        try {
            accountStatuses[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            AccountStatus accountStatus = AccountStatus.ACTIVE;
            // Writing index 15 needs at least 16 AccountStatus constants; a shorter enum throws
            // ArrayIndexOutOfBoundsException, which the NoSuchFieldError handler does not catch.
            accountStatuses[15] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] subscriptionStatuses = new int[SubscriptionStatus.values().length];
        try {
            // Subscription entries map index k to k + 1 for k from 0 to 10, e.g. index 4 holds 5,
            // so the enum needs at least 11 constants.
            subscriptionStatuses[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[5] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[6] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[9] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SubscriptionStatus status = SubscriptionStatus.ACTIVE_PAST_DUE;
            subscriptionStatuses[10] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        // MAPPING is final but its elements stay writable, so a write through it is seen by every
        // reader.
        MAPPING = subscriptionStatuses;
    }
}
