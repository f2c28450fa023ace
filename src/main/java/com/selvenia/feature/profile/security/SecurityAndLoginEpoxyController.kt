/*
 * Builds the security-and-login settings screen as a fixed sequence of Epoxy models from a
 * SecurityState. The sequence is a header wired to the click listener, a gray row, an optional
 * biometrics block, a spacer, a divider and a closing description. Most model ids, tags and texts
 * are rebuilt at runtime from encoded literals, using 16-bit values derived from key providers.
 * The private decodeString helper does much of this work. The companion's constants are computed
 * once, when the companion is first initialized.
 */
package com.selvenia.feature.profile.security

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import zs.AmountStringDecoder
import zs.ClickListener
import zs.CodePointCodec
import zs.CodePointIterator
import zs.Colors
import zs.DefaultStringDecoder
import zs.DescriptionModel
import zs.DescriptionModelBuilder
import zs.Dimens
import zs.DividerModel
import zs.DividerModelBuilder
import zs.EventNameDecoder
import zs.EventSubject
import zs.HeaderModel
import zs.HeaderModelBuilder
import zs.KeyBank
import zs.KeyProviderA
import zs.KeyProviderB
import zs.KeyProviderC
import zs.KeyProviderD
import zs.KeyProviderE
import zs.KeyProviderF
import zs.KeyTable
import zs.LiteralDecoder
import zs.RowModel
import zs.RowModelBuilder
import zs.SecurityIntent
import zs.SecurityState
import zs.SpaceModel
import zs.SpaceModelBuilder
import zs.Strings
import zs.TextDecoder
import zs.ToggleListener
import zs.ToggleModel
import zs.ToggleModelBuilder

/**
 * Rebuilds an obfuscated literal code point by code point; [transform] maps each
 * decoded value and its index to the resulting value.
 */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    // The array is sized by UTF-16 length, which is always at least the number of code points,
    // because each code point takes one or two chars. Surrogate pairs leave unused slots at the
    // end, so only the first index entries are turned into the result.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        // A codec is picked separately for each code point. transform works on that codec's value
        // rather than on the raw code point, and its output is converted back through the same
        // codec.
        val codec = CodePointCodec.forCodePoint(codePoint)
        // The index given to transform counts code points, not chars, so a surrogate pair advances
        // it by one.
        codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}

class SecurityAndLoginEpoxyController(
    val intentsSubject: EventSubject<SecurityIntent>,
    val context: Context,
    val clickListener: ClickListener
) : TypedEpoxyController<SecurityState>() {

    companion object {
        @JvmField
        val CLOSE_SCREEN: String = run {
            // Each key is a provider value XORed with a constant, then cut to its low 16 bits and
            // sign-extended. For example, 0x00018001 keeps 0x8001 and becomes -32767.
            val offset = (KeyProviderC.key() xor 0xffffdd38.toInt()).toShort().toInt()
            val step = (KeyProviderC.key() xor 0xffffa282.toInt()).toShort().toInt()
            // For the code point at position i, this adds (i * step) xor offset to its value.
            decodeString("") { value, index -> value + ((index * step) xor offset) }
        }

        @JvmField
        val CHANGE_PASSWORD_TAG: String = run {
            val offset = (KeyProviderB.key() xor 0xffffd2bc.toInt()).toShort().toInt()
            val shift = (KeyProviderB.key() xor 0xfffffb8a.toInt()).toShort().toInt()
            // The code point at position i has offset + i + shift added to its value.
            decodeString("") { value, index -> value + (offset + index) + shift }
        }

        /**
         * The remaining constants are handled by separate decoders, each of which takes one or two
         * 16-bit keys.
         */
        @JvmField
        val CHANGE_PASSCODE_TAG: String =
            DefaultStringDecoder.decodeTag("", (KeyProviderB.key() xor 0xffffdc38.toInt()).toShort())

        @JvmField
        val ADDITIONAL: String = LiteralDecoder.decode(
            "",
            (KeyProviderB.key() xor 0xffffd880.toInt()).toShort(),
            (KeyProviderB.key() xor 0xffff8470.toInt()).toShort()
        )
    }

    /**
     * Models are created fresh on every call, and the order of the add calls is the order shown on
     * screen.
     */
    override fun buildModels(state: SecurityState) {

        val headerModel = HeaderModel()
        val header: HeaderModelBuilder = headerModel
        val headerKey = (KeyProviderA.key() xor 0xffff9ed4.toInt()).toShort().toInt()
        // The value at position i has KeyTable.KEYS[i mod size] xor (headerKey + i) subtracted, so
        // the table repeats once i passes its length.
        val headerId = decodeString("") { value, index ->
            value - (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (headerKey + index))
        }
        header.id(headerId)
        header.title(EventNameDecoder.decode("", (KeyProviderE.key() xor 0x398e).toShort()))
        header.margin(Dimens.zero)
        // The same decoded string serves as both the header's id and its tag.
        header.tag(headerId)
        header.clickListener(clickListener)
        add(headerModel)

        val topRowModel = RowModel()
        val topRow: RowModelBuilder = topRowModel
        val topRowKey = (KeyProviderB.key() xor 0xffffe6c1.toInt()).toShort().toInt()
        // This works like the header id, but it adds instead of subtracting and uses twice
        // topRowKey.
        topRow.id(decodeString("") { value, index ->
            value + (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (topRowKey + topRowKey + index))
        })
        topRow.margin(Dimens.zero)
        topRow.color(Colors.secondary_light_gray)
        add(topRowModel)

        // If the flag is null, the toggle, its gray row and the warning description are all
        // skipped. If it is false, the toggle is shown unchecked.
        state.isBiometricsEnabled?.let { biometricsEnabled ->

            val toggleModel = ToggleModel()
            val toggle: ToggleModelBuilder = toggleModel
            toggle.id(DefaultStringDecoder.decodeId("", (KeyBank.key() xor 0xffff9b26.toInt()).toShort()))
            toggle.tag(TextDecoder.decode("", (KeyProviderF.key() xor 0xffffa675.toInt()).toShort()))
            toggle.color(Colors.primary_marcus_blue)
            toggle.checked(biometricsEnabled)
            toggle.toggleListener(
                ToggleListener(
                    this@SecurityAndLoginEpoxyController
                )
            )
            add(toggleModel)

            val biometricsRowModel = RowModel()
            val biometricsRow: RowModelBuilder = biometricsRowModel
            val biometricsRowKey = (KeyProviderB.key() xor 0xffffe041.toInt()).toShort().toInt()
            // At position i, this adds biometricsRowKey xor i.
            biometricsRow.id(decodeString("") { value, index -> value + (biometricsRowKey xor index) })
            biometricsRow.margin(Dimens.zero)
            biometricsRow.color(Colors.secondary_light_gray)
            add(biometricsRowModel)

            val biometricsDescriptionModel = DescriptionModel()
            val biometricsDescription: DescriptionModelBuilder = biometricsDescriptionModel
            val biometricsDescriptionKey = (KeyProviderF.key() xor 0xffffb3e3.toInt()).toShort().toInt()
            // At position i, this subtracts twice the key plus i.
            biometricsDescription.id(decodeString("") { value, index ->
                value - (biometricsDescriptionKey + biometricsDescriptionKey + index)
            })
            // This is the only text taken from Android string resources. The other texts are
            // decoded in place.
            biometricsDescription.description(context.getString(Strings.biometrics_warning_msg))
            add(biometricsDescriptionModel)
        }

        // The spacer, divider and description below are added whether or not the biometrics block
        // appeared.
        val spaceModel = SpaceModel()
        val space: SpaceModelBuilder = spaceModel
        val spaceKey = (KeyBank.key() xor 0xffff8749.toInt()).toShort().toInt()
        // At position i, this subtracts spaceKey + i.
        space.id(decodeString("") { value, index -> value - (spaceKey + index) })
        space.height(Dimens.margin_vertical_xxxlarge)
        add(spaceModel)

        val dividerModel = DividerModel()
        val divider: DividerModelBuilder = dividerModel
        val dividerKey = (KeyProviderF.key() xor 0xffffee69.toInt()).toShort().toInt()
        // At position i, this adds three times dividerKey plus i.
        divider.id(decodeString("") { value, index -> value + (dividerKey + dividerKey + dividerKey + index) })
        add(dividerModel)

        val descriptionModel = DescriptionModel()
        val description: DescriptionModelBuilder = descriptionModel
        description.id(
            AmountStringDecoder.decodeId(
                "",
                (KeyProviderB.key() xor 0xffff8775.toInt()).toShort(),
                (KeyProviderB.key() xor 0xffff9f80.toInt()).toShort()
            )
        )
        description.description(
            AmountStringDecoder.decodeText(
                "",
                (KeyProviderD.key() xor 0x193f).toShort(),
                (KeyProviderD.key() xor 0x6079).toShort()
            )
        )
        add(descriptionModel)
    }
}
