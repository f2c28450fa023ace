/*
 * Holds a state, a target endpoint, ten callbacks and two flag words. When invoked with a
 * composer, it forwards all of them in constructor order to f3_2.m, followed by the composer and
 * the two transformed flag words, then returns Unit.
 */
package app.focus

import app.cards.ui.Composer2
import app.clause.Anchor2
import app.flow7.ComposeNodeUtils
import app.function.Function0
import app.function.Function1
import app.function.Function2
import app.net2.Endpoint
import com.google.android.gms.internal.measurement.f3_2
import kotlin.jvm.internal.k_2

/**
 * ContentLayoutLambda — лямбда‑обёртка, вызывающая {@code f3_2.m(...)}
 * с фиксированным набором параметров.
 *
 * Оба набора меток (flags/extra) проходят через
 * {@link ComposeNodeUtils#changedFlags}; к flags перед этим добавляется бит 1.
 */
class ContentLayoutLambda(
    val state: Anchor2,
    val target: Endpoint,
    val onFirst: Function1,
    val onSecond: Function2,
    val onThird: Function2,
    val onFourth: Function2,
    val onFifth: Function1,
    val onSixth: Function1,
    val onSeventh: Function1,
    val leadingAction: Function0,
    val trailingAction: Function0,
    val onEighth: Function2,
    val flags: Int,
    val extra: Int
) : k_2(2), Function2
{
    override fun invoke(o: Any?, o1: Any?): Any
    {
        val m = o as Composer2
        (o1 as Number).toInt()
        // flags always reaches changedFlags with its lowest bit set: flags = 4 becomes 5, and
        // flags = 5 stays 5. extra is passed without that bit. The second argument is cast to
        // Number, but its value is dropped.
        f3_2.m(
            state,
            target,
            onFirst,
            onSecond,
            onThird,
            onFourth,
            onFifth,
            onSixth,
            onSeventh,
            leadingAction,
            trailingAction,
            onEighth,
            m,
            ComposeNodeUtils.changedFlags(flags or 1),
            ComposeNodeUtils.changedFlags(this.extra)
        )
        return Unit
    }
}
