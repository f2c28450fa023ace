/*
 * Subtype of State with no fields, reached through the shared EMPTY instance.
 */
package app.state8;

public final class NoneState extends State {
   public static final NoneState EMPTY = new NoneState();
}
