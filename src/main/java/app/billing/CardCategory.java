package app.billing;

/**
 * Kind of card account a bill belongs to.
 */
public enum CardCategory {
    CREDIT_CARDS,
    BUSINESS_CREDIT_CARDS
}
