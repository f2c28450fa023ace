/*
 * Acts as a two-argument composable callback that forwards every captured field, together with the
 * supplied Composer2, to one external call; the Int argument is ignored.
 */
package app.login

import annotation.values.ChangeListener
import app.biometrics.SchemaHost
import app.cards.ui.Composer2
import app.model37.Credentials
import app.runtime.ResolveIndex
import com.selvenia.poc.feature.login.ui.screens.landing.LoginViewModel
import kotlin.jvm.internal.Lambda

class LoginSessionAction(
    val viewModel: LoginViewModel,
    val formData: ChangeListener,
    val config: SchemaHost,
    val optionA: Boolean,
    val optionB: Boolean,
    val optionC: Boolean,
    val source: Credentials,
    val startIndex: Int,
    val endIndex: Int,
) : Lambda<Unit>(2), (Composer2, Int) -> Unit {
    override fun invoke(
        p1: Composer2,
        p2: Int,
    ) {
        // The lowest bit of startIndex is always set before it is wrapped in ResolveIndex, so 4
        // becomes 5 and 5 stays 5.
        com.launchdarkly.sdk.android.o0_2.z(
            viewModel, formData, config, optionA, optionB, optionC, source, p1,
            ResolveIndex(startIndex or 1), endIndex
        )
    }
}
