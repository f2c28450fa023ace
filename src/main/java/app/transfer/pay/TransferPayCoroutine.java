package app.transfer.pay;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine that reads the selected {@link AccountRef} from state, passes it to the
 * {@link ChangeListener} and sends an event to the {@link TransferPayViewModel}.
 */
public final class TransferPayCoroutine extends ArityCompletionLambda implements Function2 {
  // Listener that receives the selected account.
  public final ChangeListener listener;

  // ViewModel that receives the event.
  public final TransferPayViewModel viewModel;

  // Holds the selected payment account reference.
  public final ComposeSlot state;

  // Creates a new TransferPayCoroutine instance.
  public TransferPayCoroutine(ChangeListener listener,TransferPayViewModel viewModel,ComposeSlot state,Continuation continuation) {super(2,continuation);
    this.listener=listener;
    this.viewModel=viewModel;
    this.state=state;
  }

  @Override
  public Continuation create(Object obj,Continuation continuation) {return new TransferPayCoroutine(listener,viewModel,state,continuation);}

  @Override
  public Object invoke(Object obj,Object obj2) {return ((TransferPayCoroutine)create((CoroutineScope)obj,(Continuation)obj2)).invokeSuspend(Unit.INSTANCE);}

  @Override
  public Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutine_suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
    f3_2.q1(obj);
    AccountRef accountRef=(AccountRef)state.getValue();
    Objects2.checkValue(accountRef,ByteStreams.decodeStringWithKey("",(short)(RandomSource2.nextInt() ^ -31531),(short)(RandomSource2.nextInt() ^ -16312)));
    listener.onChange(accountRef);
    Event2 event2=Event2.INSTANCE;
    viewModel.onEvent(event2);
    return Unit.INSTANCE;
  }
}
