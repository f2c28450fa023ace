/*
 * Sends the prompt example to a message target. All three modes make the same
 * ChatMessages.promptExample call, and the companion holds one shared instance per mode.
 */
package app.chat2

import app.draw.ChatMessages
import app.draw.MessageTarget

class HelpTextAction(private val mode: Int) : (MessageTarget) -> Unit {
    override fun invoke(widget: MessageTarget) {
        when (mode) {
            0 -> ChatMessages.promptExample(widget)
            1 -> ChatMessages.promptExample(widget)
            else -> ChatMessages.promptExample(widget)
        }
    }
    companion object {
        val FIRST = HelpTextAction(0)
        val SECOND = HelpTextAction(1)
        val THIRD = HelpTextAction(2)
    }
}
