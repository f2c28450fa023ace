/*
 * Supplies initial values for remembered state, with the kind fixed by the three shared instances:
 * kind 0 gives a long state holding the current elapsed-realtime clock, kind 1 gives Unit, and any
 * other kind gives a boolean state starting at true.
 */
package app.login

import android.os.SystemClock
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class InitialStateSupplier(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return mutableLongStateOf(SystemClock.elapsedRealtime())
            1 -> return Unit
            else -> return mutableStateOf(true)
        }
    }

    companion object {
        val ELAPSED_TIME_SUPPLIER = InitialStateSupplier(0)
        val UNIT_SUPPLIER = InitialStateSupplier(1)
        val LOADED_STATE_SUPPLIER = InitialStateSupplier(2)
    }
}
