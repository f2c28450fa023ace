/*
 * Creates a Cipher whose transformation name comes from LibraryLocator.decryptString, keyed by a
 * value derived from SeedSourceF.hashSeed.
 */
package app.keys5

import app.reflect2.LibraryLocator
import app.reflect2.SeedSourceF
import javax.crypto.Cipher

public object CipherFactory : () -> Cipher {
    public override fun invoke(): Cipher {
        val provider = SeedSourceF.hashSeed()
        // This equals provider xor 0xffffa9e8, cut to 16 bits.
        val mixed = ((provider or 0xffffa9e8.toInt()) and (provider.inv() or (-22040).inv())).toShort()
        val name = LibraryLocator.decryptString("", mixed)
        return Cipher.getInstance(name)
    }
}
