/*
 * Stores a DTO produced by a request pipeline back into a `RequestParams` map as a plain map.
 * `kind` chooses both the DTO type expected in `invoke` and the name and signature handed to
 * `FunctionReference`. The `RequestParams` given at construction becomes the reference's
 * `receiver`, and `invoke` reads it back from there. Each branch converts the value with
 * `session.toMap` and puts the result under one or two keys. Each key is rebuilt at runtime from a
 * literal, seed-derived masks and a codec.
 */
package app.request

import app.reflect2.AppBootstrap
import app.reflect2.ByteCodec
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrolmentsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileBaseDetailsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileDto
import kotlin.jvm.internal.FunctionReference

/**
 * `nameAndSignature(kind)` runs twice here, once for `.first` and once for `.second`. Its seed
 * calls therefore happen twice per construction. The arity is 1 and the flags are 0.
 */
internal class ProfileMapWriter(
    private val kind: Int,
    params: RequestParams
) : Function1<Any?, Unit>, FunctionReference(
    1,
    params,
    RequestParams::class.java,
    nameAndSignature(kind).first,
    nameAndSignature(kind).second,
    0
) {

    /**
     * A null or differently typed `value` makes the branch's cast throw before anything is written
     * to `params`.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val d = value as ProfileDto
                val json = receiver as RequestParams
                val map = json.session.toMap(d)

                // Decodes the map key from its encoded literal
                val mask = (PcgRandom.seed() xor -3892).toShort()
                // The array is sized by the literal's char count. Only the first `index` entries
                // that the cursor fills become the key.
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // `index % size` wraps the table lookup, so literals longer than the table
                    // reuse its entries from the start.
                    val tableValue = ShortTable.values[index % ShortTable.values.size]
                    // `mask + mask` is Int arithmetic, so it cannot overflow a Short. For example,
                    // with a table value of 5, mask 3 and index 0, the offset is 5 xor 6 = 3,
                    // which is added to the decoded value.
                    val offset = tableValue.toInt() xor (mask + mask + index)
                    codePoints[index] = codec.encode(offset + decoded)
                    index++
                }
                val f = String(codePoints, 0, index)
                val r = json.params
                // `put` replaces any earlier map stored under the same key.
                r.put(f, map)
            }
            1 -> {
                val f = value as ProfileBaseDetailsDto
                val r = receiver as RequestParams
                val json = r.session.toMap(f)

                // Decodes the map key from its encoded literal
                val mask = (SeedSourceF.seed() xor -21377).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // With mask 2, index 1 and decoded 100, the encoded value is 2+2+2+1+100 =
                    // 107.
                    codePoints[index] = codec.encode(mask + mask + mask + index + decoded)
                    index++
                }
                val i = String(codePoints, 0, index)
                val bundle = r.params
                bundle.put(i, json)
            }
            else -> {
                val machine = value as EnrolmentsDto
                val request = receiver as RequestParams
                val map2 = request.session.toMap(machine)

                val firstSeed = SeedSourceD.seed()
                // This key is built by `CheckUtils` from two separate `SeedSourceD.seed()`
                // results, unlike the loop-built keys above.
                val keyBundle = CheckUtils.decode("", (firstSeed xor -271).toShort(), (SeedSourceD.seed() xor -10162).toShort())
                request.params.put(keyBundle, map2)

                val bootSeed = AppBootstrap.seed()
                val bootSeed2 = AppBootstrap.seed()
                val keyBundle21 = SlotStore.decode("", (bootSeed xor -20660).toShort(), (bootSeed2 xor -14300).toShort())
                val params3 = request.params
                // The same `map2` instance is stored under both keys, so a later change to it
                // through one key is also visible through the other.
                params3.put(keyBundle21, map2)
            }
        }
    }

    companion object {
        // Decodes the referenced method's name and signature for the given kind
        private val nameAndSignature: (Int) -> Pair<String, String> = { kind ->
            when (kind) {
                // The name comes from `ByteStreams`, and only the signature is rebuilt in the
                // loop, with the per-index offset `2*mask + index`.
                1 -> {
                    val name = ByteStreams.decode("", (RandomSource2.seed() xor -2208).toShort())

                    val mask = (MersenneRandom.seed() xor 30233).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codePoints[index] = codec.encode(mask + mask + index + decoded)
                        index++
                    }
                    val signature = String(codePoints, 0, index)

                    Pair(name, signature)
                }
                2 -> {
                    val mask = (RandomSource.seed() xor -21993).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        // This branch subtracts `mask xor index` from the decoded value, whereas
                        // the signature loop below adds it.
                        codePoints[index] = codec.encode(codec.decode(codePoint) - (mask.toInt() xor index))
                        index++
                    }
                    val name = String(codePoints, 0, index)

                    val mask2 = (RandomSource2.seed() xor -18962).toShort()
                    val codePoints2 = IntArray("".length)
                    val cursor2 = CharCursor("")
                    var index2 = 0
                    while (cursor2.hasNext()) {
                        val codePoint = cursor2.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codePoints2[index2] = codec.encode((mask2.toInt() xor index2) + decoded)
                        index2++
                    }

                    // A kind other than 1 or 2 falls to the next branch, which is what
                    // construction with kind 0 uses.
                    Pair<String, String>(name, String(codePoints2, 0, index2))
                }
                else -> {
                    // Both seeds feed a single `ByteCodec.decode` call for the name. The signature
                    // loop then subtracts `3*mask + index`.
                    val seed = SeedProvider.seed()
                    val seed2 = SeedProvider.seed()
                    val name = ByteCodec.decode("", (seed xor -30369).toShort(), (seed2 xor -17991).toShort())

                    val mask = (SeedSourceD.seed() xor -14735).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codePoints[index] = codec.encode(decoded - (mask + mask + mask + index))
                        index++
                    }
                    val name2 = String(codePoints, 0, index)

                    Pair<String, String>(name, name2)
                }
            }
        }
    }
}
