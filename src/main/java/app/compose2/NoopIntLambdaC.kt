/*
 * One-argument function that ignores its argument and returns u_2.a.
 */
package app.compose2

import ba0.u_2

class NoopIntLambdaC(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.k_2 {

	override fun invoke(p1: Any?): Any? {
		return u_2.a
	}

	companion object {

		@JvmField
		val instance = NoopIntLambdaC(1)
	}
}
