/*
 * Runs a two-argument suspend body that calls d on a value built by i_2.I from p0_2(8, state),
 * with a c0_2 collector wrapping onCollect. invoke makes a fresh copy through create and starts
 * it. invokeSuspend then branches on state0: 0 starts the call and 1 resumes after a suspension.
 */
package app.compose2

import androidx.lifecycle.p0_2
import ba0.u_2
import com.google.android.gms.internal.measurement.f3_2
import ui.drag.i0_2
import app.compose.screens.c0_2
import textcodec.KeySource
import textcodec.StringCipher

class StateCollectingJob(
	@JvmField val state: i0_2,
	@JvmField val onCollect: oa0.k_2,
	completion: fa0.e_2
) : ha0.i_2(2, completion), oa0.n_2 {

	@JvmField
	var state0: Int = 0

	override fun create(value: Any?, completion: fa0.e_2): fa0.e_2 {
		return StateCollectingJob(state, onCollect, completion)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as fa0.e_2) as StateCollectingJob).invokeSuspend(u_2.a)
	}

	public override fun invokeSuspend(result: Any?): Any? {
		val coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED
		val label = state0
		// Any label other than 0 or 1 throws IllegalStateException.
		if (label != 0) {
			if (label != 1) {
				val key = KeySource.key()
				throw IllegalStateException(
					StringCipher.decode(
						"",
						((key or 0xffffa4fe.toInt()) and (key.inv() or (-23298).inv())).toShort()
					)
				)
			}
			f3_2.q1(result)
		} else {
			f3_2.q1(result)
			val flow = kotlin.jvm.internal.i_2.I(p0_2(8, state))
			val collector = c0_2(3, onCollect)
			// state0 is set before d runs, so that a resume after COROUTINE_SUSPENDED takes the
			// label-1 branch instead of calling d again.
			state0 = 1
			if (flow.d(
					collector,
					this
				) == coroutineSingletons
			) {
				// Returning the marker hands control back to the caller until the body is resumed.
				return coroutineSingletons
			}
		}
		return u_2.a
	}
}
