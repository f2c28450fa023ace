/*
 * Renders the card-activated screen from a state holder whose value is read as FloatTuple. Case 0
 * draws the header from state.header inside an EventSender scope. The other case lays out a
 * top-arranged, start-aligned column padded by the incoming insets and the theme's content
 * padding. The column holds a title, a description and the state's image, separated by theme gaps.
 * Both cases read _this.value while composing, so each recomposition picks up the holder's current
 * state.
 */
package activatecard.effects

import com.launchdarkly.sdk.android.o0_2
import com.selvenia.android.R
import components.Components
import composition.CompositionCalls
import headers.HeaderViews
import layout.Arrangements
import layout.ColumnPolicies
import layout.InsetValues
import measure.ScaleModes
import media.ImageModel
import modifiers.Alignments
import modifiers.Modifiers
import nodes.NodeOps
import app.analytics2.EventSender
import resources.TextResource
import app.cards.ui.Composer2
import runtime.ComposerEngine
import runtime.GroupUpdater
import runtime.NodeApplier
import runtime.StateHolder
import text.TextViews
import theme.ThemeAccess
import updater.NodeUpdater

class ActivateCardContent(
    val _this: StateHolder,
    val _caseIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? = when (_caseIndex) {
        0 -> {
            val scope = p0 as EventSender
            val composer = p1 as Composer2

            // The cast fails if the holder's value is not a FloatTuple.
            val state = _this.value as FloatTuple
            HeaderViews.content(scope, state.header, null, null, true, composer, 24584, 6)
            Unit
        }
        else -> {
            val padding = p0 as InsetValues
            val composer = p1 as Composer2
            var changed = (p2 as Number).toInt()

            // When the caller left the padding's change bits (mask 14) unset, the composer
            // compares padding itself and records 4 if it changed or 2 if it did not.
            if ((changed and 14) == 0) {
                if ((composer as ComposerEngine).changed(padding)) {
                    changed = changed or 4
                } else {
                    changed = changed or 2
                }
            }

            // Skipping needs both bits 2 and 16 under mask 0x5b. For example, changed = 16 with
            // unchanged padding becomes 18 and may skip, while with changed padding it becomes 20,
            // and 20 and 0x5b = 16, so the column is rebuilt.
            if ((changed and 0x5b) == 18 && (composer as ComposerEngine).isSkipping()) {
                (composer as ComposerEngine).skipToGroupEnd()
            } else {
                val base = Modifiers.base

                // The incoming insets are applied first and the theme's content padding is applied
                // inside them.
                val modifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(base), padding),
                    ThemeAccess.spacing(composer).contentPadding
                )

                val engine = composer as ComposerEngine

                engine.startGroup(-483455358)
                val policy = ColumnPolicies.policy(Arrangements.top, Alignments.start, engine)

                engine.startGroup(-1323940314)
                val keyHash = engine.compoundKey

                val locals = engine.currentLocals()

                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a_2.m(modifier)
                // Emitting the node requires a NodeApplier, and any other applier reaches the
                // throw.
                if (engine.applier !is NodeApplier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                engine.startNode()
                // A fresh node is created from the factory only while inserting; on recomposition
                // the existing node is reused and then updated below.
                if (engine.inserting) {
                    engine.createNode(factory)
                } else {
                    engine.useNode()
                }

                NodeUpdater.set(engine, policy, NodeOps.setPolicy)
                NodeUpdater.set(engine, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, which avoids redundant updates.
                if (engine.inserting || engine.rememberedValue() != keyHash) {
                    CompositionCalls.updateKeyHash(keyHash, engine, keyHash, setKeyHash)
                }
                CompositionCalls.runContent(0, content, GroupUpdater(engine), engine, 2058660585)
                // Each of these calls is sized by a theme spacing value: sectionGap before the
                // title, textGap between the title and the description, and imageGap before the
                // image.
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(base, ThemeAccess.spacing(engine).sectionGap), engine, 0
                )

                val title = TextResource(R.string.jazz_activate_card_activated)

                TextViews.render(
                    title, null, 0, false, 0, null, ThemeAccess.typography(engine).titleStyle, null,
                    ThemeAccess.colors(engine).content.primary, engine, 8, 190
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(base, ThemeAccess.spacing(engine).textGap), engine, 0
                )

                val description = TextResource(R.string.jazz_activate_card_activated_description)

                TextViews.render(
                    description,
                    null,
                    0,
                    false,
                    0,
                    null,
                    ThemeAccess.typography(engine).bodyStyle,
                    null,
                    ThemeAccess.colors(engine).content.primary,
                    engine,
                    8,
                    190
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(base, ThemeAccess.spacing(engine).imageGap), engine, 0
                )

                // The state is read again here so the image reflects the holder's current value.
                val state = _this.value as FloatTuple

                val image = ImageModel(state.imageSource)
                val scale = ScaleModes.fit

                Components.image(image, androidx.compose.foundation.layout.d_2.e(base), null, scale, 0.0F, null, engine, 3120, 52)
                // This runs after the last child so that every child is emitted inside the column
                // node opened above.
                CompositionCalls.closeGroups(engine, false, true, false, false)
            }
            Unit
        }
    }
}
