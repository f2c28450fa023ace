/*
 * Gets a KeyGenerator for an algorithm from the named provider, exposed as a function object.
 */
package app.keys5

import javax.crypto.KeyGenerator

public object KeyGeneratorFactory : (String, String) -> KeyGenerator {
    public override fun invoke(algorithm: String, provider: String): KeyGenerator = KeyGenerator.getInstance(algorithm, provider)
}
