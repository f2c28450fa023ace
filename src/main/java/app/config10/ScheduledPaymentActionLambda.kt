/*
 * Renders the body of a scheduled payment detail in one of two forms chosen by mode. Mode 0 lists
 * details.rows through DetailRows.Content, while any other mode takes the scope as padding and
 * hands a padded modifier plus a ListContentLambda over the same details to i_2.c. Both forms
 * return Unit and can skip their work when the change flags and the composer allow it.
 */
package app.config10

import details.ScheduledPaymentDetails
import lists.ListContentLambda
import app.cards.ui.b0_2
import app.cards.ui.m_2
import rows.DetailRows
import app.layout5.e1_2

class ScheduledPaymentActionLambda(
    val details: ScheduledPaymentDetails,
    val mode: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                // Skips the rows when the composer can reuse the previous result.
                if (((changed as Number).toInt() and 81) == 16) {
                    val composerImpl = composer as b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }
                DetailRows.Content(details.rows, null, false, composer as m_2, 0, 6)
            }
            else -> {
                // Here scope must be an e1_2, or the cast throws ClassCastException.
                val padding = scope as e1_2
                var changedFlags = (changed as Number).toInt()
                // Records whether the padding changed since the last composition.
                if ((changedFlags and 14) == 0) {
                    changedFlags = changedFlags or (if ((composer as b0_2).f(padding)) 4 else 2)
                }
                // Example: changed = 16 with f(padding) false gives 16 or 2 = 18, which passes
                // this test; with f true the flags become 20, and 20 and 91 = 16, so the list is
                // built again.
                if ((changedFlags and 91) == 18) {
                    val composerImpl = composer as b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }
                kotlin.jvm.internal.i_2.c(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(y0.m_2.c),
                        padding
                    ),
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ListContentLambda(23, details),
                    composer as m_2,
                    0,
                    254
                )
            }
        }
        return Unit
    }
}
