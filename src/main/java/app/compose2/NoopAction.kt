/*
 * No-argument function that does nothing and returns u_2.a.
 */
package app.compose2

import ba0.u_2

class NoopAction(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.a_2 {

	override fun invoke(): Any? {
		return u_2.a
	}

	companion object {

		@JvmField
		val instance = NoopAction(0)
	}
}
