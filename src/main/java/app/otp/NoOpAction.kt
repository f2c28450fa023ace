package app.otp

import kotlin.jvm.internal.Lambda

/**
 * A callback that does nothing.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
