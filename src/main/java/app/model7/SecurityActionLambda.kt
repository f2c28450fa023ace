/*
 * No-argument action bound to a SecurityViewModel. It dispatches ZeroOption when id is 0 and
 * EmptyOption for any other id.
 */
package app.model7

import com.selvenia.us.feature.help.ui.screens.faqs.security.SecurityViewModel
import kotlin.jvm.internal.Lambda

class SecurityActionLambda(
    @JvmField val securityViewModel: SecurityViewModel,
    @JvmField val id: Int,
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Both outer branches repeat the same inner test on id, so only id 0 versus any other value
     * decides the event.
     */
    private fun detach() {
        when (id) {
            0 -> when (id) {
                0 -> securityViewModel.dispatch(ZeroOption)
                else -> securityViewModel.dispatch(EmptyOption)
            }
            else -> when (id) {
                0 -> securityViewModel.dispatch(ZeroOption)
                else -> securityViewModel.dispatch(EmptyOption)
            }
        }
    }

    override fun invoke() {
        detach()
    }
}
