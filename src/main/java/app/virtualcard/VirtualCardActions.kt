/*
 * Runs one of two card actions when called with no arguments, and kind picks the branch. Kind 0
 * sends FlagEvent and a NoticeEvent for the card to the view model, then reports the card's locked
 * flag to analytics. Any other kind sends a ConfirmationMessage built from the current details,
 * then tracks CloseEvent. Both branches build the event name at run time with a character loop,
 * and both need analytics to be an AnalyticsTracker.
 */
package app.virtualcard

import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.virtualcard.CloseEvent
import app.uistate.ValueHolder
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.kC
import app.reflect2.xM

class VirtualCardActions(
    val model: JazzVirtualCardViewModel,
    val cardId: String,
    val analytics: EventSender,
    val state: ValueHolder<BalanceHeader>,
    val kind: Int
) : () -> Unit {
    fun perform() {
        when (kind) {
            0 -> {
                model.onEvent(FlagEvent)
                model.onEvent(NoticeEvent(cardId))
                val details = state.value.details
                // When details are missing the card counts as not locked, so the property value is
                // the string "false" and never null.
                val locked = details?.locked ?: false
                val value = locked.toString()
                val first = YG.hM()
                // The mask expression works out to first xor the constant, since both literals are
                // the same 32-bit pattern, narrowed to a signed 16-bit value; shift below is made
                // the same way.
                val offset = ((first or 0xffffbcc5.toInt()) and (first.inv() or (-17211).inv())).toShort().toInt()
                val second = YG.hM()
                val shift = ((second or 0xffffd1a2.toInt()) and (second.inv() or (-11870).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val glyph = Qh.hM(code)
                    val raw = glyph.Ih(code)
                    // Each output code is the input code minus (offset + index), plus shift, so
                    // the same input character maps to different outputs at different positions.
                    codes[index] = glyph.xh(raw - (offset + index) + shift)
                    index++
                }
                val properties = androidx.activity.b_2.t(String(codes, 0, index), value)
                // This cast throws ClassCastException if the sender is any other kind of
                // EventSender.
                val tracker = analytics as AnalyticsTracker
                val third = xM.hM()
                val base = ((third or 0xffff8079.toInt()) and (third.inv() or (-32647).inv())).toShort().toInt()
                val fourth = xM.hM()
                val delta = ((fourth or 0xffffca26.toInt()) and (fourth.inv() or (-13786).inv())).toShort().toInt()
                val nameCodes = IntArray("".length)
                val nameCursor = kC("")
                var nameIndex = 0
                while (nameCursor.xC()) {
                    val code = nameCursor.KC()
                    val glyph = Qh.hM(code)
                    val raw = glyph.Ih(code)
                    nameCodes[nameIndex] = glyph.xh(base + nameIndex + raw - delta)
                    nameIndex++
                }
                tracker.track(String(nameCodes, 0, nameIndex), properties)
            }
            else -> {
                // This branch needs loaded details: a null details value throws here, before any
                // event is sent.
                val details = state.value.details!!
                model.onEvent(ConfirmationMessage(cardId, details.detailsId))
                val tracker = analytics as AnalyticsTracker
                val first = YG.hM()
                val key = ((first or 0xffffbd96.toInt()) and (first.inv() or (-17002).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val glyph = Qh.hM(code)
                    // Each code is shifted by an entry of YM.hM, taken cyclically through index
                    // modulo its size, xored with key plus the position.
                    codes[index] = glyph.xh(glyph.Ih(code) - (YM.hM[index % YM.hM.size].toInt() xor (key + index)))
                    index++
                }
                tracker.track(String(codes, 0, index), CloseEvent)
            }
        }
    }

    /**
     * Both branches call perform, which switches on kind itself.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                perform()
            }
            else -> {
                perform()
            }
        }
    }
}
