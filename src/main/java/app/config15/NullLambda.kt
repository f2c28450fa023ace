/*
 * A zero-argument function whose invoke always returns null, with INSTANCE as a shared zero-arity
 * instance.
 */
package app.config15

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), () -> Any? {

	override fun invoke(): Any? {
		return null
	}

	companion object {
		@JvmField
		val INSTANCE = NullLambda(0)
	}
}
