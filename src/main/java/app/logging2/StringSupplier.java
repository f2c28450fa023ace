/*
 * Single-method interface that produces a String only when asked, so it can be written as a
 * lambda.
 */
package app.logging2;

public interface StringSupplier {
    String get();
}
