/*
 * Lays out the biometric settings body as nested columns built from the ClientRegistry in state
 * and the insets passed as the first argument. The outer column is padded by the insets and the
 * theme's screen spacing, and holds the title, an optional tinted icon and an inner column with
 * the subtitle and description. Both columns go through the same node sequence: open groups,
 * create or reuse a node, set the measure policy, composition locals and key hash, then start
 * content. The two endNode calls at the end close the columns, inner first.
 */
package app.biometric

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.cards.ui.ComposeNode
import app.cards.ui.ComposeSlot
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.NodeApplier
import app.cards4.CardUtils
import app.compose.util2.ComposeUtils
import app.flow7.ComposeNodeUtils
import app.geometry2.Modifier2
import app.geometry2.ModifierAlignment
import app.image.Checks
import app.layout5.Arrangements
import app.layout5.ColumnMeasure
import app.layout5.Insets2
import app.node.NodeOps
import app.text.AppText
import app.textstyle.TextAlignment
import app.util3.Objects2
import com.launchdarkly.sdk.android.o0_2

class BiometricSettingsLayout(
    private val state: ComposeSlot<ClientRegistry>,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val insets = p1 as Insets2
        val composer = p2 as Composer2
        val changed = (p3 as Number).toInt()
        // When none of the 0xe bits of changed are set, the composer compares the insets and ORs
        // in 4 if they changed or 2 if not; otherwise the caller's flags are kept.
        val dirty = if ((0xe and changed) == 0) changed or (if ((composer as Composer).changed(insets)) 4 else 2) else changed
        // The left side equals dirty and 91; with changed 16 and unchanged insets, dirty is 18, so
        // the whole body is skipped when the composer is skipping.
        if (-1 - ((-1 - dirty) or (-1 - 91)) == 18 && (composer as Composer).isSkipping()) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val base = Modifier2
            val padded = a_2.q(d_2.d(base), insets)
            val horizontalStart = Objects2.spacing(composer).screenHorizontal
            val horizontalEnd = Objects2.spacing(composer).screenHorizontal
            val bottom = Objects2.spacing(composer).screenBottom
            // The spacing values are applied on top of the inset-padded modifier, and both
            // horizontal sides use screenHorizontal.
            val columnModifier = a_2.u(padded, horizontalStart, Objects2.spacing(composer).screenTop, horizontalEnd, bottom)
            val arrangement = Arrangements.screenColumn
            val alignment = ModifierAlignment.start
            val composerImpl = composer as Composer

            // outer column: title, optional icon and the text column
            composerImpl.startReplaceableGroup(-483455358)
            val policy = ColumnMeasure.policyFor(arrangement, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap()
            val factory = NodeOps.factory
            val content = androidx.compose.ui.layout.a_2.m(columnModifier)
            val validApplier = composerImpl.applier is NodeApplier
            if (!validApplier) {
                o0_2.b1()
            }
            composerImpl.startReusableNode()
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, so the setters below update it in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setPolicy = NodeOps.setMeasurePolicy
            ComposeNodeUtils.set(composerImpl, policy, setPolicy)
            val setLocals = NodeOps.setLocals
            ComposeNodeUtils.set(composerImpl, locals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs from
            // it, so an unchanged hash causes no write on recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeUtils.startContent(0, content, ComposeNode(composerImpl), composerImpl, 2058660585)

            val title = state.value.title
            val titleStyle = Objects2.typography(composerImpl).heading
            val titleColor = Objects2.colors(composerImpl).text.primary
            AppText.render(title, null, 0, false, 0, null, titleStyle, TextAlignment(3), titleColor, composerImpl, 0, 62)

            val icon = state.value.icon
            // This group wraps the icon, so the group start here and its end after the if stay
            // paired whether or not icon is null.
            composerImpl.startReplaceableGroup(-1993672628)
            if (icon != null) {
                Checks.image(
                    icon,
                    d_2.n(base, Objects2.spacing(composerImpl).iconSize),
                    null,
                    null,
                    0.0f,
                    CardUtils.tint(5, Objects2.colors(composerImpl).text.primary),
                    composerImpl,
                    0,
                    28
                )
            }
            // Closes the icon group on both branches; without it the groups opened for the inner
            // column would not balance.
            composerImpl.end(false)

            // inner column: subtitle and description
            val textModifier = d_2.e(base)
            // The inner column repeats the outer sequence with the text arrangement and a modifier
            // on base instead of the padded one, and it reuses validApplier because the composer
            // is the same.
            composerImpl.startReplaceableGroup(-483455358)
            val textPolicy = ColumnMeasure.policyFor(Arrangements.textColumn, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val textKeyHash = composerImpl.compoundKeyHash
            val textLocals = composerImpl.currentCompositionLocalMap()
            val textContent = androidx.compose.ui.layout.a_2.m(textModifier)
            if (!validApplier) {
                o0_2.b1()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeNodeUtils.set(composerImpl, textPolicy, setPolicy)
            ComposeNodeUtils.set(composerImpl, textLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                ComposeUtils.applyKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
            }
            ComposeUtils.startContent(0, textContent, ComposeNode(composerImpl), composerImpl, 2058660585)

            val subtitle = state.value.subtitle
            val subtitleStyle = Objects2.typography(composerImpl).body
            val subtitleColor = Objects2.colors(composerImpl).text.secondary
            AppText.render(subtitle, null, 0, false, 0, null, subtitleStyle, TextAlignment(3), subtitleColor, composerImpl, 0, 62)

            // spacerThenValue receives state, and its result is cast to ClientRegistry, so it has
            // to return the state's value or the cast throws; description is read from that value.
            val description = (ComposeUtils.spacerThenValue(base, Objects2.spacing(composerImpl).textGap, composerImpl, 0, state) as ClientRegistry).description
            val descriptionStyle = Objects2.typography(composerImpl).caption
            val descriptionColor = Objects2.colors(composerImpl).text.secondary
            AppText.render(description, null, 0, false, 0, null, descriptionStyle, TextAlignment(3), descriptionColor, composerImpl, 0, 62)

            // The first call closes the inner column and the second closes the outer one, matching
            // the two startReusableNode calls above.
            ComposeUtils.endNode(composerImpl, false, true, false, false)
            ComposeUtils.endNode(composerImpl, false, true, false, false)
        }
    }
}
