/*
 * Reads and writes EnrolledPromoDto values through a reader and a writer. The constructor builds
 * four property-name strings from seeds, an options object from them, and one value adapter per
 * property type. b then reads name, path, steps and an optional description, and e writes them
 * back as name/value pairs. name and path share one String adapter, and b, e and toString each
 * rebuild the key strings they need instead of reading them from a field.
 */
package com.selvenia.domain.content.data.dto

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.KeyDecoder
import codec.KeySource
import codec.MaskDecoder
import codec.MaskSource
import codec.MixDecoder
import codec.OffsetDecoder
import codec.PairDecoder
import app.reflect2.RandomSource
import codec.RotateDecoder
import codec.SaltSource
import app.reflect2.SeedProvider
import codec.SeedSource
import codec.ShiftDecoder
import codec.ShiftSource
import app.reflect2.ShortTable
import codec.StringDecoder
import codec.TableDecoder
import app.ui.util.b_2
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2
import json.reflect.e_2

class EnrolledPromoDtoJsonAdapter(moshi: c0_2) : l_2<EnrolledPromoDto>() {
    /**
     * Built once from the four property names; b passes it to reader.K and acts on the branch
     * number that comes back.
     */
    private val options: r_2

    private val nameAdapter: l_2<String>

    private val stepsAdapter: l_2<List<PromoStepDto>>

    /**
     * Nullable, since description is the one property b does not require.
     */
    private val descriptionAdapter: l_2<PromoDescriptionDto?>

    init {
        val nameSeed = RandomSource.seed()
        // The key is nameSeed xor 0xffffd729, because (a or b) and (a.inv() or b.inv()) is the xor
        // identity and -10455 is the same 32-bit value as 0xffffd729; toShort keeps only the low
        // 16 bits, which toInt later sign-extends.
        val name = StringDecoder.decode("", ((nameSeed or 0xffffd729.toInt()) and (nameSeed.inv() or (-10455).inv())).toShort())
        val path = KeyDecoder.decode("", (SeedProvider.seed() xor 0xffffd7bc.toInt()).toShort())

        val stepsSeed = KeySource.seed()
        val stepsKey = ((stepsSeed or 0xffffc02d.toInt()) and (stepsSeed.inv() or (-16339).inv())).toShort()
        val stepsStep = (KeySource.seed() xor 0xffffe3ce.toInt()).toShort()
        // One output code per source character; the string is cut to the first stepsIndex codes.
        val stepsCodes = IntArray("".length)
        val stepsCursor = CharCursor("")
        var stepsIndex = 0
        while (stepsCursor.hasMore()) {
            val code = stepsCursor.nextCode()
            val codec = CharCodec.forCode(code)
            // Multiplication binds tighter than infix xor, so with index 2, step 3 and key 5 the
            // subtrahend is 6 xor 5 = 3.
            stepsCodes[stepsIndex] = codec.transform(codec.measure(code) - (stepsIndex * stepsStep.toInt() xor stepsKey.toInt()))
            // (i and 1) + (i or 1) equals i + 1; for example, i = 2 gives 0 + 3 = 3.
            stepsIndex = (stepsIndex and 1) + (stepsIndex or 1)
        }
        val steps = String(stepsCodes, 0, stepsIndex)

        val descriptionKey = (SeedSource.seed() xor 0x1c3d).toShort()
        val descriptionSeed = SeedSource.seed()
        val description = TableDecoder.decodeWithStep("", descriptionKey, ((1371.inv() and descriptionSeed) or (descriptionSeed.inv() and 0x55b)).toShort())

        // Listed as name, path, steps, description, the same order in which branches 0 to 3 of b
        // fill the fields.
        options = r_2.g(name, path, steps, description)
        nameAdapter = moshi.b(String::class.java, emptySet(), name)
        stepsAdapter = moshi.b(b_2.I(List::class.java, PromoStepDto::class.java), emptySet(), steps)
        descriptionAdapter = moshi.b(PromoDescriptionDto::class.java, emptySet(), description)
    }

    /**
     * Makes one loop pass per property plus a final pass that only rebuilds the keys, then rejects
     * any required field still unset.
     */
    override fun b(reader: p_2): EnrolledPromoDto {
        reader.b()

        // All four start null so that an absent property can be detected after the loop.
        var name: String? = null
        var path: String? = null
        var steps: List<PromoStepDto>? = null
        var description: PromoDescriptionDto? = null
        // Overwritten on each pass; the last pass's values reach the error calls after the loop.
        var nameKey = ""
        var pathKey = ""
        var stepsKey = ""

        // The property names are decoded on every pass, including the last one.
        while (true) {
            val hasNext = reader.hasNext()

            val nameSeed = SeedSource.seed()
            // This is seed xor 0x7c0d, since 31757 is 0x7c0d.
            nameKey = ShiftDecoder.decode("", ((nameSeed or 0x7c0d) and (nameSeed.inv() or 31757.inv())).toShort())

            val pathSeed = MaskSource.seed()
            // This is the complement of xor: (-22967).inv() is 0x59b6, so a bit is set where
            // pathSeed and 0x59b6 agree.
            val pathBase = (((-22967).inv() and pathSeed) or (pathSeed.inv() and 0x59b6.inv())).toShort()
            val pathCodes = IntArray("".length)
            val pathCursor = CharCursor("")
            var pathIndex = 0
            while (pathCursor.hasMore()) {
                val code = pathCursor.nextCode()
                val codec = CharCodec.forCode(code)
                var value = codec.measure(code)
                val tableValue = ShortTable.values[pathIndex % ShortTable.values.size].toInt()
                // The carry loop adds pathIndex to twice pathBase, keeping the carry-free sum with
                // xor and shifting carries left until none remain; 5 + 3 steps through 6/2, 4/4,
                // 0/8 and 8/0, ending at 8.
                var offset = pathBase.toInt() + pathBase.toInt()
                var carry = pathIndex
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                // Xor with the table entry; the modulo keeps the table index in range for any
                // length.
                var mixed = (offset.inv() and tableValue) or (tableValue.inv() and offset)
                while (value != 0) {
                    val sum = mixed xor value
                    value = (mixed and value) shl 1
                    mixed = sum
                }
                pathCodes[pathIndex] = codec.transform(mixed)
                var increment = 1
                while (increment != 0) {
                    val sum = pathIndex xor increment
                    increment = (pathIndex and increment) shl 1
                    pathIndex = sum
                }
            }
            pathKey = String(pathCodes, 0, pathIndex)

            val stepsSeed = SeedProvider.seed()
            val stepsBase = ((stepsSeed or 0xffffc72a.toInt()) and (stepsSeed.inv() or (-14550).inv())).toShort()
            val stepsMaskSeed = SeedProvider.seed()
            val stepsMask = (((-4946).inv() and stepsMaskSeed) or (stepsMaskSeed.inv() and 0x1351.inv())).toShort()
            val stepsCodes = IntArray("".length)
            val stepsCursor = CharCursor("")
            var stepsIndex = 0
            while (stepsCursor.hasMore()) {
                val code = stepsCursor.nextCode()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                val offset = stepsBase.toInt() + stepsIndex
                // (a and b) + (a or b) equals a + b, so offset 4 and value 6 give 10, and the next
                // line adds stepsMask the same way.
                val shifted = (offset and value) + (offset or value)
                stepsCodes[stepsIndex] = codec.transform((shifted and stepsMask.toInt()) + (shifted or stepsMask.toInt()))
                stepsIndex++
            }
            stepsKey = String(stepsCodes, 0, stepsIndex)

            // Leaving only here means the required-field checks below receive freshly built keys.
            if (!hasNext) {
                break
            }

            // Branches 0 to 3 fill name, path, steps and description; on -1 the reader's M and n
            // are called and no field changes.
            when (reader.K(options)) {
                -1 -> {
                    reader.M()
                    reader.n()
                }
                0 -> {
                    name = nameAdapter.b(reader)
                    // A null read for a present required property throws at once through e_2.l,
                    // with the key passed twice.
                    if (name == null) throw e_2.l(nameKey, nameKey, reader)
                }
                1 -> {
                    path = nameAdapter.b(reader)
                    if (path == null) throw e_2.l(pathKey, pathKey, reader)
                }
                2 -> {
                    steps = stepsAdapter.b(reader)
                    if (steps == null) throw e_2.l(stepsKey, stepsKey, reader)
                }
                3 -> {
                    // There is no null check, so description may stay null.
                    description = descriptionAdapter.b(reader)
                }
            }
        }

        reader.t()

        // A property never seen in the input throws through e_2.g, while description goes to the
        // constructor as read or null.
        if (name == null) throw e_2.g(nameKey, nameKey, reader)
        if (path == null) throw e_2.g(pathKey, pathKey, reader)
        if (steps == null) throw e_2.g(stepsKey, stepsKey, reader)

        return EnrolledPromoDto(name, path, steps, description)
    }

    /**
     * Writes name, path, steps and description in that order, each as a computed key passed to
     * writer.y followed by its adapter's output, between writer.b and writer.l.
     */
    override fun e(writer: u_2, value: EnrolledPromoDto?) {
        // A null value is refused before anything is written.
        if (value == null) {
            val messageSeed = KeySource.seed()
            throw NullPointerException(TableDecoder.decode("", ((messageSeed or 0xffff9b7d.toInt()) and (messageSeed.inv() or (-25731).inv())).toShort()))
        }

        writer.b()
        val nameSeed = SaltSource.seed()
        writer.y(OffsetDecoder.decode("", (((-4558).inv() and nameSeed) or (nameSeed.inv() and 0x11cd.inv())).toShort()))
        nameAdapter.e(writer, value.name)

        val pathSeed = RandomSource.seed()
        val pathStepSeed = RandomSource.seed()
        writer.y(PairDecoder.decodeWithStep("", (((-29119).inv() and pathSeed) or (pathSeed.inv() and 0x71be.inv())).toShort(), ((pathStepSeed or 0xffff98ae.toInt()) and (pathStepSeed.inv() or (-26450).inv())).toShort()))
        nameAdapter.e(writer, value.path)

        val stepsKey = (MaskSource.seed() xor 0xffffd636.toInt()).toShort()
        val stepsSeed = MaskSource.seed()
        writer.y(MaskDecoder.decodeWithStep("", stepsKey, ((stepsSeed or 0xffffc2d4.toInt()) and (stepsSeed.inv() or (-15660).inv())).toShort()))
        stepsAdapter.e(writer, value.steps)

        val descriptionSeed = ShiftSource.seed()
        writer.y(StringDecoder.decodeWithStep("", ((descriptionSeed or 0xffffc817.toInt()) and (descriptionSeed.inv() or (-14313).inv())).toShort(), (ShiftSource.seed() xor 0xffff941c.toInt()).toShort()))
        // description is handed to its adapter without any null check here.
        descriptionAdapter.e(writer, value.description)

        writer.l()
    }

    override fun toString(): String {
        val prefix = MixDecoder.decodeWithStep("", (KeySource.seed() xor 0xffffd392.toInt()).toShort(), (KeySource.seed() xor 0xffffa087.toInt()).toShort())
        val suffixSeed = SaltSource.seed()
        // Both parts are rebuilt from fresh seeds on every call.
        return androidx.activity.b_2.g(38, prefix, RotateDecoder.decode("", (((-8777).inv() and suffixSeed) or (suffixSeed.inv() and 0x2248.inv())).toShort()))
    }
}
