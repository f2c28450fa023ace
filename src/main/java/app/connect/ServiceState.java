/*
 * Static-only holder of a lock object, an initialized flag and a reference count.
 */
package app.connect;

public abstract class ServiceState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static int refCount;
}
