/*
 * A two-argument function that replays a captured composable call with the context it receives.
 * The first constructor fixes variant 3 and captures the arguments for
 * ScreenComposables.accountDetails. The second takes the variant from its caller, and variants 0,
 * 1 and 2 all call ScreenComposables.host with the same captured arguments. invoke casts its
 * arguments and delegates to render, which passes the captured changedFlags with bit 1 set through
 * ChangedFlags.update.
 */
package androidx.navigation.compose

import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import config.ScreenConfig
import detail.DetailConfig
import event.EventHandler
import app.function.Function1
import app.function.Function2
import helpers.ChangedFlags
import kotlin.jvm.internal.Lambda
import nav.GraphNode
import nav.HostController
import runtime.ComposeContext
import screens.ScreenComposables
import app.session14.Decoration
import app.session14.Placement

class x_2 : Lambda<Any?>, Function2 {
    /**
     * Variant 3 routes render to accountDetails; 0 to 2 route to host.
     */
    @JvmField val variant: Int
    /**
     * first to fifth hold different types depending on the constructor used, and render casts them
     * back in its matching branch.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val modifier: Decoration
    @JvmField val onFirst: Function1
    @JvmField val onSecond: Function1
    @JvmField val fifth: Any?
    @JvmField val changedFlags: Int
    /**
     * Passed to the target composable unchanged.
     */
    @JvmField val defaultFlags: Int

    /**
     * Stores the account-details arguments and sets variant 3 itself, so this object always
     * renders accountDetails.
     */
    constructor(
        model: JazzAccountDetailsViewModel,
        s: String,
        config: DetailConfig,
        handler: EventHandler,
        modifier: Decoration,
        onFirst: Function1,
        onSecond: Function1,
        screenConfig: ScreenConfig,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        variant = 3
        first = model
        second = s
        third = config
        fourth = handler
        this.modifier = modifier
        this.onFirst = onFirst
        this.onSecond = onSecond
        fifth = screenConfig
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The stored slots do not follow parameter order: placement goes to third, onThird to fourth
     * and onFourth to fifth. render reads them back in that layout.
     */
    constructor(
        controller: HostController,
        graph: GraphNode,
        modifier: Decoration,
        placement: Placement,
        onFirst: Function1,
        onSecond: Function1,
        onThird: Function1,
        onFourth: Function1,
        changedFlags: Int,
        defaultFlags: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        first = controller
        second = graph
        this.modifier = modifier
        third = placement
        this.onFirst = onFirst
        this.onSecond = onSecond
        fourth = onThird
        fifth = onFourth
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Each branch casts the captured slots back to the parameter types its target expects, so a
     * slot holding another type throws ClassCastException.
     */
    fun render(composer: ComposeContext, changed: Int) {
        when (variant) {
            0 -> ScreenComposables.host(
                first as HostController, second as GraphNode, modifier, third as Placement, onFirst, onSecond,
                fourth as Function1, fifth as Function1, composer, ChangedFlags.update(changedFlags or 1), defaultFlags
            )
            1 -> ScreenComposables.host(
                first as HostController, second as GraphNode, modifier, third as Placement, onFirst, onSecond,
                fourth as Function1, fifth as Function1, composer, ChangedFlags.update(changedFlags or 1), defaultFlags
            )
            2 -> ScreenComposables.host(
                first as HostController, second as GraphNode, modifier, third as Placement, onFirst, onSecond,
                fourth as Function1, fifth as Function1, composer, ChangedFlags.update(changedFlags or 1), defaultFlags
            )
            else -> ScreenComposables.accountDetails(
                first as JazzAccountDetailsViewModel, second as String, third as DetailConfig, fourth as EventHandler,
                modifier, onFirst, onSecond, fifth as ScreenConfig, composer, ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }

    /**
     * o must be a ComposeContext and o1 a Number; every branch returns Unit once render completes.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (variant) {
            0 -> {
                render(o as ComposeContext, (o1 as Number).toInt())
                return Unit
            }
            1 -> {
                render(o as ComposeContext, (o1 as Number).toInt())
                return Unit
            }
            2 -> {
                render(o as ComposeContext, (o1 as Number).toInt())
                return Unit
            }
            else -> {
                render(o as ComposeContext, (o1 as Number).toInt())
                return Unit
            }
        }
    }
}
