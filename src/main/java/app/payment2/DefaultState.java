/*
 * State with no fields, used through the shared INSTANCE constant.
 */
package app.payment2;

public final class DefaultState extends State {
    public static final DefaultState INSTANCE = new DefaultState();
}
