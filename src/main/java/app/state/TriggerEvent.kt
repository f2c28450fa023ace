/*
 * Maps one UI trigger to a navigation effect, a resolved destination or a combined state source,
 * chosen by the kind given at construction. Several branches rebuild text at run time. Each reads
 * code points from an embedded string, shifts each one by a per-position amount derived from a
 * seed value XORed with a constant, and joins the results into the route, separator, prefix or key
 * it needs. Routes are looked up in RouteTable, node placement is decided through RouteResolver,
 * and state branches assemble sources from the screen model.
 */
package app.state

import adapters.SourceAdapter
import combined.CombinedSource
import combined.LambdaSource
import coroutinecontext.EmptyContext
import destination.RouteDestination
import destination.ScreenDestination
import destination.WebDestination
import flowbridge.FlowBridge
import keyedstate.KeyedStateLambda
import navstyle.NavigationStyle
import quadadapters.QuadFunctionAdapter
import routing.RouteTable
import screenstate.ScreenStateLambda
import sources.BufferDefaults
import sources.Source
import sources.Sources
import app.reflect2.CharCodec
import textcodec.CodePointReader
import textcodec.IndexSeed
import textcodec.KeyTable
import textcodec.MaskSeed
import textcodec.OffsetDecoder
import textcodec.OffsetSeed
import textcodec.PairDecoder
import textcodec.RotationSeed
import textcodec.ShiftDecoder
import textcodec.ShiftSeed
import textcodec.StepSeed
import textcodec.XorDecoder
import tripleadapters.TripleFunctionAdapter
import validation.Validation
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TriggerEvent(
    val screenModel: ScreenModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The expected argument type depends on kind, and a mismatch fails at the cast with
     * ClassCastException. Kinds 0, 4, 5, 6, 8 and the default branch ignore the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // toShort keeps only the low 16 bits of each XOR result, and the later
                // per-character arithmetic is done in Int.
                val first = (OffsetSeed.value() xor 0xffff9dc8.toInt()).toShort()
                val second = (OffsetSeed.value() xor 0xffffb246.toInt()).toShort()
                // Decodes an embedded string
                val codes = IntArray("".length)
                // codes is sized by the string's char count, which is never smaller than its
                // code-point count, so index stays in bounds. The result uses only the first index
                // entries.
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each output code point is the input's decoded value plus first plus its
                    // position, minus second.
                    codes[index] = codec.encode(first + index + codec.decode(codePoint) - second)
                    index++
                }
                val route = String(codes, 0, index)
                return NavigateEffect(ScreenDestination(route))
            }
            1 -> {
                val routeAction = p1 as RouteAction
                val route = routeAction.route
                // Routes match on the spec id exactly, and if several entries share an id, the
                // first one wins.
                val entry = RouteTable.entries.firstOrNull { it.spec.id == route }
                if (entry != null) {
                    val query = routeAction.query
                    val arguments: Map<String, String>
                    // A null or empty query gives an empty argument map. Otherwise the query is
                    // split into segments on a decoded separator.
                    if (!query.isNullOrEmpty()) {
                        val segments = query.split(
                            XorDecoder.decode("", (ShiftSeed.value() xor 0xffff90f2.toInt()).toShort())
                        )
                        val pairs = ArrayList<Pair<String, String>>()
                        for (segment in segments) {
                            val step = (StepSeed.value() xor 0xfffffb48.toInt()).toShort()
                            // Decodes the separator between a name and its value
                            val codes = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasNext()) {
                                val codePoint = reader.next()
                                val codec = CharCodec.of(codePoint)
                                // The key table is cycled by position modulo its size, and each
                                // key is XORed with step plus the position before it is
                                // subtracted.
                                val key = KeyTable.keys[index % KeyTable.keys.size]
                                codes[index] = codec.encode(codec.decode(codePoint) - (key.toInt() xor (step + index)))
                                index++
                            }
                            // Each segment is split on the decoded name/value separator. A segment
                            // without that separator has no parts[1], and reading it throws
                            // IndexOutOfBoundsException.
                            val parts = segment.split(String(codes, 0, index))
                            val name = parts[0]
                            val value = parts[1]
                            val parameters = entry.spec.parameters.iterator()
                            if (parameters.hasNext()) {
                                androidx.activity.b_2.C(parameters.next())
                                throw NullPointerException()
                            }
                        }
                        arguments = pairs.toMap()
                    } else {
                        arguments = emptyMap()
                    }
                    val target = entry.target
                    // The destination copies route, items and enabled from the table entry's
                    // target and adds the parsed arguments.
                    val destination = RouteDestination(target.route, arguments, target.items, target.enabled)
                    return ResolvedDestinationEffect(destination)
                }
                // An unknown route is an error, reported with a message made of a decoded prefix
                // followed by the route that was not found.
                val mask = (MaskSeed.value() xor 0xffff9687.toInt()).toShort()
                val offset = (MaskSeed.value() xor 0xffffc51d.toInt()).toShort()
                // Decodes the error message prefix
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.encode(codec.decode(codePoint) - (mask + index) + offset)
                    index++
                }
                val message = String(codes, 0, index) + route
                throw IllegalArgumentException(message)
            }
            2 -> {
                val destination = (p1 as DestinationAction).destination
                return DestinationEffect(destination)
            }
            3 -> {
                val query = (p1 as WebQueryAction).query
                // The query is percent-encoded as UTF-8, so a space becomes '+', before it is
                // joined with the decoded prefix.
                val encodedQuery = URLEncoder.encode(query, StandardCharsets.UTF_8.name())
                val rotation = (RotationSeed.value() xor 0xffffc335.toInt()).toShort()
                // Decodes the URL prefix
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    // Here each decoded code point is shifted by three times the rotation seed
                    // plus its position.
                    codes[index] = codec.encode(rotation + rotation + rotation + index + codec.decode(codePoint))
                    index++
                }
                val url = androidx.activity.b_2.l(String(codes, 0, index), encodedQuery)
                return NavigateEffect(WebDestination(url))
            }
            4 -> {
                // Four sources feed the result: lambdas over the screen model with kinds 2, 0 and
                // 1, and the store's change stream bridged with an empty coroutine context.
                val first = LambdaSource(ScreenModelLambda(screenModel, 2))
                val changes = screenModel.store.changes()
                val context = EmptyContext.INSTANCE
                val bridge = FlowBridge(context, changes)
                val adapted = SourceAdapter(2, bridge)
                val second = LambdaSource(ScreenModelLambda(screenModel, 0))
                val third = LambdaSource(ScreenModelLambda(screenModel, 1))
                val stateLambda = ScreenStateLambda(3, screenModel)
                val combiner = com.evdedex.messaging.controller.a_2(24, stateLambda)
                val arrayCombiner = QuadFunctionAdapter(2, combiner)
                val bufferSize = BufferDefaults.size
                // The array holds the sources in the order first, store changes, second, third,
                // and this is the order CombinedSource receives them.
                val sources = arrayOf<Source>(first, adapted, second, third)
                // The default buffer size goes through Validation.checkValue, with a decoded
                // message, before the combined source is built.
                Validation.checkValue(
                    bufferSize,
                    PairDecoder.decode(
                        "",
                        (StepSeed.value() xor 0xffffbd60.toInt()).toShort(),
                        (StepSeed.value() xor 0x239).inv().toShort()
                    )
                )
                return CombinedSource(sources, arrayCombiner, bufferSize, 1)
            }
            5 -> {
                // The route comes from ShiftDecoder, keyed by the index seed XORed with a constant
                // and truncated to 16 bits.
                val route = ShiftDecoder.decode("", (IndexSeed.value() xor 0x7c48).toShort())
                return NavigateEffect(ScreenDestination(route))
            }
            6 -> {
                // This uses the same scheme as kind 0, but each code point is shifted only by
                // offset plus its position.
                val offset = (MaskSeed.value() xor 0xffffc1f1.toInt()).toShort()
                // Decodes an embedded string
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[index] = codec.encode(offset + index + codec.decode(codePoint))
                    index++
                }
                val route = String(codes, 0, index)
                return NavigateEffect(ScreenDestination(route))
            }
            7 -> {
                val link = (p1 as LinkAction).link
                // The link's URL is opened as a web destination, with the extra flag set to true.
                return NavigateEffect(WebDestination(link.url, true))
            }
            8 -> {
                // The screen model's resolver must be a RouteResolver, or the cast throws. The URL
                // is read at the moment the trigger fires.
                val url = (screenModel.resolver as RouteResolver).urlSource.currentUrl()
                return NavigateEffect(WebDestination(url, true))
            }
            9 -> {
                val nodeAction = p1 as NodeAction
                val node = nodeAction.node
                val parent = nodeAction.parent
                // With no parent, the checks below run with an empty id and with top-level set to
                // false.
                val parentId = parent?.id ?: ""
                val parentTopLevel = parent?.isTopLevel ?: false
                val nodeId = node.id
                // && binds tighter than ||, so the style is TopLevel when both ids are roots, or
                // whenever the parent is top-level. For example, a non-root node under a top-level
                // parent still gets TopLevel.
                val style = if (RouteResolver.isRoot(nodeId) && RouteResolver.isRoot(parentId) || parentTopLevel) {
                    NavigationStyle.TopLevel
                } else {
                    NavigationStyle.Hierarchical
                }
                // The node counts as reachable from the root when it is a root itself, or when it
                // is top-level under a root parent.
                val rootReachable = RouteResolver.isRoot(nodeId) || (RouteResolver.isRoot(parentId) && node.isTopLevel)
                val isRootNode = RouteResolver.isRoot(nodeId)
                return NodeEffect(rootReachable, style, node, isRootNode)
            }
            else -> {
                // Three source keys are produced, two by inline loops and one by OffsetDecoder,
                // and each key is looked up on the screen model.
                val start = (IndexSeed.value() xor 0x585d).toShort()
                // Decodes the first source key
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstIndex = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val codec = CharCodec.of(codePoint)
                    firstCodes[firstIndex] = codec.encode(codec.decode(codePoint) - (start + firstIndex))
                    firstIndex++
                }
                val firstSource = ScreenModel.sourceFor(screenModel, String(firstCodes, 0, firstIndex))
                val base = (RotationSeed.value() xor 0xffff9f50.toInt()).toShort()
                val mask = (RotationSeed.value() xor 0xffffbd19.toInt()).toShort()
                // Decodes the second source key
                val secondCodes = IntArray("".length)
                val secondReader = CodePointReader("")
                var secondIndex = 0
                while (secondReader.hasNext()) {
                    val codePoint = secondReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is reduced by base plus its position, and then by mask.
                    secondCodes[secondIndex] = codec.encode(codec.decode(codePoint) - (base + secondIndex) - mask)
                    secondIndex++
                }
                val secondSource = ScreenModel.sourceFor(screenModel, String(secondCodes, 0, secondIndex))
                val thirdSource = ScreenModel.sourceFor(
                    screenModel,
                    OffsetDecoder.decode("", (MaskSeed.value() xor 0xffffc165.toInt()).toShort())
                )
                // The three sources are merged into one through a triple adapter around a
                // keyed-state lambda.
                val combiner = KeyedStateLambda(25, screenModel)
                return Sources.combine(firstSource, secondSource, thirdSource, TripleFunctionAdapter(combiner, 6))
            }
        }
    }
}
