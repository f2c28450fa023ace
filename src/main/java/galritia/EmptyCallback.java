/*
 * Stateless ItemClickAction with no members, shared through the single INSTANCE.
 */
package galritia;

public final class EmptyCallback
  implements ItemClickAction {
  public static final EmptyCallback INSTANCE = new EmptyCallback();

}
