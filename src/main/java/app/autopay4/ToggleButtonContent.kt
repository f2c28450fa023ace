/*
 * Renders a toggle control in two layers chosen by kind. Kinds 1, and any kind other than 0, 1 or
 * 2, wrap an IconButtonSection around a nested ToggleButtonContent, while kinds 0 and 2 call
 * Checks.render directly inside a LayoutScope. The nested instance gets the same state, onClick,
 * flags and enabled values. So a kind 1 section ends up rendering with kind 0 and ToggleAction,
 * and any other section kind ends up with kind 2 and ClickAction. In both button kinds onClick is
 * wrapped in a remembered action object that is rebuilt only when onClick changes.
 */
package app.autopay4

import androidx.compose.foundation.layout.d_2
import app.actions.ClickAction
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.cards.ui.SlotMarkers
import app.clause.Anchor2
import app.compose4.IconButtonSection
import app.function.Function0
import app.function.Function3
import app.geometry2.DefaultModifier
import app.image.Checks
import app.layout.LayoutScope
import app.list.ListItemScope
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.k_2

/**
 * ToggleButtonContent — контент переключателя.
 *
 *   kind == 0 / 2 → кнопка переключателя внутри LayoutScope
 *   kind == 1 / 3 → секция IconButtonSection, содержимым которой служит
 *                   ToggleButtonContent с kind 0 или 2
 */
class ToggleButtonContent(
    val state: Anchor2,
    val onClick: Function0,
    val flags: Int,
    val enabled: Boolean,
    val kind: Int
) : k_2(3), Function3
{
    // Dispatches on kind only. Each branch casts its three arguments, so a wrong argument type
    // throws ClassCastException before anything is rendered, and the result is always Unit.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any
    {
        return when (kind)
        {
            0 ->
            {
                renderButton(o as LayoutScope, o1 as Composer2, (o2 as Number).toInt())
                Unit
            }
            1 ->
            {
                // In the section branches the third argument is cast and converted, but its value
                // is not used, because renderSection takes no change mask.
                val scope = o as ListItemScope
                val m = o1 as Composer2
                (o2 as Number).toInt()
                renderSection(scope, m)
                Unit
            }
            2 ->
            {
                renderButton(o as LayoutScope, o1 as Composer2, (o2 as Number).toInt())
                Unit
            }
            else ->
            {
                val scope = o as ListItemScope
                val m = o1 as Composer2
                (o2 as Number).toInt()
                renderSection(scope, m)
                Unit
            }
        }
    }

    // Kind 1 nests a kind 0 instance and every other kind nests a kind 2 instance. A new instance
    // is constructed on every call and passed with m into i_2.m, and that result goes to
    // IconButtonSection.render with the same fixed trailing arguments in both branches.
    fun renderSection(scope: ListItemScope, m: Composer2)
    {
        when (kind)
        {
            1 ->
            {
                IconButtonSection.render(
                    scope, null, null, false,
                    i_2.m(m, -1090618472, ToggleButtonContent(state, onClick, flags, enabled, 0)),
                    m, 24584, 7
                )
            }
            else ->
            {
                IconButtonSection.render(
                    scope, null, null, false,
                    i_2.m(m, -1767782961, ToggleButtonContent(state, onClick, flags, enabled, 2)),
                    m, 24584, 7
                )
            }
        }
    }

    fun renderButton(
        scope: LayoutScope,
        m: Composer2,
        changed: Int
    )
    {
        val flags = this.flags
        val onClick = this.onClick
        when (kind)
        {
            0 ->
            {
                // Пропуск рекомпозиции, если параметры не изменились
                if ((changed and 81) == 16)
                {
                    // Example: changed = 16 gives 16 and 81 = 16, so skipping is attempted, while
                    // changed = 17 gives 17 and 81 = 17, so the button renders. A successful skip
                    // returns before the group is opened, leaving the remembered action untouched.
                    val composer = m as Composer
                    if (composer.canSkip())
                    {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val hostMod = d_2.e(DefaultModifier.DEFAULT)
                val composer = m as Composer
                // Keep the start and end group calls paired around the remember step. A new
                // ToggleAction is built and stored only when onClick changed or the slot still
                // holds SlotMarkers.empty; otherwise the previously stored object is reused.
                composer.startReplaceableGroup(1157296644)
                val clickChanged = composer.changed(onClick)
                var action = composer.nextRememberedValue()
                if (clickChanged || action === SlotMarkers.empty)
                {
                    action = ToggleAction(3, onClick)
                    composer.updateRememberedValue(action)
                }
                composer.endGroup(false)
                // The mask is built from flags in three parts: bits 4 to 6 shifted down and kept
                // by 14, a fixed 384, and bits 7 to 9 shifted up and kept by 7168. Example: flags
                // = 16 gives (2 and 14) = 2 and (128 and 7168) = 0, so the mask is 2 or 384 = 386.
                Checks.render(
                    state,
                    action as Function0,
                    hostMod,
                    enabled,
                    false,
                    composer,
                    flags shr 3 and 14
                            or 384 or (flags shl 3 and 7168),
                    16
                )
            }
            else ->
            {
                if ((changed and 81) == 16)
                {
                    val composer = m as Composer
                    if (composer.canSkip())
                    {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val hostMod = d_2.e(DefaultModifier.DEFAULT)
                val composer = m as Composer
                composer.startReplaceableGroup(1157296644)
                val clickChanged = composer.changed(onClick)
                var action = composer.nextRememberedValue()
                if (clickChanged || action === SlotMarkers.empty)
                {
                    // This branch differs from kind 0 only in wrapping onClick in ClickAction with
                    // 2 instead of ToggleAction with 3. The group key, skip test and flag mask are
                    // identical.
                    action = ClickAction(2, onClick)
                    composer.updateRememberedValue(action)
                }
                composer.endGroup(false)
                Checks.render(
                    state,
                    action as Function0,
                    hostMod,
                    enabled,
                    false,
                    composer,
                    flags shr 3 and 14
                            or 384 or (flags shl 3 and 7168),
                    16
                )
            }
        }
    }
}
