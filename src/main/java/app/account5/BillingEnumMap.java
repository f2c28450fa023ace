/*
 * Builds lookup tables that turn enum ordinals into the small case numbers a switch over
 * AccountStatus or CardCategory jumps on, and fills them once during class initialization. Each
 * slot is written inside its own try that swallows NoSuchFieldError. A constant that is missing at
 * run time therefore leaves its slot at zero instead of making class loading fail.
 */
package app.account5;

import app.billing.AccountStatus;
import app.billing.CardCategory;

// Ordinal lookup tables for switches over the billing enums
public abstract class BillingEnumMap {

    public static final int[] $SwitchMap$app$billing$CardCategory;

    static {
        // The array is sized from values() at run time. A constant this table does not list keeps
        // the default 0, which matches no case number, because case numbers start at 1, so it
        // lands in the switch default.
        int[] categories = new int[CardCategory.values().length];
        try {
            categories[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardCategory category = CardCategory.BUSINESS_CREDIT_CARDS;
            categories[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] statuses = new int[AccountStatus.values().length];
        try {
            // Case numbers are the slot index plus one: slot 0 holds 1 and slot 10 holds 11, so a
            // switch can tell a listed entry from an unlisted zero.
            statuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AccountStatus status = AccountStatus.ACTIVE_PAST_DUE;
            statuses[10] = 11;
        } catch (NoSuchFieldError e) {}
        // This is the only write to the public field, so readers see the filled array once class
        // initialization has finished.
        $SwitchMap$app$billing$CardCategory = statuses;
    }
}
