/*
 * A base ViewModel whose settings come from a Header. That Header supplies an initial value for
 * the loading state and an error handler. The handler is observed from construction onward and
 * disposed when the ViewModel is cleared.
 */
package app.task

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.billing.bill.DispatchLambda
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource2
import app.viewmodel.Header

abstract class StateViewModel(
	params: Header,
) : ViewModel() {
	val initialValue = params.initialValue()
	val initErrorHandler = params.errorHandler()

	val loading = mutableStateOf(initialValue)
	val isFirstLoad = mutableStateOf(true)

	/**
	 * Registration happens during construction, so the handler is observed for the ViewModel's
	 * whole life.
	 */
	init {
		initErrorHandler.observe(
			DispatchLambda(2, this)
		)
	}

	fun publish(errorMsg: Any?) {
		javaClass.simpleName
		val seed = RandomSource2.seed()
		val key = (((-11340).inv() and seed) or (seed.inv() and 0x2c4b.inv())).toShort()
		val codes = IntArray("".length)
		val cursor = CharCursor("")
		var index = 0
		while (cursor.hasNext()) {
			val ch = cursor.next()
			val codec = CharCodec.of(ch)
			val code = codec.read(ch)
			codes[index] = codec.write(key + key + index + code)
			index++
		}
		val prefix = String(codes, 0, index)
		// The message text is built but not used.
		StringBuilder(prefix).append(errorMsg).toString()
		// After any publish, firstLoad() returns false; the flag is cleared before the message is
		// passed to the handler.
		isFirstLoad.value = false
		initErrorHandler.send(errorMsg)
	}

	fun firstLoad(): Boolean {
		return isFirstLoad.value
	}

	override fun onCleared() {
		// Releases the handler observed in init once the ViewModel is no longer needed.
		initErrorHandler.dispose()
	}
}
