/*
 * Singleton PageState variant reached through INSTANCE, with no state of its own.
 */
package app.model25;

public final class Kind extends PageState {

	public static final Kind INSTANCE = new Kind();
}
