/*
 * Builds one of two result types, chosen by the kind fixed at construction. Kind 0 turns a
 * LabelInput into a plain LabelResult. Every other kind turns a SelectionInput into a
 * SelectionResult.
 */
package app.util3

import annotation.values.MapValue
import labels.Label
import labels.LabelStyle
import textdefaults.DefaultTexts
import texts.NumberText
import texts.TextSource

class ResultFactory(val kind: Int) : (Any) -> Any {
    override operator fun invoke(input: Any): Any =
        when (kind) {
            0 -> {
                val labelInput = input as LabelInput
                val value = labelInput.value
                // A present value is shown as its integer form. A null value falls back to a
                // default text.
                val text: TextSource =
                    if (value != null) NumberText(value.toInt()) else DefaultTexts.create("", null, false, 3)
                LabelResult(Label(text, LabelStyle.PLAIN, true))
            }
            else -> {
                val selection = input as SelectionInput
                // WITH_VALUE yields an empty MapValue and WITHOUT_VALUE yields null. Any other
                // input throws NoWhenBranchMatchedException.
                val value: MapValue? = when (selection) {
                    SelectionOption.WITH_VALUE -> MapValue()
                    SelectionOption.WITHOUT_VALUE -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                SelectionResult(value)
            }
        }

    /**
     * These are shared instances for the two behaviours. Any kind other than 0 behaves exactly
     * like MAPPER_ONE.
     */
    companion object {
        val MAPPER_ZERO = ResultFactory(0)
        val MAPPER_ONE = ResultFactory(1)
    }
}
