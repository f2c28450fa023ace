/*
 * Adapts a position callback to OptionList's two-argument listener: it drops the LabelStyle,
 * passes only the position to onSelect, and returns Unit.
 */
package app.autopay4

import app.style5.LabelStyle

class SelectionListener(
    private val onSelect: (Int) -> Unit,
) : Function2<LabelStyle, Int, Any?> {
    override fun invoke(event: LabelStyle, position: Int): Any? {
        onSelect.invoke(position)
        return Unit
    }
}
