/*
 * Implements one-argument function references whose behaviour is picked by the integer kind given
 * at construction. The companion functions compute the owner class, member name and signature
 * while the superclass constructor arguments are evaluated, so they can use only the kind and no
 * instance state. invoke routes by kind: kinds 0, 2, 3 and 5 test a string in matches, kinds 1 and
 * 4 build a stream chain from a Query in streamFor, and any other kind passes a Boolean to
 * ToggleAction.onToggle. Each branch casts the receiver, so its runtime type must fit the kind.
 */
package actions

import callbacks.IndexedCallback
import catalog.CatalogRepository
import catalog.CatalogResultMapper
import catalog.CatalogStep
import com.launchdarkly.sdk.android.g_2
import app.privacy.Dispatcher
import app.model15.ErrorHandlerSelector
import feeds.FeedStream
import app.function.Function1
import kotlin.jvm.internal.h_2
import lambdas.ReceiverLambda
import mappers.IndexedMapper
import pipeline.PipelineStep
import policy.AccessPolicy
import query.Query
import search.SearchRepository
import search.SearchStage
import search.SearchStep
import storage.LocalStore
import streamops.CallbackStream
import streamops.LinkedStream
import streamops.TransformStream
import streams.CombinedStream
import streams.MappedStream
import streamutil.StreamUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.ConstantDecoder
import textcodec.HashSource
import textcodec.IntConstants
import textcodec.IntProvider
import textcodec.KeyDecoder
import textcodec.KeySource
import textcodec.KeyTable
import textcodec.LabelDecoder
import textcodec.LiteralDecoder
import textcodec.MaskSource
import textcodec.NameDecoder
import textcodec.PhraseDecoder
import textcodec.SaltSource
import app.reflect2.SeedProvider
import textcodec.SeedSource
import textcodec.SymbolDecoder
import textcodec.TextDecoder
import textcodec.TokenDecoder
import textcodec.ValueDecoder

// Function reference bound to a receiver; the kind selects the referenced member.
class ReferenceFactory(@JvmField val kind: Int, receiver: Any?) :
    h_2(1, receiver, ownerClass(kind), referenceName(kind), referenceSignature(kind), 0), Function1 {

    /**
     * Decodes five candidate strings on every call, whatever the kind, then tests name against the
     * group the kind selects. Each decoder key comes from a seed source mixed with a constant;
     * toShort keeps only the low 16 bits, so keys are signed values from -32768 to 32767.
     */
    fun matches(name: String): Boolean {
        val seed = MaskSource.seed()
        // The pattern (seed or c) and (seed.inv() or d.inv()), where d is c read as a signed Int,
        // equals seed xor c.
        val second = KeyDecoder.decode("", ((seed or 0xfffffd09.toInt()) and (seed.inv() or (-759).inv())).toShort())
        val first = ValueDecoder.decode("", (MaskSource.seed() xor 0xffffc12b.toInt()).toShort())
        val seed2 = SaltSource.seed()
        val third = TokenDecoder.decode(
            "",
            ((seed2 or 0xffffee0f.toInt()) and (seed2.inv() or (-4593).inv())).toShort(),
            (SaltSource.seed() xor 0xffffdc2a.toInt()).toShort()
        )
        // toShort().toInt() sign-extends the 16-bit result, so offset and step can be negative.
        val offset = (KeySource.seed() xor 0xffffbe7b.toInt()).toShort().toInt()
        val step = (KeySource.seed() xor 0xffffd9cd.toInt()).toShort().toInt()
        // Decodes the code points one by one against the shared key table.
        val codes = IntArray("".length)
        // codes is sized by the input's char count, which is enough while the cursor yields at
        // most one code point per char; String(codes, 0, index) keeps only the filled prefix.
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toInt(codePoint)
            // The modulo wraps the table index, so inputs longer than KeyTable.table reuse its
            // entries from the start; an empty table would throw ArithmeticException.
            val tableKey = KeyTable.table[index % KeyTable.table.size].toInt()
            val mixed = index * step + offset
            // (mixed.inv() and tableKey) or (tableKey.inv() and mixed) is mixed xor tableKey; for
            // index 2, step 3 and offset 1, mixed is 7, and the table entry xor 7 is subtracted
            // from the code point's value.
            codes[index] = codec.fromInt(value - ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)))
            index++
        }
        val fifth = String(codes, 0, index)
        val seed3 = HashSource.seed()
        val seed4 = HashSource.seed()
        // (-3515).inv() equals 0xdba, so the first key is the bitwise complement of seed xor
        // 0xdba, cut to 16 bits.
        val fourth = ConstantDecoder.decode(
            "",
            (((-3515).inv() and seed3) or (seed3.inv() and 0xdba.inv())).toShort(),
            ((seed4 or 0xffffa221.toInt()) and (seed4.inv() or (-24031).inv())).toShort()
        )
        // Kinds 0 and 2 check the first three candidates; any other kind, which through invoke
        // means 3 or 5, checks the last two. contains compares with equals, so only exact matches
        // count.
        return when (kind) {
            0, 2 -> listOf(first, second, third).contains(name)
            else -> listOf(fourth, fifth).contains(name)
        }
    }

    /**
     * Builds a chain of stream objects in which each constructor takes the previous stream as its
     * source, so the returned object wraps every earlier stage. Kind 1 builds the catalog chain
     * and any other kind, reached through invoke only with 4, builds the search chain; the
     * receiver must be a CatalogRepository or SearchRepository respectively, or the cast throws
     * ClassCastException.
     */
    fun streamFor(query: Query): MappedStream {
        return when (kind) {
            1 -> {
                val repository = this.receiver as CatalogRepository
                val loadLambda = ReceiverLambda(20, repository)
                val callbackStream = CallbackStream(loadLambda, 2)
                val queryStep = CatalogStep(query, repository)
                val queryMapper = IndexedMapper(27, queryStep)
                val queryStream = TransformStream(callbackStream, queryMapper, 1)
                // A second CatalogStep takes the same two values in the opposite order and is
                // handed to CombinedStream as a mapper rather than wrapped in its own stream.
                val repositoryStep = CatalogStep(repository, query)
                val repositoryMapper = IndexedMapper(28, repositoryStep)
                val combined = StreamUtils.asStream(CombinedStream(5, queryStream, repositoryMapper))
                val resultHandler = g_2(17)
                // The result handler is applied first and the error handler wraps it; the last
                // constructor argument is 0 for the inner layer and 1 for the outer.
                val mapped = MappedStream(combined, resultHandler, null, 0)
                val errorHandler = ErrorHandlerSelector(29)
                MappedStream(mapped, errorHandler, null, 1)
            }
            else -> {
                val repository = this.receiver as SearchRepository
                // The store must be a LocalStore, whose observed feed is the source of every later
                // stage.
                val feed = (repository.store as LocalStore).observe()
                val feedStream = FeedStream(1, feed, null)
                val initialStage = SearchStage.INITIAL
                val initialStep = PipelineStep(2, initialStage)
                val initialStream = TransformStream(feedStream, initialStep, 1)
                // query.value, repository.selection and repository.settings are each read once,
                // while the chain is built, and go into SearchSteps with indexes 0, 1 and 2.
                val queryStep = SearchStep(0, query.value)
                val queryPipelineStep = PipelineStep(3, queryStep)
                val queryStream = TransformStream(initialStream, queryPipelineStep, 1)
                val selectionStep = SearchStep(1, repository.selection)
                val selectionPipelineStep = PipelineStep(4, selectionStep)
                val selectionStream = TransformStream(queryStream, selectionPipelineStep, 1)
                val settingsStep = SearchStep(2, repository.settings)
                val dispatcher = Dispatcher(25, settingsStep)
                // The settings step joins through a Dispatcher and LinkedStream instead of a
                // TransformStream, and the result passes through StreamUtils.asLinked before the
                // FINAL stage is attached.
                val linked = StreamUtils.asLinked(LinkedStream(selectionStream, dispatcher, 1))
                val finalStage = SearchStage.FINAL
                val finalStep = PipelineStep(5, finalStage)
                val finalStream = TransformStream(linked, finalStep, 1)
                val resultMapper = CatalogResultMapper(1)
                MappedStream(finalStream, resultMapper, null, 1)
            }
        }
    }

    /**
     * Each branch casts argument to the type its handler needs, so a wrong type throws
     * ClassCastException. Kinds 0, 2, 3 and 5 return a Boolean, 1 and 4 return a MappedStream, and
     * any kind outside 0 to 5 returns whatever ToggleAction.onToggle returns.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> matches(argument as String)
        1 -> streamFor(argument as Query)
        2 -> matches(argument as String)
        3 -> matches(argument as String)
        4 -> streamFor(argument as Query)
        5 -> matches(argument as String)
        else -> {
            val booleanValue = argument as Boolean
            // The receiver is passed explicitly as the first argument, so for these kinds it must
            // be a ToggleAction.
            ToggleAction.onToggle(receiver as ToggleAction, booleanValue)
        }
    }

    private companion object {
        /**
         * Kinds 1, 4 and 6 name the class whose member is referenced; every other kind, including
         * all kinds handled by matches, falls back to AccessPolicy.
         */
        fun ownerClass(kind: Int): Class<*> = when (kind) {
            1 -> CatalogRepository::class.java
            4 -> SearchRepository::class.java
            6 -> ToggleAction::class.java
            else -> AccessPolicy::class.java
        }

        // Decodes the name of the referenced member at runtime.
        fun referenceName(kind: Int): String = when (kind) {
            1 -> {
                val seed = SeedSource.seed()
                val key = (((-26348).inv() and seed) or (seed.inv() and 0x66eb.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value loses index xor key. The carry loop below adds 1 to index: with
                    // index 3 it passes through 2 and 0 and ends at 4 once carry is 0.
                    codes[index] = codec.fromInt(codec.toInt(codePoint) - ((index.inv() and key) or (key.inv() and index)))
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            2 -> LiteralDecoder.decode(
                "",
                (SeedSource.seed() xor 0xffffd387.toInt()).toShort(),
                (SeedSource.seed() xor 0xfffff246.toInt()).toShort()
            )
            3 -> {
                val seed = SeedProvider.seed()
                val seed2 = SeedProvider.seed()
                KeyDecoder.decode(
                    "",
                    ((seed or 0xffffc732.toInt()) and (seed.inv() or (-14542).inv())).toShort(),
                    ((seed2 or 0xffffc5eb.toInt()) and (seed2.inv() or (-14869).inv())).toShort()
                )
            }
            4 -> {
                val seed = SeedProvider.seed()
                val seed2 = SeedProvider.seed()
                SymbolDecoder.decode(
                    "",
                    (((-251).inv() and seed) or (seed.inv() and 0xfa.inv())).toShort(),
                    ((seed2 or 0xffffd4f4.toInt()) and (seed2.inv() or (-11020).inv())).toShort()
                )
            }
            5 -> {
                val seed = SeedProvider.seed()
                val key = (((-26403).inv() and seed) or (seed.inv() and 0x6722.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toInt(codePoint)
                    // (key and key) + (key or key) is 2 times key, and the carry loop then adds
                    // index; for key 5 and index 3, shift is 10, then 9, then 13, and 13 is
                    // subtracted from the value.
                    var shift = (key and key) + (key or key)
                    var remaining = index
                    while (remaining != 0) {
                        val sum = shift xor remaining
                        remaining = (shift and remaining) shl 1
                        shift = sum
                    }
                    codes[index] = codec.fromInt(value - shift)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            6 -> SymbolDecoder.decode("", (HashSource.seed() xor 0xffffd8f7.toInt()).toShort())
            else -> {
                // This branch adds instead of subtracting: (mixed and value) + (mixed or value)
                // equals mixed + value, where mixed is index times step xor key, and (index and 1)
                // + (index or 1) is index + 1.
                val key = (MaskSource.seed() xor 0xffffa89d.toInt()).toShort().toInt()
                val seed = MaskSource.seed()
                val step = ((seed or 0xffffc7d6.toInt()) and (seed.inv() or (-14378).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toInt(codePoint)
                    val mixed = (index * step) xor key
                    codes[index] = codec.fromInt((mixed and value) + (mixed or value))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
        }

        // Decodes the JVM signature of the referenced member at runtime.
        fun referenceSignature(kind: Int): String = when (kind) {
            1 -> {
                val seed = SeedProvider.seed()
                TextDecoder.decode("", (((-20405).inv() and seed) or (seed.inv() and 0x4fb4.inv())).toShort())
            }
            2 -> {
                val seed = IntProvider.seed()
                ConstantDecoder.decode("", ((seed or 0xfffffac3.toInt()) and (seed.inv() or (-1341).inv())).toShort())
            }
            3 -> {
                val seed = IntProvider.seed()
                NameDecoder.decode("", (((-8984).inv() and seed) or (seed.inv() and 0x2317.inv())).toShort())
            }
            4 -> {
                // Each code point becomes value plus offset plus index, minus bias; for offset 4,
                // index 2 and value 100, shift is 6 and the result is 106 minus bias.
                val offset = (MaskSource.seed() xor 0xffff989c.toInt()).toShort().toInt()
                val seed = MaskSource.seed()
                val bias = (((-6658).inv() and seed) or (seed.inv() and 0x1a01.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toInt(codePoint)
                    val shift = (offset and index) + (offset or index)
                    codes[index] = codec.fromInt((shift and value) + (shift or value) - bias)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            5 -> {
                val seed = IntConstants.seed()
                // key is seed xor 0x1e4 cut to 16 bits; each value loses the table entry xor (key
                // + index), so with key 10 at index 1 the entry is xored with 11.
                val key = ((seed or 0x1e4) and (seed.inv() or 484.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[index] = codec.fromInt(
                        codec.toInt(codePoint) -
                            (KeyTable.table[index % KeyTable.table.size].toInt() xor ((key and index) + (key or index)))
                    )
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            6 -> {
                val seed = SaltSource.seed()
                val seed2 = SaltSource.seed()
                LabelDecoder.decode(
                    "",
                    (((-19839).inv() and seed) or (seed.inv() and 0x4d7e.inv())).toShort(),
                    (((-427).inv() and seed2) or (seed2.inv() and 0x1aa.inv())).toShort()
                )
            }
            else -> PhraseDecoder.decode("", (SeedProvider.seed() xor 0xffffdbf5.toInt()).toShort())
        }
    }
}
