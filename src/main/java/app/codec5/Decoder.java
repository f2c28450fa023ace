/*
 * Declares the single operation that rebuilds an object from a byte array.
 */
package app.codec5;

public interface Decoder {
    Object decode(byte[] data);
}
