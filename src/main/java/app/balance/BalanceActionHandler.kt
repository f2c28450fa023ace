/*
 * Holds one-argument callbacks chosen by kind. Kind 0 logs a Throwable at error level with a
 * message rebuilt at run time. Kind 1 turns a BalanceNavigation event into a NavigationCommand.
 * Any other kind returns null. The companion keeps one shared instance per kind, and
 * BalanceStateMapper hands LOG_ERROR to its error hook. Both text-rebuilding loops read characters
 * through CharCursor, pass each through its CharCodec, apply a key that depends on its position,
 * and write the codes into an int array; the filled length of that array becomes the resulting
 * String.
 */
package app.balance

import androidx.fragment.app.y_2
import logging2.LogLevel2
import logging.LoggerHolder
import navargs.BooleanArgument
import navigation.RouteDestination
import navigation.ScreenDestination
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.SeedCache
import textcodec.SeedPool
import textcodec.SeedSource
import textcodec.SeedStore
import app.reflect2.ShortTable
import textcodec.TextRestorer
import textcodec.TextUnmasker

/**
 * The kind given to the constructor fixes which branch of invoke runs on every call to that
 * instance; Lambda arity 1 matches the single argument of invoke.
 */
class BalanceActionHandler(
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(1), app.function.Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast accepts null, but the !! then throws, so kind 0 needs a non-null
                // Throwable.
                val throwable = (o as Throwable?)!!
                val logger = LoggerHolder.INSTANCE.getLogger()
                val level = LogLevel2.ERROR
                // Decodes the log message
                val seed = (SeedStore.seed() xor 0xfffffad4.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val decoded = codec.decode(ch)
                    // Keys cycle through ShortTable.VALUES by position, so a text longer than the
                    // table reuses keys from its start.
                    val key = ShortTable.VALUES[index % ShortTable.VALUES.size]
                    var sum = seed.toInt()
                    var carry = index
                    // This xor-and-carry loop is ordinary addition of index to the seed: for seed
                    // 5 and index 3, sum goes 6, 4, 0, then 8 while carry goes 2, 4, 8, 0.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = codec.encode(decoded - (key.toInt() xor sum))
                    var step = 1
                    // The same carry loop with step 1 adds one to index, so after the outer loop
                    // index equals the number of codes written, which is why it serves as the
                    // String length.
                    while (step != 0) {
                        val partial = index xor step
                        step = (index and step) shl 1
                        index = partial
                    }
                }
                logger.log(level, String(codes, 0, index), throwable)
                Unit
            }
            1 -> {
                val event = o as BalanceNavigation
                val command: NavigationCommand
                // Events are compared by equality against the three fixed targets first; an event
                // matching none of them reaches the route-building branch only if it is a
                // RouteNavigation, otherwise y_2(12) is thrown.
                if (event == BalanceNavigationTarget.OPEN_SCREEN) {
                    val destination = ScreenDestination()
                    command = NavigationCommand(destination)
                } else if (event == BalanceNavigationTarget.CLOSE) {
                    // CLOSE produces a command with no destination.
                    command = NavigationCommand(null)
                } else if (event == BalanceNavigationTarget.OPEN_ROUTE) {
                    val route = TextUnmasker.unmask(
                        "",
                        (SeedCache.seed() xor 0xffffc64f.toInt()).toShort()
                    )
                    val destination = RouteDestination(route, false, null, 6)
                    command = NavigationCommand(destination)
                } else {
                    if (event !is RouteNavigation) {
                        throw y_2(12)
                    }
                    val suffix = event.routeSuffix
                    // Decodes the route prefix
                    val hM2 = SeedSource.seed()
                    // (h or C) and (h.inv() or C.inv()) equals h xor C, so with C = -879
                    // (0xfffffc91) firstKey is h xor -879 cut to a Short; the same identity makes
                    // secondKey hM3 xor -1346.
                    val firstKey = ((hM2 or 0xfffffc91.toInt()) and (hM2.inv() or (-879).inv())).toShort()
                    val hM3 = SeedSource.seed()
                    val secondKey = ((hM3 or 0xfffffabe.toInt()) and (hM3.inv() or (-1346).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        // (a and i) + (a or i) equals a + i, so each code is firstKey + position +
                        // decoded character, and the carry loop then adds secondKey.
                        var sum = (firstKey.toInt() and index) + (firstKey.toInt() or index) + codec.decode(ch)
                        var carry = secondKey.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.encode(sum)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    // The decoded prefix comes first and the event's routeSuffix is appended
                    // unchanged.
                    val route = String(codes, 0, index) + suffix
                    val flag = event.argumentFlag
                    val argument = BooleanArgument(flag)
                    val hM4 = SeedPool.seed()
                    val arguments = androidx.activity.b_2.u(
                        TextRestorer.restore(
                            "",
                            ((25099.inv() and hM4) or (hM4.inv() and 0x620b)).toShort()
                        ),
                        argument
                    )
                    val destination = RouteDestination(route, false, arguments, 2)
                    command = NavigationCommand(destination)
                }
                command
            }
            else -> null
        }
    }

    /**
     * These are shared instances, one per kind; kinds 2 and 3 always return null from invoke.
     */
    companion object {
        @JvmField
        val LOG_ERROR = BalanceActionHandler(0)

        @JvmField
        val TO_COMMAND = BalanceActionHandler(1)

        @JvmField
        val NULL_KIND_2 = BalanceActionHandler(2)

        @JvmField
        val NULL_KIND_3 = BalanceActionHandler(3)
    }
}
