/*
 * Runs as a suspendable block that records an analytics event when an address error is shown.
 * invoke creates a fresh copy bound to the given continuation, runs its body once and returns
 * VoidResult.INSTANCE. The body null-checks the sender, then treats it as an AnalyticsTracker and
 * tracks one named event with no properties. It never suspends.
 */
package app.reportcard.address;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import collections.EventProperties;

import com.google.android.gms.internal.measurement.f3_2;

import guard.NameDecoder;
import guard.PairDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

import lambdas.BinaryFunction;

import resume.ResumeHandle;

import results.VoidResult;

import suspendable.SuspendBlock;

import suspension.SuspendState;

import tasks.TaskScope;

import app.util3.Objects2;

public final class ShowAddressErrorAction extends SuspendBlock implements BinaryFunction {

    public final EventSender sender;

    public ShowAddressErrorAction(EventSender sender, ResumeHandle continuation) {
        super(2, continuation);
        this.sender = sender;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // The copy reuses the same sender and takes the new continuation.
        return new ShowAddressErrorAction(this.sender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a TaskScope, or this cast throws before any tracking happens.
        ShowAddressErrorAction action = (ShowAddressErrorAction) create((TaskScope) obj, (ResumeHandle) continuation);
        VoidResult result = VoidResult.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender sender = this.sender;
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        // Each of the two seeds sets one key for the decoded parameter name; a null sender fails
        // here before the cast below.
        Objects2.checkParameter(sender, PairDecoder.decode("", (short) ((seed | 0x2d34) & (~seed | ~11572)), (short) (~25525 & seed2 | ~seed2 & 0x63b5)));
        EventProperties properties = EventProperties.EMPTY;
        // The sender is held as an EventSender but must also be an AnalyticsTracker, or the cast
        // throws and no event is recorded.
        AnalyticsTracker tracker = (AnalyticsTracker) sender;
        int seed3 = SeedSourceF.getSeed();
        // The event name is decoded on each run from a fresh seed and sent with
        // EventProperties.EMPTY, so the event carries no extra data.
        tracker.track(NameDecoder.decode("", (short) (~-25389 & seed3 | ~seed3 & ~0x632c)), properties);
        return VoidResult.INSTANCE;
    }
}
