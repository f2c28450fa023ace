package app.profile.contact

import com.selvenia.feature.profile.ui.screens.contact.info.ProfileContactInfoViewModel
import kotlin.jvm.internal.Lambda

/**
 * Click callback that sends one of the screen's events to the view model; [id] selects the event.
 */
class ContactInfoClickHandler(
    val viewModel: ProfileContactInfoViewModel,
    val id: Int
) : Lambda<Unit>(0), () -> Unit {
    fun dispatchEvent() { return when (id) {
        0 -> viewModel.sendEvent(RetryClicked)
        1 -> viewModel.sendEvent(BackClicked)
        else -> viewModel.sendEvent(EditClicked)
    } }

    override fun invoke() {
        dispatchEvent()
    }
}
