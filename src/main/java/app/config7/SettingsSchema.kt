/*
 * Builds a nested navigation graph of settings routes and appends it to a compose scope. Route
 * names live in companion fields that are computed once during class initialization, and build
 * reads them when it registers one node per route. Labels and argument names that build needs are
 * produced inline by the same per-code-point shifting loop, keyed by values from the reflect2
 * random sources. requireString is a separate helper that reads one string from an entry's bundle
 * and throws when that string is missing.
 */
package app.config7

import android.os.BaseBundle
import app.account3.ComposeUtils
import app.biometrics.SchemaHost
import app.cards6.GmsClient
import app.cards6.NavCommandHandler
import app.compose.ContentLambdas
import app.coroutine.Lists
import app.navigation.BundleSource
import app.navigation.ComposeScope
import app.navigation.NavigatorProvider
import app.reflect2.BitMixer
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.EntropySource
import app.reflect2.KeyDecoder
import app.reflect2.LabelDecoder
import app.reflect2.MersenneRandom
import app.reflect2.MessageDecoder
import app.reflect2.NoiseSource
import app.reflect2.PairDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RouteDecoder
import app.reflect2.SeedGenerator
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import app.registry.Bundle2
import app.registry.Pair2
import app.registry.Signature2
import app.text.TextFactory
import com.launchdarkly.sdk.android.j_2
import kotlin.jvm.internal.i_2

/**
 * host is exposed as a JVM field; build passes this instance, together with the handler, into the
 * ProfileScreenContent constructors.
 */
class SettingsSchema(@JvmField val host: SchemaHost) : GmsClient {
    // Registers every settings route on a nested graph and adds it to the scope.
    override fun build(scope: ComposeScope, state: NavCommandHandler) {
        // The outer scope's navigator is handed to the nested ComposeScope created below.
        val navigator: NavigatorProvider = scope.navigator
        val graphLabel = run {
            // The source value is XORed with a constant, cut to 16 bits and sign-extended back;
            // for example a result of 0x0001ABCD keeps 0xABCD and becomes -21555.
            val shift = (MersenneRandom.value() xor 0xffffc06f.toInt()).toShort().toInt()
            // The array is sized by the source's UTF-16 length, and the String below is built from
            // only the first index entries, so any unused trailing slots are ignored.
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                // Each code point is decoded through its codec, reduced by index xor shift, and
                // re-encoded; with shift 5, index 0 subtracts 5 and index 1 subtracts 4.
                codes[index] = codec.encode(codec.decode(cp) - (index xor shift))
                index++
            }
            String(codes, 0, index)
        }
        // The nested node takes the outer navigator, the prefix route and the label built above;
        // every addNode call below registers on this node rather than on the outer scope.
        val node = ComposeScope(navigator, prefix, graphLabel)
        // Each route gets its own ContentLambdas entry with a distinct id and key; the last
        // argument is 6 when both list arguments are null, 4 when only the third is given and 2
        // when only the fourth is given.
        TextFactory.addNode(node, prefix, null, null, ContentLambdas.create(state, 21, true, -1246675714), 6)
        TextFactory.addNode(node, titleKey, null, null, ContentLambdas.create(state, 22, true, 1582277109), 6)
        // This route and the tags and mode routes use ProfileScreenContent instead of a
        // ContentLambdas entry; the two three-argument constructions differ only by their trailing
        // 2 or 1.
        TextFactory.addNode(
            node,
            enabledKey,
            null,
            null,
            i_2.n(true, -1494410570, ProfileScreenContent(state, this, 2)),
            6
        )
        TextFactory.addNode(node, labelKey, null, null, ContentLambdas.create(state, 23, true, -276130953), 6)
        TextFactory.addNode(node, hintKey, null, null, ContentLambdas.create(state, 24, true, 942148664), 6)
        TextFactory.addNode(node, iconKey, null, null, ContentLambdas.create(state, 25, true, -2134539015), 6)
        TextFactory.addNode(node, valueKey, null, null, ContentLambdas.create(state, 26, true, -916259398), 6)
        TextFactory.addNode(node, urlKey, null, null, ContentLambdas.create(state, 27, true, 302020219), 6)
        val secondary = NavBuilderAction.SECONDARY
        // The tags argument name is built like the graph label, but the loop adds index xor shift
        // instead of subtracting it.
        val tagsArgument = run {
            val shift = (RandomSource.value() xor 0xffff9e25.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                codes[index] = codec.encode((index xor shift) + codec.decode(cp))
                index++
            }
            String(codes, 0, index)
        }
        // Only this route and the mode route carry an argument list, each holding one entry built
        // by ComposeUtils.resolve from a name and a NavBuilderAction value.
        TextFactory.addNode(
            node,
            tagsKey,
            Lists.of(ComposeUtils.resolve(tagsArgument, secondary)),
            null,
            i_2.n(true, 1520299836, ProfileScreenContent(this, state)),
            4
        )
        TextFactory.addNode(node, nameKey, null, null, ContentLambdas.create(state, 17, true, -1556387843), 6)
        val primary = NavBuilderAction.PRIMARY
        // The mode seed goes through (s or C) and (s.inv() or C.inv()), which equals s xor C; here
        // C is -2037, so TextDecoder receives the low 16 bits of modeSeed xor -2037.
        val modeSeed = BitMixer.value()
        TextFactory.addNode(
            node,
            modeKey,
            Lists.of(
                ComposeUtils.resolve(
                    TextDecoder.decode(
                        "",
                        ((modeSeed or 0xfffff80b.toInt()) and (modeSeed.inv() or (-2037).inv())).toShort()
                    ),
                    primary
                )
            ),
            null,
            i_2.n(true, -865469317, ProfileScreenContent(state, this, 1)),
            4
        )
        TextFactory.addNode(node, sizeKey, null, null, ContentLambdas.create(state, 18, true, 352810300), 6)
        // The group route receives a Pair2 of a fresh Bundle2 and a Signature2 built from groupKey
        // and a one-element pattern list, passed as the fourth argument rather than as an argument
        // list.
        val bundle = Bundle2()
        val groupPattern = run {
            val shift = (MersenneRandom.value() xor 0xffff91e0.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                // This loop adds twice the shift plus the index to each code point, so with shift
                // 3 the first code point rises by 6 and the second by 7.
                codes[index] = codec.encode(shift + shift + index + codec.decode(cp))
                index++
            }
            String(codes, 0, index)
        }
        val patterns = Lists.of(groupPattern)
        val signature = Signature2(groupKey, patterns)
        TextFactory.addNode(
            node,
            groupKey,
            null,
            Lists.of(Pair2(bundle, signature)),
            ContentLambdas.create(state, 19, true, 1571089917),
            2
        )
        TextFactory.addNode(node, versionKey, null, null, ContentLambdas.create(state, 20, true, -1505597762), 6)
        // The nested node is built and appended to the outer scope's items only after every route
        // above has been added to it.
        scope.items.add(node.build())
    }

    companion object {
        /**
         * All fourteen route fields are vals assigned exactly once in the init block below, so
         * build sees them only after class initialization has completed.
         */
        @JvmField
        val prefix: String
        @JvmField
        val titleKey: String
        @JvmField
        val enabledKey: String
        @JvmField
        val labelKey: String
        @JvmField
        val hintKey: String
        @JvmField
        val iconKey: String
        @JvmField
        val valueKey: String
        @JvmField
        val urlKey: String
        @JvmField
        val tagsKey: String
        @JvmField
        val nameKey: String
        @JvmField
        val modeKey: String
        @JvmField
        val sizeKey: String
        @JvmField
        val groupKey: String
        @JvmField
        val versionKey: String

        // Route names are decoded when the class is initialized; all share a common base.
        init {
            val base = run {
                // The base subtracts both shift + index and a fixed offset from each code point;
                // with shift 2 and offset 1, index 0 subtracts 3 and index 1 subtracts 4.
                val shift = (SeedProvider.value() xor 0xffffe730.toInt()).toShort().toInt()
                val seed = SeedProvider.value()
                // With 0x1847 equal to (-6216).inv(), this keeps the bits where seed matches
                // 0x1847, which is seed xor -6216; the two SeedProvider reads happen in order, and
                // each supplies one parameter.
                val offset = (((-6216).inv() and seed) or (seed.inv() and 0x1847.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    codes[index] = codec.encode(codec.decode(cp) - (shift + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            // prefix is the base plus a StringDecoder suffix keyed by a MersenneRandom value XORed
            // with a constant.
            prefix = base + StringDecoder.decode("", (MersenneRandom.value() xor 0xffffa811.toInt()).toShort())
            titleKey = base + run {
                val seed = PcgRandom.value()
                // By the same XOR identity, shift equals seed xor 0x4a60 in 16 bits, and index xor
                // shift is subtracted from each code point.
                val shift = ((seed or 0x4a60) and (seed.inv() or 19040.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    codes[index] = codec.encode(codec.decode(cp) - (shift xor index))
                    index++
                }
                String(codes, 0, index)
            }
            enabledKey = base + run {
                val seed = BitMixer.value()
                // enabledKey adds shift xor index rather than subtracting it, with shift equal to
                // seed xor -30785 cut to 16 bits.
                val shift = ((seed or 0xffff87bf.toInt()) and (seed.inv() or (-30785).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    codes[index] = codec.encode((shift xor index) + codec.decode(cp))
                    index++
                }
                String(codes, 0, index)
            }
            labelKey = base + run {
                val seed = MersenneRandom.value()
                // Starting here, several keys hand the suffix to a decoder object with one or two
                // 16-bit keys instead of running the loop inline.
                TextDecoder.decode("", ((seed or 0xffff90e2.toInt()) and (seed.inv() or (-28446).inv())).toShort())
            }
            hintKey = base + run {
                val seed = MersenneRandom.value()
                // Because 0x290c equals (-10509).inv(), the key passed to LabelDecoder is seed xor
                // -10509 in 16 bits.
                LabelDecoder.decode("", (((-10509).inv() and seed) or (seed.inv() and 0x290c.inv())).toShort())
            }
            iconKey = base + run {
                val firstSeed = RandomSource.value()
                val secondSeed = RandomSource.value()
                // PairDecoder receives two shorts from two successive RandomSource reads:
                // firstSeed xor -19183 and secondSeed xor -32332, each cut to 16 bits.
                PairDecoder.decode(
                    "",
                    ((firstSeed or 0xffffb511.toInt()) and (firstSeed.inv() or (-19183).inv())).toShort(),
                    (((-32332).inv() and secondSeed) or (secondSeed.inv() and 0x7e4b.inv())).toShort()
                )
            }
            valueKey = base + run {
                val seed = SeedGenerator.value()
                // start and step come from two separate SeedGenerator reads; code point i is
                // reduced by (i * step + start) xor the table entry at i modulo the table size, so
                // with start 10 and step 3, index 2 uses 16 xor that entry.
                val start = ((seed or 0xfffff871.toInt()) and (seed.inv() or (-1935).inv())).toShort().toInt()
                val stepSeed = SeedGenerator.value()
                val step = (((-8049).inv() and stepSeed) or (stepSeed.inv() and 0x1f70.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // The table repeats once index passes its length, and it must be non-empty or
                    // the modulo throws ArithmeticException.
                    val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                    val value = index * step + start
                    codes[index] = codec.encode(codec.decode(cp) - (value xor mask))
                    index++
                }
                String(codes, 0, index)
            }
            urlKey = base + run {
                val seed = SeedProvider.value()
                val shift = ((seed or 0xffffcc51.toInt()) and (seed.inv() or (-13231).inv())).toShort().toInt()
                val stepSeed = SeedProvider.value()
                val step = (((-14707).inv() and stepSeed) or (stepSeed.inv() and 0x3972.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // urlKey adds shift xor (index * step) to each code point; with shift 1 and
                    // step 4, index 2 adds 1 xor 8, which is 9.
                    val mixed = shift xor (index * step)
                    codes[index] = codec.encode(mixed + codec.decode(cp))
                    index++
                }
                String(codes, 0, index)
            }
            tagsKey = base + run {
                val shift = (SeedGenerator.value() xor 0xffffd10b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // tagsKey adds three times the shift plus the index, so shift 2 lifts index 0
                    // by 6 and index 1 by 7.
                    codes[index] = codec.encode(shift + shift + shift + index + codec.decode(cp))
                    index++
                }
                String(codes, 0, index)
            }
            nameKey = base + run {
                val seed = SeedGenerator.value()
                KeyDecoder.decode("", ((seed or 0xffffbb20.toInt()) and (seed.inv() or (-17632).inv())).toShort())
            }
            modeKey = base + run {
                // modeKey adds shift, offset and index, where shift and offset come from two
                // successive PcgRandom reads, each XORed with its own constant.
                val shift = (PcgRandom.value() xor 0x580b).toShort().toInt()
                val offset = (PcgRandom.value() xor 0x4282).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    codes[index] = codec.encode(shift + index + codec.decode(cp) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            sizeKey = base + run {
                val seed = BitMixer.value()
                val shift = (((-22582).inv() and seed) or (seed.inv() and 0x5835.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val codec = CharCodec.forCodePoint(cp)
                    // sizeKey subtracts twice the shift plus the index, the mirror of the group
                    // pattern loop in build.
                    codes[index] = codec.encode(codec.decode(cp) - (shift + shift + index))
                    index++
                }
                String(codes, 0, index)
            }
            groupKey = base + run {
                val seed = PcgRandom.value()
                // (15720.inv() and s) or (s.inv() and 0x3d68) equals s xor 15720, since 0x3d68 is
                // 15720.
                RouteDecoder.decode("", ((15720.inv() and seed) or (seed.inv() and 0x3d68)).toShort())
            }
            // The two NoiseSource reads happen left to right, so the first feeds the first short
            // and the second feeds the second.
            versionKey = base + KeyDecoder.decode(
                "",
                (NoiseSource.value() xor 0xffffa3c6.toInt()).toShort(),
                (NoiseSource.value() xor 0xffffc528.toInt()).toShort()
            )
        }

        // Reads a required string argument from the entry, failing when it is absent.
        @JvmStatic
        fun requireString(setting: SettingsSchema, source: BundleSource, const: String): String {
            // A null bundle and a missing key both yield null here, so both reach the failure
            // path; an empty string stored under the key is returned unchanged.
            val bundle: BaseBundle? = source.bundle()
            val s: String? = bundle?.getString(const)
            if (s != null) {
                return s
            }
            // The error text is assembled only on failure, from a head built by the loop below,
            // the requested key, and a MessageDecoder tail, all passed to j_2.i.
            val seed = EntropySource.value()
            val shift = ((seed or 0xffff9102.toInt()) and (seed.inv() or (-28414).inv())).toShort().toInt()
            val step = (EntropySource.value() xor 0xfffffbe7.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val codec = CharCodec.forCodePoint(cp)
                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                // Each head code point is shifted by the table entry at index modulo its size,
                // XORed with twice the shift plus index * step; with shift 1, step 2 and entry 0,
                // index 3 adds 8.
                val mixed = mask xor (shift + shift + index * step)
                codes[index] = codec.encode(mixed + codec.decode(cp))
                index++
            }
            val head = String(codes, 0, index)
            val tailSeed = PcgRandom.value()
            val message = j_2.i(
                head,
                const,
                MessageDecoder.decode("", ((tailSeed or 0x5711) and (tailSeed.inv() or 22289.inv())).toShort())
            )
            // Callers get IllegalArgumentException instead of null, so a route that reads a
            // required argument through this helper stops at once when the entry lacks that
            // argument.
            throw IllegalArgumentException(message)
        }
    }
}
