/*
 * Converts GoogleMastercardToken to and from a streamed object form. init derives both property
 * names at runtime, builds the options that b matches incoming names against, and gets one adapter
 * per property from moshi. b builds the object from the fields it finds, e writes both names and
 * values in a fixed order, and constructorRef caches the constructor that takes default values.
 */
package com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto

import androidx.activity.b_2
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.YG
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.qG
import app.reflect2.uy_2
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2

class GoogleMastercardTokenJsonAdapter(moshi: c0_2) : l_2<GoogleMastercardToken>() {

    /**
     * Index 0 is the cardDetails name and index 1 is the token name, fixed by the argument order
     * in init; the when branches in b depend on this order.
     */
    private val options: r_2

    private val nullableTokenCardDetailsNetworkAdapter: l_2<com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails?>

    private val nullableStringAdapter: l_2<String?>

    init {
        // Property names are decoded at runtime.
        val seed = uy_2.hM()
        val key = ((-19747).inv() and seed or (seed.inv() and 0x4d22.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var i = 0
        while (cursor.xC()) {
            val ch = cursor.KC()
            val codec = Qh.hM(ch)
            // This loop subtracts key xor position, where the toString loops add, so each literal
            // stays tied to its own formula.
            codes[i] = codec.xh(codec.Ih(ch) - (key.toInt() xor i))
            i++
        }
        val cardDetailsName = String(codes, 0, i)
        val tokenSeed = YG.hM()
        val tokenName = kk_2.vM("", ((tokenSeed or 0xffffcd46.toInt()) and (tokenSeed.inv() or (-12986).inv())).toShort())
        options = r_2.g(cardDetailsName, tokenName)
        nullableTokenCardDetailsNetworkAdapter = moshi.b(com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails::class.java, emptySet(), cardDetailsName)
        nullableStringAdapter = moshi.b(String::class.java, emptySet(), tokenName)
    }

    override fun b(reader: p_2): GoogleMastercardToken {
        var cardDetails: com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails? = null
        var token: String? = null

        // The mask starts as all ones, and reading cardDetails or token clears bit 0 or bit 1; if
        // only token is read, the mask ends as 0xfffffffd.
        var mask0 = -1
        reader.b()
        while (reader.hasNext()) {
            when (reader.K(options)) {
                0 -> {
                    cardDetails = nullableTokenCardDetailsNetworkAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    token = nullableStringAdapter.b(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.M()
                    reader.n()
                }
            }
        }
        reader.t()
        // When both bits are cleared, every property was present, so the primary constructor is
        // called directly.
        if (mask0 == 0xfffffffc.toInt()) {
            return GoogleMastercardToken(
                cardDetails = cardDetails,
                token = token,
            )
        } else {
            // Otherwise the Kotlin constructor that takes default values (two properties, an int
            // mask, DefaultConstructorMarker) sets each property whose bit is still set to its
            // default of null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GoogleMastercardToken> = this.constructorRef ?:
            GoogleMastercardToken::class.java.getDeclaredConstructor(com.selvenia.feature.cards.ui.screens.mobilewallet.wallet.dto.PushProvisioningCardDetails::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                cardDetails,
                token,
                mask0,
                null,
            )
        }
    }

    override fun e(writer: u_2, value: GoogleMastercardToken?) {
        if (value == null) {
            // A null value is rejected with an exception whose message is built at runtime.
            throw NullPointerException(ik_2.YM("", (qG.hM() xor 0xffff841e.toInt()).toShort()))
        }
        writer.b()
        val nameSeed = ZO.hM()
        val nameSeed1 = ZO.hM()
        // These names come from different literals than the names in init, so they must match
        // options if b is to read what e writes.
        writer.y(
            Qk.xA(
                "",
                ((nameSeed or 0xffffcd86.toInt()) and (nameSeed.inv() or (-12922).inv())).toShort(),
                ((-26727).inv() and nameSeed1 or (nameSeed1.inv() and 0x6866.inv())).toShort()
            )
        )
        nullableTokenCardDetailsNetworkAdapter.e(writer, value.cardDetails)
        val tokenSeed = Kh.hM()
        writer.y(Jk.HM("", ((tokenSeed or 0xffff8207.toInt()) and (tokenSeed.inv() or (-32249).inv())).toShort()))
        nullableStringAdapter.e(writer, value.token)
        // Closes the object opened by writer.b(); cardDetails is always written before token.
        writer.l()
    }

    override fun toString(): String {
        val seed = YG.hM()
        val key = ((-15192).inv() and seed or (seed.inv() and 0x3b57.inv())).toShort()
        val offset = (YG.hM() xor 0xffffaaf3.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var i = 0
        while (cursor.xC()) {
            val ch = cursor.KC()
            val codec = Qh.hM(ch)
            codes[i] = codec.xh(key + i + codec.Ih(ch) + offset)
            i++
        }
        return b_2.g(43, String(codes, 0, i), kk_2.yM("", (kT.hM() xor 0x17c1).toShort()))
    }

    /**
     * This field is declared after init, so its null initializer runs after init, and init must
     * not use it. It is volatile so a cached constructor is visible to other threads; concurrent
     * first calls may each look up the constructor, and the last store wins.
     */
    @Volatile private var constructorRef: Constructor<GoogleMastercardToken>? = null
}
