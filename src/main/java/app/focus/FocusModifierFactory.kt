/*
 * Builds a modifier during composition. invoke casts its arguments and passes the modifier and
 * composer to createModifier. createModifier opens an outer group, remembers a MutableState, then
 * remembers a FocusRequestHandler keyed by that state and action, and returns a_2.v applied to the
 * incoming modifier and that handler. Kind 0 and every other kind differ only in the outer group
 * key, the initial-value supplier and the handler kind, 0 or 1, that they create.
 */
package app.focus

import androidx.compose.ui.focus.a_2
import app.cards.ui.Composer
import app.cards.ui.Composer2
import androidx.compose.runtime.MutableState
import app.cards.ui.SlotMarkers
import app.function.Function1
import app.function.Function3
import app.geometry2.Modifier2
import app.remote.ConnectionMetadata
import app.login.InitialStateSupplier
import kotlin.jvm.internal.k_2

/**
 * FocusModifierFactory — фабрика фокусовых модификаторов.
 *
 * Запоминает состояние через ConnectionMetadata.remember (kind == 0 —
 * с DefaultTrueProvider.DEFAULT, иначе — с InitialStateSupplier.UNIT_SUPPLIER)
 * и навешивает на модификатор FocusRequestHandler, вызывающий action.
 */
class FocusModifierFactory(
    val kind: Int,
    val action: Function1
) : k_2(3), Function3
{
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any
    {
        return when (kind)
        {
            0 ->
            {
                val p = o as Modifier2
                val m = o1 as Composer2
                (o2 as Number).toInt()
                createModifier(p, m)
            }
            else ->
            {
                val p = o as Modifier2
                val m = o1 as Composer2
                (o2 as Number).toInt()
                createModifier(p, m)
            }
        }
    }

    // The two startReplaceableGroup calls are closed by the two endGroup calls in reverse order,
    // inner before outer, and the modifier is built between them. Keep these calls paired and in
    // this order when changing either branch.
    fun createModifier(p: Modifier2, m: Composer2): Modifier2
    {
        val handler = action
        return when (kind)
        {
            0 ->
            {
                val composer = m as Composer
                composer.startReplaceableGroup(-1492078905)
                val state1 = ConnectionMetadata.remember(
                    arrayOf<Any>(), null, null, DefaultTrueProvider.DEFAULT, composer, 6
                ) as MutableState
                composer.startReplaceableGroup(511388516)
                // Оба вызова changed выполняются всегда
                val changed = composer.changed(state1) or composer.changed(handler)
                // The stored handler is replaced only when state1 or handler changed, or when the
                // slot still holds SlotMarkers.empty. Otherwise the same FocusRequestHandler
                // object is handed to a_2.v again.
                var result = composer.nextRememberedValue()
                if (changed || result === SlotMarkers.empty)
                {
                    result = FocusRequestHandler(handler, state1, 0)
                    composer.updateRememberedValue(result)
                }
                composer.endGroup(false)
                val modifier2 = a_2.v(p, result as Function1)
                composer.endGroup(false)
                modifier2
            }
            else ->
            {
                val composer = m as Composer
                composer.startReplaceableGroup(943328776)
                // Any kind other than 0 lands here, so its handler is always built with kind 1.
                val state1 = ConnectionMetadata.remember(
                    arrayOf<Any>(), null, null, InitialStateSupplier.UNIT_SUPPLIER, composer, 6
                ) as MutableState
                composer.startReplaceableGroup(511388516)
                val changed = composer.changed(state1) or composer.changed(handler)
                var result = composer.nextRememberedValue()
                if (changed || result === SlotMarkers.empty)
                {
                    result = FocusRequestHandler(handler, state1, 1)
                    composer.updateRememberedValue(result)
                }
                composer.endGroup(false)
                val modifier2 = a_2.v(p, result as Function1)
                composer.endGroup(false)
                modifier2
            }
        }
    }
}
