/*
 * A zero-argument callback that dispatches DisclosuresBack to the held view model. Both branches
 * send the same event, so every kind value acts the same.
 */
package app.disclosures

import app.function.Function0
import com.selvenia.us.feature.savings.ui.screens.disclosures.DisclosuresViewModel
import kotlin.jvm.internal.Lambda

class DisclosuresDismissAction(
    @JvmField val model: DisclosuresViewModel,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> model.dispatch(DisclosuresBack)
            else -> model.dispatch(DisclosuresBack)
        }
    }
}
