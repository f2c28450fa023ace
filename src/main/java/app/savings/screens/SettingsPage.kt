/*
 * Builds a settings screen by registering a series of destinations on a ComposeScope, each
 * labelled with a route string rebuilt at runtime from a keyed text and a key derived from a seed
 * source. Most destinations carry one RouteArguments entry that pairs one of two argument names
 * with a NavigationAction, and when triggered they ask the NavCommandHandler to navigate to
 * SavingsItem. Two destinations instead receive a composable block from ComposeUtils. The
 * companion helper reads a string from a BundleSource and throws when it is absent, building its
 * error message character by character in the same way.
 */
package app.savings.screens

import app.cards6.GmsClient
import app.cards6.NavCommandHandler
import app.coroutine.Lists
import app.compose.util2.ComposeUtils
import app.core3.AbstractRecord
import app.navigation.BundleSource
import app.navigation.ComposeScope
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CharDecoder
import app.reflect2.KeySource
import app.reflect2.LabelDecoder
import app.reflect2.MaskSource
import app.reflect2.OffsetSource
import app.reflect2.PadSource
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.ShiftSource
import app.reflect2.StringDecoder
import app.reflect2.SymbolDecoder
import app.reflect2.TextDecoder
import app.reflect2.TokenDecoder
import app.routing.RouteArguments
import app.text4.TextFactory
import com.launchdarkly.sdk.android.j_2

/**
 * Implements GmsClient and declares no fields, so every call to buildPage recomputes all keys and
 * strings from the seed sources.
 */
class SettingsPage : GmsClient {

    // Routes and argument names are decoded at runtime from keyed strings
    override fun buildPage(backStackHolder: ComposeScope, navigator: NavCommandHandler) {
        // Each key is a seed XORed with a constant, cut to its low 16 bits and sign-extended back
        // to Int. For example, an XOR result of 0x12345 keeps only 0x2345, and a result whose bit
        // 15 is set becomes negative.
        val firstRouteXorKey = (RandomSource.seed() xor 0xffffd8e7.toInt()).toShort().toInt()
        val firstRouteStepKey = (RandomSource.seed() xor 0xffffb23a.toInt()).toShort().toInt()
        // The output array is sized by the source length, and firstRouteLength counts the filled
        // slots, so the String built below uses only the codes actually written.
        val firstRouteChars = IntArray("".length)
        val firstRouteCursor = CharCursor("")
        var firstRouteLength = 0
        while (firstRouteCursor.hasNext()) {
            val code = firstRouteCursor.next()
            // CharCodec is chosen for each code, so decode and encode form a matching pair for
            // that character around the position-dependent shift.
            val codec = CharCodec.of(code)
            // The shift depends on position: at index 2 with a step key of 3, the amount added is
            // (6 xor firstRouteXorKey), so equal source characters at different positions give
            // different results.
            firstRouteChars[firstRouteLength] = codec.encode(((firstRouteLength * firstRouteStepKey) xor firstRouteXorKey) + codec.decode(code))
            firstRouteLength++
        }
        // String(IntArray, offset, count) treats the values as Unicode code points.
        val firstRoute = String(firstRouteChars, 0, firstRouteLength)

        // The argument name must be built before the first destination because seven destinations
        // reuse it.
        val argumentNameKey = (KeySource.seed() xor 0xfffff928.toInt()).toShort().toInt()
        val argumentNameChars = IntArray("".length)
        val argumentNameCursor = CharCursor("")
        var argumentNameLength = 0
        while (argumentNameCursor.hasNext()) {
            val code = argumentNameCursor.next()
            val codec = CharCodec.of(code)
            // Adds three times the key plus the index; at index 4 with a key of 10 the shift is
            // 34.
            argumentNameChars[argumentNameLength] = codec.encode(argumentNameKey + argumentNameKey + argumentNameKey + argumentNameLength + codec.decode(code))
            argumentNameLength++
        }
        val argumentName = String(argumentNameChars, 0, argumentNameLength)

        // The first destination goes through AbstractRecord.show and the rest through
        // TextFactory.create. Each trailing lambda only navigates to SavingsItem; the destinations
        // differ only in route, argument name and NavigationAction.
        AbstractRecord.show(backStackHolder, firstRoute, Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_4))) {
            navigator.navigate(SavingsItem)
        }

        // Here the key stays a Short, and decoding is handed to StringDecoder instead of an inline
        // loop.
        val secondRouteKey = (KeySource.seed() xor -29496).toShort()
        TextFactory.create(backStackHolder, StringDecoder.decode("", secondRouteKey), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_5))) {
            navigator.navigate(SavingsItem)
        }

        val thirdRouteKey = (MaskSource.seed() xor 0xffff9c70.toInt()).toShort().toInt()
        val thirdRouteOffset = (MaskSource.seed() xor 0xfffffd8c.toInt()).toShort().toInt()
        val thirdRouteChars = IntArray("".length)
        val thirdRouteCursor = CharCursor("")
        var thirdRouteLength = 0
        while (thirdRouteCursor.hasNext()) {
            val code = thirdRouteCursor.next()
            val codec = CharCodec.of(code)
            // Adds the key, the index and a second offset; both values come from MaskSource but
            // use different constants.
            thirdRouteChars[thirdRouteLength] = codec.encode(thirdRouteKey + thirdRouteLength + codec.decode(code) + thirdRouteOffset)
            thirdRouteLength++
        }
        TextFactory.create(backStackHolder, String(thirdRouteChars, 0, thirdRouteLength), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_6))) {
            navigator.navigate(SavingsItem)
        }

        val fourthRouteKey = (ShiftSource.seed() xor 0xffffad89.toInt()).toShort().toInt()
        val fourthRouteChars = IntArray("".length)
        val fourthRouteCursor = CharCursor("")
        var fourthRouteLength = 0
        while (fourthRouteCursor.hasNext()) {
            val code = fourthRouteCursor.next()
            val codec = CharCodec.of(code)
            // Subtracts instead of adding: twice the key plus the index, so at index 1 with a key
            // of 5 the code drops by 11.
            fourthRouteChars[fourthRouteLength] = codec.encode(codec.decode(code) - (fourthRouteKey + fourthRouteKey + fourthRouteLength))
            fourthRouteLength++
        }
        TextFactory.create(backStackHolder, String(fourthRouteChars, 0, fourthRouteLength), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_7))) {
            navigator.navigate(SavingsItem)
        }

        val fifthRoute = TextDecoder.decode("", (OffsetSource.seed() xor -24898).toShort())
        // A second argument name is built from two RandomSource keys. Only the fifth and eleventh
        // destinations use it, paired with ACTION_8 and ACTION_9.
        val otherArgumentName = StringDecoder.decode("", (RandomSource.seed() xor 0xffffc038.toInt()).toShort(), (RandomSource.seed() xor 0xffff9c12.toInt()).toShort())
        TextFactory.create(backStackHolder, fifthRoute, Lists.listOf(RouteArguments.create(otherArgumentName, NavigationAction.ACTION_8))) {
            navigator.navigate(SavingsItem)
        }

        val sixthRouteKey = (RandomSource.seed() xor -7619).toShort().toInt()
        val sixthRouteOffset = (RandomSource.seed() xor -3174).toShort().toInt()
        val sixthRouteChars = IntArray("".length)
        val sixthRouteCursor = CharCursor("")
        var sixthRouteLength = 0
        while (sixthRouteCursor.hasNext()) {
            val code = sixthRouteCursor.next()
            val codec = CharCodec.of(code)
            // Adds the key and the index and subtracts the offset; with a key of 7, an offset of 2
            // and index 3, the net shift is 8.
            sixthRouteChars[sixthRouteLength] = codec.encode(sixthRouteKey + sixthRouteLength + codec.decode(code) - sixthRouteOffset)
            sixthRouteLength++
        }
        TextFactory.create(backStackHolder, String(sixthRouteChars, 0, sixthRouteLength), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_3))) { navigator.navigate(SavingsItem) }

        val seventhRouteKey = (OffsetSource.seed() xor -1628).toShort()
        // This destination and the eighth take no argument list or navigation lambda. Their
        // content comes from ComposeUtils.createComposableBlock, which receives the navigator and
        // fixed numbers.
        TextFactory.create(backStackHolder, LabelDecoder.decode("", seventhRouteKey, (OffsetSource.seed() xor 0xffffd2e1.toInt()).toShort()), content = ComposeUtils.createComposableBlock(navigator, 21, true, -990841395))

        val eighthRouteKey = (MaskSource.seed() xor -30473).toShort().toInt()
        val eighthRouteChars = IntArray("".length)
        val eighthRouteCursor = CharCursor("")
        var eighthRouteLength = 0
        while (eighthRouteCursor.hasNext()) {
            val code = eighthRouteCursor.next()
            val codec = CharCodec.of(code)
            // Subtracts the key plus the index, so with a key of 4 the codes at indexes 0 and 1
            // drop by 4 and 5.
            eighthRouteChars[eighthRouteLength] = codec.encode(codec.decode(code) - (eighthRouteKey + eighthRouteLength))
            eighthRouteLength++
        }
        TextFactory.create(backStackHolder, String(eighthRouteChars, 0, eighthRouteLength), content = ComposeUtils.createComposableBlock(navigator, 22, true, 1201672398))

        val ninthRouteKey = (SeedProvider.seed() xor 0xffffe355.toInt()).toShort()
        val ninthRouteOffset = (SeedProvider.seed() xor -9386).toShort()
        // The ninth and tenth destinations reuse argumentName with ACTION_1 and ACTION_2.
        TextFactory.create(backStackHolder, CharDecoder.decode("", ninthRouteKey, ninthRouteOffset), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_1))) {
            navigator.navigate(SavingsItem)
        }

        val tenthRouteKey = (PadSource.seed() xor -23202).toShort()
        TextFactory.create(backStackHolder, SymbolDecoder.decode("", tenthRouteKey), Lists.listOf(RouteArguments.create(argumentName, NavigationAction.ACTION_2))) {
            navigator.navigate(SavingsItem)
        }

        val eleventhRouteKey = (KeySource.seed() xor -11555).toShort()
        // The last destination, paired with the second argument name.
        TextFactory.create(backStackHolder, TokenDecoder.decode("", eleventhRouteKey), Lists.listOf(RouteArguments.create(otherArgumentName, NavigationAction.ACTION_9))) {
            navigator.navigate(SavingsItem)
        }
    }

    companion object {

        /**
         * Returns the bundle value for key when the bundle exists and holds a non-null string
         * under that key. A missing bundle and a missing key both fall through to the exception.
         */
        @JvmStatic
        fun getBundleString(page: SettingsPage, source: BundleSource, key: String): String {
            val value = source.getBundle()?.getString(key)
            if (value != null) {
                return value
            }

            // Text around the key in the error message is decoded at runtime
            val prefixKey = (SeedProvider.seed() xor 0xffffd23c.toInt()).toShort().toInt()
            val prefixChars = IntArray("\n".length)
            val prefixCursor = CharCursor("\n")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.next()
                val codec = CharCodec.of(code)
                // Each code is shifted by the key plus its index.
                prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(code))
                prefixLength++
            }
            val prefix = String(prefixChars, 0, prefixLength)

            val suffixKey = (SeedProvider.seed() xor 0xffffa434.toInt()).toShort().toInt()
            val suffixChars = IntArray("".length)
            val suffixCursor = CharCursor("")
            var suffixLength = 0
            while (suffixCursor.hasNext()) {
                val code = suffixCursor.next()
                val codec = CharCodec.of(code)
                // The suffix adds twice its key plus the index.
                suffixChars[suffixLength] = codec.encode(suffixKey + suffixKey + suffixLength + codec.decode(code))
                suffixLength++
            }
            val suffix = String(suffixChars, 0, suffixLength)

            // Prefix, key and suffix are passed to j_2.i, and its result becomes the exception
            // message, so the method either returns a non-null string or throws.
            throw IllegalArgumentException(j_2.i(prefix, key, suffix))
        }

    }

}
