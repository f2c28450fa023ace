/*
 * Composable lambda that draws a label through ComposeUtils.label from the captured key and
 * modifier. Kind 0 passes no style or color. Any other kind reads the text style from the local
 * ClientConfig and the content color from the local DeviceSnapshot, and adds a
 * NavigationBuilder(3). Both paths skip their body when the composer is skipping and the changed
 * mask reports nothing new.
 */
package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.account3.ComposeUtils
import app.clause.Anchor2
import app.ids.ClientConfig
import app.ids.DeviceSnapshot
import app.ids.ThemeLocals
import app.navigation.NavigationBuilder
import kotlin.jvm.internal.Lambda

class ProfileRowContent(
    val key: Anchor2,
    val value: Modifier,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    fun render(composer: Composer, index: Int) {
        val k = flags
        if (kind == 0) {
            // (index and 11) == 2 means the changed mask marks nothing as changed, so while the
            // composer is skipping the group is left as it is.
            if ((index and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val i1 = key
            val j = value
            // The changed mask keeps bits 1–3 of flags and moves bits 7–9 down to bits 4–6; for
            // flags 0x380 that gives 0 or 112 = 112.
            ComposeUtils.label(i1, j, 0, false, 0, null, null, null, 0L, composer, (k and 14) or ((k shr 3) and 112), 508)
            return
        }
        if ((index and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each CompositionLocal read is wrapped in its own keyed replaceable group before its
        // value is used.
        composer.startReplaceableGroup(-358737734)
        val q_: ClientConfig = composer.consume(ThemeLocals.localClientConfig)
        composer.endReplaceableGroup()
        val k1 = q_.textStyle
        composer.startReplaceableGroup(1873806585)
        val e_: DeviceSnapshot = composer.consume(ThemeLocals.localDeviceSnapshot)
        composer.endReplaceableGroup()
        val c = e_.colors.content
        val i1 = key
        val j = value
        val l_ = NavigationBuilder(3)
        ComposeUtils.label(i1, j, 0, false, 0, null, k1, l_, c, composer, (k and 14) or ((k shr 3) and 112), 60)
    }

    override fun invoke(composer: Composer, index: Int) {
        render(composer, index)
    }
}
