/*
 * Four visibility outcomes, declared in ordinal order from HIDDEN to DROP.
 */
package app.loader2;

public enum Visibility {
    HIDDEN,
    VISIBLE,
    NOT_CONSIDERED,
    DROP
}
