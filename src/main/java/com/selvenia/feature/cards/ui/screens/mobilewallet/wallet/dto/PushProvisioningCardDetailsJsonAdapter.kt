/*
 * Reads and writes PushProvisioningCardDetails as a JSON object with five string properties
 * through JsonReader and JsonWriter. The init block builds the five property names, packs them
 * into Options in the order fromJson maps to fields, and gets one shared String adapter from
 * Moshi. fromJson matches names against those Options, tracks which properties appeared in a bit
 * mask, and then uses either the plain constructor or the defaults constructor, which it finds by
 * reflection and caches. toJson rebuilds each name on every call and writes the fields in the same
 * fixed order.
 */
package com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto

import androidx.activity.b_2
import app.reflect2.AppBootstrap
import app.reflect2.ArchiveUtils
import app.reflect2.ByteOps
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.Config
import app.reflect2.LibraryLocator
import app.reflect2.NetProbe
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import app.reflect2.SlotStore
import internals.Util
import java.lang.reflect.Constructor
import jsonoptions.Options
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class PushProvisioningCardDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PushProvisioningCardDetails>() {
    /**
     * Volatile makes a constructor stored by one thread visible to other threads; if two threads
     * miss at once, each does the lookup and the last write stays.
     */
    @Volatile
    private var constructorCache: Constructor<PushProvisioningCardDetails>? = null
    /**
     * Positions in options are the indices selectName returns: 0 to 4 stand for cardholderName,
     * cardLastFour, expiryDate, billingAddress and phoneNumber.
     */
    private val options: Options
    /**
     * One nullable String adapter serves all five properties for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?>

    init {
        val seedA = SlotStore.getIntHashSeed()
        val seedB = SlotStore.getIntHashSeed()
        // fourthKey and fifthKey are built first but still take positions 3 and 4 in Options.of,
        // so reordering that call would change which field each name fills.
        val fourthKey = SignatureUtils.decodeWith(
            "",
            (((-4479).inv() and seedA) or (seedA.inv() and 0x117e.inv())).toShort(),
            (((-10007).inv() and seedB) or (seedB.inv() and 0x2716.inv())).toShort()
        )
        val seedC = PcgRandom.getInt()
        val fifthKey = ByteOps.decodeChars(
            "",
            ((seedC or 0xffff9fa7.toInt()) and (seedC.inv() or (-24665).inv())).toShort(),
            (PcgRandom.getInt() xor 0xffffe334.toInt()).toShort()
        )
        // (mix and value) + (mix or value) equals mix + value, so each value gains tableKey xor (2
        // * key + index * step).
        val firstKey = run {
            val seed = SeedProvider.getSeedInt()
            val key = ((23023.inv() and seed) or (seed.inv() and 0x59ef)).toShort().toInt()
            val seed2 = SeedProvider.getSeedInt()
            val step = ((20302.inv() and seed2) or (seed2.inv() and 0x4f4e)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val value = codec.charToValue(ch)
                val mix = ShortTable.keys[index % ShortTable.keys.size].toInt() xor (key + key + index * step)
                codes[index] = codec.valueToChar((mix and value) + (mix or value))
                index++
            }
            String(codes, 0, index)
        }
        val secondKey = run {
            val seed = Config.getConfigInt()
            val key = (((-22473).inv() and seed) or (seed.inv() and 0x57c8.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // (key and index) + (key or index) equals key + index, so with key 7 the value at
                // index 0 drops by 7 and the value at index 1 drops by 8.
                codes[index] = codec.valueToChar(codec.charToValue(ch) - ((key and index) + (key or index)))
                index += 1
            }
            String(codes, 0, index)
        }
        val thirdKey = run {
            val seed = RandomSource2.getSeed()
            val key = (((-20033).inv() and seed) or (seed.inv() and 0x4e40.inv())).toShort().toInt()
            val seed2 = RandomSource2.getSeed()
            val offset = ((seed2 or 0xfffff51f.toInt()) and (seed2.inv() or (-2785).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // This is the same shift as the previous pass, with offset also subtracted; the
                // index update equals index + 1.
                codes[index] = codec.valueToChar(codec.charToValue(ch) - ((key and index) + (key or index)) - offset)
                index = (index and 1) + (index or 1)
            }
            String(codes, 0, index)
        }
        // The argument order fixes the indices that the when branches in fromJson expect.
        options = Options.of(firstKey, secondKey, thirdKey, fourthKey, fifthKey)
        // firstKey is also passed as the third argument of moshi.adapter.
        stringAdapter = moshi.adapter(String::class.java, emptySet(), firstKey)
    }

    /**
     * The text comes from b_2.g called with 49 and two strings rebuilt from fresh seeds on every
     * call.
     */
    override fun toString(): String {
        val key = (RandomSource2.getSeed() xor 0xfffff255.toInt()).toShort()
        val seed = RandomSource2.getSeed()
        return b_2.g(
            49,
            ArchiveUtils.decodeString("", key, (((-27089).inv() and seed) or (seed.inv() and 0x69d0.inv())).toShort()),
            NetProbe.decodeShifted("", (PcgRandom.getInt() xor 0xfffffbcc.toInt()).toShort())
        )
    }

    override fun fromJson(reader: JsonReader): PushProvisioningCardDetails {
        reader.beginObject()
        var cardholderName: String? = null
        var cardLastFour: String? = null
        var expiryDate: String? = null
        var billingAddress: String? = null
        var phoneNumber: String? = null
        // Each bit cleared in mask marks a property that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            // A name that appears twice overwrites the earlier value, and clearing an already
            // cleared bit changes nothing.
            when (reader.selectName(this.options)) {
                0 -> {
                    cardholderName = this.stringAdapter.fromJson(reader)
                    // mask - 2 - (mask or -2) equals mask and -2: from -1, mask or -2 is -1,
                    // giving -1 - 2 + 1 = -2, so bit 0 is cleared.
                    mask = mask - 2 - (mask or -2)
                }
                1 -> {
                    cardLastFour = this.stringAdapter.fromJson(reader)
                    // -1 - x is the bitwise inverse of x, so this equals mask and 2.inv().
                    mask = -1 - (-1 - mask or -1 - -3)
                }
                2 -> {
                    expiryDate = this.stringAdapter.fromJson(reader)
                    mask = -1 - (-1 - mask or -1 - -5)
                }
                3 -> {
                    billingAddress = this.stringAdapter.fromJson(reader)
                    // This equals mask and 8.inv(), which clears bit 3.
                    mask = mask - 9 - (mask or 0xfffffff7.toInt())
                }
                4 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance: PushProvisioningCardDetails
        // -32 is -1 with bits 0 to 4 cleared, which is reached only when all five names appeared,
        // so every argument is known.
        if (mask == -32) {
            instance = PushProvisioningCardDetails(cardholderName, cardLastFour, expiryDate, billingAddress, phoneNumber)
        } else {
            // In the other case, the Kotlin defaults constructor with an Int mask and a marker
            // fills the parameters whose bits are still set; if only cardholderName and expiryDate
            // were read, mask is -6.
            val localConstructor: Constructor<PushProvisioningCardDetails> = this.constructorCache
                ?: PushProvisioningCardDetails::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            // The trailing null goes into the DefaultConstructorMarker slot.
            instance = localConstructor.newInstance(
                cardholderName,
                cardLastFour,
                expiryDate,
                billingAddress,
                phoneNumber,
                mask,
                null
            )
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: PushProvisioningCardDetails?) {
        // A null value is rejected with a NullPointerException whose message is rebuilt from a
        // seed.
        if (value == null) {
            val seed = Config.getConfigInt()
            throw NullPointerException(
                SignatureUtils.decodeString("", ((seed or 0xffffd88f.toInt()) and (seed.inv() or (-10097).inv())).toShort())
            )
        }
        writer.beginObject()
        // Names are written in the same order as the Options, and each is followed by its value.
        writer.name(LibraryLocator.decryptString("", (SlotStore.getIntHashSeed() xor 0xffffed9b.toInt()).toShort()))
        this.stringAdapter.toJson(writer, value.cardholderName)
        val secondName = run {
            val key = (RandomSource.getSeed() xor 0xffffaf6f.toInt()).toShort().toInt()
            val seed = RandomSource.getSeed()
            val step = ((seed or 0xfffff827.toInt()) and (seed.inv() or (-2009).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val charValue = codec.charToValue(ch)
                val mix = index * step
                // (mix or key) and (mix.inv() or key.inv()) equals mix xor key, so each value
                // drops by (index * step) xor key.
                codes[index] = codec.valueToChar(charValue - ((mix or key) and (mix.inv() or key.inv())))
                index++
            }
            String(codes, 0, index)
        }
        writer.name(secondName)
        this.stringAdapter.toJson(writer, value.cardLastFour)
        val thirdKey = (PcgRandom.getInt() xor 0xffff8eeb.toInt()).toShort()
        val thirdSeed = PcgRandom.getInt()
        writer.name(
            AppBootstrap.decodeString("", thirdKey, (((-26288).inv() and thirdSeed) or (thirdSeed.inv() and 0x66af.inv())).toShort())
        )
        this.stringAdapter.toJson(writer, value.expiryDate)
        val fourthName = run {
            val seed = SeedProvider.getSeedInt()
            val key = ((21919.inv() and seed) or (seed.inv() and 0x559f)).toShort().toInt()
            val seed2 = SeedProvider.getSeedInt()
            val step = ((seed2 or 0x4780) and (seed2.inv() or 18304.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                // Here the shift (index * step) xor key is added, so with key 1 and step 2 the
                // value at index 1 rises by 3.
                codes[index] = codec.valueToChar((index * step xor key) + codec.charToValue(ch))
                index += 1
            }
            String(codes, 0, index)
        }
        writer.name(fourthName)
        this.stringAdapter.toJson(writer, value.billingAddress)
        val fifthName = run {
            val key = (RandomSource.getSeed() xor 0xffff8d40.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val ch = cursor.nextChar()
                val codec = CharCodec.forChar(ch)
                val charValue = codec.charToValue(ch)
                val doubled = key + key
                // mix is 3 * key and shifted adds index, so each value rises by 3 * key + index;
                // with key 2 at index 1 the value rises by 7.
                val mix = (doubled and key) + (doubled or key)
                val shifted = (mix and index) + (mix or index)
                codes[index] = codec.valueToChar(shifted + charValue)
                index += 1
            }
            String(codes, 0, index)
        }
        writer.name(fifthName)
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
