/*
 * Bridges the design system's autofill types into a Compose modifier node. The element maps each
 * requested type through the companion table and stores a Compose AutofillNode, holding those
 * types and the fill callback, on a LayoutPositionNode. Compose calls create when the element
 * first attaches and update when a new element that is not equal replaces it, so equals and
 * hashCode decide when the node is refreshed. Both paths convert types eagerly, so an unmapped
 * type throws before the node is touched.
 */
package com.selvenia.core.design.modifier.autofill

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.node.ModifierNodeElement
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.MaskSource
import codec.SaltSource
import codec.SeedSource
import codec.StringDecoder
import codec.StringUnmasker
import layout2.AutofillType
import layout2.LayoutPositionNode

/**
 * The element is immutable, so a changed type list or callback reaches the node only through a new
 * element instance.
 */
@OptIn(ExperimentalComposeUiApi::class)
class AutofillModifierElement(
    val autofillTypes: List<AutofillType>,
    val onFill: (String) -> Unit,
) :
    ModifierNodeElement<LayoutPositionNode>() {
    /**
     * The AutofillNode is built before the LayoutPositionNode, so an unmapped type throws before
     * any node exists.
     */
    override fun create(): LayoutPositionNode {
        val autofillNode = AutofillNode(
            autofillTypes = autofillTypes.map { it.toAutofillType() },
            onFill = onFill,
        )
        val node = LayoutPositionNode()
        node.autofillNode = autofillNode
        return node
    }

    /**
     * The existing node instance is kept and only its autofillNode reference is swapped for a
     * freshly built one.
     */
    override fun update(node: LayoutPositionNode) {
        node.autofillNode = AutofillNode(
            autofillTypes = autofillTypes.map { it.toAutofillType() },
            onFill = onFill,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherModifier = other as? AutofillModifierElement ?: return false
        if (autofillTypes != otherModifier.autofillTypes) return false
        // Lambdas are equal only when they are the same instance or equal function references, so
        // a new lambda on every recomposition makes elements unequal and triggers update.
        if (onFill != otherModifier.onFill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = autofillTypes.hashCode()
        // Uses the 31-multiplier combination over the same two fields that equals compares, so
        // equal elements hash equally.
        result = 31 * result + onFill.hashCode()
        return result
    }

    /**
     * The output is a decoded prefix, the list's toString, a decoded separator, the callback's
     * toString, and then the text produced by the loop below.
     */
    override fun toString(): String {
        val builder = StringBuilder(
            StringUnmasker.decode(
                "",
                (SaltSource.seed() xor 0xffffab3e.toInt()).toShort(),
                (SaltSource.seed() xor 0xffffe0ea.toInt()).toShort(),
            )
        )
            .append(autofillTypes)
            .append(StringDecoder.decode("", (MaskSource.seed() xor 0xffffc3d8.toInt()).toShort()))
            .append(onFill)
        val seed = SeedSource.seed()
        // (seed or K) and (seed.inv() or K.inv()) is the bitwise identity for seed xor K, where
        // 0x4c54 and 19540 are the same value; the result is truncated to Short.
        val offset = ((seed or 0x4c54) and (seed.inv() or 19540.inv())).toShort()
        val shift = (SeedSource.seed() xor 0x7629).toShort()
        // Decodes the trailing text character by character.
        val codes = IntArray("".length)
        // codes is sized to the source length and index counts the characters actually read, so
        // the final String uses only the filled prefix.
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val charCodec = CharCodec.of(ch)
            // Each character's numeric value is lowered by its position plus offset, and then by
            // shift, before it is re-encoded. For example, a value of 100 at index 1 with offset 3
            // and shift 2 becomes 100 - 4 - 2 = 94.
            codes[index] = charCodec.encode(charCodec.decode(ch) - (offset + index) - shift)
            index++
        }
        // String(codes, 0, index) reads the ints as code points; with an empty source the loop
        // never runs and nothing is appended.
        return builder.append(String(codes, 0, index)).toString()
    }

    /**
     * Every entry pairs enum values of the same name. A design-system type missing here makes
     * toAutofillType throw, so a new enum value needs an entry.
     */
    companion object {
        // Maps the design system's autofill types to the Compose autofill types.
        @JvmField
        val typeMap = mapOf(
            AutofillType.EmailAddress to androidx.compose.ui.autofill.AutofillType.EmailAddress,
            AutofillType.Username to androidx.compose.ui.autofill.AutofillType.Username,
            AutofillType.Password to androidx.compose.ui.autofill.AutofillType.Password,
            AutofillType.NewUsername to androidx.compose.ui.autofill.AutofillType.NewUsername,
            AutofillType.NewPassword to androidx.compose.ui.autofill.AutofillType.NewPassword,
            AutofillType.PostalAddress to androidx.compose.ui.autofill.AutofillType.PostalAddress,
            AutofillType.PostalCode to androidx.compose.ui.autofill.AutofillType.PostalCode,
            AutofillType.CreditCardNumber to androidx.compose.ui.autofill.AutofillType.CreditCardNumber,
            AutofillType.CreditCardSecurityCode to androidx.compose.ui.autofill.AutofillType.CreditCardSecurityCode,
            AutofillType.CreditCardExpirationDate to androidx.compose.ui.autofill.AutofillType.CreditCardExpirationDate,
            AutofillType.CreditCardExpirationMonth to androidx.compose.ui.autofill.AutofillType.CreditCardExpirationMonth,
            AutofillType.CreditCardExpirationYear to androidx.compose.ui.autofill.AutofillType.CreditCardExpirationYear,
            AutofillType.CreditCardExpirationDay to androidx.compose.ui.autofill.AutofillType.CreditCardExpirationDay,
            AutofillType.AddressCountry to androidx.compose.ui.autofill.AutofillType.AddressCountry,
            AutofillType.AddressRegion to androidx.compose.ui.autofill.AutofillType.AddressRegion,
            AutofillType.AddressLocality to androidx.compose.ui.autofill.AutofillType.AddressLocality,
            AutofillType.AddressStreet to androidx.compose.ui.autofill.AutofillType.AddressStreet,
            AutofillType.AddressAuxiliaryDetails to androidx.compose.ui.autofill.AutofillType.AddressAuxiliaryDetails,
            AutofillType.PostalCodeExtended to androidx.compose.ui.autofill.AutofillType.PostalCodeExtended,
            AutofillType.PersonFullName to androidx.compose.ui.autofill.AutofillType.PersonFullName,
            AutofillType.PersonFirstName to androidx.compose.ui.autofill.AutofillType.PersonFirstName,
            AutofillType.PersonLastName to androidx.compose.ui.autofill.AutofillType.PersonLastName,
            AutofillType.PersonMiddleName to androidx.compose.ui.autofill.AutofillType.PersonMiddleName,
            AutofillType.PersonMiddleInitial to androidx.compose.ui.autofill.AutofillType.PersonMiddleInitial,
            AutofillType.PersonNamePrefix to androidx.compose.ui.autofill.AutofillType.PersonNamePrefix,
            AutofillType.PersonNameSuffix to androidx.compose.ui.autofill.AutofillType.PersonNameSuffix,
            AutofillType.PhoneNumber to androidx.compose.ui.autofill.AutofillType.PhoneNumber,
            AutofillType.PhoneNumberDevice to androidx.compose.ui.autofill.AutofillType.PhoneNumberDevice,
            AutofillType.PhoneCountryCode to androidx.compose.ui.autofill.AutofillType.PhoneCountryCode,
            AutofillType.PhoneNumberNational to androidx.compose.ui.autofill.AutofillType.PhoneNumberNational,
            AutofillType.Gender to androidx.compose.ui.autofill.AutofillType.Gender,
            AutofillType.BirthDateFull to androidx.compose.ui.autofill.AutofillType.BirthDateFull,
            AutofillType.BirthDateDay to androidx.compose.ui.autofill.AutofillType.BirthDateDay,
            AutofillType.BirthDateMonth to androidx.compose.ui.autofill.AutofillType.BirthDateMonth,
            AutofillType.BirthDateYear to androidx.compose.ui.autofill.AutofillType.BirthDateYear,
            AutofillType.SmsOtpCode to androidx.compose.ui.autofill.AutofillType.SmsOtpCode,
        )
    }
}
