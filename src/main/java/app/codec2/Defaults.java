/*
 * Bundles the shared FileConstructorRef and DeleteRecursivelyRef instances as a Provider2 value.
 */
package app.codec2;

public final class Defaults implements Provider2 {
    public final FileConstructorRef primary;
    public final DeleteRecursivelyRef secondary;

    public Defaults() {
        primary = FileConstructorRef.INSTANCE;
        secondary = DeleteRecursivelyRef.INSTANCE;
    }
}
