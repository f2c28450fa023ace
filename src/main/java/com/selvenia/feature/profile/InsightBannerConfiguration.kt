/*
 * Carries a banner's title and subtitle. It also defines two constants built at class load: a key
 * string, rebuilt from encoded code points with a position-dependent offset, and a default factory
 * that fills both texts from string resources.
 */
package com.selvenia.feature.profile

import zs.CodePointCodec
import zs.CodePointIterator
import zs.Factory
import zs.KeyProvider
import zs.StringsResources

data class InsightBannerConfiguration(val title: String, val subtitle: String) {
    companion object {
        // Stored encoded and decoded when the class is loaded.
        @JvmField
        val KEY_INSIGHT_BANNER: String = run {
            val s = (KeyProvider.value() xor 0xfffff42c.toInt()).toShort()
            val s1 = (KeyProvider.value() xor 0xffffe4db.toInt()).toShort()
            val encoded = ""
            val codePoints = IntArray(encoded.length)
            val iterator = CodePointIterator(encoded)
            var i = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // Each value is reduced by s + i + s1, so the offset grows by one per position,
                // e.g. the third code point (i = 2) drops by s + s1 + 2.
                codePoints[i] = codec.charOf(codec.valueOf(codePoint) - (s + i) - s1)
                i++
            }
            String(codePoints, 0, i)
        }

        @JvmField
        val DEFAULT = Factory<StringsResources, InsightBannerConfiguration> {
            InsightBannerConfiguration(
                title = it.getString(R.string.pR_insight_title_placeholder),
                subtitle = it.getString(R.string.pR_insight_description_placeholder)
            )
        }
    }
}
