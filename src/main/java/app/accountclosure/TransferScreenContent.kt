/*
 * Holds up to four untyped arguments plus recomposition flags and, when invoked with a composer,
 * forwards them to one of seven composable calls chosen by contentIndex. The general constructor
 * takes the index directly, while the two typed constructors fix it at 3 and 5 and store each
 * argument in the slot that branch casts it from. invoke casts its first argument to Composer and
 * hands off to content. Each branch casts the slots to the types it expects, so the slot contents
 * must match the chosen index.
 */
package app.accountclosure

import app.analytics2.EventSender
import app.cancel.CancelTransferContent
import app.compose.RecomposeFlags
import app.geometry2.Modifier2
import annotation.values.ChangeListener
import app.image.Checks
import app.key.Duration
import app.model14.TimeSpan
import records.TimedRecord
import app.review.CheckContent
import app.cards.ui.Composer
import app.transfer2.TransferParams
import app.ui.screens.TransferCompletionContent
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.us.feature.savings.ui.screens.transfer.cancel.CancelTransferViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.completion.TransferCompletionViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TransferScreenContent : Function2<Any?, Int, Unit> {
    /**
     * Selects the branch in content: values 0 to 5 each have their own call, and any other value
     * falls through to the TrackMyTransferViewModel branch.
     */
    val contentIndex: Int
    val flags: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        contentIndex: Int,
    ) {
        this.contentIndex = contentIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }
    /**
     * Fixes contentIndex at 3. That branch reads Checks from second, Modifier2 from first, the
     * one-argument callback from fourth and the no-argument callback from third.
     */
    constructor(
        second: Checks,
        first: Modifier2,
        fourth: Function1<Any?, Unit>,
        third: Function0<Unit>,
        flags: Int,
    ) {
        this.contentIndex = 3
        this.second = second
        this.first = first
        this.fourth = fourth
        this.third = third
        this.flags = flags
    }
    /**
     * Fixes contentIndex at 5. Unlike the Checks constructor, first takes the Modifier2 and second
     * the TransferParams, but the callbacks again go to fourth and third.
     */
    constructor(
        first: Modifier2,
        second: TransferParams,
        fourth: Function1<Any?, Unit>,
        third: Function0<Unit>,
        flags: Int,
    ) {
        this.contentIndex = 5
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.flags = flags
    }

    // The stored flags are passed on with the "changed" bit set; the incoming value is not used.
    fun content(composer: Composer, changed: Int) {
        // The slots are cast only inside the chosen branch, so a slot of the wrong type fails when
        // the content is composed, not when the object is constructed.
        when (contentIndex) {
            0x0 -> f3_2.K((first as Modifier2), (second as SettleAction), (third as EventSender), (fourth as Function1<Any?, Unit>), composer, RecomposeFlags.update(flags or 1))

            0x1 -> f3_2.b((first as Duration), (second as Duration), (third as Function0<Unit>), (fourth as Function0<Unit>), composer, RecomposeFlags.update(flags or 1))

            0x2 -> CancelTransferContent.screen((first as String), (second as String), (third as CancelTransferViewModel), (fourth as ChangeListener), composer, RecomposeFlags.update(flags or 1))

            0x3 -> CheckContent.show((second as Checks), (first as Modifier2), (fourth as Function1<Any?, Unit>), (third as Function0<Unit>), composer, RecomposeFlags.update(flags or 1))

            0x4 -> TransferCompletionContent.screen((first as TransferCompletionViewModel), (second as ChangeListener), (third as TimedRecord), (fourth as TimeSpan), composer, RecomposeFlags.update(flags or 1))

            // Passes fourth before third, as case 3 does, because both typed constructors store
            // the one-argument callback in fourth and the no-argument one in third.
            0x5 -> o0_2.b0((first as Modifier2), (second as TransferParams), (fourth as Function1<Any?, Unit>), (third as Function0<Unit>), composer, RecomposeFlags.update(flags or 1))

            else -> o0_2.T((first as TrackMyTransferViewModel), (second as ChangeListener), (third as String), (fourth as String), composer, RecomposeFlags.update(flags or 1))
        }
    }

    /**
     * p1 must be a Composer, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Int) {
        content((p1 as Composer), p2)
    }

}
