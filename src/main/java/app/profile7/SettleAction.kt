/*
 * Function reference that turns a pair of flags into a ListState. The first flag adds a savings
 * item and the second a cards item. Each item gets a row titled by PreferenceTitleMapper and a
 * text tag built by a decoding step. With both flags false the list is empty; otherwise savings
 * always comes before cards.
 */
package app.profile7

import app.account.types.FlagPair
import app.cache9.CacheKey
import app.cache9.SavingsType
import app.key.KeyTriple
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.RandomSource
import app.reflect2.SeedSource
import app.reflect2.TextDecoder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor only forwards its arguments to FunctionReferenceImpl; all of the mapping lives
 * in invoke.
 */
class SettleAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    referenceFlags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, referenceFlags), (FlagPair) -> Any? {
    override fun invoke(flags: FlagPair): Any? {
        // Each call starts with a new list, so no state carries over between calls.
        val listItems = ArrayList<CacheKey>()
        if (flags.first) {
            val type = SavingsType.SAVINGS
            val row = KeyTriple(null, PreferenceTitleMapper.titleFor(type))
            val seed1 = RandomSource.seed()
            val seed2 = RandomSource.seed()
            val tag = TextDecoder.decode(
                "",
                (((-31913).inv() and seed1) or (seed1.inv() and 0x7ca8.inv())).toShort(),
                ((seed2 or -5192) and (seed2.inv() or (-5192).inv())).toShort()
            )
            listItems.add(CacheKey(type, row, tag))
        }
        if (flags.second) {
            val type = SavingsType.CARDS
            val row = KeyTriple(null, PreferenceTitleMapper.titleFor(type))
            val salt = (SeedSource.seed() xor 0x6eb6).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            // Only the first length slots of codes are filled, and only those become the string.
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                codes[length] = codec.fromValue(salt + salt + salt + length + value)
                length++
            }
            listItems.add(CacheKey(type, row, String(codes, 0, length)))
        }
        // The list holds zero, one or two items, depending on the flags.
        return ListState(listItems)
    }
}
