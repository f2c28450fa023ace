package app.transaction.mapping;

/**
 * Declares an empty abstract class in the mapping package with no members.
 */
public abstract class TransactionSwitchMaps {
}
