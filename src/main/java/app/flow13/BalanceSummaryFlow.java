/*
 * A flow collector whose emit behaves in one of two ways chosen by kind. Kind 0 casts each value
 * to a TimeWindow and forwards an ItemsFlag. That ItemsFlag holds a total row from startTime, an
 * earnings row from endTime, and the window's enabled flag. Any other kind forwards a
 * TooltipHolder built from two string resources. Each branch is a two-state suspend machine: label
 * 0 builds the value and emits it downstream, and label 1 resumes after that emit suspended.
 */
package app.flow13;

import app.clause.Fill;
import app.clause.Section;
import app.context.TimeWindow;
import app.coroutine.Lists;
import app.key.Config;
import keys.AmountCurrency;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.session2.Spec;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import style.AmountStyle;
import app.text.TextFactory;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import java.util.List;

/**
 * kind 0 handles TimeWindow totals; every other value of kind produces the tooltip.
 */
public final class BalanceSummaryFlow implements FlowCollector {
    public final int kind;
    public final FlowCollector collector;
    public final Object owner;

    public BalanceSummaryFlow(FlowCollector singleFlowAdapter, Object aboutBalancesFlow, int i) {
        this.kind = i;
        this.collector = singleFlowAdapter;
        this.owner = aboutBalancesFlow;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        AmountStyle noStyle = null;
        int i = this.kind;
        FlowCollector flowCollector = this.collector;
        int seed = MersenneRandom.seed();
        // This text is used only as the message for an unexpected label, yet it is computed on
        // every call before the branch is chosen.
        String str = CheckUtils.decode("", (short) ((seed | 0xffffe5a6) & (~seed | ~-6746)));
        switch (i) {
            case 0: {
                BalanceSummaryContinuation summaryContinuation;
                resume: {
                    // A continuation of this branch's own type is reused only if invokeSuspend set
                    // its top bit. Otherwise a new one wraps the caller's continuation, so an
                    // outside call always starts at label 0.
                    if (continuation instanceof BalanceSummaryContinuation) {
                        summaryContinuation = (BalanceSummaryContinuation) continuation;
                        int previousLabel = summaryContinuation.label;
                        // resuming: clear the resume bit set by invokeSuspend
                        if (previousLabel + Integer.MIN_VALUE - (previousLabel | 0x80000000) != 0) {
                            // Subtracting MIN_VALUE removes only that bit; for example 0x80000001
                            // becomes label 1.
                            summaryContinuation.label = previousLabel - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    summaryContinuation = new BalanceSummaryContinuation(this, continuation);
                }
                Object result = summaryContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = summaryContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        // Only labels 0 and 1 are valid, so any other value means the state
                        // machine was driven out of order.
                        throw new IllegalStateException(str);
                    }
                    // The downstream emit already finished, so only the stored result is passed to
                    // f3_2.q1 before Unit is returned.
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    // The cast throws ClassCastException if upstream sends anything other than a
                    // TimeWindow.
                    TimeWindow timeWindow = (TimeWindow) obj;
                    Section title = TextFactory.fromResource(R.string.aggregate_balance_screen_total_text, null, null, false, 14);
                    AmountCurrency amountCurrency = AmountCurrency.DEFAULT;
                    long total = timeWindow.startTime;
                    // A positive amount gets AmountStyle(false, 3). Zero or a negative amount gets
                    // no style; a total of 0, for example, is shown unstyled.
                    Fill totalAmount = TextFactory.amount(total, amountCurrency, total > 0L ? new AmountStyle(false, 3) : null);
                    Config config = new Config(null, title, totalAmount, null, 24);
                    Section earningTitle = TextFactory.fromResource(R.string.aggregate_balance_screen_earning_text, null, null, false, 14);
                    long earnings = timeWindow.endTime;
                    Fill earningAmount = TextFactory.amount(earnings, amountCurrency, earnings > 0L ? new AmountStyle(false, 3) : noStyle);
                    List rows = Lists.listOf(new Config[]{config, new Config(null, earningTitle, earningAmount, null, 24)});
                    ItemsFlag itemsFlag = new ItemsFlag(rows, timeWindow.enabled);
                    // The label is set before emitting. If the emit suspends, the re-entry resumes
                    // at label 1 instead of rebuilding and re-emitting the rows.
                    summaryContinuation.label = 1;
                    if (flowCollector.emit(itemsFlag, summaryContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
            default: {
                StateOwnerContinuation ownerContinuation;
                resume: {
                    if (continuation instanceof StateOwnerContinuation) {
                        ownerContinuation = (StateOwnerContinuation) continuation;
                        int previousLabel = ownerContinuation.label;
                        // This is the same resume-bit test as kind 0, written directly as a mask.
                        if ((previousLabel & 0x80000000) != 0) {
                            ownerContinuation.label = previousLabel - Integer.MIN_VALUE;
                            break resume;
                        }
                    }
                    ownerContinuation = new StateOwnerContinuation(this, continuation);
                }
                Object result = ownerContinuation.result;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = ownerContinuation.label;
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(str);
                    }
                    f3_2.q1(result);
                } else {
                    f3_2.q1(result);
                    Section tooltipTitle = TextFactory.fromResource(R.string.aggregate_balance_screen_about_balances_tooltip_title, null, null, false, 14);
                    Section tooltipMessage = TextFactory.fromResource(R.string.aggregate_balance_screen_about_balances_tooltip_message, null, null, false, 14);
                    // The tooltip does not depend on the incoming value, so each upstream value
                    // yields an equal TooltipHolder.
                    Spec tooltipText = new Spec(tooltipTitle, tooltipMessage);
                    TooltipHolder tooltipHolder = new TooltipHolder(tooltipText);
                    ownerContinuation.label = 1;
                    if (flowCollector.emit(tooltipHolder, ownerContinuation) == coroutineSingletons) {
                        unit = coroutineSingletons;
                    }
                }
                return unit;
            }
        }
    }
}
