/*
 * Wraps a saved call to TextFieldInternals.renderTextField so it can be invoked again later with
 * the same settle action, callback, shape, settings, record, count and three flags.
 */
package app.net3

import androidx.compose.runtime.Composer
import app.flow7.ComposeNodeUtils
import app.flow7.SettingsBundle
import app.flow7.SizeConstraints
import app.geometry2.Modifier2
import app.session4.Record

/** Runs [TextFieldInternals.renderTextField] again with the captured arguments. */
class ForwardingContent(
    private val settle: SettleAction,
    private val onChange: (String) -> Unit,
    private val modifier: Modifier2,
    private val shape: SizeConstraints,
    private val settings: SettingsBundle,
    private val record: Record,
    private val count: Int,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val flagC: Boolean,
    private val extra: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The composer's own `changed` value is discarded. Instead, `extra` with its lowest bit
        // forced on (extra 2 becomes 3) goes through updateChangedFlags, and `defaults` passes
        // through as is.
        TextFieldInternals.renderTextField(
            settle, onChange, modifier, shape, settings, record,
            count, flagA, flagB, flagC, composer,
            ComposeNodeUtils.updateChangedFlags(extra or 1), defaults,
        )
    }
}
