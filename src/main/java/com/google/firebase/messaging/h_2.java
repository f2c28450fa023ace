/*
 * Runs one of several small tasks chosen by an integer: twenty-two numbered cases plus a default.
 * Each task casts the two captured objects to the types it needs and returns its result from
 * call(). The tasks start the app's messaging service with an event intent, check sign-in input,
 * build a login request chain, map one-time-passcode channels and options, build navigation paths
 * for product alerts, work out biometric key status, build transfer-completion text, write objects
 * to bytes with a serializer, and lazily create a device info singleton. The tasks do not depend
 * on each other; state that outlives a call sits outside this class, such as the starter's cached
 * service class name and the device info singleton. Every throwable raised inside call() passes
 * through sneakyThrow unchanged, so callers see checked exceptions without a wrapper.
 */
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Log;

import app.accessibility.OtpStateFactory;
import app.accessibility.OtpStateHolder;
import app.accessibility.TitleLabel;

import app.accounts4.LabelledValue;
import app.accounts4.SessionToken;
import app.accounts4.TrackingKeyHolder;
import app.accounts4.TrackingSingleton;

import auth.LoginRequest;
import auth.OtpChannel;
import auth.TokenRequest;

import app.authentication.api.AuthApi;

import authdto.OtpType;

import availability.AvailabilityResult;

import biometrics.BiometricStatus;

import app.clause.Anchor2;
import app.clause.Fill;
import app.clause.Section;
import app.clause.TextSpec;
import app.clause.TimedEntry;

import com.launchdarkly.sdk.android.o0_2;
import com.selvenia.android.R;
import com.selvenia.domain.authentication.data.source.dto.AuthenticationRequestDto;
import com.selvenia.domain.authentication.data.source.dto.TokenRequestDto;

import common.BoundFunction;
import common.ServiceBundle;

import app.transfer.completion.PairKey;
import app.transfer.completion.TransferCompletionConstants;
import app.transfer.completion.ValueKey;

import app.compose.util2.ComposeUtils;

import app.connection.ConnectionComponents;
import changepassword.TripleKey;

import credentials.CredentialsValidator;
import credentials.EmailInvalid;
import credentials.EmailValid;
import credentials.PasswordInvalid;
import credentials.PasswordValid;
import credentials.ValidationRules;

import keys.AmountCurrency;

import extensions.CollectionUtils;
import extensions.StringUtils;

import app.flags.client.LaunchDarklyClient;

import app.flow25.ConnectivityLevel;
import app.flow25.Subscription;

import hooks.ServiceStartHook;

import http.HttpResponse;

import app.message.IndexedEntry;

import io.sentry.ISerializer;
import io.sentry.android.core.DeviceInfoUtil;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.clientreport.ClientReport;
import io.sentry.f2_2;
import io.sentry.o2_2;
import io.sentry.o3_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;

import keys.Absent;
import keys.AvailabilityChecker;
import keys.AvailabilityStatus;
import keys.Corrupted;
import keys.Invalid;
import keys.KeyProvider;
import keys.KeyState;
import keys.KeyStoreWrapper;
import keys.Valid;

import lists.ListFactory;

import login.FunctionAdapter;
import login.LoginRepository;
import login.LoginStep;

import app.auth.AuthResponseMapper;

import app.messaging2.MessageHistoryLoader;

import operators.DeferredOperator;

import otp.OtpChannelType;
import otp.OtpOption;
import otp.OtpOptionsLoaded;

import otpselection.OtpSelectionState;
import otpselection.OtpSelectionSwitchMaps;

import otpui.OtpOptionItem;

import app.context.PageMeta;

import passcode.PasscodeRequest;

import reactive.Deferred;

import annotation.values.RequestOptions;

import rows.ListRow;

import app.auth7.Secret;

import session.SessionStore;

import app.state.ContentState;
import app.state.TitledKey;

import app.text.TextFactory;

import records.TimedRecord;

import transfers.TransferFrequency;
import transfers.TransferType;

import validation.EmailValidator;
import validation.InvalidResult;
import validation.ValidResult;

/**
 * Callable that runs one of several small tasks, selected by {@code kind},
 * on the captured {@code target} and {@code argument}.
 */
public final class h_2 implements Callable {
    /**
     * The selector: 0 to 21 pick a numbered case in call(), and any other value, negative ones
     * included, runs the default branch that builds the device info singleton.
     */
    public final int kind;
    /**
     * First captured object; its expected type depends on kind, and a mismatch surfaces as a
     * ClassCastException from call(), passed on unchanged. Several cases ignore it and read only
     * argument.
     */
    public final Object target;
    /**
     * Second captured object, the per-call input such as an intent, a request, a string to check
     * or an entity to serialize; each case casts it just like target.
     */
    public final Object argument;

    /**
     * Stores the three values without checks, so a wrong kind or wrong object types only show up
     * when call() runs.
     */
    public h_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The return type depends on kind: an Integer status code for case 0, validation results,
     * deferred chains, DTOs, UI state, a byte array or the device info instance.
     */
    @Override
    public final Object call() {
        // One try covers every case, so any throwable, checked or not, reaches sneakyThrow at the
        // end.
        try {
            switch (kind) {
                case 0: {
                    // Case 0 hands a messaging event to the app's own service and reports the
                    // outcome of the start attempt as an int code.
                    Context context = (Context) target;
                    Intent event = (Intent) argument;
                    ServiceStarter starter = ServiceStarter.getInstance();
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    // The event goes into the starter's queue before any start attempt and stays
                    // there even if the start then fails; the intent sent below carries only an
                    // action and a target, not the event.
                    starter.messagingEvents.offer(event);
                    // The intent is limited to this app's package, so it can only resolve to a
                    // service inside the app.
                    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    intent.setPackage(context.getPackageName());

                    String serviceClassName = null;
                    // The class name lookup and caching run under the starter's lock, so once a
                    // name is cached, concurrent and later calls reuse it instead of resolving
                    // again.
                    synchronized (starter) {
                        if (starter.firebaseMessagingServiceClassName != null) {
                            serviceClassName = starter.firebaseMessagingServiceClassName;
                        } else {
                            // Resolution runs only while no class name is cached; a failed
                            // resolution leaves the cache null, so the next call tries again.
                            ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                            if (info == null || info.serviceInfo == null) {
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            } else {
                                ServiceInfo serviceInfo = info.serviceInfo;
                                // A resolved service from another package, or one without a name,
                                // is not cached; the intent then goes out with only the package
                                // set.
                                if (!context.getPackageName().equals(serviceInfo.packageName)
                                        || serviceInfo.name == null) {
                                    Log.e("FirebaseMessaging",
                                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                            + serviceInfo.packageName + "/" + serviceInfo.name);
                                } else {
                                    // Manifest names may be relative: with package com.example.app
                                    // and name .PushService the cached value becomes
                                    // com.example.app.PushService, while a fully qualified name is
                                    // stored as it is.
                                    if (serviceInfo.name.startsWith(".")) {
                                        starter.firebaseMessagingServiceClassName =
                                                context.getPackageName() + serviceInfo.name;
                                    } else {
                                        starter.firebaseMessagingServiceClassName = serviceInfo.name;
                                    }
                                    serviceClassName = starter.firebaseMessagingServiceClassName;
                                }
                            }
                        }
                    }
                    // With a class name known, the intent names an explicit component; without one
                    // it stays package-restricted and the system picks the matching service.
                    if (serviceClassName != null) {
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(serviceClassName));
                        }
                        intent.setClassName(context.getPackageName(), serviceClassName);
                    }

                    ComponentName service = null;
                    RuntimeException startFailure = null;
                    // Records whether the wakeful path was taken, which decides below whether the
                    // plain start is tried at all.
                    boolean wakeful = false;
                    try {
                        // An exception from the permission check or from the wakeful start is
                        // recorded rather than thrown, and it also prevents the plain start
                        // attempt.
                        wakeful = starter.hasWakeLockPermission(context);
                        if (wakeful) {
                            service = WakeLockHolder.startWakefulService(context, intent);
                        }
                    } catch (SecurityException | IllegalStateException e) {
                        startFailure = e;
                    }
                    // The plain start runs only when nothing failed and the wake lock permission
                    // is missing; the debug line after it is logged only when startService returns
                    // without throwing.
                    if (startFailure == null && !wakeful) {
                        // Runs outside the failure handling, before the plain service start.
                        ServiceStartHook.beforeStartService();
                        try {
                            service = context.startService(intent);
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        } catch (SecurityException | IllegalStateException e) {
                            startFailure = e;
                        }
                    }

                    // Outcome codes: 401 for a SecurityException, 402 for an
                    // IllegalStateException, 404 when the start returned no component, and -1 when
                    // a service was started. The checks run in that order, so a recorded failure
                    // wins over a null component.
                    int result;
                    if (startFailure instanceof SecurityException) {
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", startFailure);
                        result = 401;
                    } else if (startFailure != null) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + startFailure);
                        result = 402;
                    } else if (service == null) {
                        Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                        result = 404;
                    } else {
                        result = -1;
                    }
                    return result;
                }
                case 1: {
                    // Case 1 passes the evaluation context on and returns the result unchanged.
                    com.launchdarkly.sdk.android.u_2 owner = (com.launchdarkly.sdk.android.u_2) target;
                    com.launchdarkly.sdk.c_2 evaluationContext = (com.launchdarkly.sdk.c_2) argument;
                    return ((com.launchdarkly.sdk.android.l0_2) owner.b).b(evaluationContext);
                }
                case 2: {
                    // Case 2 accepts any string of two or more characters: "a" gives InvalidResult
                    // and "ab" gives ValidResult; a null argument fails with a
                    // NullPointerException.
                    String primaryAddress = (String) argument;
                    return primaryAddress.length() >= 2 ? ValidResult.INSTANCE : InvalidResult.INSTANCE;
                }
                case 3: {
                    // Case 3 accepts any string that StringUtils does not report as blank; nothing
                    // else about the content is checked.
                    String primaryAddress = (String) argument;
                    return !StringUtils.isBlank(primaryAddress) ? ValidResult.INSTANCE : InvalidResult.INSTANCE;
                }
                case 4: {
                    // Case 4 answers only whether EmailValidator.PATTERN matches the string,
                    // mapped to the generic valid and invalid results.
                    String primaryAddress = (String) argument;
                    return EmailValidator.PATTERN.matches(primaryAddress) ? ValidResult.INSTANCE : InvalidResult.INSTANCE;
                }
                case 5: {
                    // Case 5 builds the login pipeline and returns it. Each DeferredOperator wraps
                    // the previous one, so the steps are stacked as: the authenticate response,
                    // then the mapper, then the repository's login handling, then saving into the
                    // session store.
                    LoginRepository repository = (LoginRepository) target;
                    LoginRequest request = (LoginRequest) argument;
                    SessionStore sessionStore = repository.sessionStore;
                    // Only the username and password from the request go into the DTO, which is
                    // posted to the fixed v2 login path.
                    AuthenticationRequestDto dto = new AuthenticationRequestDto(request.username, request.password);
                    ServiceBundle services = repository.services;
                    Deferred<HttpResponse<Object>> response =
                            ((AuthApi) services.primary).authenticate(dto, "/api/auth/api/v2/login");
                    // The mapper comes from the bundle's secondary slot and the API from its
                    // primary slot; a bundle filled the other way round fails both casts.
                    AuthResponseMapper mapper = (AuthResponseMapper) services.secondary;
                    BoundFunction mapResponse = new BoundFunction(1, mapper);
                    FunctionAdapter mapStep = new FunctionAdapter(18, mapResponse);
                    DeferredOperator mapped = new DeferredOperator(response, mapStep, 1);
                    LoginStep onLogin = new LoginStep(1, repository);
                    FunctionAdapter loginStep = new FunctionAdapter(0, onLogin);
                    DeferredOperator handled = new DeferredOperator(mapped, loginStep, 0);
                    // The session store read at the start of the case is the one handed to the
                    // last step of the chain.
                    LoginStep storeSession = new LoginStep(2, sessionStore);
                    FunctionAdapter storeStep = new FunctionAdapter(1, storeSession);
                    return new DeferredOperator(handled, storeStep, 1);
                }
                case 6: {
                    // Case 6 turns a token request into a DTO: channel ordinal 0 gives
                    // OtpType.Phone and ordinal 1 gives OtpType.Email; ordinal 2 throws
                    // IllegalArgumentException naming the channel, and any higher ordinal also
                    // throws.
                    TokenRequest request = (TokenRequest) argument;
                    OtpChannel channel = request.channel;
                    int ordinal = channel.ordinal();
                    OtpType type;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            throw new IllegalArgumentException("Not support auth otp type " + channel);
                        }
                        type = OtpType.Email;
                    } else {
                        type = OtpType.Phone;
                    }
                    return new TokenRequestDto(type, request.destination);
                }
                case 7: {
                    // Case 7 maps a passcode request to a token request by channel ordinal: 0 to
                    // Email, 1 to Phone, 2 to Voice, and anything else throws; the destination is
                    // passed on unchanged.
                    PasscodeRequest passcodeRequest = (PasscodeRequest) argument;
                    int ordinal = passcodeRequest.channel.ordinal();
                    OtpChannel channel;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            channel = OtpChannel.Voice;
                        } else {
                            channel = OtpChannel.Phone;
                        }
                    } else {
                        channel = OtpChannel.Email;
                    }
                    return new TokenRequest(channel, passcodeRequest.destination);
                }
                case 8: {
                    // Case 8 matches the email against the pattern of the validator's rules and
                    // answers with the email-specific result objects, not the generic ones from
                    // case 4.
                    CredentialsValidator validator = (CredentialsValidator) target;
                    String email = (String) argument;
                    return ((ValidationRules) validator.rules).pattern.matches(email)
                            ? EmailValid.INSTANCE : EmailInvalid.INSTANCE;
                }
                case 9: {
                    // Case 9 repeats the check of case 8 for a password, reading the pattern from
                    // the given validator's rules and answering with password results.
                    CredentialsValidator validator = (CredentialsValidator) target;
                    String password = (String) argument;
                    return ((ValidationRules) validator.rules).pattern.matches(password)
                            ? PasswordValid.INSTANCE : PasswordInvalid.INSTANCE;
                }
                case 10: {
                    // Case 10 turns loaded passcode options into selection rows, one item per
                    // option in input order; an empty option list gives a state holding an empty
                    // list.
                    OtpOptionsLoaded result = (OtpOptionsLoaded) argument;
                    Iterable options = (Iterable) result.options;
                    // The size hint only sets the starting capacity of the list; the loop still
                    // adds exactly one item per option.
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(options, 10));
                    for (OtpOption option : (Iterable<OtpOption>) options) {
                        int iconRes;
                        // The icon, the label format and the channel name all follow the same
                        // ordinal: 0 uses the mail icon, the email format and "email"; 1 the chat
                        // icon, the phone format and "phone"; 2 the call icon, the voice format
                        // and "voice". Any other ordinal throws before an item is added.
                        switch (option.type.ordinal()) {
                            case 0:
                                iconRes = R.drawable.mail;
                                break;
                            case 1:
                                iconRes = R.drawable.chat;
                                break;
                            case 2:
                                iconRes = R.drawable.call;
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12);
                        }
                        IndexedEntry icon = new IndexedEntry(iconRes, null, null, 6);
                        OtpChannelType type = option.type;
                        int textRes;
                        switch (type.ordinal()) {
                            case 0:
                                textRes = R.string.otp_selection_email_option_format;
                                break;
                            case 1:
                                textRes = R.string.otp_selection_phone_option_format;
                                break;
                            case 2:
                                textRes = R.string.otp_selection_voice_option_format;
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12);
                        }
                        // The label is a formatted string resource whose single argument is the
                        // option's destination.
                        Section label = TextFactory.createSection(textRes, null,
                                ListFactory.listOfOne(option.destination), false, 10);
                        ListRow row = new ListRow(icon, label, null, 8);
                        String id = option.id;
                        String channelName;
                        switch (type.ordinal()) {
                            case 0:
                                channelName = "email";
                                break;
                            case 1:
                                channelName = "phone";
                                break;
                            case 2:
                                channelName = "voice";
                                break;
                            default:
                                throw new androidx.fragment.app.y_2(12);
                        }
                        String trackingName;
                        // The tracking name uses the switch map table rather than the ordinal: an
                        // entry of 2 gives "sms", and every other entry gives the constant's name
                        // in lower case under Locale.ROOT, so the result does not depend on the
                        // device language.
                        switch (OtpSelectionSwitchMaps.CHANNEL_TYPE[type.ordinal()]) {
                            case 2:
                                trackingName = "sms";
                                break;
                            default:
                                trackingName = type.name().toLowerCase(Locale.ROOT);
                                break;
                        }
                        // Each item keeps the option id and destination beside the row, so a
                        // chosen row can be tied back to its option.
                        list.add(new OtpOptionItem(row, channelName, trackingName, id, option.destination));
                    }
                    return new OtpSelectionState(list);
                }
                case 11: {
                    // Case 11 asks the connection API for an id, passing the name of the third
                    // value in the triple.
                    ConnectionComponents components = (ConnectionComponents) target;
                    TripleKey intent = (TripleKey) argument;
                    return components.api.getConnectionId(intent.third.name);
                }
                case 12: {
                    LabelledValue intent = (LabelledValue) argument;
                    // Case 12 builds a destination from a product type and a value: both card
                    // types use the prefix "jazz/", SAVINGS uses "savings/" and CONSUMER_LENDING
                    // uses "loans/"; any other type throws IllegalArgumentException with the type
                    // in its message.
                    String productType = intent.name;
                    String value = intent.value;
                    RequestOptions destination;
                    switch (productType) {
                        case "CREDIT_CARDS":
                        case "BUSINESS_CREDIT_CARDS":
                            // Every RequestOptions built here and in case 13 gets the same false,
                            // null and 6 after its path.
                            destination = new RequestOptions(androidx.activity.b_2.l("jazz/", value), false, null, 6);
                            break;
                        case "SAVINGS":
                            destination = new RequestOptions(androidx.activity.b_2.l("savings/", value), false, null, 6);
                            break;
                        case "CONSUMER_LENDING":
                            destination = new RequestOptions(androidx.activity.b_2.l("loans/", value), false, null, 6);
                            break;
                        default:
                            throw new IllegalArgumentException(
                                    com.launchdarkly.sdk.android.j_2.i("product type ", productType, " not handled"));
                    }
                    return new TrackingKeyHolder(destination);
                }
                case 13: {
                    // Case 13 builds an alert destination; an empty token type returns
                    // TrackingSingleton.INSTANCE right away, before any path is built.
                    SessionToken intent = (SessionToken) argument;
                    PageMeta pageMeta = intent.pageMeta;
                    String productType = intent.tokenType;
                    if (productType.length() == 0) {
                        return TrackingSingleton.INSTANCE;
                    }
                    // In this case refreshToken serves as the query string and accessToken as the
                    // alert type.
                    String query = intent.refreshToken;
                    String alertType = intent.accessToken;
                    RequestOptions destination;
                    switch (productType) {
                        case "CREDIT_CARDS":
                        case "BUSINESS_CREDIT_CARDS": {
                            // For both card types the path is built from the alert type and the
                            // query, and the page tag is appended last, after a slash.
                            String path = androidx.activity.b_2.s("jazz/alert/", alertType, "?", query, "/")
                                    .append(pageMeta.tag).toString();
                            destination = new RequestOptions(path, false, null, 6);
                            break;
                        }
                        case "SAVINGS":
                            // Savings routes by alert type: five consent types share one consents
                            // path with the query, two external account types go to a fixed
                            // profile path that drops the query, the unfunded type puts the page
                            // author into the path, and every other type uses the generic savings
                            // alert path.
                            switch (alertType) {
                                case "EXISTINGACCOUNT_JOINTPENDINGCONSENTS_JOINT":
                                case "NEWACCOUNT_PENDINGCONSENTS_PRIMARY":
                                case "NEWACCOUNT_JOINTPENDINGCONSENTS_JOINT":
                                case "EXISTINGACCOUNT_JOINTPENDINGCONSENTS_PRIMARY":
                                case "NEWACCOUNT_JOINTPENDINGCONSENTS_PRIMARY":
                                    destination = new RequestOptions(
                                            androidx.activity.b_2.l("savings/alert/consents?", query), false, null, 6);
                                    break;
                                case "SAVINGS_LINK_EXTERNAL_ACCOUNT_ALERT":
                                case "SAVINGS_PENDING_EXTERNAL_ACCOUNT_ALERT":
                                    destination = new RequestOptions("profile/manage_external_accounts", false, null, 6);
                                    break;
                                case "SAVINGS_UNFUNDED_ACCOUNT_ALERT": {
                                    StringBuilder builder = new StringBuilder("savings/alert/");
                                    // Unlike the default savings branch, this path places the page
                                    // author before the alert type, with the query appended after
                                    // the question mark.
                                    ComposeUtils.appendAll(builder, pageMeta.author, "/", alertType, "?");
                                    destination = new RequestOptions(builder.append(query).toString(), false, null, 6);
                                    break;
                                }
                                default:
                                    destination = new RequestOptions(
                                            com.launchdarkly.sdk.android.j_2.j("savings/alert/", alertType, "?", query),
                                            false, null, 6);
                                    break;
                            }
                            break;
                        case "CONSUMER_LENDING":
                            destination = new RequestOptions(
                                    com.launchdarkly.sdk.android.j_2.j("loans/alert/", alertType, "?", query),
                                    false, null, 6);
                            break;
                        default:
                            // An unknown product type throws, but only for a non-empty type, since
                            // empty ones already returned above.
                            throw new IllegalArgumentException(
                                    com.launchdarkly.sdk.android.j_2.i("product type ", productType, " not handled"));
                    }
                    return new TrackingKeyHolder(destination);
                }
                case 14: {
                    // Case 14 builds the passcode screen state from the label's text, always
                    // passing false as the second argument.
                    OtpStateHolder holder = (OtpStateHolder) target;
                    TitleLabel label = (TitleLabel) argument;
                    return ((OtpStateFactory) holder.handler).buildState(label.label, false);
                }
                case 15: {
                    // Case 15 builds biometric content state: the title becomes a Secret and the
                    // banner is optional.
                    TitledKey entry = (TitledKey) argument;
                    Secret secret = new Secret(entry.title);
                    Subscription banner = null;
                    int errorCode = entry.count;
                    // Error codes 5, 10 and 13 show no banner.
                    if (errorCode != 5 && errorCode != 10 && errorCode != 13) {
                        // The banner carries the fingerprint icon, the subtitle as its message,
                        // ConnectivityLevel.Alert and the value 6000L; for the excluded codes
                        // banner stays null and ContentState receives null.
                        IndexedEntry icon = new IndexedEntry(R.drawable.fingerprint, null, null, 6);
                        TextSpec message = TextFactory.createTextSpec(entry.subtitle, null, false, 3);
                        banner = new Subscription(icon, message, ConnectivityLevel.Alert, 6000L);
                    }
                    return new ContentState(secret, banner);
                }
                case 16: {
                    // Case 16 looks up the alias in the loader's key provider and returns that
                    // lookup's result.
                    MessageHistoryLoader loader = (MessageHistoryLoader) target;
                    String keyAlias = (String) argument;
                    return ((KeyProvider) loader.payload).lookup(keyAlias);
                }
                case 17: {
                    ServiceBundle bundle = (ServiceBundle) target;
                    // Case 17 reports the biometric status for a key alias, first classifying the
                    // stored key and then combining that with the device availability check.
                    String keyAlias = (String) argument;
                    KeyStoreWrapper wrapper = (KeyStoreWrapper) bundle.secondary;
                    KeyStore store = (KeyStore) wrapper.keyStoreFactory.invoke(wrapper.keyStoreType);
                    // The key store must be loaded before entries can be queried; load(null) loads
                    // it without a protection parameter.
                    store.load(null);
                    // The state stays Absent when there is no key entry for the alias or when
                    // getKey returns null.
                    KeyState state = Absent.INSTANCE;
                    if (store.isKeyEntry(keyAlias)) {
                        try {
                            Key key = store.getKey(keyAlias, null);
                            if (key != null) {
                                boolean invalidated;
                                try {
                                    ((Cipher) wrapper.cipherFactory.invoke()).init(Cipher.ENCRYPT_MODE, key);
                                    invalidated = false;
                                } catch (Throwable e) {
                                    invalidated = e instanceof KeyPermanentlyInvalidatedException;
                                }
                                state = invalidated ? Invalid.INSTANCE : Valid.INSTANCE;
                            }
                        } catch (UnrecoverableKeyException e) {
                            state = Corrupted.INSTANCE;
                        }
                    }
                    // Availability is checked for every key state, even when the key state alone
                    // fixes the result.
                    AvailabilityResult availability = ((AvailabilityChecker) bundle.primary).checkAvailability();
                    BiometricStatus status;
                    // Status rules, checked in order: Absent gives NOT_SET_UP, Invalid gives
                    // UNAVAILABLE, Corrupted gives CORRUPTED. For a Valid key, an
                    // AvailabilityStatus with reason ordinal 0 or 1 gives UNAVAILABLE, ordinal 2
                    // gives RESTRICTED and a higher one throws, while any other availability
                    // result gives AVAILABLE.
                    if (state instanceof Absent) {
                        status = BiometricStatus.NOT_SET_UP;
                    } else {
                        boolean keyInvalid = state instanceof Invalid;
                        status = BiometricStatus.UNAVAILABLE;
                        if (!keyInvalid) {
                            if (state instanceof Corrupted) {
                                status = BiometricStatus.CORRUPTED;
                            } else if (availability instanceof AvailabilityStatus) {
                                int ordinal = ((AvailabilityStatus) availability).reason.ordinal();
                                if (ordinal != 0 && ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new androidx.fragment.app.y_2(12);
                                    }
                                    status = BiometricStatus.RESTRICTED;
                                }
                            } else {
                                status = BiometricStatus.AVAILABLE;
                            }
                        }
                    }
                    return status;
                }
                case 18: {
                    // Case 18 builds the transfer completion content: a title and a description
                    // chosen by whether the transfer is one-time, plus two flags.
                    androidx.appcompat.widget.x_2 holder = (androidx.appcompat.widget.x_2) target;
                    ValueKey intent = (ValueKey) argument;
                    // The feature flag is read with false as the fallback and passed unchanged as
                    // the last PairKey argument.
                    boolean bannerEnabled = ((LaunchDarklyClient) holder.e)
                            .boolVariation("fdic-328-banner-transfer-completion-screen", false);
                    TimedRecord transfer = intent.source;
                    boolean oneTime = o0_2.l0(transfer);
                    Section title;
                    if (oneTime) {
                        title = TextFactory.createSection(R.string.onetime_transfer_icon_text, null, null, false, 14);
                    } else {
                        if (oneTime) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        title = TextFactory.createSection(R.string.scheduled_transfer_icon_text, null, null, false, 14);
                    }
                    // Amounts are formatted with the default currency scope from
                    // TransferCompletionConstants.
                    long amount = transfer.amount;
                    AmountCurrency currency = TransferCompletionConstants.defaultScope;
                    Fill amountText = TextFactory.createFill(amount, currency, null);
                    boolean oneTimeDescription = o0_2.l0(transfer);
                    TransferType transferType = transfer.transferType;
                    Section description;
                    if (oneTimeDescription) {
                        description = TextFactory.createSection(R.string.onetime_transfer_completion_desc, null,
                                ListFactory.listOfOne(amountText), false, 10);
                    } else {
                        if (oneTimeDescription) {
                            throw new androidx.fragment.app.y_2(12);
                        }
                        Fill scheduledAmount = TextFactory.createFill(transfer.amount, currency, null);
                        long scheduledDate = transfer.scheduledDate;
                        // Scheduled dates are formatted as a full month name, day and four-digit
                        // year in the US/Eastern zone.
                        TimedEntry date = new TimedEntry("MMMM d, yyyy", scheduledDate, "US/Eastern");
                        int typeLabel = transferType.labelRes;
                        Section typeText = new Section(typeLabel, null, null, false, 14);
                        TransferFrequency frequency = transfer.frequency;
                        // A null frequency selects the non-recurring description; ordinals 0, 1
                        // and 2 map to weekly, every two weeks and monthly, and any other ordinal
                        // throws.
                        if (frequency != null) {
                            int frequencyRes;
                            switch (frequency.ordinal()) {
                                case 0:
                                    frequencyRes = R.string.scheduled_transfer_frequency_weekly;
                                    break;
                                case 1:
                                    frequencyRes = R.string.scheduled_transfer_frequency_every_two_weeks;
                                    break;
                                case 2:
                                    frequencyRes = R.string.scheduled_transfer_frequency_monthly;
                                    break;
                                default:
                                    throw new androidx.fragment.app.y_2(12);
                            }
                            // The list order is the argument order for the string resource: type,
                            // amount, frequency and date for recurring transfers, and type, amount
                            // and date otherwise.
                            List list = ListFactory.listOf(new Anchor2[]{typeText, scheduledAmount,
                                    new Section(frequencyRes, null, null, false, 14), date});
                            description = new Section(R.string.scheduled_transfer_recurring_description, null, list,
                                    false, 10);
                        } else {
                            List list = ListFactory.listOf(new Anchor2[]{typeText, scheduledAmount, date});
                            description = new Section(R.string.scheduled_transfer_description, null, list, false, 10);
                        }
                    }
                    // Every transfer type except INTERNAL sets this flag to true.
                    boolean notInternal = transferType != TransferType.INTERNAL;
                    return new PairKey(title, description, notInternal, bannerEnabled);
                }
                case 19: {
                    // Cases 19, 20 and 21 write an entity to bytes in the same way, differing only
                    // in the entity type: the serializer writes to a buffered writer over an
                    // in-memory stream, using the charset held in o2_2.d.
                    ISerializer serializer = (ISerializer) target;
                    o3_2 entity = (o3_2) argument;
                    byte[] bytes;
                    // Try-with-resources closes both the buffered writer and the byte stream, even
                    // when serialize throws, and any exception then goes to sneakyThrow.
                    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        Charset charset = o2_2.d;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        try (BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                            serializer.serialize(entity, bufferedWriter);
                            bytes = stream.toByteArray();
                        }
                    }
                    return bytes;
                }
                case 20: {
                    ISerializer serializer = (ISerializer) target;
                    // Same steps as case 19, for a different entity type.
                    f2_2 entity = (f2_2) argument;
                    byte[] bytes;
                    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        Charset charset = o2_2.d;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        try (BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                            serializer.serialize(entity, bufferedWriter);
                            bytes = stream.toByteArray();
                        }
                    }
                    return bytes;
                }
                case 21: {
                    ISerializer serializer = (ISerializer) target;
                    // Same steps as case 19, for a client report.
                    ClientReport clientReport = (ClientReport) argument;
                    byte[] bytes;
                    try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                        Charset charset = o2_2.d;
                        OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
                        try (BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                            serializer.serialize(clientReport, bufferedWriter);
                            bytes = stream.toByteArray();
                        }
                    }
                    return bytes;
                }
                default: {
                    // The default branch returns one shared DeviceInfoUtil, built on first use
                    // with double-checked locking on the class; later calls return that instance
                    // and ignore their own context and options.
                    Context context = (Context) target;
                    SentryAndroidOptions options = (SentryAndroidOptions) argument;
                    if (DeviceInfoUtil.instance == null) {
                        synchronized (DeviceInfoUtil.class) {
                            if (DeviceInfoUtil.instance == null) {
                                // The shared instance is given the application-wide context rather
                                // than the caller's context.
                                Context applicationContext = context.getApplicationContext();
                                DeviceInfoUtil.instance = new DeviceInfoUtil(applicationContext, options);
                            }
                        }
                    }
                    return DeviceInfoUtil.instance;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw in front lets the compiler treat the catch
            // block as ending here.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked exception such as an
        // IOException from loading the key store leaves call() as it is, although call() declares
        // none.
        throw (T) thrown;
    }
}
