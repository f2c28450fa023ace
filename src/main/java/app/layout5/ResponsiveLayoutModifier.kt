package app.layout5

import app.collections.EventType
import app.clause.ComposableFactory
import app.layout3.IntrinsicMeasurePolicy
import app.layout3.Measurable
import app.layout3.MeasureResult
import app.layout3.MeasureScope
import app.cards.ui.InitialValueProvider
import app.runtime.MutableState
import collections.persistent.state.ModifierLocalConsumer
import collections.persistent.state.ModifierLocalProvider
import collections.persistent.state.ModifierLocalReadScope
import collections.persistent.state.ProvidableModifierLocal

/**
 * Layout modifier that pads its content by the sides of a [ResponsiveConfig].
 *
 * [configState] drives the padding in [measure]; [layoutState] is the value provided to
 * nodes below under [ResponsiveKey]. Both are rebuilt from [config] and the config read
 * from [ResponsiveKey] whenever the modifier locals change.
 */
class ResponsiveLayoutModifier(
    @JvmField val config: ResponsiveConfig,
    // Only part of the constructor signature; it is not stored or passed on.
    inspectorInfo: Function1<*, *>,
) : androidx.compose.ui.platform.m1_2(), IntrinsicMeasurePolicy, ModifierLocalProvider<Any?>, ModifierLocalConsumer {

    constructor(config: PlatformConfig) : this(config, androidx.compose.ui.platform.s_2.z)

    // The config that drives the padding, and the config provided under [ResponsiveKey].
    @JvmField
    val configState: MutableState<ResponsiveConfig> = kotlin.jvm.internal.i_2.B(config, InitialValueProvider.INSTANCE)

    @JvmField
    val layoutState: MutableState<ResponsiveConfig> = kotlin.jvm.internal.i_2.B(config, InitialValueProvider.INSTANCE)

    override fun measure(
        measureV0: MeasureScope,
        measurable: Measurable,
        constraint: Long,
    ): MeasureResult {
        val start = configState.value.leftPadding(measureV0, measureV0.layoutDirection)
        val top = configState.value.topPadding(measureV0)
        val end = configState.value.rightPadding(measureV0, measureV0.layoutDirection)
        val bottom = configState.value.bottomPadding(measureV0)

        val xPad = start + end
        val yPad = top + bottom
        val placeable = measurable.measure(
            ComposableFactory.offsetConstraints(-xPad, -yPad, constraint),
        )
        return measureV0.layout(
            ComposableFactory.constrainWidth(placeable.width + xPad, constraint),
            ComposableFactory.constrainHeight(placeable.height + yPad, constraint),
            EventType.EMPTY,
            PlaceableDrawer(placeable, start, top),
        )
    }

    override fun getKey(): ProvidableModifierLocal<Any?> = ResponsiveKey

    override fun getValue(): Any? = layoutState.value

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val consumed = scope.read(ResponsiveKey) as ResponsiveConfig

        configState.setValue(ExcludedConfig(config, consumed))

        layoutState.setValue(androidx.compose.foundation.layout.a_2.A(consumed, config))
    }

    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is ResponsiveLayoutModifier && other.config == config)

    override fun hashCode(): Int = config.hashCode()
}
