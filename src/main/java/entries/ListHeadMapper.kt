/*
 * Reads the first entry of a ListKey's items and returns its first and second values as a
 * StringPair. When no usable entry or second value exists, error throws an IllegalStateException.
 * All constructor arguments pass unchanged to the superclass.
 */
package entries

import app.function.UnaryFunction
import app.model22.ListKey
import app.model22.NamedPair
import app.reflect2.AppBootstrap
import app.reflect2.IntegrityChecker
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.util.pair.StringPair
import kotlin.jvm.internal.h_2

/**
 * Bound function reference that turns the first entry of a [ListKey] into a [StringPair].
 * Fails when the list is missing or empty, or when that entry has no second value.
 */
class ListHeadMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : h_2(arity, receiver, owner, name, signature, flags), UnaryFunction<Any?, Any?> {

    override fun invoke(p1: Any?): StringPair {
        val listKey = p1 as ListKey

        val pairs = listKey.items

        // A null items list, an empty list and a null first element all yield null here and reach
        // error. A first element of another type throws a ClassCastException instead.
        val raw = pairs?.firstOrNull() as NamedPair?
            ?: error(
                AppBootstrap.decodeStringTable(
                    "",
                    (SeedProvider.getSeedInt() xor 0x32E3).toShort(),
                    (SeedProvider.getSeedInt() xor 0x7615).toShort()
                )
            )

        // Only second is null-checked. The message keys consume two SeedSourceF values in this
        // order.
        val value = raw.second ?: run {
            val firstSeed = SeedSourceF.nextInt()
            val secondSeed = SeedSourceF.nextInt()
            error(
                IntegrityChecker.decodeString(
                    "",
                    ((firstSeed or 0xffff89ab.toInt()) and (firstSeed.inv() or (-30293).inv())).toShort(),
                    ((secondSeed or 0xffffe086.toInt()) and (secondSeed.inv() or (-8058).inv())).toShort()
                )
            )
        }
        return StringPair(raw.first, value)
    }
}
