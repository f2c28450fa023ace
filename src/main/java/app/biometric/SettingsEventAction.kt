/*
 * Handles a button click on the biometric settings screen by reporting an analytics event through
 * the tracker and then dispatching a view model event chosen by variant. Before branching it
 * builds the event name and a property key from encoded strings, using seeds from SlotStore.
 * Variant 0 gets the property value from LibraryLocator and dispatches Event2. Any other variant
 * decodes the value in its own loop over ShortTable and dispatches GmsClient.
 */
package app.biometric

import androidx.activity.b_2
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.LibraryLocator
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import com.selvenia.poc.feature.login.ui.screens.biometricsettings.BiometricSettingsViewModel

class SettingsEventAction(
    private val tracker: EventSender,
    private val viewModel: BiometricSettingsViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        reportAndNavigate()
    }

    fun reportAndNavigate() {
        val event = CheckUtils.decode("", (SlotStore.seed() xor 0xffffc5c1.toInt()).toShort())
        // decode the property key
        val offsetSeed = SlotStore.seed()
        // The expression reduces to offsetSeed xor 0xffffa981, kept as a short.
        val propOffset = ((offsetSeed or 0xffffa981.toInt()) and (offsetSeed.inv() or (-22143).inv())).toShort()
        val stepSeed = SlotStore.seed()
        val propStep = (((-20760).inv() and stepSeed) or (stepSeed.inv() and 0x5117.inv())).toShort()
        val propCodes = IntArray("".length)
        val propCursor = CharCursor("")
        var propLength = 0
        while (propCursor.hasNext()) {
            val ch = propCursor.next()
            val codec = CharCodec.of(ch)
            val code = codec.toInt(ch)
            val step = propLength * propStep
            // Each character code is lowered by (propLength times propStep) xor propOffset, so the
            // shift depends on the character's position in the string.
            propCodes[propLength] = codec.fromInt(code - ((step or propOffset.toInt()) and (step.inv() or propOffset.toInt().inv())))
            var carry = 1
            // This loop adds one to propLength with xor and carry; for example 2 becomes 3 after
            // one round, because 2 xor 1 is 3 and the carry is 0.
            while (carry != 0) {
                val sum = propLength xor carry
                carry = (propLength and carry) shl 1
                propLength = sum
            }
        }
        // Only the first propLength code points in the buffer become the key.
        val prop = String(propCodes, 0, propLength)
        when (variant) {
            0 -> {
                val valueKey = (RandomSource.seed() xor 0xffff98eb.toInt()).toShort()
                val valueSeed = RandomSource.seed()
                val properties = b_2.t(
                    prop,
                    LibraryLocator.decode("", valueKey, (((-28864).inv() and valueSeed) or (valueSeed.inv() and 0x70bf.inv())).toShort())
                )
                (tracker as AnalyticsTracker).track(event, properties)
                viewModel.dispatch(Event2)
            }
            else -> {
                // decode the property value
                val valueSeed = PcgRandom.seed()
                val valueOffset = (((-20772).inv() and valueSeed) or (valueSeed.inv() and 0x5123.inv())).toShort()
                val valueStepSeed = PcgRandom.seed()
                val valueStep = (((-15489).inv() and valueStepSeed) or (valueStepSeed.inv() and 0x3c80.inv())).toShort()
                val valueCodes = IntArray("".length)
                val valueCursor = CharCursor("")
                var valueLength = 0
                while (valueCursor.hasNext()) {
                    val ch = valueCursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toInt(ch)
                    // The mask cycles through ShortTable by index, wrapping with the modulo, and
                    // is xored with the position-based shift before being subtracted from the
                    // character code.
                    val mask = ShortTable.table[valueLength % ShortTable.table.size].toInt()
                    val shift = valueLength * valueStep + valueOffset
                    valueCodes[valueLength] = codec.fromInt(code - ((mask or shift) and (mask.inv() or shift.inv())))
                    // (x and 1) plus (x or 1) equals x plus 1, so this increments valueLength by
                    // one.
                    valueLength = (valueLength and 1) + (valueLength or 1)
                }
                val properties = b_2.t(prop, String(valueCodes, 0, valueLength))
                (tracker as AnalyticsTracker).track(event, properties)
                viewModel.dispatch(GmsClient)
            }
        }
    }
}
