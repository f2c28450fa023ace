/*
 * Picks one of ten composable bodies by screenIndex and runs it with the six stored values, cast
 * back to the types that branch expects. Each secondary constructor fixes the index and reorders
 * its arguments into the six slots, so a value's slot depends on the screen, and render reads the
 * slots back with the same mapping. invoke turns the untyped two-argument call into render and
 * returns a constant. Branches 0, 4 and 7 build their content inline and keep values across passes
 * through the composer; every other branch forwards to a single function.
 */
package app.compose.screens

import androidx.compose.material3.c8_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.u1_2
import androidx.compose.material3.w1_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel
import com.selvenia.us.feature.savings.ui.screens.promotracker.MitaNixViewModel
import app.cards.ui.p3_2
import app.cards.ui.t2_2
import app.state11.t1_2

/**
 * Composable body shared by several screens; [screenIndex] selects which body runs
 * and the six captured values are interpreted per screen.
 */
class ScreenLambda(
	@JvmField val primary: Any?,
	@JvmField val secondary: Any?,
	@JvmField val tertiary: Any?,
	@JvmField val quaternary: Any?,
	@JvmField val quinary: Any?,
	@JvmField val senary: Any?,
	@JvmField val changedFlags: Int,
	@JvmField val screenIndex: Int
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

	/**
	 * Index 5: state and firstCallback swap places, so firstCallback lands in tertiary and state
	 * in quaternary, which is how branch 5 casts them.
	 */
	constructor(
		viewModel: JazzAccountDetailsViewModel,
		text: String,
		state: yp.a_2,
		firstCallback: oa0.k_2,
		secondCallback: oa0.k_2,
		extra: kc.a_2,
		flags: Int
	) : this(viewModel, text, firstCallback, state, secondCallback, extra, flags, 5)

	/**
	 * Index 7: primary holds the fixed value z.d0_2.a rather than an argument, and branch 7 calls
	 * b on it to build the content modifier.
	 */
	constructor(
		pinState: js.r_2,
		viewModel: JazzNewPinViewModel,
		text: String,
		flags: Int,
		controller: androidx.compose.ui.platform.j1_2,
		pinArgs: `is`.a_2
	) : this(z.d0_2.a, pinState, viewModel, text, controller, pinArgs, flags, 7)

	/**
	 * Index 2: callback is stored in tertiary, but branch 2 passes tertiary first, so the call
	 * receives the arguments in this constructor's parameter order.
	 */
	constructor(
		callback: oa0.k_2,
		primaryValue: c8_2,
		secondaryValue: a0.d0_2,
		tertiaryValue: w1_2,
		secondCallback: oa0.k_2,
		quaternaryValue: u1_2,
		flags: Int
	) : this(primaryValue, secondaryValue, callback, tertiaryValue, secondCallback, quaternaryValue, flags, 2)

	/**
	 * Index 0: transformFactory and scope go to tertiary and quaternary, and branch 0 reads them
	 * back from there.
	 */
	constructor(
		transition: t1_2,
		state: Any?,
		flags: Int,
		transformFactory: oa0.k_2,
		scope: y_2,
		contentList: w0.t_2,
		content: oa0.p_2
	) : this(transition, state, transformFactory, scope, contentList, content, flags, 0)

	/**
	 * Index 1: modifier goes to secondary and transformFactory to tertiary, and branch 1 passes
	 * them to f in this parameter order.
	 */
	constructor(
		transition: t1_2,
		transformFactory: oa0.k_2,
		modifier: y0.p_2,
		enter: w0_2,
		exit: x0_2,
		content: oa0.o_2,
		flags: Int
	) : this(transition, modifier, transformFactory, enter, exit, content, flags, 1)

	/**
	 * Index 4: listState becomes primary and items quinary, and secondCallback is stored ahead of
	 * firstCallback.
	 */
	constructor(
		items: w0.t_2,
		listState: p3_2,
		firstCallback: oa0.k_2,
		secondCallback: oa0.k_2,
		thirdCallback: oa0.k_2,
		flags: Int,
		content: oa0.n_2
	) : this(listState, secondCallback, firstCallback, thirdCallback, items, content, flags, 4)

	fun render(composer: n0.m_2, changed: Int) {
		// Values read back from the composer are compared with this marker, and a value is built
		// and stored only when the read returns it.
		val empty = n0.l_2.b
		// Every branch that builds a modifier starts its chain from this value.
		val baseModifier = y0.m_2.c
		when (screenIndex) {
			0 -> {
				// Skip when the composer reports nothing changed
				if ((changed and 0xb) == 2) {
					val impl = composer as n0.b0_2
					// The mask keeps bits 0, 1 and 3. With changed = 6, 6 and 0xb is 2, so C is
					// checked and may end the pass early; with changed = 3 the mask gives 3 and
					// the body always runs.
					if (impl.C()) {
						impl.V()
						return
					}
				}
				val transformFactory = tertiary as oa0.k_2
				val scope = quaternary as y_2
				val impl = composer as n0.b0_2
				impl.b0(-492369756)
				var transformValue = impl.F()
				// The transform is built only once from transformFactory(scope), and later passes
				// reuse the stored instance.
				if (transformValue === empty) {
					transformValue = transformFactory.invoke(scope) as k0
					impl.n0(transformValue)
				}
				impl.u(false)
				val transform = transformValue as k0
				val transition = primary as t1_2
				// isCurrent is the key for the exit value, so exit is rebuilt whenever secondary
				// starts or stops matching the transition's current value.
				val isCurrent: Boolean = transition.c().c() == secondary
				impl.b0(1157296644)
				val currentChanged = impl.f(isCurrent)
				var exitValue = impl.F()
				if (currentChanged || exitValue === empty) {
					// When secondary matches, exit is x0_2.b. Otherwise transformFactory is
					// invoked again and its b field is used.
					exitValue = if (transition.c().c() == secondary) {
						x0_2.b
					} else {
						(transformFactory.invoke(scope) as k0).b
					}
					impl.n0(exitValue)
				}
				impl.u(false)
				val exit = exitValue as x0_2
				impl.b0(-492369756)
				var dataValue = impl.F()
				val currentState = transition.c
				if (dataValue === empty) {
					val isTarget = secondary == currentState.value
					val newData = s_2()
					dataValue = newData
					newData.c = isTarget
					impl.n0(dataValue)
				}
				impl.u(false)
				val data = dataValue as s_2
				val enter = transform.a
				val layoutModifier = androidx.compose.ui.layout.a_2.j(baseModifier, h_2(0, transform))
				// data is created once, but its flag is reassigned on every pass so it keeps
				// tracking whether secondary equals currentState.value.
				data.c = secondary == currentState.value
				val childModifier = layoutModifier.l(data)
				val state = secondary
				val stateKey = i_2(0, state)
				val contentList = quinary as w0.t_2
				val content = senary as oa0.p_2
				val flags = changedFlags
				// The flag argument keeps bits 1 to 3 of changedFlags and sets 0x30000. For
				// example, changedFlags 0x16 gives 6, so the argument is 0x30006.
				va0.c_2.g(
					transition, stateKey, childModifier, enter, exit,
					kotlin.jvm.internal.i_2.m(composer, -1894897681, k_2(scope, state, contentList, content, flags, 0)),
					composer,
					changedFlags and 0xe or 0x30000,
					0,
				)
			}
			// Most forwarding branches pass A(1 or changedFlags), so changedFlags 4 yields A(5).
			// Branch 3 instead sets bit 0 after A has run.
			1 -> va0.c_2.f(
				primary as t1_2,
				tertiary as oa0.k_2,
				secondary as y0.p_2,
				quaternary as w0_2,
				quinary as x0_2,
				senary as oa0.o_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
			2 -> q3_2.e(
				tertiary as oa0.k_2,
				primary as c8_2,
				secondary as a0.d0_2,
				quaternary as w1_2,
				quinary as oa0.k_2,
				senary as u1_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
			// Branch 3 invokes primary itself, and the other five slots pass through without
			// casts.
			3 -> (primary as u0.a_2).a(
				secondary,
				tertiary,
				quaternary,
				quinary,
				senary,
				composer,
				h0.j1_2.A(changedFlags) or 1,
			)
			4 -> {
				if ((changed and 0xb) == 2) {
					val impl = composer as n0.b0_2
					if (impl.C()) {
						impl.V()
						return
					}
				}
				val items = quinary as w0.t_2
				val listState = primary as p3_2
				val firstCallback = tertiary as oa0.k_2
				val secondCallback = secondary as oa0.k_2
				val thirdCallback = quaternary as oa0.k_2
				val flags = changedFlags
				val content = senary as oa0.n_2
				val iterator = items.listIterator() as w0.a0_2
				var index = 0
				while (iterator.hasNext()) {
					val item = iterator.next()
					val nextIndex = index + 1
					// index only turns negative after the count overflows past Int.MAX_VALUE
					// items. In that case I0 runs and a NullPointerException is thrown.
					if (index < 0) {
						md.c_2.I0()
						throw NullPointerException()
					}
					val entry = item as xd.c_2
					val selected = entry.d
					val impl = composer as n0.b0_2
					impl.b0(1369751458)
					val dimensions = impl.l(bh.p_2.c) as bh.k_2
					impl.u(false)
					// Each row gets entry.d as its first argument and dimensions.d as the fourth
					// spacing value. Its content lambda captures the entry, its zero-based index,
					// listState, all three callbacks and content.
					xd.u_2.g(
						selected,
						androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 0.0f, 0.0f, dimensions.d, 7),
						kotlin.jvm.internal.i_2.m(
							composer,
							-1321144902,
							xd.n_2(entry, listState, firstCallback, index, secondCallback, thirdCallback, flags, content),
						),
						composer,
						384,
					)
					// The index advances after the row is emitted, so the first item receives 0.
					index = nextIndex
				}
			}
			5 -> w4.k_2.q(
				primary as JazzAccountDetailsViewModel,
				secondary as String,
				quaternary as yp.a_2,
				tertiary as oa0.k_2,
				quinary as oa0.k_2,
				senary as kc.a_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
			6 -> t70.k_2.S(
				primary as String,
				secondary as String,
				tertiary as JazzConfirmPinViewModel,
				quaternary as b1.m_2,
				quinary as androidx.compose.ui.platform.j1_2,
				senary as oa0.a_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
			7 -> {
				if ((changed and 0xb) == 2) {
					val impl = composer as n0.b0_2
					if (impl.C()) {
						impl.V()
						return
					}
				}
				val contentModifier = (primary as z.d0_2).b(baseModifier, true)
				val pinState = secondary as js.r_2
				val viewModel = tertiary as JazzNewPinViewModel
				val text = quaternary as String
				val controller = quinary as androidx.compose.ui.platform.j1_2
				val pinArgs = senary as `is`.a_2
				val impl = composer as n0.b0_2
				impl.b0(733328855)
				val measurePolicy = z.v_2.c(y0.a_2.b, false, impl)
				impl.b0(-1323940314)
				val compoundKey = impl.N
				val localMap = impl.o()
				val nodeFactory = s1.l_2.b
				val skippableContent = androidx.compose.ui.layout.a_2.m(contentModifier)
				// The node is built only when impl.a is an n0.e_2; otherwise b1 runs and a
				// NullPointerException is thrown.
				if (impl.a !is n0.e_2) {
					com.launchdarkly.sdk.android.o0_2.b1()
					throw NullPointerException()
				}
				impl.e0()
				if (impl.M) {
					impl.n(nodeFactory)
				} else {
					impl.p0()
				}
				h0.j1_2.y(impl, measurePolicy, s1.l_2.g)
				h0.j1_2.y(impl, localMap, s1.l_2.f)
				val setCompoundKey = s1.l_2.j
				// The compound key is applied again when M is set or when the value read back
				// differs from compoundKey.
				if (impl.M || impl.F() != compoundKey) {
					j.e_2.t(compoundKey, impl, compoundKey, setCompoundKey)
				}
				j.e_2.u(0, skippableContent, t2_2(impl), impl, 2058660585)
				impl.b0(-492369756)
				var requesterValue = impl.F()
				// One focus requester is kept across passes, so the effect and the field D both
				// receive the same instance.
				if (requesterValue === empty) {
					requesterValue = b1.m_2()
					impl.n0(requesterValue)
				}
				impl.u(false)
				val focusRequester = requesterValue as b1.m_2
				val effectKey = ba0.u_2.a
				impl.b0(1157296644)
				val requesterChanged = impl.f(focusRequester)
				var effectValue = impl.F()
				// The effect lambda is rebuilt only when the requester changes. It is keyed by
				// ba0.u_2.a, the same constant that invoke returns.
				if (requesterChanged || effectValue === empty) {
					effectValue = js.a0_2(focusRequester, null)
					impl.n0(effectValue)
				}
				impl.u(false)
				n0.c0_2.e(effectKey, effectValue as oa0.n_2, impl)
				// pinState.c must be non-null at this point; if it is null, a NullPointerException
				// is thrown before the field is drawn.
				val pinInput = pinState.c!!
				impl.b0(1618982084)
				// The non-short-circuit or runs f for all three keys on every pass, even after an
				// earlier key has already reported a change.
				val inputsChanged = impl.f(viewModel) or impl.f(text) or impl.f(pinState)
				var valueChangeValue = impl.F()
				if (inputsChanged || valueChangeValue === empty) {
					valueChangeValue = b.g_2(viewModel, text, pinState, 28)
					impl.n0(valueChangeValue)
				}
				impl.u(false)
				val onValueChange = valueChangeValue as oa0.k_2
				val keys = arrayOf<Any?>(viewModel, pinArgs, text, pinState)
				impl.b0(-568225417)
				var anyChanged = false
				// The loop bound 4 matches the size of keys, so a new key needs both the array and
				// the bound changed.
				for (keyIndex in 0 until 4) {
					anyChanged = anyChanged or impl.f(keys[keyIndex])
				}
				var doneValue = impl.F()
				if (anyChanged || doneValue === empty) {
					doneValue = r.q0_2(viewModel, pinArgs, text, pinState, 17)
					impl.n0(doneValue)
				}
				impl.u(false)
				ix.d_2.D(onValueChange, pinInput, focusRequester, controller, doneValue as oa0.a_2, impl, 384)
				j.e_2.z(impl, false, true, false, false)
				impl.b0(1369751458)
				val dimensions = impl.l(bh.p_2.c) as bh.k_2
				impl.u(false)
				// This padding uses dimensions.d, the same value branch 4 passes to each row.
				val paddedModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, dimensions.d)
				val disclosure = ke.p_2(R.string.pin_disclosure, null, null, false, 14)
				impl.b0(-358737734)
				val typography = impl.l(bh.p_2.b) as bh.q_2
				impl.u(false)
				rg.j_2.b(disclosure, paddedModifier, 0, false, 0, null, typography.p, null, 0L, impl, 8, 444)
			}
			// Branch 8 takes four strings, then a view model and an oc.h_2 value.
			8 -> com.launchdarkly.sdk.android.o0_2.H(
				primary as String,
				secondary as String,
				tertiary as String,
				quaternary as String,
				quinary as MitaNixViewModel,
				senary as oc.h_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
			else -> x7.c_2.o(
				primary as String,
				secondary as y60.t_2,
				tertiary as oa0.a_2,
				quaternary as oa0.a_2,
				quinary as oa0.a_2,
				senary as oa0.a_2,
				composer,
				h0.j1_2.A(1 or changedFlags),
			)
		}
	}

	/**
	 * changed must be a Number, or the cast throws. The returned value is always ba0.u_2.a,
	 * whatever render does.
	 */
	override fun invoke(composer: Any?, changed: Any?): Any? {
		val result = ba0.u_2.a
		render(composer as n0.m_2, (changed as Number).toInt())
		return result
	}
}
