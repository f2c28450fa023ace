/*
 * Empty abstract base class for ValueHolder; it adds no state or behavior.
 */
package galritia;

public abstract class AbstractHolder {
}
