/*
 * A ClientRegistry subtype that adds no fields and is exposed through the static INSTANCE.
 */
package app.state3;

public final class IdleListState extends ClientRegistry {
    public static final IdleListState INSTANCE = new IdleListState();
}
