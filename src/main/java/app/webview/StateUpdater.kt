package app.webview

import app.cards.ui.Composer
import app.runtime.RecordingComposer
import app.scope.ContentScope

object StateUpdater : (ContentScope, Boolean, Composer, Int) -> Unit {
    override fun invoke(
        w: ContentScope,
        flag: Boolean,
        m: Composer,
        intValue: Int
    ) {
        // the flags masked with 641 must equal 128 before the group is ended
        if (((-1 - (-1 - intValue or -1 - 641)) == 128)) {
            val b0 = m as RecordingComposer
            if (b0.isRecording()) b0.endRecording()
        }
    }
}
