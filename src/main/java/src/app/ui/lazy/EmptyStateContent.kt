/*
 * Renders a UiKit.Placeholder as lazy-list item content. ListContentBuilder uses it, through
 * ComposableLambdaCache, for the leading item when hasHeader is true.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import app.cards.ui.Composer
import app.composer.ComposerImpl
import app.ui.kit.UiKit
import kotlin.jvm.internal.Lambda

/**
 * It holds no state, so a single instance serves every use.
 */
internal object EmptyStateContent : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip the group when nothing relevant changed and the composer allows it
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            UiKit.Placeholder(null, false, composer, 0, 3)
        }
    }
}
