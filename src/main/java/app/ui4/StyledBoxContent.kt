/*
 * Builds a clickable modifier during composition. It opens a replaceable group, reads the current
 * indication local and takes an interaction source from the composer's remembered slot. It then
 * passes these, with the captured enabled flag, label, role and click action, to a foundation
 * helper applied to an empty modifier.
 */
package app.ui4

import interaction.MutableInteractionSource
import kotlin.jvm.internal.Lambda
import remembering.RememberHelpers
import runtime.ComposerImpl
import runtime.Composers
import semantics.Role
import app.session14.EmptyModifier

/** Modifier factory that makes an element clickable with the current indication and a remembered interaction source. */
class StyledBoxContent(
    @JvmField val enabled: Boolean,
    @JvmField val onClickLabel: String?,
    @JvmField val role: Role?,
    @JvmField val onClick: Function0<Unit>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Groups stay balanced: the outer group opened here is closed just before returning, and the
     * inner group wraps only the remember lookup.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val impl = p2 as ComposerImpl
        impl.startReplaceableGroup(-756081143)
        val base = EmptyModifier.INSTANCE
        val indication = impl.consume(IndicationKt.LocalIndication) as Indication
        impl.startReplaceableGroup(-492369756)
        val remembered = impl.rememberedValue()
        // A slot holding Composers.Empty means nothing has been remembered yet, so
        // RememberHelpers.createInteractionSource supplies the source. Otherwise the stored value
        // is used as is.
        val interactionSource = if (remembered === Composers.Empty) RememberHelpers.createInteractionSource(impl) else remembered
        impl.end(false)
        val clickable = androidx.compose.foundation.a_2.e(
            base,
            interactionSource as MutableInteractionSource,
            indication,
            enabled,
            onClickLabel,
            role,
            onClick
        )
        impl.end(false)
        return clickable
    }
}
