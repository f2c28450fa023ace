/*
 * Offers a single shared IdleState, a SyncState subclass, through the static INSTANCE field.
 */
package app.connection2;

public final class IdleState extends SyncState {
    public static final IdleState INSTANCE = new IdleState();
}
