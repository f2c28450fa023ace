/*
 * Turns one input value into a request, response or session result, with the branch chosen by the
 * variant fixed at construction. The companion keeps one shared instance for each variant from 0
 * to 6. Each call to invoke first builds three values (suffix, prefixKey, obtained) that some
 * branches need. It then casts p1 to the type that variant expects, so a wrong type throws
 * ClassCastException. Finally it matches the subtype and wraps the result in a holder, throwing
 * y_2(12) when no subtype matches.
 */
package app.account5

import annotation.values.DefaultOptions
import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import annotation.values.SessionToken
import app.model15.Literal
import app.model15.Never
import app.model15.Operand
import app.payloads.ParcelablePayload
import codec.BaseSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.KeySeed
import codec.LabelCipher
import codec.MaskSeed
import codec.MessageCipher
import codec.NoteCipher
import codec.OffsetSeed
import codec.PrefixSeed
import codec.ShiftSeed
import app.reflect2.ShortTable
import codec.StringCipher
import codec.SuffixSeed
import codec.TableSeed
import codec.TextCipher
import app.function.Function1
import kotlin.jvm.internal.Lambda
import maps.MapFactory

/**
 * Holds the variant number as its only state, so every instance is stateless apart from it and can
 * be shared across calls.
 */
class ResultMapper(@JvmField val variant: Int) : Lambda<Any?>(1), Function1 {

    /**
     * Instance N has variant N. Variant 6 has no branch of its own in invoke and is handled by the
     * else branch.
     */
    companion object {
        @JvmField
        val mapper0: ResultMapper = ResultMapper(0)
        @JvmField
        val mapper1: ResultMapper = ResultMapper(1)
        @JvmField
        val mapper2: ResultMapper = ResultMapper(2)
        @JvmField
        val mapper3: ResultMapper = ResultMapper(3)
        @JvmField
        val mapper4: ResultMapper = ResultMapper(4)
        @JvmField
        val mapper5: ResultMapper = ResultMapper(5)
        @JvmField
        val mapper6: ResultMapper = ResultMapper(6)
    }

    // Decodes an obfuscated string character by character; transform maps (code, index) to the decoded code.
    private inline fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized to the input length, and length counts the codes written so far.
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var length = 0
        while (cursor.hasNext()) {
            // length is also the index given to transform, so the lambda sees 0, 1, 2 in order.
            // For example, with code - (index xor 3) the amounts taken away are 3, 2 and 1 for
            // indices 0, 1 and 2.
            val c = cursor.nextChar()
            // The codec is picked again for every character, so each code is turned back into a
            // character by the same codec that produced it.
            val charCodec = CharCodec.of(c)
            codes[length] = charCodec.fromCode(transform(charCodec.toCode(c), length))
            length++
        }
        // Only the first length entries are turned into the result string.
        return String(codes, 0, length)
    }

    override fun invoke(p1: Any?): Any? {
        // These three values are built on every call, whatever the variant. toShort keeps the low
        // 16 bits and toInt sign-extends them, so a xor result of 0x8001 becomes -32767.
        val suffix: String = StringCipher.decode("", (MaskSeed.value() xor 0x8534).toShort())
        val prefixKey: Int = (ShiftSeed.value() xor 0x1611).toShort().toInt()
        val obtained: String = decode("") { code, index -> code - (index xor prefixKey) }
        when (variant) {
            0 -> {
                val e: NamedValue2 = (p1 as NamedValue2)
                val e_: String = e.name
                val hashCode = e_.hashCode()
                val value_: String = e.value
                // The hash only narrows the choice of branch. The equality check that follows
                // decides the match, so a name with the right hash but different text still ends
                // at the error below.
                if (hashCode == -1270464554) {
                    if (e_ == TextCipher.decode(
                            "",
                            (PrefixSeed.value() xor 0xfbbe).toShort(),
                            (PrefixSeed.value() xor 0xfcd1).toShort()
                        )
                    ) {
                        val key = (KeySeed.value() xor 0xbf72).toShort().toInt()
                        // Each character is shifted by three times the key plus its index.
                        val y = decode("") { code, index -> code - (key + key + key + index) }
                        return Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, value_, y)))
                    }
                } else if (hashCode == 949090217) {
                    val baseKey = (MaskSeed.value() xor 0xf771).toShort().toInt()
                    val stepKey = (MaskSeed.value() xor 0x8214).toShort().toInt()
                    val kind = decode("") { code, index ->
                        ((baseKey + baseKey + index * stepKey) xor ShortTable.keys[index % ShortTable.keys.size].toInt()) + code
                    }
                    if (e_ == kind) {
                        val key = (PrefixSeed.value() xor 0xcee2).toShort().toInt()
                        val y = decode("") { code, index -> code - (key + index) }
                        return Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, value_, y)))
                    }
                } else if (hashCode == 2089939281) {
                    val addKey = (BaseSeed.value() xor 0x9474).toShort().toInt()
                    val subKey = (BaseSeed.value() xor 0xbe77).toShort().toInt()
                    // Each character is shifted by addKey - subKey + index.
                    val kind = decode("") { code, index -> addKey + index + code - subKey }
                    if (e_ == kind) {
                        // Unlike the other two names, this branch reuses the shared suffix instead
                        // of decoding its own trailing string.
                        return Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, value_, suffix)))
                    }
                }
                // This is reached when the name matches none of the three branches. The message
                // includes the rejected name.
                val message = MessageCipher.decode("", (OffsetSeed.value() xor 0x98b5).toShort())
                val error = com.launchdarkly.sdk.android.j_2.i(
                    message,
                    e_,
                    NoteCipher.decode("", (SuffixSeed.value() xor 0xde36).toShort())
                )
                throw IllegalArgumentException(error)
            }

            1 -> {
                val b: Operand = (p1 as Operand)
                // Never is tested with equals before the Literal type check. A Literal gives back
                // its own flag, and any other Operand throws.
                return if (b == Never) BooleanHolder(false) else if (b is Literal) {
                    val x: Boolean = b.flag
                    BooleanHolder(x)
                } else throw androidx.fragment.app.y_2(12)
            }

            2 -> {
                val a: ValueBase = (p1 as ValueBase)
                return if (a is TextItem) {
                    val `object`: String = a.text
                    val key = (KeySeed.value() xor 0xc4df).toShort().toInt()
                    // The decoded text is placed in front of the item's own text, not after it.
                    val y: String = decode("") { code, index ->
                        code - (ShortTable.keys[index % ShortTable.keys.size].toInt() xor (key + index))
                    } + `object`
                    ResponseHolder(ResponseOptions(y))
                } else if (a is NoneValue) {
                    ValueHolder2(DefaultOptions())
                } else throw androidx.fragment.app.y_2(12)
            }

            3 -> {
                // The cast only checks the type. The result is always the same OpenState object.
                p1 as OpenMarker
                return OpenState
            }

            4 -> {
                // Same as variant 3: a type check, then a constant CloseState.
                p1 as CloseMarker
                return CloseState
            }

            5 -> {
                val c: AbstractAdapter = (p1 as AbstractAdapter)
                // The subtypes are tested in this fixed order, so if one value fits more than one
                // type, the earlier branch wins.
                return if (c is NamedValue3) {
                    val name: String = c.name
                    val value: String = c.value
                    val baseKey = (PrefixSeed.value() xor 0xf757).toShort().toInt()
                    val stepKey = (PrefixSeed.value() xor 0xe556).toShort().toInt()
                    // The separator's shift is (index * stepKey) xor baseKey, so it changes with
                    // each position.
                    val separator = decode("") { code, index -> code - ((index * stepKey) xor baseKey) }
                    Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.j(obtained, name, separator, value)))
                } else if (c is SuffixTag) {
                    val text: String = c.text
                    val baseKey = (ShiftSeed.value() xor 0x654d).toShort().toInt()
                    val stepKey = (ShiftSeed.value() xor 0x4cc6).toShort().toInt()
                    val y: String = decode("") { code, index ->
                        code - (ShortTable.keys[index % ShortTable.keys.size].toInt() xor (index * stepKey + baseKey))
                    }
                    Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, text, y)))
                } else if (c is TagMarker) {
                    Resource(DefaultOptions())
                } else if (c is EndMarker) {
                    // An EndMarker gives a Resource with no options at all, while a TagMarker
                    // gives default options.
                    Resource(null)
                } else if (c is TitleTag2) {
                    val q: String = c.text
                    Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, q, suffix)))
                } else {
                    val r: Boolean = c is Token
                    // The header key is decoded only when none of the earlier subtypes matched.
                    // The Token and BuilderTag branches both use it.
                    val headerKey: String = StringCipher.decodePair(
                        "",
                        (KeySeed.value() xor 0xaa4b).toShort(),
                        (KeySeed.value() xor 0xde3f).toShort()
                    )
                    if (r) {
                        val s = (c as Token).key
                        // The token's key goes into a one-entry header map. The request text for
                        // this branch is decoded separately instead of being built from obtained.
                        val u = MapFactory.singleEntry(headerKey, ParcelablePayload(s))
                        val v: String = LabelCipher.decode("", (MaskSeed.value() xor 0xa466).toShort())
                        Resource(RequestOptions(v, extraHeaders = u))
                    } else if (c is BuilderTag) {
                        val t = c.source
                        val u = MapFactory.singleEntry(headerKey, ParcelablePayload(t))
                        val startKey = (TableSeed.value() xor 0xfd04).toShort().toInt()
                        val offsetKey = (TableSeed.value() xor 0xb913).toShort().toInt()
                        // Each character is shifted by startKey + offsetKey + index.
                        val v: String = decode("") { code, index -> startKey + index + code + offsetKey }
                        Resource(RequestOptions(v, extraHeaders = u))
                    } else if (c is StringTag) {
                        val p: String = c.text
                        val key = (TableSeed.value() xor 0x89ba).toShort().toInt()
                        // Each character is shifted by twice the key plus its index.
                        val y: String = decode("") { code, index -> code - (key + key + index) }
                        Resource(RequestOptions(com.launchdarkly.sdk.android.j_2.i(obtained, p, y)))
                    } else throw androidx.fragment.app.y_2(12)
                }
            }

            else -> {
                // Reached for variant 6 and for any other variant outside 0 to 5.
                val d: TextValue2 = (p1 as TextValue2)
                return Resource(SessionToken(userName = run {
                    val w: String? = d.text

                    // A null text gives the session token an empty user name rather than null.
                    w ?: ""
                }))
            }
        }
    }
}
