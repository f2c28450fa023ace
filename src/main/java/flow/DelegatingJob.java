/*
 * Wraps a channel in a coroutine job, so the job's lifecycle drives the channel and each channel
 * operation forwards to it. Completing the job closes the channel with no cause. Cancelling it
 * closes the channel with the cause and reports the cause to the context only when closing fails
 * and the cancellation was not handled. Sends, receives, polls and iteration all pass straight
 * through to the delegate, which is the only state this wrapper adds to the job.
 */
package flow;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import app.codec8.LambdaDispatcher;
import app.util3.Objects2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import job.AbstractCoroutine;
import job.EmptyState;
import job.Incomplete;
import job.JobCancellationException;

public final class DelegatingJob extends AbstractCoroutine implements ChannelLike, ComponentHost {
   public final ComponentHost delegate;

   public DelegatingJob(CoroutineContext context, BaseChannel channel) {
      super(context, true, true);
      this.delegate = channel;
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // A false result from closeWith together with an unhandled cause routes the cause to the
      // context's exception reporting, so it is not dropped silently.
      if (!this.delegate.closeWith(cause) && !handled) {
         Objects2.reportException(this.context, cause);
      }

   }

   @Override
   public final void onCompleted(Object value) {
      Unit unit = (Unit) value;
      this.delegate.closeWith((Throwable)null);
   }

   @Override
   public final boolean isActive() {
      return super.isActive();
   }

   @Override
   public final void cancelWith(CancellationException cause) {
      Object state = this.getState();
      // The call does nothing when the state is EmptyState or an active Incomplete; only other
      // states lead to the delegate being cancelled.
      if (!(state instanceof EmptyState) && (!(state instanceof Incomplete) || !((Incomplete)state).isActive())) {
         CancellationException exception = cause;
         if (cause == null) {
            // A null cause is replaced by a JobCancellationException built from the root cause and
            // this job, so the delegate is always given a non-null cause.
            exception = new JobCancellationException(this.rootCause(), (Throwable)null, this);
         }

         this.cancelDelegate(exception);
      }

   }

   @Override
   public final Object collectStep(ContinuationImpl continuation) {
      return this.delegate.collectStep(continuation);
   }

   @Override
   public final void collectTo(LambdaDispatcher dispatcher) {
      this.delegate.collectTo(dispatcher);
   }

   @Override
   public final void cancelDelegate(CancellationException cause) {
      // The channel is cancelled before the job records the end of its own cancellation.
      this.delegate.cancelWith(cause);
      this.onCancelComplete(cause);
   }

   @Override
   public final Object emitValue(Object value, Continuation continuation) {
      return this.delegate.emitValue(value, continuation);
   }

   @Override
   public final Object peekValue() {
      return this.delegate.peekValue();
   }

   @Override
   public final Object awaitValue(Continuation continuation) {
      // The delegate's result is returned unchanged, including a suspension marker if the delegate
      // returns one.
      Object result = this.delegate.awaitValue(continuation);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      return result;
   }

   @Override
   public final boolean closeWith(Throwable cause) {
      return this.delegate.closeWith(cause);
   }

   @Override
   public final boolean isClosedFor() {
      return this.delegate.isClosedFor();
   }

   @Override
   public final Object offerValue(Object value) {
      return this.delegate.offerValue(value);
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public final Payload iterator() {
      return this.delegate.iterator();
   }
}
