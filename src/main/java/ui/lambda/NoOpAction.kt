package ui.lambda

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing.
 */
object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
