package app.codec2;

/**
 * Turns a name into the Base64 text of its digest.
 */
public interface Digester {

    String digestBase64(String name);
}
