package app.session2

import app.labels2.MessageSender
import app.labels2.StyleHolder

// Marks the given holder through MessageSender.sendHeader
object SessionResetter : (StyleHolder) -> Unit {
    override fun invoke(w: StyleHolder) {
        MessageSender.sendHeader(w)
    }
}
