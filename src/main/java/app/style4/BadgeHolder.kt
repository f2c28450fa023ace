/*
 * Provides a TextStyle through a shared composition local while running content, inside a restart
 * group that skips when neither argument changed and the composer allows skipping.
 */
package app.style4

import app.account3.ComposeUtils
import app.cards.ui.Composer
import app.cards.ui.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import app.cards.ui.ProviderValue
import app.content.Record
import app.function.Function3
import app.key.ScreenContentLambda
import kotlin.jvm.internal.i_2

val sharedState: ProvidableCompositionLocal<TextStyle> = ComposeUtils.createLocal(DefaultStyleSupplier)

fun render(style: TextStyle, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int) {
    val composer = composer as ComposerImpl
    composer.startRestartGroup(-415759355)

    var flags = changed

    // bits 1-3 describe the style argument, bits 4-6 the content argument
    if ((changed and 14) == 0) {
        flags = (if (composer.hasChanged(style)) 4 else 2) or changed
    }

    if ((changed and 112) == 0) {
        flags = flags or (if (composer.hasChangedInstance(content)) 32 else 16)
    }

    // Example: changed 0 with both arguments unchanged gives flags 2 or 16 = 18, which passes the
    // mask 91 and may skip; a changed style gives 20, masked to 16, so content runs.
    if ((flags and 91) != 18 || !composer.isSkipping()) {
        val values = arrayOf<ProviderValue>(sharedState.provides(style))

        ComposeUtils.provideValues(
            values,
            i_2.m(composer, 644843717, Record(content, flags, 3)),
            composer,
            56
        )
    } else {
        composer.skipToGroupEnd()
    }

    val endRestartGroup = composer.endRestartGroup()
    // Every path reaches endRestartGroup, which keeps the groups balanced; a non-null scope stores
    // a ScreenContentLambda built with the original changed value, not the computed flags.
    if (endRestartGroup != null) {
        endRestartGroup.block = ScreenContentLambda(style, content, changed, 3)
    }
}
