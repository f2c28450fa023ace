/*
 * Declares a two-call lock contract, lock and unlock, with no return values.
 */
package app.lock;

public interface Lockable {
    void lock();

    void unlock();
}
