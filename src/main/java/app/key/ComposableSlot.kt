/*
 * Stores the arguments for one of two composable bodies and replays them when invoked with a
 * scope. The tab constructor sets mode 0, which draws a weighted card in a row. The sheet
 * constructor sets mode 1, which draws a selectable item bound to a sheet state and launches an
 * action that expands the sheet. The fields are shared by both modes, so subject, detail and
 * handler must be cast back to the types their constructor stored.
 */
package app.key

import androidx.compose.material3.e7_2
import androidx.compose.runtime.Composable
import app.cards.compose2.CardScreenLambda
import app.cards.ui.ComposeEffects
import androidx.compose.runtime.MutableState
import app.compose.util.CoroutineScope
import app.core3.AbstractRecord
import app.geometry2.DefaultModifier
import app.ids.FloatTuple
import app.ids.ThemeLocals
import app.layout5.Insets2
import app.layout5.LayoutScope
import app.layout5.RowScope
import app.ui2.ExpandSheetAction
import app.ui2.LaunchAction
import app.ui2.SelectableItem
import app.ui2.SheetSettler

/**
 * Two content variants chosen by [mode]; the stored values mean different things in each.
 */
class ComposableSlot {
    /**
     * Set to 0 by the tab constructor and 1 by the sheet constructor; invoke treats any value
     * other than 0 as the sheet body.
     */
    val mode: Int
    val subject: Any?
    val detail: Any?
    val expanded: Boolean
    val flags: Int
    val handler: Any?

    constructor(
        tab: Tab,
        label: String,
        icon: Function1<*, *>,
        expanded: Boolean,
        flags: Int
    ) {
        mode = 0
        this.subject = tab
        this.detail = label
        this.handler = icon
        this.expanded = expanded
        this.flags = flags
    }

    constructor(
        expanded: Boolean,
        sheetState: SheetSettler,
        label: MutableState,
        flags: Int,
        scope: CoroutineScope
    ) {
        mode = 1
        this.expanded = expanded
        this.subject = sheetState
        this.detail = label
        this.flags = flags
        this.handler = scope
    }

    @Composable
    operator fun invoke(scope: Any, flags: Int) {
        if (mode == 0) {
            val rowScope = scope as LayoutScope
            val tab = subject as Tab
            // Receives the flags passed to invoke, while CardScreenLambda below receives the flags
            // stored at construction.
            val lam = SettleAction(rowScope, tab, flags, 1)
            val content = CardScreenLambda(
                tab,
                detail as String,
                handler as Function1<*, *>,
                expanded,
                this.flags
            )
            val frameModifier = DefaultModifier
            // Weight 1 with fill true makes the card take an equal share of the row width with any
            // other weighted children.
            val slotButtonModifier = androidx.compose.foundation.layout.a_2.n(
                (rowScope as RowScope).weight(frameModifier, 1f, true),
                2
            )
            val darkTint = ThemeLocals.localThird.current as FloatTuple
            AbstractRecord.Card(lam, content, slotButtonModifier, darkTint.value3)
        } else {
            scope as Insets2
            // The offset is computed from the inverse of expanded, so an expanded slot passes
            // false.
            val density = AbstractRecord.computeSheetOffset(!expanded)
            val sheetState = subject as SheetSettler

            val drawerValue = sheetState.drawerState.anchors.state.getValue()

            // True whenever the drawer's current anchor is anything but Hidden, including
            // partially shown states.
            val accessibility = if (drawerValue != e7_2.Hidden) {
                true
            } else {
                false
            }

            // The launch action captures the stored coroutine scope and sheet state, so taps act
            // on the same sheet that the effect below expands.
            SelectableItem(0, density, LaunchAction(handler as CoroutineScope, sheetState, 0), accessibility)

            val label = detail as MutableState
            // Keyed on Unit, so the expand action starts once when the slot enters composition and
            // is not restarted by later recompositions.
            ComposeEffects.LaunchedEffect(
                Unit,

                ExpandSheetAction(
                    sheetState,
                    label,
                    null
                )
            )
        }
    }
}
