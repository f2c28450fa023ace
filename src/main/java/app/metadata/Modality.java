/*
 * Lists four modality kinds; their declaration order fixes each ordinal, with FINAL at 0 and
 * ABSTRACT at 3.
 */
package app.metadata;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    Modality() {
    }
}
