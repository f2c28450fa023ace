/*
 * Exposes the autofill element as a Modifier extension and converts a design-system autofill type
 * to its Compose counterpart through the element's lookup table, throwing for any type the table
 * lacks.
 */
package com.selvenia.core.design.modifier.autofill

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import codec.SeedSource
import codec.StringRestorer
import layout2.AutofillType

fun Modifier.autofill(
    autofillTypes: List<AutofillType>,
    onFill: (String) -> Unit,
): Modifier = then(AutofillModifierElement(autofillTypes, onFill))

@OptIn(ExperimentalComposeUiApi::class)
fun AutofillType.toAutofillType(): androidx.compose.ui.autofill.AutofillType {
    val autofillType = AutofillModifierElement.typeMap[this]
    if (autofillType != null) {
        return autofillType
    }
    val seed = SeedSource.seed()
    // The message joins this type's text, a decoded separator and the Compose AutofillType class
    // reference.
    throw IllegalArgumentException(
        "$this" +
            StringRestorer.decode("", ((seed or 0x6dc7) and (seed.inv() or 28103.inv())).toShort()) +
            androidx.compose.ui.autofill.AutofillType::class
    )
}
