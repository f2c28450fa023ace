/*
 * Memberless record that offers one shared instance, INSTANCE.
 */
package app.cards.activation;

import app.core3.AbstractRecord;

public final class EmptyState extends AbstractRecord {
    public static final EmptyState INSTANCE = new EmptyState();
}
