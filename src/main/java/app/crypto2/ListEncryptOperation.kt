/*
 * Three-argument function that turns the list into an array with CollectionHelpers.toArray and
 * passes it, with the Int and Key, to Checks.initCipher.
 */
package app.crypto2

import app.collections.CollectionHelpers
import app.image.Checks
import java.security.Key
import kotlin.jvm.internal.Lambda

object ListEncryptOperation : Lambda<Any?>(3), Function3<Int, List<*>, Key, Any?> {

    override fun invoke(intValue: Int, list: List<*>, key: Key): Any? {
        return Checks.initCipher(intValue, key, CollectionHelpers.toArray(list))
    }
}
