/*
 * Provides the single shared ActiveState instance, a State that adds no members.
 */
package app.feature.state;

public final class ActiveState extends State {
    public static final ActiveState INSTANCE = new ActiveState();
}
