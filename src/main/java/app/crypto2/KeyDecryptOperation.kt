/*
 * Two-argument function that hands an Int and a Key to Checks.initCipher, with null as the third
 * argument.
 */
package app.crypto2

import app.image.Checks
import java.security.Key
import kotlin.jvm.internal.Lambda

object KeyDecryptOperation : Lambda<Any?>(2), Function2<Int, Key, Any?> {

    override fun invoke(intValue: Int, key: Key): Any? {
        return Checks.initCipher(intValue, key, null)
    }
}
