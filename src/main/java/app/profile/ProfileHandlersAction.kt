/*
 * Zero-argument callback that sends route events to the held ProfileViewModel. Kind 0 sends five
 * routes in a fixed order, Badge, Title, Footer, Phone and then Email, and any other kind sends
 * only AvatarRoute.
 */
package app.profile

import com.selvenia.feature.profile.ui.screens.profile.ProfileViewModel
import kotlin.jvm.internal.Lambda

class ProfileHandlersAction(
    val viewModel: ProfileViewModel,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    fun bindHandlers() {
        if (kind == 0) {
            viewModel.onEvent(BadgeRoute)
            viewModel.onEvent(TitleRoute)
            viewModel.onEvent(FooterRoute)
            viewModel.onEvent(PhoneRoute)
            viewModel.onEvent(EmailRoute)
            return
        }
        viewModel.onEvent(AvatarRoute)
    }

    override fun invoke() {
        bindHandlers()
    }
}
