/*
 * Memberless record that offers one shared instance, INSTANCE.
 */
package app.cards.activation;

import app.core3.AbstractRecord;

public final class IdleState extends AbstractRecord {
    public static final IdleState INSTANCE = new IdleState();
}
