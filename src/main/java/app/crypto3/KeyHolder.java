/*
 * A single Key slot: set it, read it back, or clear it. Clearing may fail with keystore-style
 * checked exceptions.
 */
package app.crypto3;

import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface KeyHolder {
    void setKey(Key key);

    void clear() throws IOException, NoSuchAlgorithmException, CertificateException;

    Key getKey();
}
