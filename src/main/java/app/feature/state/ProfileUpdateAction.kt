/*
 * Wraps a profile-update view model and an integer id as a zero-argument callback. Calling it
 * dispatches one action to the model through its StateViewModel type, and the id only picks which
 * action is sent.
 */
package app.feature.state

import app.task.StateViewModel
import com.selvenia.us.feature.galritia.ui.screen.profileupdate.GalriTiaProfileUpdateViewModel
import kotlin.jvm.internal.Lambda

class ProfileUpdateAction(
    model: GalriTiaProfileUpdateViewModel,
    id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val viewModel: GalriTiaProfileUpdateViewModel = model

    fun dispatchAction() {
        val secondary = SecondaryAction.instance
        val id = this.id
        val model: StateViewModel = this.viewModel
        // Id 0 sends PrimaryAction; every other id, negatives included, sends the shared
        // SecondaryAction instance.
        when (id) {
            0 -> model.dispatch(PrimaryAction.instance)
            1 -> model.dispatch(secondary)
            2 -> model.dispatch(secondary)
            else -> model.dispatch(secondary)
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        // Every branch does the same work, so invoke dispatches exactly once and returns Unit
        // whatever the id.
        when (id) {
            0 -> {
                dispatchAction()
                return unit
            }
            1 -> {
                dispatchAction()
                return unit
            }
            2 -> {
                dispatchAction()
                return unit
            }
            else -> {
                dispatchAction()
                return unit
            }
        }
    }
}
