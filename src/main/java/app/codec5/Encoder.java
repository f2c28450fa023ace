/*
 * Declares the single operation that turns an object into a byte array.
 */
package app.codec5;

public interface Encoder {
    byte[] encode(Object value);
}
