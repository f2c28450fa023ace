package galritia

import com.selvenia.us.feature.galritia.ui.screen.status.GalriTiaStatusViewModel

/**
 * Zero-argument callbacks bound to the status view model; [id] selects which one runs.
 */
class GalriTiaStatusLambda(val vm: GalriTiaStatusViewModel, val id: Int) :
    kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? = when (id) {
        0 -> { vm.dispatch(StatusEvent.actionClicked); Unit }
        else -> vm.state.value as StatusState
    }
}
