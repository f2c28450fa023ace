/*
 * Drives a two-stage push-provisioning flow inside a dialog. It reads the active wallet id, asks
 * the client for a session-creation PendingIntent and launches it; later, when
 * completePushProvisionSession is called, it asks for a completion PendingIntent and launches
 * that. Results of both launched intents come back through launchers registered in onAttach and go
 * to the hosting context, which must implement PushProvisionSessionCallback. walletId and
 * sessionId are the shared state: the create result fills sessionId, the complete call reads it,
 * and both are kept across recreation through onSaveInstanceState. The fragment must be built with
 * newInstance so its arguments hold the request.
 */
package com.google.android.gms.tapandpay.issuer;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.tapandpay.zzah;
import com.google.android.gms.internal.tapandpay.zzau;
import com.google.android.gms.internal.tapandpay.zzax;
import com.google.android.gms.internal.tapandpay.zzh;
import com.google.android.gms.internal.tapandpay.zzk;
import com.google.android.gms.internal.tapandpay.zzs;
import com.google.android.gms.tapandpay.R;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.zza;

import java.util.List;
import java.util.Objects;

/** Tokenization Session UI for Android. */
public class PushProvisionSessionFragment extends DialogFragment {

  /**
   * Left null unless assigned before attach, in which case onAttach keeps it; every call below
   * casts it to zzah, so a client of another type fails there with ClassCastException.
   */
  public TapAndPayClient tapAndPayClient;
  public CreatePushProvisionSessionRequest request;
  /**
   * Assigned only at the end of onAttach, after the launchers are registered, which is why both
   * result lambdas check it for null.
   */
  public PushProvisionSessionCallback callback;

  /**
   * Its result fills sessionId and reports either onSessionCreated or an error result.
   */
  public ActivityResultLauncher<IntentSenderRequest> createSessionLauncher;

  /**
   * Its result is turned into the final PushProvisionResult passed to onComplete.
   */
  public ActivityResultLauncher<IntentSenderRequest> completeSessionLauncher;

  /**
   * Both ids start null, and onViewCreated treats "both null" as "no flow started yet"; they are
   * written to and read back from the saved state.
   */
  public String walletId;
  public String sessionId;

  /**
   * Creates a PushProvisionSessionFragment.
   *
   * @param request The push provisioning session request.
   */
  public static PushProvisionSessionFragment newInstance(CreatePushProvisionSessionRequest request) {
    // The request travels in the arguments bundle under "request" so it is still there after
    // recreation; onViewCreated throws if it is absent.
    PushProvisionSessionFragment fragment = new PushProvisionSessionFragment();
    Bundle args = new Bundle();
    args.putParcelable("request", request);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Registered in onAttach because registerForActivityResult must be called before the fragment
    // is created.
    createSessionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
              if (callback == null) {
                Log.e("PushProvisionSessFrag", "Unexpected error; callback was null.");
                return;
              }

              int resultCode = result.getResultCode();
              Intent data = result.getData();

              if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                  // requireNonNull throws NullPointerException if an OK result lacks the session
                  // id; walletId was stored by the wallet read that preceded the launch.
                  sessionId =
                      Objects.requireNonNull(data.getStringExtra("extra_tokenization_session_id"));
                  callback.onSessionCreated(
                      new PushProvisionSessionContext(sessionId, Objects.requireNonNull(walletId)));
                  return;
                }
                // if data intent is null, this is an unexpected error,
                // so fall through to the "error creating session" flow.
              }

              // if user backed out or cancelled,
              // or we got a result code we weren't expecting...
              if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled result becomes an error result with no token, no card, no issuer
                // token id and a fixed status.
                callback.onComplete(
                    new PushProvisionResult(
                        PushProvisionResult.TokenResult.NO_TOKEN,
                        PushProvisionResult.CardResult.NO_CARD,
                        /* issuerTokenId= */ null,
                        new ApiException(new Status(13, "Operation cancelled."))));
              } else {
                // Any other code lands here, and so does an OK result with no data, with the raw
                // result code as the status code; for example, OK without data gives Status(-1,
                // "Error creating session.") because RESULT_OK is -1.
                callback.onComplete(
                    new PushProvisionResult(
                        PushProvisionResult.TokenResult.NO_TOKEN,
                        PushProvisionResult.CardResult.NO_CARD,
                        /* issuerTokenId= */ null,
                        new ApiException(new Status(resultCode, "Error creating session."))));
              }
            });
    completeSessionLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
              if (callback == null) {
                Log.e("PushProvisionSessFrag", "Unexpected error; callback was null.");
                return;
              }

              int resultCode = result.getResultCode();
              Intent data = result.getData();
              // With no data the callback is not called at all, so the host receives no onComplete
              // for this case.
              if (data == null) {
                Log.e("PushProvisionSessFrag", "Unexpected error; result data was null.");
                return;
              }

              // Missing extras read as 0.
              int tokenResult = data.getIntExtra("extra_token_result", 0);
              int cardResult = data.getIntExtra("extra_card_result", 0);
              List<Status> unvalidatedErrors =
                  data.getParcelableArrayListExtra("extra_status_list");
              zzax<ApiException> errors;
              // Each returned Status is wrapped in an ApiException; with no list, the errors fall
              // back to zzax.zzi().
              if (unvalidatedErrors == null) {
                errors = zzax.zzi();
              } else {
                zzau<ApiException> builder = new zzau();
                for (Status status : unvalidatedErrors) {
                  builder.zzb(new ApiException(status));
                }
                errors = builder.zzc();
              }

              // Only RESULT_OK carries an issuer token id, and requireNonNull throws if it is
              // missing; cancelled and every other code report the token and card results with a
              // null id.
              switch (resultCode) {
                case Activity.RESULT_OK:
                  callback.onComplete(
                      new PushProvisionResult(
                          tokenResult,
                          cardResult,
                          Objects.requireNonNull(data.getStringExtra("extra_issuer_token_id")),
                          errors));
                  break;
                case Activity.RESULT_CANCELED:
                default:
                  callback.onComplete(
                      new PushProvisionResult(tokenResult, cardResult, null, errors));
              }
            });

    // Created from the context only when no client was assigned earlier.
    if (tapAndPayClient == null) {
      tapAndPayClient = new zzah(context);
    }
    // Checked after the launchers are registered; a host that does not implement the callback
    // interface makes attach throw.
    if (!(context instanceof PushProvisionSessionCallback)) {
      throw new ClassCastException(
          context + " must implement PushProvisionSessionCallback");
    }
    callback = (PushProvisionSessionCallback) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TapAndPayTheme);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.tokenization_fragment, container, false);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("wallet_id", walletId);
    outState.putString("server_session_id", sessionId);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((Animatable) ((ImageView) view.findViewById(R.id.tp_progress)).getDrawable()).start();
    if (getArguments() == null || getArguments().getParcelable("request") == null) {
      throw new IllegalStateException(
          "Fragment must be initialized through newInstance()");
    }
    request = getArguments().getParcelable("request");

    // Restoring the ids lets the check below skip the network flow after recreation.
    if (savedInstanceState != null) {
      walletId = savedInstanceState.getString("wallet_id");
      sessionId = savedInstanceState.getString("server_session_id");
    }

    // Runs only when neither id was restored, so recreating the fragment after a session was
    // created does not start a second one.
    if (walletId == null && sessionId == null) {
      // Fetch the active wallet id, then create the push provisioning session.
      zzah client = (zzah) tapAndPayClient;
      TaskApiCall.Builder walletIdCall = TaskApiCall.builder();
      // The two reads are chained: the session request is built only inside the wallet-id success
      // listener, after this.walletId is stored.
      client
          .doRead(walletIdCall.run(new zzs(client)).setMethodKey(2103).build())
          .addOnSuccessListener(
              walletId -> {
                this.walletId = (String) walletId;
                zzah sessionClient = (zzah) tapAndPayClient;
                TaskApiCall.Builder createSessionCall = TaskApiCall.builder();
                sessionClient
                    .doRead(
                        createSessionCall
                            .run(new zzh(sessionClient, request))
                            .setFeatures(zza.zzm)
                            .setMethodKey(2107)
                            .build())
                    .addOnSuccessListener(
                        intent -> {
                          IntentSenderRequest intentSenderRequest =
                              new IntentSenderRequest.Builder((PendingIntent) intent).build();
                          // The result arrives in the createSessionLauncher lambda registered in
                          // onAttach.
                          createSessionLauncher.launch(intentSenderRequest);
                        })
                    .addOnFailureListener(
                        e -> {
                          Log.e("PushProvisionSessFrag", "Error creating session", e);
                          // Either failure reports no token, no card and the task's exception cast
                          // to ApiException.
                          callback.onComplete(
                              new PushProvisionResult(
                                  PushProvisionResult.TokenResult.NO_TOKEN,
                                  PushProvisionResult.CardResult.NO_CARD,
                                  /* issuerTokenId= */ null,
                                  (ApiException) e));
                        });
              })
          .addOnFailureListener(
              e -> {
                Log.e("PushProvisionSessFrag", "Error getting wallet id", e);
                callback.onComplete(
                    new PushProvisionResult(
                        PushProvisionResult.TokenResult.NO_TOKEN,
                        PushProvisionResult.CardResult.NO_CARD,
                        /* issuerTokenId= */ null,
                        (ApiException) e));
              });
    }
  }

  /** Completes the push provision session. */
  public void completePushProvisionSession() {
    // Uses the sessionId stored by the create result, so it should be called only after
    // onSessionCreated; before that, zzk receives null.
    zzah client = (zzah) tapAndPayClient;
    TaskApiCall.Builder completeSessionCall = TaskApiCall.builder();
    client
        .doRead(
            completeSessionCall
                .run(new zzk(client, sessionId))
                .setFeatures(zza.zzm)
                .setMethodKey(2108)
                .build())
        .addOnSuccessListener(
            intent -> {
              IntentSenderRequest intentSenderRequest =
                  new IntentSenderRequest.Builder((PendingIntent) intent).build();
              // The outcome arrives in the completeSessionLauncher lambda, which builds the final
              // result.
              completeSessionLauncher.launch(intentSenderRequest);
            })
        .addOnFailureListener(
            e -> {
              Log.e("PushProvisionSessFrag", "Error completing session", e);
              callback.onComplete(
                  new PushProvisionResult(
                      PushProvisionResult.TokenResult.NO_TOKEN,
                      PushProvisionResult.CardResult.NO_CARD,
                      /* issuerTokenId= */ null,
                      (ApiException) e));
            });
  }

  /** Callback for push provision session result. */
  public interface PushProvisionSessionCallback {

    /**
     * Called with the context of the newly created session.
     *
     * @param sessionContext The session context.
     */
    void onSessionCreated(PushProvisionSessionContext sessionContext);

    /**
     * Called when the session is complete.
     *
     * @param result The result of the session.
     */
    void onComplete(PushProvisionResult result);
  }
}
