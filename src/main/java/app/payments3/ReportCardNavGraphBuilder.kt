/*
 * Registers a nested navigation graph for the report-card flow in the given provider. It first
 * checks both inputs for null, then decodes the start destination and the graph route and builds a
 * child NavigatorProvider that shares the parent's provider. One composable destination with two
 * named arguments is added to that child graph. The child is built and appended to the parent's
 * destinations only after it has been filled, so the steps must run in this order.
 */
package app.payments3

import app.cards6.NavCommandHandler
import app.cards6.NavGraphContributor
import app.coroutine.Lists
import app.compose.NavGraphComposables
import app.navargs.NavArguments
import app.navigation.NavigatorProvider
import app.reflect2.ArgumentDecoder
import app.reflect2.ArgumentSeedProvider
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.DualKeyDecoder
import app.reflect2.MaskSeedProvider
import app.reflect2.PcgRandom
import app.reflect2.RouteDecoder
import app.reflect2.RouteSeedProvider
import app.reflect2.SeedProvider
import app.util3.Objects2
import kotlin.jvm.internal.i_2

class ReportCardNavGraphBuilder : NavGraphContributor {

    // Strings are kept encoded and decoded one code point at a time at runtime.
    override fun register(graph: NavigatorProvider, commandHandler: NavCommandHandler) {
        // Each seed is the next PcgRandom value xored with a constant and cut to Short, so only
        // its low 16 bits enter the per-character sums below.
        val graphSeed = (PcgRandom.getInt() xor -29650).toShort()
        val graphKey = (PcgRandom.getInt() xor -16205).toShort()
        val graphCodes = IntArray("".length)
        val graphCursor = CharCursor("")
        var graphLength = 0
        while (graphCursor.hasNext()) {
            val code = graphCursor.nextChar()
            val codec = CharCodec.forCode(code)
            // Each code point is measured by its codec, the seed and index are added and the key
            // subtracted, and transform turns the sum back into a code. graphLength is both the
            // write index and the count, so String(graphCodes, 0, graphLength) keeps only the
            // filled slots.
            graphCodes[graphLength] = codec.transform(graphSeed + graphLength + codec.measure(code) - graphKey)
            graphLength += 1
        }
        // The decoded text is the message used when graph is null.
        Objects2.checkNotNull(graph, String(graphCodes, 0, graphLength))

        val handlerSeed = SeedProvider.getInt()
        val handlerKey = SeedProvider.getInt()
        Objects2.checkNotNull(
            commandHandler,
            DualKeyDecoder.decode("", (handlerSeed xor -12849).toShort(), (handlerKey xor -10049).toShort())
        )

        // The start destination is decoded before the child graph exists because the
        // NavigatorProvider constructor below takes it.
        val startDestination = RouteDecoder.decode("", (SeedProvider.getInt() xor -4233).toShort())

        val routeSeed = (RouteSeedProvider.getInt() xor -31180).toShort()
        val routeKey = (RouteSeedProvider.getInt() xor -29541).toShort()
        val routeCodes = IntArray("".length)
        val routeCursor = CharCursor("")
        var routeLength = 0
        while (routeCursor.hasNext()) {
            val code = routeCursor.nextChar()
            val codec = CharCodec.forCode(code)
            // Unlike the first loop, the index-shifted seed and the key are both subtracted from
            // the measured value.
            routeCodes[routeLength] = codec.transform(codec.measure(code) - (routeSeed + routeLength) - routeKey)
            routeLength += 1
        }
        val graphRoute = String(routeCodes, 0, routeLength)

        // The child graph shares graph.provider with the parent and is keyed by the decoded start
        // destination and route.
        val reportCardGraph = NavigatorProvider(graph.provider, startDestination, graphRoute)

        val screenSeed = (RouteSeedProvider.getInt() xor -6402).toShort()
        val screenCodes = IntArray("".length)
        val screenCursor = CharCursor("")
        var screenLength = 0
        while (screenCursor.hasNext()) {
            val code = screenCursor.nextChar()
            val codec = CharCodec.forCode(code)
            screenCodes[screenLength] =
                codec.transform(codec.measure(code) - (screenSeed + screenSeed + screenSeed + screenLength))
            screenLength += 1
        }
        val screenRoute = String(screenCodes, 0, screenLength)

        val firstArgumentSpec = NavArgumentLambda.FIRST_ARGUMENT
        val firstArgument = NavArguments.navArgument(
            ArgumentDecoder.decode("", (ArgumentSeedProvider.getInt() xor -23528).toShort()),
            firstArgumentSpec
        )

        val secondArgumentSpec = NavArgumentLambda.SECOND_ARGUMENT
        val maskSeed = (MaskSeedProvider.getInt() xor 2160).toShort()
        val argumentCodes = IntArray("".length)
        val argumentCursor = CharCursor("")
        var argumentLength = 0
        while (argumentCursor.hasNext()) {
            val code = argumentCursor.nextChar()
            val codec = CharCodec.forCode(code)
            // The index is xored with the mask seed rather than added, e.g. index 3 with mask 6
            // gives 5, which is then added to the measured value.
            argumentCodes[argumentLength] = codec.transform((argumentLength xor maskSeed.toInt()) + codec.measure(code))
            argumentLength += 1
        }

        // Adds one destination at screenRoute with the two arguments in this order; its content
        // wraps the command handler and this builder in ReportCardRouteContent.
        NavGraphComposables.composable(
            reportCardGraph,
            screenRoute,
            Lists.asList(
                arrayOf(
                    firstArgument,
                    NavArguments.navArgument(String(argumentCodes, 0, argumentLength), secondArgumentSpec)
                )
            ),
            null,
            i_2.n(true, -77956505, ReportCardRouteContent(commandHandler, this)),
            4
        )
        // build() runs after the composable is added, so the appended graph already holds that
        // destination.
        graph.destinations.add(reportCardGraph.build())
    }
}
