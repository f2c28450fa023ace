/*
 * Provides a property delegate that keeps the first non-null value assigned to it. Assigning an
 * equal value again does nothing. Any other value, null included, is refused, and the attempt is
 * only logged with the property name.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog
import kotlin.reflect.KProperty
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.YM
import app.reflect2.kC

class WriteOnceDelegate<T : Any> {
    @JvmField
    var value: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        return value
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, newValue: T?) {
        // The branch for an equal value compares with equals, so a distinct but equal instance
        // counts as the same value.
        when (val current = value) {
            null -> value = newValue
            newValue -> return // ok if same value tried to be set again.
            else -> {
                // The stored value stays unchanged, and the message joins the new value, the
                // decoded text and the property name.
                brazelog {
                    val head = Jk.HM("", (Kh.hM() xor -6588).toShort()) + newValue
                    // Decodes the text placed between the value and the property name
                    val key = (XC.hM() xor -1284).toShort()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    // Each code from the cursor is combined with the key, its index and a
                    // repeating mask before it is stored.
                    while (cursor.xC()) {
                        val code = cursor.KC()
                        val qh = Qh.hM(code)
                        val mask = YM.hM[index % YM.hM.size].toInt()
                        codes[index] = qh.xh(((key + key + index) xor mask) + app.context3.Ih(code))
                        index++
                    }
                    head + String(codes, 0, index) + property.name
                }
            }
        }
    }
}
