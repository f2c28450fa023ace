/*
 * Encodes the username joined with the password to Base64 in the given charset, ISO-8859-1 by
 * default, and passes it to b_2.l with text that TextCipher.decode derives from two fresh seeds.
 */
package okhttp3

import androidx.activity.b_2
import app.reflect2.SeedProvider
import app.reflect2.TextCipher
import okio.ByteString.Companion.encode
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object Credentials {
    @JvmStatic
    @JvmName("basic")
    fun basic(username: String, password: String): String {
        return basic(username, password, StandardCharsets.ISO_8859_1)
    }

    @JvmStatic
    @JvmName("basic")
    fun basic(username: String, password: String, charset: Charset = StandardCharsets.ISO_8859_1): String {
        val userAndPassword = username + "" + password
        val base64 = userAndPassword.encode(charset).base64()
        val seedA = SeedProvider.seed()
        val seedB = SeedProvider.seed()
        // Each key simplifies to a seed XOR a constant (0x28EE, then 0x5587), truncated to a
        // short.
        return b_2.l(
            TextCipher.decode(
                "",
                ((10478.inv() and seedA) or (seedA.inv() and 0x28ee)).toShort(),
                ((seedB or 0x5587) and (seedB.inv() or 21895.inv())).toShort()
            ),
            base64
        )
    }
}
