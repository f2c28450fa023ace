/*
 * Builds a composed modifier that tracks an anchor position and keeps a LaunchedTask running with
 * the current view, density and configuration. Remembered slots hold the anchor offset state,
 * values built from AnchorLambda and AnchorCheckLambda, and an update flow; later calls reuse
 * them. The task is replaced whenever any of its five keys changes. The returned modifier wraps
 * the input with a PositionLambda, a DrawTriggerLambda over the update flow, and finally a
 * semantics block reading the anchor position.
 */
package app.ui4

import android.view.View
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.ComposerConstants
import app.cards.ui.LaunchedTask
import androidx.compose.runtime.MutableState
import app.cards.ui.StatePolicies
import app.cards.ui.StateValue
import app.compose.lambdas.DrawTriggerLambda
import app.compose.lambdas.SemanticsLambda
import app.effects.AnchorSource
import app.geometry.PackedOffset
import app.geometry2.Modifier2
import app.semantics.SemanticsModifiers
import app.units.ScreenDensity
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class ModifierFactory(
    anchorSource: AnchorSource,
    center: Function1<*, *>,
    scale: Float,
    onUpdate: Function1<*, *>,
    style: LensStyle,
    config: LensConfig,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @JvmField val anchor: Function1<*, *> = anchorSource
    @JvmField val center: Function1<*, *> = center
    @JvmField val scale: Float = scale
    @JvmField val onUpdate: Function1<*, *> = onUpdate
    @JvmField val style: LensStyle = style
    @JvmField val config: LensConfig = config

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier2
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val impl = composer as Composer2
        // Group keys must match between calls. Each remember block below pairs startGroup with
        // endGroup(false), and the outer group opened here closes just before the return.
        impl.startGroup(-454877003)
        val view = impl.consume(androidx.compose.ui.platform.p0_2.f) as View
        val density = impl.consume(androidx.compose.ui.platform.h1_2.e) as ScreenDensity
        impl.startGroup(-492369756)
        var offsetValue = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // EMPTY marks a slot that has not been filled yet, so each value is created on the first
        // composition and reused afterwards.
        if (offsetValue === empty) {
            val initial = PackedOffset.NONE
            offsetValue = kotlin.jvm.internal.i_2.B(PackedOffset(initial), StatePolicies.equality)
            impl.updateRememberedValue(offsetValue)
        }
        impl.endGroup(false)
        val anchorOffset = offsetValue as MutableState
        val anchorState = kotlin.jvm.internal.i_2.F(anchor, impl)
        val centerState = kotlin.jvm.internal.i_2.F(center, impl)
        val scale = this.scale
        val scaleState = kotlin.jvm.internal.i_2.F(scale, impl)
        val updateState = kotlin.jvm.internal.i_2.F(onUpdate, impl)
        impl.startGroup(-492369756)
        var anchorValue = impl.rememberedValue()
        if (anchorValue === empty) {
            anchorValue = kotlin.jvm.internal.i_2.r(AnchorLambda(density, anchorState, anchorOffset, 0))
            impl.updateRememberedValue(anchorValue)
        }
        impl.endGroup(false)
        val anchorPosition = anchorValue as StateValue
        impl.startGroup(-492369756)
        var validValue = impl.rememberedValue()
        if (validValue === empty) {
            validValue = kotlin.jvm.internal.i_2.r(AnchorCheckLambda(anchorPosition, 1))
            impl.updateRememberedValue(validValue)
        }
        impl.endGroup(false)
        val validState = validValue as StateValue
        impl.startGroup(-492369756)
        var flowValue = impl.rememberedValue()
        if (flowValue === empty) {
            // With replay 1 and DROP_OLDEST, emits never suspend and only the latest update is
            // kept for a new collector.
            flowValue = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            impl.updateRememberedValue(flowValue)
        }
        impl.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val updates = flowValue as MutableSharedFlow<Unit>
        // When the style reports support, this key is 0 rather than the scale, so scale changes
        // then do not restart the task through this key.
        val zoom = if (style.isSupported()) 0.0f else scale
        val keys = arrayOfNulls<Any>(5)
        keys[0] = view
        keys[1] = density
        keys[2] = zoom
        val defaultConfig = LensConfig.STANDARD
        keys[3] = config
        // The fifth key records whether config equals STANDARD; for example, switching between two
        // non-standard configs changes key 3 but not key 4.
        keys[4] = config == defaultConfig
        // The effect object is built on every call, but it is only wrapped into a new LaunchedTask
        // and stored when a key changed or the slot is empty.
        val effect = EventLogger(
            style, config, view, density, this.scale, updates, updateState, validState,
            anchorPosition, centerState, anchorOffset, scaleState, null,
        )
        impl.startGroup(-139560008)
        val context = impl.composition.effectContext()
        val effectKeys = Arrays.copyOf(keys, 5)
        impl.startGroup(-568225417)
        // Every key is checked so the composer records all of them
        var invalid = false
        for (key in effectKeys) {
            invalid = invalid or impl.changed(key)
        }
        val remembered = impl.rememberedValue()
        if (invalid || remembered === empty) {
            impl.updateRememberedValue(LaunchedTask(context, effect))
        }
        impl.endGroup(false)
        impl.endGroup(false)
        impl.startGroup(1157296644)
        val offsetChanged = impl.changed(anchorOffset)
        var positionCallback = impl.rememberedValue()
        // The position callback is rebuilt only when the anchorOffset instance changes; the
        // semantics block below follows the same rule with anchorPosition.
        if (offsetChanged || positionCallback === empty) {
            positionCallback = PositionLambda(anchorOffset, 0)
            impl.updateRememberedValue(positionCallback)
        }
        impl.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val drawn = androidx.compose.ui.draw.a_2.d(
            androidx.compose.ui.layout.a_2.n(modifier, positionCallback as (Any?) -> Any?),
            DrawTriggerLambda(6, updates),
        )
        impl.startGroup(1157296644)
        val positionChanged = impl.changed(anchorPosition)
        var semanticsBlock = impl.rememberedValue()
        if (positionChanged || semanticsBlock === empty) {
            semanticsBlock = SemanticsLambda(anchorPosition, 2)
            impl.updateRememberedValue(semanticsBlock)
        }
        impl.endGroup(false)
        @Suppress("UNCHECKED_CAST")
        val result = SemanticsModifiers.withSemantics(drawn, false, semanticsBlock as (Any?) -> Any?)
        impl.endGroup(false)
        return result
    }
}
