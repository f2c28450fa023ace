/*
 * Groups small helpers around a composer object of type n0.b0_2, layout wrappers, string building
 * and string-constant lookups. Most helpers pass their arguments straight on in a fixed order: a
 * layout call, then one or more composer calls, sometimes followed by a read from the composer.
 * decodeString and decodeStringAlt pick a branch by index, derive one or two Short keys from seed
 * sources by XOR with a constant, and pass them to a decoder or run an inline per-character
 * transform. isEnabledType and isOptionalType map codes 1 to 4 to booleans and throw on any other
 * code.
 */
package app.compose.util2

import app.api.Context2
import app.biometric.setup.AppNavGraphContent
import app.cards.ui.ComposeNode
import app.cards.ui.ComposeSlot
import app.cards.ui.CoroutineScopeHolder
import app.cards6.NavCommandHandler
import app.collect3.DerivedCallback
import app.dispatch.AppDispatcherFactory
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.ByteOps
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.IntegrityChecker
import app.reflect2.LibraryLocator
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import app.savings.nav.NavDestinationContent
import app.tree.ModifierHolder
import app.util3.Codec
import connection.ConnectionHelpers
import okio.Path
import java.util.ServiceConfigurationError

object ComposeUtils {
    /**
     * The layout call built from modifier and width runs first, and the composer receives tag only
     * after it returns.
     */
    fun applyPaddingWithTag(modifier: DefaultModifier, width: Float, composer: n0.b0_2, key: Int, tag: Int) {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, width), composer, key)
        composer.b0(tag)
    }

    /**
     * Has the same shape as applyPaddingWithTag, except that a Boolean goes to the composer in
     * place of an Int.
     */
    fun applyPaddingWithFlag(modifier: DefaultModifier, width: Float, composer: n0.b0_2, key: Int, flag: Boolean) {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, width), composer, key)
        composer.u(flag)
    }

    /**
     * The content object captures navController and key, while flag and keyB go next to it in the
     * wrapping call, so two callers with equal keys but different controllers get separate
     * content.
     */
    fun rememberComposableLambda(navController: NavCommandHandler, key: Int, flag: Boolean, keyB: Int): DerivedCallback {
        return kotlin.jvm.internal.i_2.n(flag, keyB, AppNavGraphContent(navController, key))
    }

    // Selects and decodes one of the obfuscated string constants.
    fun decodeString(i: Int): String {
        // Indices 1 to 10 each have their own branch and any other index falls to SignatureUtils.
        // In each key expression the forms (s or C) and (s.inv() or D.inv()) and (X.inv() and s)
        // or (s.inv() and X) reduce to s XOR a constant, so every key is a fresh seed XOR a fixed
        // value, cut to 16 bits.
        when (i) {
            1 -> {
                val seed = SeedSourceF.getSeed()
                return ReflectiveUtils.decode("", ((seed or 0xffffe37e.toInt()) and (seed.inv() or (-7298).inv())).toShort())
            }
            2 -> {
                val seed = SeedProvider.getSeedInt()
                return CheckUtils.decode("", ((13856.inv() and seed) or (seed.inv() and 0x3620)).toShort())
            }
            3 -> {
                val seed = SeedProvider.getSeedInt()
                val seed2 = SeedProvider.getSeedInt()
                // Reads the seed twice so that each of the two keys comes from its own draw.
                return ByteCodec.decodeWithKeys(
                    "",
                    ((6105.inv() and seed) or (seed.inv() and 0x17d9)).toShort(),
                    ((seed2 or 0x39be) and (seed2.inv() or (14782).inv())).toShort()
                )
            }
            4 -> {
                val seed = RandomSource2.nextInt()
                return AppBootstrap.decode("", ((seed or 0xffffbf8b.toInt()) and (seed.inv() or (-16501).inv())).toShort())
            }
            5 -> {
                val seed = PcgRandom.getInt()
                return ByteStreams.decodeWithKeys(
                    "",
                    ((seed or 0xffff9010.toInt()) and (seed.inv() or (-28656).inv())).toShort(),
                    (PcgRandom.getInt() xor 0xffffc906.toInt()).toShort()
                )
            }
            6 -> {
                val seed = SlotStore.getIntHashSeed()
                val seed2 = SlotStore.getIntHashSeed()
                return ByteOps.decodeWithKeys(
                    "",
                    ((seed or 0xffffb93c.toInt()) and (seed.inv() or (-18116).inv())).toShort(),
                    (((-30629).inv() and seed2) or (seed2.inv() and 0x77a4.inv())).toShort()
                )
            }
            7 -> {
                val seed = RandomSource.nextInt2()
                val shift = ((seed or 0xffffa63d.toInt()) and (seed.inv() or (-22979).inv())).toShort()
                val seed2 = RandomSource.nextInt2()
                val offset = ((seed2 or 0xffffa3bd.toInt()) and (seed2.inv() or (-23619).inv())).toShort()
                // Builds one output code per input character. Each character's numeric value
                // becomes value minus (shift plus index) plus offset. For example, with shift 3
                // and offset 5, a value of 100 at index 2 becomes 100 - 5 + 5 = 100.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    val value = codec.decode(code)
                    // Adds shift and index bit by bit.
                    var sum = shift.toInt()
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    val diff = value - sum
                    // (a and b) + (a or b) equals a + b, so this line adds offset to diff.
                    codes[index] = codec.encode((diff and offset.toInt()) + (diff or offset.toInt()))
                    index++
                }
                return String(codes, 0, index)
            }
            8 -> return ProbeUtil.decode("", (PcgRandom.getInt() xor 0xffffb9ab.toInt()).toShort())
            9 -> {
                val seed = RandomSource.nextInt2()
                return NetProbe.decode("", (((-20096).inv() and seed) or (seed.inv() and 0x4e7f.inv())).toShort())
            }
            10 -> {
                // The shift and the offset are derived in this order, and each comes from its own
                // random draw.
                val shift = (RandomSource.nextInt2() xor 0xffffd654.toInt()).toShort()
                val offset = (RandomSource.nextInt2() xor 0xffff8fb4.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = CharCodec.forCode(code)
                    val value = codec.decode(code)
                    // Character value, shift, index and offset are all summed. For example, with
                    // shift 1, offset 2 and value 65 at index 0, the result is 68.
                    val shifted = shift.toInt() + index
                    var sum = (shifted and value) + (shifted or value)
                    // Adds offset bit by bit.
                    var carry = offset.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.encode(sum)
                    // (index and 1) + (index or 1) equals index + 1, so index ends as the number
                    // of codes written, which bounds the String built below.
                    index = (index and 1) + (index or 1)
                }
                return String(codes, 0, index)
            }
            else -> return SignatureUtils.decode("", (RandomSource2.nextInt() xor 0xffffe007.toInt()).toShort())
        }
    }

    // Selects and decodes one of a second set of obfuscated string constants.
    fun decodeStringAlt(i: Int): String {
        // The nested checks give branches for 1, 2, 3 and 4, and any other index takes the inline
        // loop, so no index throws here.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        val seed = SeedProvider.getSeedInt()
                        val shift = ((14368.inv() and seed) or (seed.inv() and 0x3820)).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.nextChar()
                            val codec = CharCodec.forCode(code)
                            // (shift or index) and (shift.inv() or index.inv()) is shift XOR
                            // index, so each character's value is raised by that XOR. For example,
                            // shift 6 at index 3 adds 5.
                            codes[index] = codec.encode(((shift.toInt() or index) and (shift.toInt().inv() or index.inv())) + codec.decode(code))
                            index = (index and 1) + (index or 1)
                        }
                        return String(codes, 0, index)
                    }
                    val seed = SeedSourceF.getSeed()
                    return ByteStreams.decode("", (((-19538).inv() and seed) or (seed.inv() and 0x4c51.inv())).toShort())
                }
                val seed = SeedProvider.getSeedInt()
                return LibraryLocator.decode("", ((6182.inv() and seed) or (seed.inv() and 0x1826)).toShort())
            }
            val seed = PcgRandom.getInt()
            return IntegrityChecker.decodeWithKeys(
                "",
                ((seed or 0xffff9a36.toInt()) and (seed.inv() or (-26058).inv())).toShort(),
                (PcgRandom.getInt() xor 0xffffe5a2.toInt()).toShort()
            )
        }
        val seed = PcgRandom.getInt()
        val seed2 = PcgRandom.getInt()
        return AppBootstrap.decodeWithKeys(
            "",
            (((-32308).inv() and seed) or (seed.inv() and 0x7e33.inv())).toShort(),
            ((seed2 or 0xfffffd13.toInt()) and (seed2.inv() or (-749).inv())).toShort()
        )
    }

    /**
     * Maps 1 to false, 2 to true, 3 to false and 4 to true. Any other code throws
     * NullPointerException instead of returning a default.
     */
    fun isEnabledType(i: Int): Boolean {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw NullPointerException()
                    }
                    return true
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Maps 1 and 2 to false and 3 and 4 to true, and throws NullPointerException for any other
     * code.
     */
    fun isOptionalType(i: Int): Boolean {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw NullPointerException()
                }
                return true
            }
            return true
        }
        return false
    }

    /**
     * Moves value relative to origin, scales it, then shifts it. For example, (5 - 1) * 2 + 3
     * gives 11.
     */
    fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    /**
     * Both arguments are checked, using their given names, before the exception is built. The
     * exception is returned rather than thrown, so the caller must throw it.
     */
    fun checkedStateException(reader: q5.d_2, readerName: String, context: Context2, contextName: String, message: String?): IllegalStateException {
        Codec.Objects2.checkNotNullArgument(reader, readerName)
        Codec.Objects2.checkNotNullArgument(context, contextName)
        return IllegalStateException(message)
    }

    /**
     * i counts back from the end, so 1 gives the last element. An i of 0, or one larger than the
     * size, gives an index outside the list and ArrayList throws.
     */
    fun getFromEnd(list: ArrayList<Any?>, i: Int): Any? {
        return list[list.size - i]
    }

    /**
     * Sends first and then second to the composer before the read, so the read sees both values.
     */
    fun rememberWithInts(composer: n0.b0_2, first: Int, second: Int): Any? {
        composer.b0(first)
        composer.b0(second)
        return composer.F()
    }

    fun rememberWithFlag(composer: n0.b0_2, flag: Boolean, key: Int): Any? {
        composer.u(flag)
        composer.b0(key)
        return composer.F()
    }

    /**
     * Runs the same padded layout call as the other padding helpers, then returns the slot's
     * current value, read after that call.
     */
    fun paddedStateValue(modifier: DefaultModifier, width: Float, composer: n0.b0_2, key: Int, slot: ComposeSlot): Any? {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, width), composer, key)
        return slot.value
    }

    /**
     * For example, "id" and 7 give "id7".
     */
    fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

    /**
     * The path is appended through its toString form.
     */
    fun concatPath(prefix: String, path: Path): String = StringBuilder(prefix).append(path).toString()

    /**
     * Returns the whole content of the builder, not just the appended part, and the caller's
     * builder keeps the change.
     */
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendObjectChar(builder: StringBuilder, value: Any?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStringChar(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The value read from the reader is checked for null after both arguments pass their checks,
     * so a null result fails there instead of reaching the caller.
     */
    fun getCheckedName(reader: q5.d_2, readerName: String, context: Context2, contextName: String): String {
        Codec.Objects2.checkNotNullArgument(reader, readerName)
        Codec.Objects2.checkNotNullArgument(context, contextName)
        val name = reader.k()
        Codec.Objects2.checkNotNull(name)
        return name
    }

    fun loadCoroutineServices(): Iterator<kotlinx.coroutines.internal.o_2> {
        try {
            // Any failure while building the single-entry list is rethrown as
            // ServiceConfigurationError with the original as its cause, which is the error type
            // ServiceLoader iteration uses.
            return listOf<kotlinx.coroutines.internal.o_2>(AppDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    fun createDispatcherHolder(dispatcher: kotlinx.coroutines.internal.e_2, composer: n0.b0_2): CoroutineScopeHolder {
        val holder = CoroutineScopeHolder(dispatcher)
        // The composer receives the same holder instance that is returned, so the caller and the
        // composer share one holder.
        composer.n0(holder)
        return holder
    }

    /**
     * Same shape as rememberComposableLambda, but with a different content class.
     */
    fun createComposableBlock(navController: NavCommandHandler, key: Int, flag: Boolean, keyB: Int): DerivedCallback {
        return kotlin.jvm.internal.i_2.n(flag, keyB, NavDestinationContent(navController, key))
    }

    /**
     * The padded layout call is made for its effect, and the modifier returned is built only from
     * modifier1.
     */
    fun applyPaddingThenModifier(modifier: DefaultModifier, width: Float, composer: n0.b0_2, key: Int, modifier1: DefaultModifier): Modifier2 {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(modifier, width), composer, key)
        return androidx.compose.foundation.layout.d_2.e(modifier1)
    }

    /**
     * Each of the five codes goes through the same call in argument order, and the results are
     * thrown away.
     */
    fun validateKeyCodes(key1: Int, key2: Int, key3: Int, key4: Int, key5: Int) {
        androidx.compose.ui.input.key.a_2.a(key1)
        androidx.compose.ui.input.key.a_2.a(key2)
        androidx.compose.ui.input.key.a_2.a(key3)
        androidx.compose.ui.input.key.a_2.a(key4)
        androidx.compose.ui.input.key.a_2.a(key5)
    }

    /**
     * Sends groupKey before pairing key with holder, and this order is kept fixed.
     */
    fun emitKeyedGroup(groupKey: Int, composer: n0.b0_2, key: Int, holder: ModifierHolder) {
        composer.n0(groupKey)
        composer.b(key, holder)
    }

    /**
     * The callback runs with changed before key reaches the composer.
     */
    fun invokeWithSlot(changed: Int, callback: DerivedCallback, node: ComposeNode, composer: n0.b0_2, key: Int) {
        callback.invoke(node, composer, changed)
        composer.b0(key)
    }

    // Throws whenever a value is passed, as the cast it stands for can never succeed.
    fun requireNull(helpers: ConnectionHelpers?) {
        if (helpers != null) throw ClassCastException()
    }

    /**
     * A null part is appended as the text "null", following StringBuilder.append.
     */
    fun appendAll(builder: StringBuilder, part1: String?, part2: String?, part3: String?, part4: String?) {
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
        builder.append(part4)
    }

    /**
     * The node wraps the first composer, while the second composer and value go to the callback as
     * they are. key then goes to the first composer.
     */
    fun invokeWithIntKey(composer: n0.b0_2, callback: DerivedCallback, composer1: n0.b0_2, value: Int?, key: Int) {
        callback.invoke(ComposeNode(composer), composer1, value)
        composer.b0(key)
    }

    /**
     * The three flags go to the composer in argument order.
     */
    fun emitThreeBooleans(composer: n0.b0_2, first: Boolean, second: Boolean, third: Boolean) {
        composer.u(first)
        composer.u(second)
        composer.u(third)
    }

    fun emitFourBooleans(composer: n0.b0_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.u(first)
        composer.u(second)
        composer.u(third)
        composer.u(fourth)
    }
}
