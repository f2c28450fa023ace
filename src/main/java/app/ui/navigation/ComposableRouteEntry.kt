/*
 * Registers a navigation graph with the builder: it decodes a start route and a graph route, opens
 * a ComposeScope on the builder's provider, adds one composable destination whose route and single
 * argument name are decoded in place, and appends the built graph to builder.destinations. The
 * argument is configured by NavGraphConfigurator.INSTANCE, and the content comes from a
 * ComposeLambdaHost holding this entry. The destination is added before graph.build() runs, or the
 * built graph would lack it.
 */
package app.ui.navigation

import app.account3.ComposeUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoder.KeySource
import decoder.NoiseSource
import decoder.ShiftSource
import decoder.StringCipher
import decoder.TextCipher
import destinations.TextFactory
import app.navigation.ComposeScope
import kotlin.jvm.internal.i_2
import app.compose.screens.ComposeLambdaHost
import app.cards6.NavCommandHandler
import routing.NavEntry
import app.coroutine.Lists

class ComposableRouteEntry : NavEntry {

    override fun register(builder: ComposeScope, handler: NavCommandHandler) {
        val startSeed = ShiftSource.next()
        val graphSeed = ShiftSource.next()
        val startRoute = TextCipher.decode(
            "",
            (((-4707).inv() and startSeed) or (startSeed.inv() and 0x1262.inv())).toShort(),
            ((graphSeed or 0xffff9d03.toInt()) and (graphSeed.inv() or (-25341).inv())).toShort()
        )
        val routeSeed = NoiseSource.next()
        val graphRoute = StringCipher.decode(
            "",
            ((routeSeed or 0xfffff2f3.toInt()) and (routeSeed.inv() or (-3341).inv())).toShort()
        )
        val provider = builder.provider
        val graph = ComposeScope(provider, startRoute, graphRoute)
        val routeOffset = (NoiseSource.next() xor 0xffff9780.toInt()).toShort()
        val routeShift = (NoiseSource.next() xor 0xffffc63e.toInt()).toShort()
        // Decode the masked destination string character by character
        val routeCodes = IntArray("".length)
        val routeCursor = CharCursor("")
        var routeLength = 0
        while (routeCursor.hasNext()) {
            val ch = routeCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.codeOf(ch)
            // sum becomes routeOffset plus the current length through the xor and shifted-and
            // addition loop; with offset 10 and length 3 it ends at 13, and the output code is the
            // input code minus 13 minus routeShift.
            var sum = routeOffset.toInt()
            var carry = routeLength
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            routeCodes[routeLength] = codec.charOf(code - sum - routeShift)
            // This loop adds 1 to routeLength by the same carry method, so routeLength always
            // equals the number of characters written.
            var increment = 1
            while (increment != 0) {
                val next = routeLength xor increment
                increment = (routeLength and increment) shl 1
                routeLength = next
            }
        }
        val destinationRoute = String(routeCodes, 0, routeLength)
        val configurator = NavGraphConfigurator.INSTANCE
        val keySeed = (KeySource.next() xor 0xffffd14c.toInt()).toShort()
        // Decode the masked argument name character by character
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.codeOf(ch)
            // doubled starts at twice keySeed and the loop adds keySeed once more, giving three
            // times keySeed; for keySeed 5 that is 15.
            var doubled = keySeed + keySeed
            var carry = keySeed.toInt()
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            // The subtracted term equals doubled plus nameLength, so at length 2 with keySeed 5
            // the code drops by 17; the next line adds 1 to nameLength.
            nameCodes[nameLength] = codec.charOf(code - ((doubled and nameLength) + (doubled or nameLength)))
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        TextFactory.composable(
            graph, destinationRoute,
            Lists.listOf(ComposeUtils.argument(String(nameCodes, 0, nameLength), configurator)), null,
            i_2.n(true, 1676371044, ComposeLambdaHost(19, this)),
            4
        )
        builder.destinations.add(graph.build())
    }
}
