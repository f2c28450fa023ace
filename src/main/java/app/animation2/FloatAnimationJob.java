/*
 * Runs a two-argument suspending block as a resumable state machine. invoke builds a fresh copy
 * through create and starts invokeSuspend. On the first run, invokeSuspend reads the anchor's
 * current float, picks a target from the swipe state and passes both, with a frame callback
 * wrapping the anchor, to Descriptor.settle. The step field records where a suspended run resumes.
 */
package app.animation2;

import app.cards.ui.AnchorHolder;
import app.cards.ui.FloatSource;
import app.compose.util.CoroutineScope;
import app.core2.Descriptor;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.layout5.SwitchLambda;
import app.motion.SwipeState;
import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FloatAnimationJob extends ArityCompletionLambda implements Function2 {
  /**
   * 0 before the first run and 1 once settle has started; any other value reaches the default
   * branch and throws.
   */
  public int step;

  public final SwipeState source;

  public final int index;

  public final float threshold;

  public final AnchorHolder anchor;

  public FloatAnimationJob(SwipeState source, int index, float threshold,
      AnchorHolder anchor, Continuation completion) {
    super(2, completion);
    this.source = source;
    this.index = index;
    this.threshold = threshold;
    this.anchor = anchor;
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return new FloatAnimationJob(this.source, this.index, this.threshold, this.anchor, completion);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Object result = create((CoroutineScope) p1, (Continuation) p2);
    return ((FloatAnimationJob) result).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object args) {
    Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (this.step) {
      case 0: f3_2.q1(args); 
          Spacing5 spacing = SwipeSurface.defaultSpacing;
          AnchorHolder holder = this.anchor;
          float start = ((FloatSource) holder).value();
          // The target is index plus threshold when swiped, so index 2 and threshold 0.5 give 2.5;
          // otherwise the target is 0.
          float f1 = this.source.isSwiped() ? this.index + this.threshold : 0.0F;
          SwitchLambda onFrame = new SwitchLambda(21, holder);
          // Set before the call so that a resumed continuation enters case 1 instead of starting
          // the settle again.
          this.step = 1;
          if (Descriptor.settle(start, f1, 0.0F, Descriptor.createSpec(0.0F, null, 7), onFrame, this) == obj) {
            return obj;
          }
          break;
      case 1: f3_2.q1(args); break;
      default: {
          int seed = SeedProvider.getSeedInt();
          throw new IllegalStateException(FileUtils2.decodeString("", (short) ((seed | 0x5fd6) & (~seed | ~24534))));
      }
    }
    return Unit.INSTANCE;
  }
}
