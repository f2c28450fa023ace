/*
 * Memberless record that offers one shared instance, INSTANCE.
 */
package app.cards.activation;

import app.core3.AbstractRecord;

public final class LoadingState extends AbstractRecord {
    public static final LoadingState INSTANCE = new LoadingState();
}
