/*
 * Reads three integer settings from the Braze configuration, with defaults of 60, 30 and 10, and
 * multiplies each by 1000, so an unset first setting gives 60000.
 */
package bo.app

import android.content.Context
import com.braze.configuration.BrazeConfigurationProvider

class h0_2(
    context: Context
) : BrazeConfigurationProvider(context) {
    fun a(): Long = getIntValue(BrazeConfigurationProvider.b_2.O.b(), 0x3c) * 1000L
    fun b(): Long = getIntValue(BrazeConfigurationProvider.b_2.P.b(), 0x1e) * 1000L
    fun c(): Long = getIntValue(BrazeConfigurationProvider.b_2.Q.b(), 10) * 1000L
    companion object a_2
}
