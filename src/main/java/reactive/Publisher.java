/*
 * Reactive source contract in which one subscribe call attaches a Subscriber.
 */
package reactive;

public interface Publisher {
    void subscribe(Subscriber s);
}
