package app.dispatch4

import app.flow7.ComposeNodeUtils
import app.textlayout.TextLayout
import app.textlayout.TextSpan
import kotlin.math.max

class LineOffsetFunction(
    val kind: Int,
    private val receiver: Any?
) : (Any?) -> Any? {

    fun lineOffset(arg: Int): Long {
        return when (kind) {
            0 -> {
                val text = receiver as CharSequence

                var lineStart = max(0, arg - 1)

                // a lazy way to find the start of the line
                // also note: index should reach zero if there are no line breaks
                while (lineStart > 0 && text[lineStart - 1] != '\n') {
                    lineStart--
                }

                ComposeNodeUtils.packRange(lineStart, ComposeNodeUtils.findLineEnd(arg, text))
            }


            else -> (receiver as TextLayout).rangeAt(arg)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return TextSpan(lineOffset((p1 as Number).toInt()))
    }
}
