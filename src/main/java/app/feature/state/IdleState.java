/*
 * Provides the single shared IdleState instance, a State that adds no members.
 */
package app.feature.state;

public final class IdleState extends State {
    public static final IdleState INSTANCE = new IdleState();
}
