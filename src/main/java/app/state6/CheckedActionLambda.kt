package app.state6

import app.cards.ui.Composer2
import app.cards.ui.ComposerImpl2

object CheckedActionLambda : (Composer2, Int) -> Unit {

    override fun invoke(composer: Composer2, changed: Int) {
        // Nothing to emit; skip the group when the composer allows it.
        if ((changed and 11) == 2) {
            val impl = composer as ComposerImpl2
            if (impl.canSkip()) {
                impl.skipToGroupEnd()
            }
        }
    }
}
