/*
 * Resolves a CodecType from the first four bytes of an array, read as a big-endian int and
 * compared with each type's code. An unmatched code fails with IllegalStateException carrying that
 * code.
 */
package app.crypto6

import app.codec5.CodecType
import app.text.concatInt
import java.nio.ByteBuffer
import kotlin.jvm.internal.Lambda
import app.reflect2.Gk
import app.reflect2.ZO

/** Maps the leading big-endian int of a byte array to the [CodecType] with that code. */
class TypeResolver(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField
        val INSTANCE = TypeResolver(1)
    }

    override fun invoke(p1: Any?): Any? {
        val value = p1 as ByteArray
        // ByteBuffer defaults to big-endian, so bytes 00 00 00 02 give 2. An array shorter than
        // four bytes throws BufferUnderflowException.
        val i = ByteBuffer.wrap(value).getInt()

        for (ch in CodecType.values()) {
            if (ch.code == i) {
                return ch
            }
        }
        val hM = ZO.hM()
        throw IllegalStateException(
            concatInt(
                Gk.xM("", ((hM or 0xfffff501.toInt()) and (hM.inv() or (-2815).inv())).toShort()),
                i
            )
        )
    }
}
