/*
 * Turns a JSON object whose values are string arrays into a holder of seven string lists.
 * jsonToWebConfigModel has Moshi read the text as a map from string to String array. It then looks
 * up seven keys, each built at call time by a decoder call, and turns each array it finds into a
 * list. Where the map or a key is missing, it uses an empty list instead. The companion also
 * exposes two string constants, each built once when the class is first used.
 */
package com.selvenia.android.config.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import support.NameDecoder
import support.TextDecoder
import support.ArrayUtils
import support.OffsetSeed
import support.LabelDecoder
import support.ConfigSeed
import support.FieldDecoder
import support.KeyDecoder
import support.ConstantDecoder
import support.ShiftSeed
import support.MaskSeed
import support.KeySeed
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Every property defaults to an empty list, so callers never need a null check on these fields.
 */
data class WebConfigModel(
    val header_ids: List<String> = emptyList(),
    val chat_ids: List<String> = emptyList(),
    val login_ids: List<String> = emptyList(),
    val quick_links_ids: List<String> = emptyList(),
    val cookie_preferences_ids: List<String> = emptyList(),
    val bonus_rate_components_ids: List<String> = emptyList(),
    val invest_payments_ids: List<String> = emptyList()
) {
    companion object {
        @JvmField
        val UK_KEY = ConstantDecoder.decode("", (KeySeed.value() xor 0xffff858f.toInt()).toShort())

        @JvmField
        val KEY = TextDecoder.decode("", (ConfigSeed.value() xor 0x6fc9).toShort())

        /**
         * The cast is unchecked because the adapter is typed as Any, and Moshi reports malformed
         * JSON by throwing.
         */
        @Suppress("UNCHECKED_CAST")
        @Throws(IOException::class)
        fun jsonToWebConfigModel(json: String): WebConfigModel {
            // This type makes Moshi build a map whose values are String arrays, which the lookups
            // below expect.
            val newParameterizedType: ParameterizedType =
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    Array<String>::class.java
                )
            // fromJson returns null when the JSON text is the literal null, so every lookup below
            // goes through the safe-call operator.
            val fromJson: Map<String, Array<String>>? = Moshi.Builder().build().adapter<Any>(
                newParameterizedType
            ).fromJson(json) as Map<String, Array<String>>?
            val headerKey =
                KeyDecoder.decode("", (ShiftSeed.value() xor 0xffffd24a.toInt()).toShort(), (ShiftSeed.value() xor 0xfffff327.toInt()).toShort())
            // A key that is absent yields null here and an empty list in the result. For example,
            // the input {} gives a model with all seven lists empty.
            val arr = fromJson?.get(headerKey)
            val list = if (arr != null) ArrayUtils.asList(arr) else null
            val chatKey =
                KeyDecoder.unmask("", (MaskSeed.value() xor 0xffffc9cb.toInt()).toShort(), (MaskSeed.value() xor 0xffffaaf9.toInt()).toShort())
            val arr2 = fromJson?.get(chatKey)
            val list2 = if (arr2 != null) ArrayUtils.asList(arr2) else null
            val loginKey =
                NameDecoder.decode("", (OffsetSeed.value() xor 0xffffdcb8.toInt()).toShort())
            val arr3 = fromJson?.get(loginKey)
            val list3 = if (arr3 != null) ArrayUtils.asList(arr3) else null
            val quickLinksKey =
                LabelDecoder.decode("", (MaskSeed.value() xor 0xffff84c4.toInt()).toShort(), (MaskSeed.value() xor 0xffffb77a.toInt()).toShort())
            val arr4 = fromJson?.get(quickLinksKey)
            val list4 = if (arr4 != null) ArrayUtils.asList(arr4) else null
            val cookiePreferencesKey =
                FieldDecoder.decode("", (ShiftSeed.value() xor 0xffffd21c.toInt()).toShort(), (ShiftSeed.value() xor 0xffff9abf.toInt()).toShort())
            val arr5 = fromJson?.get(cookiePreferencesKey)
            val list5 = if (arr5 != null) ArrayUtils.asList(arr5) else null
            val bonusRateComponentsKey =
                LabelDecoder.unmask("", (MaskSeed.value() xor 0xffffcda4.toInt()).toShort(), (MaskSeed.value() xor 0xfffff0a4.toInt()).toShort())
            val arr6 = fromJson?.get(bonusRateComponentsKey)
            val list6 = if (arr6 != null) ArrayUtils.asList(arr6) else null
            val investPaymentsKey =
                TextDecoder.unmask("", (OffsetSeed.value() xor 0xffff8e57.toInt()).toShort(), (OffsetSeed.value() xor 0xffff853c.toInt()).toShort())
            val arr7 = fromJson?.get(investPaymentsKey)
            val list7 = if (arr7 != null) ArrayUtils.asList(arr7) else null
            // The arguments are positional, so their order must match the constructor's property
            // order, or arrays would land in the wrong fields.
            return WebConfigModel(
                list ?: listOf(),
                list2 ?: listOf(),
                list3 ?: listOf(),
                list4 ?: listOf(),
                list5 ?: listOf(),
                list6 ?: listOf(),
                list7 ?: listOf()
            )
        }
    }
}
