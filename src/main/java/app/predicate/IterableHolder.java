/*
 * Wraps one Iterable in a final field, stored as passed, with no null check.
 */
package app.predicate;

public final class IterableHolder {
    public final Iterable iterable;

    public IterableHolder(Iterable iterable) {
        this.iterable = iterable;
    }
}
