/*
 * Names four kinds of style value, with ordinals in declaration order from Float at 0 to Path at
 * 3.
 */
package app.style6;

public enum ValueKind {
    Float,
    Int,
    Color,
    Path
}
