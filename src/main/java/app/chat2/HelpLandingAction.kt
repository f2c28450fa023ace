/*
 * Handles three help-landing clicks chosen by mode. Each branch first tracks an analytics event
 * through the navigator, cast to an analytics tracker, and then dispatches a fixed event to the
 * view model. Mode 0 sends no parameters and dispatches the failure event. Mode 1 attaches a
 * bundle built from a key and a value and dispatches the topic event. Any other mode dispatches
 * the support event.
 */
package app.chat2

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import com.selvenia.us.feature.help.ui.screens.landing.HelpLandingViewModel
import app.reflect2.Gk
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.ZO
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.mk_2

class HelpLandingAction(
    private val navigator: EventSender,
    private val viewModel: HelpLandingViewModel,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Two separate Kh reads are masked into the two short arguments that mk_2.UA needs
                // to produce the event name.
                val hM = Kh.hM()
                val hM1 = Kh.hM()
                (navigator as AnalyticsTracker).track(
                    mk_2.UA(
                        "",
                        ((hM or 0xffffa8ff.toInt()) and (hM.inv() or (-22273).inv())).toShort(),
                        ((hM1 or 0xfffff557.toInt()) and (hM1.inv() or (-2729).inv())).toShort()
                    ),
                    emptyMap()
                )
                viewModel.dispatch(FailureEventFactory.DEFAULT)
            }
            1 -> {
                val hM = ZO.hM()
                val key = Kk.ZM("", ((hM or 0xffffcb95.toInt()) and (hM.inv() or (-13419).inv())).toShort())
                val hM1 = XC.hM()
                val bundle = androidx.activity.b_2.t(
                    key,
                    Gk.xM("", ((hM1 or 0xffffcce6.toInt()) and (hM1.inv() or (-13082).inv())).toShort())
                )
                // the event name is decoded at runtime
                val s1 = (kT.hM() xor 0x6fbf).toShort()
                val s2 = (kT.hM() xor 0x1ec2).toShort()
                // The array is sized by the source string's length. Index counts the characters
                // actually read, so String(codes, 0, index) uses only the filled entries.
                val codes = IntArray("".length)
                val cursor = kC("")
                var index = 0
                // The loop continues while the cursor reports another character, and index
                // advances once per character.
                while (cursor.xC()) {
                    val code = cursor.KC()
                    val qh = Qh.hM(code)
                    // Each character is shifted by an amount that depends on its position: index
                    // times s2, xor s1.
                    codes[index] = qh.xh(app.context3.Ih(code) - (index * s2 xor s1.toInt()))
                    index++
                }
                (navigator as AnalyticsTracker).track(String(codes, 0, index), bundle)
                viewModel.dispatch(HelpTopicEvent.DEFAULT)
            }
            else -> {
                val hM = Kh.hM()
                (navigator as AnalyticsTracker).track(
                    kk_2.vM("", (((-22465).inv() and hM) or (hM.inv() and 0x57c0.inv())).toShort()),
                    emptyMap()
                )
                viewModel.dispatch(HelpSupportEvent.DEFAULT)
            }
        }
    }
}
