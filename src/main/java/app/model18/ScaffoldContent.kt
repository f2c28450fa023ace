/*
 * Provides two three-argument composable bodies, chosen by mode, that read the shared state each
 * time they run. Mode 0 passes the status from the state's ConnectionMetadata to
 * Utils_androidKt.render, with padding from the spacing local and ActionLambda.closeAction as its
 * callback. Any other mode takes Insets and builds a modifier chain from the insets, the secondary
 * background colour and a CornerShape. It then emits a column node holding the DetailsState
 * content. Both modes return early when the changed bits and the composer allow skipping.
 */
package app.model18

import app.base.UnitResult
import app.cards.ui.Applier
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.ComposerWrapper
import app.cards.ui.CompositionLocalKey
import app.cards.ui.CompositionLocalMap
import androidx.compose.runtime.MutableState
import app.cards.ui.State
import app.composable.ComposableLambda
import app.compose.util2.NodeHelpers
import app.details.DetailsState
import app.flow7.ComposeNodeUtils
import app.function.Function3
import app.geometry2.Alignments
import app.geometry2.DefaultModifier
import app.geometry2.Modifier2
import app.insets.Arrangements
import app.insets.ColumnHelper
import app.insets.Insets
import app.measure.LayoutPolicy
import app.cards.ui.ComposeNode
import app.node.NodeFactory
import app.node.NodeSetter
import app.shapes.Corner
import app.shapes.CornerShape
import app.status.StatusText
import app.statusui.Utils_androidKt
import geom.packed.Direction
import kotlin.jvm.internal.ComposeHelpers
import app.util2.Settings2Holder
import app.util3.Objects2
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

class ScaffoldContent(
    @JvmField val state: MutableState,
    @JvmField val mode: Int,
) : Lambda<Any?>(3), Function3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val modifier = DefaultModifier.INSTANCE
        // The value is fetched at each use, so every call sees the latest state. The cast depends
        // on mode: ConnectionMetadata for mode 0 and DetailsState otherwise.
        val current: State = state
        when (mode) {
            0 -> {
                o as androidx.compose.foundation.lazy.a_2
                val composer = o1 as Composer2
                val changed = (o2 as Number).toInt()
                // Mask 0x51 keeps bits 0, 4 and 6, and an early return needs exactly 16 plus a
                // skipping composer. So changed 16 may skip, while 17 or 80 always render.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val status: StatusText = (current.value as ConnectionMetadata).status
                val impl = composer as Composer
                // The spacing local is read three times, each in its own group.
                impl.startReplaceableGroup(1369751458)
                val spacingKey: CompositionLocalKey = ComposeHelpers.localSpacing
                val startSpacing = impl.consume(spacingKey) as Settings2Holder
                impl.end(false)
                // Start and end padding both come from horizontalPadding, top padding comes from
                // verticalPadding, and the bottom is 0.0f.
                val start = startSpacing.horizontalPadding
                // Each group is closed by end(false) before the next read, so the three groups
                // stay balanced siblings sharing key 1369751458.
                impl.startReplaceableGroup(1369751458)
                val topSpacing = impl.consume(spacingKey) as Settings2Holder
                impl.end(false)
                val top = topSpacing.verticalPadding
                impl.startReplaceableGroup(1369751458)
                val endSpacing = impl.consume(spacingKey) as Settings2Holder
                impl.end(false)
                // ActionLambda.closeAction is mode 0: it only casts its argument to Boolean and
                // returns UnitResult.INSTANCE.
                Utils_androidKt.render(
                    true,
                    status,
                    androidx.compose.foundation.layout.a_2.v(modifier, start, top, endSpacing.horizontalPadding, 0.0f, 8),
                    false,
                    null,
                    null,
                    ActionLambda.closeAction,
                    null,
                    composer,
                    1572870,
                    184
                )
                return unit
            }
            else -> {
                val insets = o as Insets
                val composer = o1 as Composer2
                var changed = (o2 as Number).toInt()
                // When bits 1 to 3 (mask 14) hold nothing for insets, they are filled in here: 4
                // if the composer sees insets as changed, 2 if not.
                if ((changed and 14) == 0) {
                    changed = changed or if ((composer as Composer).changed(insets)) 4 else 2
                }
                // Mask 91 keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 18. Starting
                // from changed 16 with unchanged insets, 16 or 2 gives 18, so the body may skip.
                // With changed insets, 16 or 4 gives 20, and 20 and 91 gives 16, so the body
                // renders.
                if ((changed and 91) == 18) {
                    val skipping = composer as Composer
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The top inset enters at the start of the chain, and the bottom inset is added
                // last, in padded.
                val scrolled: Modifier2 = androidx.compose.foundation.a_2.k(
                    androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        0.0f,
                        insets.top(),
                        0.0f,
                        0.0f,
                        13
                    ),
                    androidx.compose.foundation.a_2.i(composer)
                )
                val top: Corner = Objects2.shapes(composer).top
                val topSecond: Corner = Objects2.shapes(composer).top
                val bottom: Corner = Objects2.shapes(composer).bottom
                val bottomSecond: Corner = Objects2.shapes(composer).bottom
                // The first two corner arguments are both shapes.top and the last two are both
                // shapes.bottom, each read by its own Objects2.shapes call.
                val shape = CornerShape(top, topSecond, bottomSecond, bottom)
                val surface: Modifier2 = androidx.compose.foundation.a_2.c(
                    scrolled,
                    Objects2.colors(composer).background.secondary,
                    shape
                )
                val directionKey: CompositionLocalKey = androidx.compose.ui.platform.h1_2.k
                val impl = composer as Composer
                // The direction local is consumed twice, once for each inset-derived value in the
                // inner call.
                val padded: Modifier2 = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.v(
                        surface,
                        androidx.compose.foundation.layout.a_2.i(insets, impl.consume(directionKey) as Direction),
                        0.0f,
                        androidx.compose.foundation.layout.a_2.h(insets, impl.consume(directionKey) as Direction),
                        0.0f,
                        10
                    ),
                    0.0f,
                    0.0f,
                    0.0f,
                    insets.bottom(),
                    7
                )
                // Column node holding a spacer and the details content.
                impl.startReplaceableGroup(-483455358)
                val policy: LayoutPolicy = ColumnHelper.columnPolicy(Arrangements.top, Alignments.start, composer)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals: CompositionLocalMap = impl.currentCompositionLocalMap()
                val factory: NodeFactory = ComposeNode.factory
                val content: ComposableLambda = androidx.compose.ui.layout.a_2.m(padded)
                // An Applier is required here; otherwise o0_2.b1() is called and
                // NullPointerException is thrown before any node starts.
                if (impl.applier !is Applier) {
                    o0_2.b1()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeNodeUtils.set(composer, policy, ComposeNode.setPolicy)
                ComposeNodeUtils.set(composer, locals, ComposeNode.setLocals)
                val setKeyHash: NodeSetter = ComposeNode.setKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from keyHash; otherwise the node keeps the hash it already has.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    NodeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                content.invoke(ComposerWrapper(composer), composer, 0)
                // The children come after group 2058660585 opens: first the call sized by medium
                // spacing, then the DetailsState content.
                impl.startReplaceableGroup(2058660585)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.f(modifier, Objects2.spacing(composer).medium),
                    composer,
                    0
                )
                f3_2.e(
                    (current.value as DetailsState).content,
                    androidx.compose.foundation.layout.a_2.t(modifier, Objects2.spacing(composer).medium, 0.0f, 2),
                    false,
                    null,
                    null,
                    composer,
                    0,
                    28
                )
                // This branch ends none of the groups started with keys -483455358, -1323940314
                // and 2058660585, nor the reusable node, before this final call.
                NodeHelpers.closeNode(impl, false, true, false, false)
                return unit
            }
        }
    }
}
