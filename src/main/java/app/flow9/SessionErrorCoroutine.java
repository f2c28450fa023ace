/*
 * Suspend lambda that turns an EmptyState into an ErrorScreenState describing a technical
 * session-initialisation failure. The invoke method casts its argument, builds a fresh copy
 * through create and runs it immediately; the input value itself is not used.
 */
package app.flow9;

import app.dispatch11.RequestHolder;
import app.io2.LabeledConfig;
import app.io2.TitleLabel;
import app.lambda.base.ArityCompletionLambda;
import app.noop.Filter2;
import app.state.Header;
import app.text.TextFactory;
import ba0.u_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

public final class SessionErrorCoroutine extends ArityCompletionLambda implements oa0.n_2 {
  public final RequestHolder client;
  public SessionErrorCoroutine(RequestHolder client, fa0.e_2 completion) {
    super(2, completion);
    this.client = client;
  }

  @Override
  public final fa0.e_2 create(Object value, fa0.e_2 completion) {
    return new SessionErrorCoroutine(client, completion);
  }
  @Override
  public final Object invoke(Object value, Object completion) {
    return ((SessionErrorCoroutine) create((EmptyState) value,
            (fa0.e_2) completion
    )).invokeSuspend(u_2.a);
  }
  @Override
  public final Object invokeSuspend(Object path) {
    ga0.a_2 instance = ga0.a_2.COROUTINE_SUSPENDED;
    // The client's primary object must be a non-null Header, or this cast and the getClass call
    // throw.
    f3_2.q1(path);
    ((Header)client.primary).getClass();
    // The header is plain text with a TitleLabel, while the dialog's title and description come
    // from string resources.
    return new ErrorScreenState(new LabeledConfig(TextFactory.plainText("",
            null,
            false, 3),
            TitleLabel.INSTANCE, false),
            new Filter2(TextFactory.resourceText(R.string.session_initialization_error_technical_issues_title, null, null, false, 14),
                    TextFactory.resourceText(R.string.session_initialization_error_technical_issues_description, null, null, false, 14),
                    null,
                    4));
  }
}
