package ui.lambda

import kotlin.jvm.internal.Lambda

/**
 * Accepts a text and ignores it.
 */
object TextConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(text: String) {
    }
}
