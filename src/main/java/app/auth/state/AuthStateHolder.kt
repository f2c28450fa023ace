/*
 * Exposes an ObservableState built by i_2.B from an AuthStateFactory for i and
 * InitialValueProvider; r is not kept.
 */
package app.auth.state

import androidx.compose.ui.platform.r_2
import kotlin.jvm.internal.i_2
import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState

class AuthStateHolder(
    i: Int,
    r: r_2
) : AuthState {

    val state: ObservableState = i_2.B(AuthStateFactory(i), InitialValueProvider)
}
