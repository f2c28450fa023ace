/*
 * Runs one coroutine step that tells the ChangeListener about the given AccountRef and then sets
 * the view model's status to DefaultItem.INSTANCE. create clones the step with a fresh
 * continuation, invoke builds that clone and runs it at once, and invokeSuspend does the work
 * without suspending, so the listener call comes before the status update.
 */
package consent.status;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.us.feature.savings.ui.screens.consent.screens.status.ConsentStatusViewModel;
import app.compose.util.b0_2;

public final class ConsentStatusCoroutine extends ha0.i_2 implements oa0.n_2
{
  public final ChangeListener repository;
  public final AccountRef consent;
  public final ConsentStatusViewModel viewModel;
  
  public ConsentStatusCoroutine(ChangeListener paramConsentNotificationRepository, AccountRef paramString, ConsentStatusViewModel paramConsentStatusViewModel, fa0.e_2 paramContinuation)
  {
    super(2, paramContinuation);
    repository = paramConsentNotificationRepository;
    consent = paramString;
    viewModel = paramConsentStatusViewModel;
  }
  
  @Override
  public final fa0.e_2 create(Object paramObject, fa0.e_2 paramContinuation)
  {
    AccountRef currentConsent = consent;
    ConsentStatusViewModel currentViewModel = viewModel;
    return new ConsentStatusCoroutine(repository, currentConsent, currentViewModel, paramContinuation);
  }
  
  @Override
  public final Object invoke(Object paramScope, Object paramContinuation)
  {
    // invoke works on a new instance from create, leaving this one's fields untouched, and returns
    // the unit value whatever invokeSuspend returns.
    ConsentStatusCoroutine coroutine = (ConsentStatusCoroutine) create((b0_2) paramScope, (fa0.e_2) paramContinuation);
    u_2 unit = u_2.a;
    coroutine.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
    f3_2.q1(paramObject);
    repository.onChanged(consent);
    DefaultItem item = DefaultItem.INSTANCE;
    viewModel.updateStatus(item);
    return u_2.a;
  }
}
