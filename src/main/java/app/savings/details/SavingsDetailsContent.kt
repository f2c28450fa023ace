/*
 * Captures every argument of one o0_2.h0 call at construction and replays that call when invoked
 * as a composable lambda, after casting the first invoke argument to Composer. The incoming p2
 * value is not passed on. Instead, flagsA goes through RecomposeFlags.update with bit 1 set, and
 * flagsB and flagsC go through it unchanged.
 */
package app.savings.details

import app.clause.Anchor2
import app.collections.ItemCollection
import app.compose.RecomposeFlags
import app.feed.Beneficiaries
import app.items6.ItemList
import app.cards.ui.Composer
import com.google.android.gms.internal.measurement.k3_2
import com.launchdarkly.sdk.android.o0_2

/**
 * The three trailing Int fields are separate flag words, one for each of the final three Int
 * arguments of h0.
 */
class SavingsDetailsContent(
    val measurementContext: k3_2,
    val title: String,
    val transferRequest: ItemList,
    val primaryLabel: ItemCollection,
    val secondaryLabel: ItemCollection,
    val detailsState: Beneficiaries,
    val statusState: Anchor2,
    val isEnabled: Boolean,
    val onFirstAction: Function1<Any?, Unit>,
    val onSecondAction: Function1<Any?, Unit>,
    val onThirdAction: Function1<Any?, Unit>,
    val onFourthAction: Function1<Any?, Unit>,
    val onFifthAction: Function1<Any?, Unit>,
    val onSixthAction: Function1<Any?, Unit>,
    val onSeventhAction: Function1<Any?, Unit>,
    val onEighthAction: Function1<Any?, Unit>,
    val onNinthAction: Function1<Any?, Unit>,
    val onTenthAction: Function0<Unit>,
    val onEleventhAction: Function0<Unit>,
    val onTwelfthAction: Function1<Any?, Unit>,
    val onThirteenthAction: Function0<Unit>,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int,
) : Function2<Any?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int) {
        val composer = p1 as Composer
        // The argument order must match h0 exactly. Many callbacks share the Function1 type, so
        // swapping two of them would still compile but would route actions to the wrong handlers.
        o0_2.h0(
            measurementContext,
            title,
            transferRequest,
            primaryLabel,
            secondaryLabel,
            detailsState,
            statusState,
            isEnabled,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
            onSixthAction,
            onSeventhAction,
            onEighthAction,
            onNinthAction,
            onTenthAction,
            onEleventhAction,
            onTwelfthAction,
            onThirteenthAction,
            composer,
            RecomposeFlags.update(flagsA or 1),
            RecomposeFlags.update(flagsB),
            RecomposeFlags.update(flagsC),
        )
    }
}
