/*
 * Implements o2_2's a by logging a decoded message and then asking the Braze instance for the held
 * Context to refresh its content cards.
 */
package bo.app

import android.content.Context
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import com.braze.Braze
import com.braze.support.BrazeLogger

class b5_2(@JvmField val a_3: Context) : o2_2 {
    override fun a() {
        BrazeLogger.brazelog(this) {
            // The message is decoded inside the log lambda, so this work runs only if the logger
            // invokes the lambda.
            val key = (RandomSource.seed() xor -18720).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codes[index] = codec.fromCode((key xor index) + codec.toCode(ch))
                index++
            }
            String(codes, 0, index)
        }
        // Runs after the log call on every invocation, whether or not anything was logged.
        Braze.getInstance(a_3).requestContentCardsRefresh(false)
    }
}
