/*
 * Replays one composable call with a captured target and changed flags, picking the composable by
 * case number. Each branch casts the target to the type its composable needs, so case and target
 * must agree or the cast throws. Every branch passes the captured flags with the lowest bit set,
 * run through updateChangedFlags.
 */
package app.payment2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ContentModel
import app.design.ScreenContent
import app.details.DetailsBody
import app.details.DetailsHeader
import app.header.HeaderModel
import app.navigation.ScaffoldModel
import app.resetpassword.ResetPasswordState
import app.ui.screens.CallbackContent
import app.ui.screens.NavigationScaffold
import app.ui.screens.PendingTransactionsContent
import app.ui.screens.screenHeader
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.pendingtransactions.JazzPendingTransactionsViewModel
import kotlin.jvm.internal.Lambda
import login.flow.ResetPasswordComposables

/**
 * Target holds the composable's single argument; changed holds the flags captured from the call
 * being replayed.
 */
internal class ContentLambda(
    val target: Any,
    val changed: Int,
    val case: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    // Re-runs the composable picked by [case] with the captured changed flags.
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Cases 0 to 7 each name one composable, and the else branch covers 8 and any higher or
        // negative value.
        when (this.case) {
            0 -> o0_2.J(target as PaymentItem, composer, updateChangedFlags(changed or 1))
            1 -> PendingTransactionsContent(target as JazzPendingTransactionsViewModel, composer, updateChangedFlags(changed or 1))
            2 -> screenHeader(target as HeaderModel, composer, updateChangedFlags(changed or 1))
            3 -> ResetPasswordComposables.content(target as ResetPasswordState, composer, updateChangedFlags(changed or 1))
            // The cast to a function type is unchecked, so a wrong lambda type fails only when it
            // is called.
            4 -> CallbackContent(target as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
            5 -> NavigationScaffold(target as ScaffoldModel, composer, updateChangedFlags(changed or 1))
            6 -> ScreenContent(target as ContentModel, composer, updateChangedFlags(changed or 1))
            7 -> o0_2.C(target as DetailsHeader, composer, updateChangedFlags(changed or 1))
            else -> {
                o0_2.Q(target as DetailsBody, composer, updateChangedFlags(changed or 1))
            }
        }
    }

}
