package app.billing;

/**
 * Standing of a card account as far as its bill is concerned: past due, restricted, locked or
 * closed, each with no, minimum or past-due amount owed.
 */
public enum AccountStatus {
    ACTIVE_PAST_DUE,
    RESTRICTED_NO_DUE,
    RESTRICTED_MIN_DUE,
    RESTRICTED_PAST_DUE,
    LOCKED_NO_DUE,
    LOCKED_MIN_DUE,
    LOCKED_PAST_DUE,
    CLOSED_NO_DUE,
    CLOSED_MIN_DUE,
    CLOSED_PAST_DUE,
    CLOSED_CHARGED_OFF
}
