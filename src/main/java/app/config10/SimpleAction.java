/*
 * Action type exposed only as two shared stateless instances, started and stopped.
 */
package app.config10;

public final class SimpleAction extends ActionBase {
    public static final SimpleAction started = new SimpleAction();
    public static final SimpleAction stopped = new SimpleAction();
}
