/*
 * Two field-less CardsBaseStatus instances, EMPTY and FILLED, that are told apart only by
 * identity.
 */
package app.cards3;

public final class CardsResultStatus extends CardsBaseStatus {

    public static final CardsResultStatus EMPTY = new CardsResultStatus();
    public static final CardsResultStatus FILLED = new CardsResultStatus();
}
