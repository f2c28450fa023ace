/*
 * Variants offers two separate instances, FIRST and SECOND; since neither has fields, they differ
 * only by identity.
 */
package app.autopay.internal;

public final class Variants extends Variant {

    public static final Variants FIRST = new Variants();
    public static final Variants SECOND = new Variants();
}
