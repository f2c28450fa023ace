/*
 * Contract for a holder whose value can be read, replaced or cleared.
 */
package state;

public interface MutableState {
    void setValue(Object value);
    void clear();
    Object getValue();
}
