/*
 * Supplies the composable bodies of an interstitial payment sheet. The two public constructors
 * take the same values in a different order and select kind 0 or 1. Kind 1 reads the shared
 * InterstitialsState slot and, while isSheetVisible is true, composes BottomSheets content whose
 * body is a new kind 0 instance. Kind 0 draws the payment button, whose ActionLambda captures the
 * tracker, listener, label and state slot for the click.
 */
package app.billing.ui

import app.analytics2.AnalyticsTracker
import app.cards.ui.ComposeSlot
import app.cards.ui.Composer2
import app.cards.ui.PaymentRepository
import app.geometry2.DefaultModifier
import app.function.TriFunction
import app.holder2.ConfigHolder
import app.image.Checks
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import app.reflect2.KeySeed
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.scope.SheetScope
import app.sheets.BottomSheets
import app.text4.TextFactory
import app.state11.ActionLambda
import app.util3.Objects2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel

class PaymentSheetContent private constructor(
    private val kind: Int,
    private val tracker: AnalyticsTracker,
    private val paymentResultListener: InterstitialsViewModel,
    private val label: String,
    private val action: ComposeSlot<InterstitialsState>,
) : TriFunction {

    constructor(tracker: AnalyticsTracker, paymentResultListener: InterstitialsViewModel, label: String, action: ComposeSlot<InterstitialsState>) :
        this(0, tracker, paymentResultListener, label, action)

    constructor(action: ComposeSlot<InterstitialsState>, tracker: AnalyticsTracker, paymentResultListener: InterstitialsViewModel, label: String) :
        this(1, tracker, paymentResultListener, label, action)

    override fun apply(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                scope as ConfigHolder
                composer as Composer2
                val flags = (changed as Number).toInt()
                val first = (KeySeed.getInt() xor 0xfffff0f3.toInt()).toShort()
                // Null check on scope, with the parameter name built from two keys derived from
                // KeySeed.
                Objects2.checkNotNullParameter(scope, CheckUtils.decodeText("", first, (KeySeed.getInt() xor -31845).toShort()))
                // Skips the button only when, of the bits in 0x51, just 16 is set and the composer
                // is skipping. For example, flags 18 gives 18 and 0x51 = 16, which can skip, while
                // 17 gives 17, which always draws.
                if ((flags and 0x51) == 16) {
                    // The skip path needs the composer to also be a PaymentRepository, or this
                    // cast throws.
                    composer as PaymentRepository
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.e(DefaultModifier.INSTANCE)
                Checks.button(TextFactory.text(R.string.jazz_make_a_payment, null, null, false, 14), ActionLambda(tracker, paymentResultListener, label, action, 14), modifier, false, true, composer, 24968, 8)
                return Unit
            }

            else -> {
                scope as SheetScope
                composer as Composer2
                (changed as Number).toInt()
                val first = (RandomSource.getInt() xor 0xffffd5f2.toInt()).toShort()
                val step = (RandomSource.getInt() xor 0xffffc9fa.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted down by a ShortTable entry taken cyclically
                    // (index modulo table size), xored with index * step + first.
                    codes[index] = codec.encode(codec.decode(codePoint) - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * step + first)))
                    index++
                }
                Objects2.checkNotNullParameter(scope, String(codes, 0, index))
                val state = action
                // When the sheet is not visible, nothing is composed in this branch.
                if (state.value.isSheetVisible) {
                    // The nested body is built with the tracker-first constructor, so it runs as
                    // kind 0 and shows the payment button inside the sheet.
                    BottomSheets.content(scope, null, null, true, kotlin.jvm.internal.i_2.m(composer, 1490075035, PaymentSheetContent(tracker, paymentResultListener, label, state)), composer, 27656, 3)
                }
                return Unit
            }
        }
    }
}
