/*
 * Bundles four different composable bodies behind one (m_2, Int) lambda, chosen by caseIndex. Each
 * constructor stores its arguments in the same six untyped fields, and invoke casts them back to
 * the types its case expects, so what a field holds depends on which constructor built the object.
 * Cases 0 and 1 return early when the composer reports it can skip, while case 2 and every other
 * value forward the stored change bits, with bit 0 forced on, to another composable.
 */
package app.style5

import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import app.cards.ui.a2_2
import app.cards.ui.b0_2
import app.cards.ui.m_2
import app.function.o_2
import app.ui.pair.LongPair
import app.auth6.ParcelableRecord
import app.savings.ui.SavingsDialogContent
import screens.ScreenActions
import sheets.ReferralCodeModalSheet
import theme.themeColors
import app.ui2.ComposeContentWrapper
import ui2.LocalSheetColor
import app.task.StateViewModel
import app.geometry2.p_2

/**
 * Composable lambda whose content is chosen by [caseIndex]; each constructor
 * sets up the captured values for one of the cases.
 */
class SwitchingComposableLambda : Lambda<Unit>, (m_2, Int) -> Unit {
    /**
     * Set to 0 by the first constructor and 1 by the second, and chosen by the caller in the
     * third; invoke treats any value other than 0, 1 or 2 like the last branch.
     */
    private val caseIndex: Int
    private val primary: Any?
    private val flag: Boolean
    private val secondFlag: Boolean
    private val extra: Any?
    private val callback: Any?
    private val changedFlags: Int

    constructor(flag: Boolean, changedFlags: Int, primary: ConnectionMetadata, secondFlag: Boolean, extra: p_2, callback: () -> Any?) : super(2) {
        this.caseIndex = 0
        this.primary = primary
        this.flag = flag
        this.secondFlag = secondFlag
        this.extra = extra
        this.callback = callback
        this.changedFlags = changedFlags
    }

    constructor(flag: Boolean, callback: () -> Any?, changedFlags: Int, primary: o_2, secondFlag: Boolean, extra: o_2) : super(2) {
        this.caseIndex = 1
        this.primary = primary
        this.flag = flag
        this.secondFlag = secondFlag
        this.extra = extra
        this.callback = callback
        this.changedFlags = changedFlags
    }

    /**
     * With caseIndex 2, primary must be a String and extra a JazzAccountDetailsViewModel; any
     * value other than 0, 1 or 2 needs a ParcelableRecord and a ScheduledPaymentDetailsViewModel
     * instead.
     */
    constructor(primary: Any?, flag: Boolean, secondFlag: Boolean, extra: StateViewModel, callback: ScreenActions, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.flag = flag
        this.secondFlag = secondFlag
        this.extra = extra
        this.callback = callback
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: m_2, changed: Int) {
        val g = this.secondFlag
        val switching = this.caseIndex
        val changingState = this.changedFlags
        val consumer = this.callback
        val label = this.extra
        val key = this.primary
        when (switching) {
            0 -> {
                // changed + 11 - (changed or 11) equals changed and 11, so this is the usual skip
                // test: changed = 2 gives 2 + 11 - 11 = 2, while changed = 3 gives 3 and composes.
                if (changed + 11 - (changed or 0xb) == 2) {
                    val composerImpl = composer as b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                // Provides LocalThemeTokens, built from themeColors(flag, composer), around a
                // TextFieldBody, which reads that local back as ThemeColors; secondFlag becomes
                // its selected state and extra its modifier.
                ix.d_2.k(
                    arrayOf<a2_2>(LocalThemeTokens.b(themeColors(this.flag, composer))),
                    i_2.m(composer, 1118470287, TextFieldBody(key as ConnectionMetadata, g, label as p_2, consumer as () -> Any?)),
                    composer,
                    56
                )

                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val onDismiss = this.flag
                val onConfirm = consumer as () -> Any?
                val a = t70.k_2.c1(composer).d
                val b = t70.k_2.c1(composer).d
                val c = t70.k_2.c1(composer).a
                val applier = t70.k_2.c1(composer).a
                val composeNode = g0.g_2(a, b, applier, c)
                // The LocalSheetColor value must be a LongPair, and only its first component is
                // passed on.
                val windowManager = ((composer as b0_2).l(LocalSheetColor) as LongPair).first
                val c2 = i_2.m(composer, 1416823242, ComposeContentWrapper(changingState, 1, onConfirm))
                val c3 = i_2.m(composer, -1941551975, SavingsDialogContent(key as o_2, changingState, g, label as o_2))
                val i2 = changingState and 0xe
                // The flags argument reduces to i2 or 0x36000 or (changingState and 112), because
                // a sum minus the overlap is a bitwise or and -1 - x is x.inv(); for example,
                // changingState = 0x1F gives 0x36000 or 0xE or 0x10 = 0x3601E.
                ReferralCodeModalSheet(
                    onDismiss,
                    onConfirm,
                    composeNode,
                    windowManager,
                    c2,
                    c3,
                    composer,
                    (i2 + 221184 - (i2 and 0x36000)) or (-1 - ((-1 - changingState) or (-1 - 112))),
                    0
                )

                return
            }
            2 -> {
                // 1 + s - (1 and s) equals s or 1, so bit 0 is forced on: 4 becomes 5 and 5 stays
                // 5.
                o0_2.v(
                    key as String,
                    this.flag,
                    g,
                    label as JazzAccountDetailsViewModel,
                    consumer as ScreenActions,
                    composer,
                    j1_2.A(1 + changingState - (1 and changingState))
                )
            }
            else -> {
                t70.k_2.Y(
                    key as ParcelableRecord,
                    this.flag,
                    g,
                    label as ScheduledPaymentDetailsViewModel,
                    consumer as ScreenActions,
                    composer,
                    j1_2.A(1 + changingState - (1 and changingState))
                )
            }
        }
    }
}
