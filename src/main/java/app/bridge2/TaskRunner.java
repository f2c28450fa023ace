/*
 * Bundles many small callbacks into one class: each instance holds a kind number and two captured
 * objects, and each interface method casts those objects to the types it needs. Methods that serve
 * several behaviours switch on kind, so the kind given to the constructor must fit the interface
 * the instance is handed to, or an unchecked cast fails with ClassCastException. The behaviours
 * include writing an ANR timestamp marker, starting ThreatMetrix profiling, transaction identity
 * checks, Firebase messaging task continuations, event deletes and drop counts, unread-count
 * queries, flag listener registration, messaging results and connection or authentication updates.
 * The class keeps no mutable state of its own, because all three fields are final.
 */
package app.bridge2;

import app.auth.ThreatMetrixProfiler;
import app.auth.TmxProfilingCanceller;

import android.content.Context;
import android.content.Intent;

import app.state.ListenerSubscription;
import app.state.StringDecoder;
import app.state.ScreenModel;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.w_2;
import com.tortazo.threatmetrix.TMXProfilingHandle;
import com.tortazo.threatmetrix.TMXProfilingOptions;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.commands.SendFileCommand;
import com.evdedex.messaging.commands.SendMessageCommand;
import com.evdedex.messaging.commands.SendMessageWithURLCommand;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.ConversationData;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.model.MessagingUserProfile;
import com.evdedex.messaging.network.socket.ExConversationChangeNotificationResponseHandler;
import com.evdedex.messaging.sdk.api.EvdeDex;
import com.selvenia.domain.authentication.data.source.dto.AuthenticationSucessDto;
import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto;

import reactive.Notifier;
import reactive.Observer;
import reactive.ResultListener;
import reactive.ValueCallback;

import app.di.AppComponent;

import io.sentry.ILogger;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.v_2;
import io.sentry.b1_2;
import io.sentry.c1_2;
import io.sentry.SentryOptions;
import io.sentry.h0_2;
import io.sentry.m0_2;
import io.sentry.m3_2;
import io.sentry.v0_2;
import io.sentry.SentryLevel;
import io.sentry.w1_2;
import io.sentry.x1_2;
import io.sentry.y1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

import owners.Owner2;

import app.ui4.LambdaDispatcher;

import actions.Executable;
import app.auth3.TextPayload;
import app.auth3.NoneStatus;
import app.auth3.UnknownStatus;
import app.connection.ConnectionUseCase;
import app.connection.ScreenBinding;
import app.connection.ValuePair;
import app.errors.ConfigException;
import app.flags.client.FlagListener;
import app.flags.client.FlagsClient;
import app.lp.SubscriptionWrapper;
import app.lp.Subscriptions;
import app.lp.callbacks.ResultCallback;
import app.scaling.CursorMapper;
import app.schedule.DropRecord;
import app.stream.ChainBuilder;
import app.delegate.DelegatingWrapper;
import app.tasks.SafeRunner;
import app.util.ContextHolder;
import app.values.Literal;
import app.values.SessionStatus;
import callbacks.CallbackAction;
import emitters.Subscriber;
import executors.TaskExecutor;
import listeners.ListenerHolder;
import log.FlagLogger;
import modes2.ModeBeta;
import modes2.ModeGamma;
import modes2.ModeRouter;
import receivers.ResultReceiver;
import state.MutableState;
import storage.EventBus;
import tasks.Continuation;
import tasks.Converter;
import tasks.Response2;
import transaction.DbCommand;
import logging.LoggerHolder;
import logging2.CompositeLogger;
import logging2.LogLevel2;

public final class TaskRunner implements DbCommand, Continuation, Converter, DataBaseCommand.QueryCallback, Executable, ResultListener, ValueCallback, Notifier, v0_2, w1_2, io.sentry.util.a_2, y1_2 {
    /**
     * Selects the behaviour in methods that switch on it; a(), startProfiling, e(),
     * fetchUnreadCount, g() and addListener ignore it, so there only the interface method called
     * decides the action.
     */
    public final int kind;

    /**
     * Captured values whose real types depend on kind and on the method called; every use casts
     * them without a check.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments as given; a wrong pairing of kind and objects only shows up later as a
     * ClassCastException in the method that runs.
     */
    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object hint) {
        // first must be the Android cache and second the Android options, whose logger records
        // only the debug line, while later steps use the cache's own options.
        io.sentry.cache.c_2 cache = (io.sentry.android.core.cache.a_2) this.first;
        SentryOptions options = (SentryAndroidOptions) this.second;
        Object[] args = new Object[1];
        v_2 anrHint = (v_2) hint;
        // Reading the static field forces its class to initialize; the value itself is unused.
        int ignored = io.sentry.android.core.cache.a_2.j;
        cache.getClass();
        // The hint's e field serves as both the log format argument and the value written, so a
        // null e would be written as the text "null".
        Long time = (Long) (args[0] = anrHint.e);
        ILogger logger = options.getLogger();
        logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", args);
        SentryOptions cacheOptions = cache.b;
        // The directory comes from the cache's options, not from second, so a null path there
        // skips writing even if second has one.
        String cacheDirPath = cacheOptions.getCacheDirPath();
        if (cacheDirPath == null) {
            cacheOptions.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File file = new File(cacheDirPath, "last_anr_report");
            // The stream opens in truncating mode, so each call replaces the previous marker;
            // try-with-resources closes it, and any Throwable is logged at ERROR and swallowed, so
            // callers never learn of a failed write.
            try (OutputStream outputStream = new FileOutputStream(file)) {
                // Writes the decimal digits of the timestamp in the cache class's charset h; for
                // example 12345 becomes the five characters "12345".
                outputStream.write(String.valueOf(time).getBytes(io.sentry.cache.c_2.h));
                outputStream.flush();
            } catch (Throwable e) {
                cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
            }
        }
    }

    @Override
    public final void startProfiling(Subscriber emitter) {
        // Options come from applying the profiler's wrapper function to the org id in second; the
        // callback forwards to the emitter, and a canceller wrapping the returned handle is bound
        // to the emitter's subscription.
        ThreatMetrixProfiler profiler = (ThreatMetrixProfiler) this.first;
        String orgId = (String) this.second;
        TMXProfilingOptions options = (TMXProfilingOptions) profiler.wrapper.invoke(orgId);
        com.evdedex.messaging.controller.a_2 callback = new com.evdedex.messaging.controller.a_2(15, emitter);
        TMXProfilingHandle handle = profiler.profiling.profile(options, callback);
        TmxProfilingCanceller canceller = new TmxProfilingCanceller(handle);
        Subscriptions.bind(emitter, new SubscriptionWrapper(canceller));
    }

    @Override
    public final void c(m0_2 transaction) {
        // Runs the scope's a() only when the given transaction is the very same object as the
        // captured one, comparing identity rather than equals.
        Object target = this.first;
        Object scope = this.second;
        switch (this.kind) {
            case 23: {
                m3_2 tracer = (m3_2) target;
                // getClass() works as a null check, so a null tracer throws NullPointerException
                // here instead of simply failing the comparison; the same pattern recurs below.
                tracer.getClass();
                if (transaction == tracer) {
                    ((x1_2) scope).a();
                }
                return;
            }
            case 25: {
                if (transaction == ((m0_2) target)) {
                    ((x1_2) scope).a();
                }
                return;
            }
            default: {
                // Any kind other than 23 and 25 compares against the e field of a gesture tracker,
                // so an unexpected kind with another target type fails the cast.
                if (transaction == ((io.sentry.android.core.internal.gestures.f_2) target).e) {
                    ((x1_2) scope).a();
                }
                return;
            }
        }
    }

    @Override
    public final Object removeCachedTask(Response2 task) {
        switch (this.kind) {
            case 3: {
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object ignored = com.google.firebase.messaging.i_2.c;
                // Only an integer result of 402 starts a further call with the context and intent,
                // mapped on a new executor; any other value passes the task through unchanged, and
                // a null result fails when unboxed.
                return ((Integer) task.getResult()).intValue() == 402
                        ? com.google.firebase.messaging.i_2.a(context, intent).continueWith(new TaskExecutor(8), new CursorMapper(24)) : task;
            }
            default: {
                com.google.firebase.messaging.v_2 requests = (com.google.firebase.messaging.v_2) this.first;
                String messageId = (String) this.second;
                // Removes the message id from the pending map while holding the owner's lock, then
                // returns the task untouched.
                synchronized (requests) {
                    requests.b.remove(messageId);
                    return task;
                }
            }
        }
    }

    @Override
    public final Object e() {
        // The reader in first is only null-checked; the value comes entirely from the source in
        // second.
        b1_2 reader = (b1_2) this.first;
        c1_2 source = (c1_2) this.second;
        reader.getClass();
        // Tries each of the source's number readers in turn
        Number number;
        try {
            number = source.x();
        } catch (Exception e) {
            try {
                number = source.q();
            } catch (Exception inner) {
                number = source.D();
            }
        }
        return number;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                // Kind 0 deletes stored events by id through a single compiled statement on the
                // event store's database.
                FailureEventFactory factory = (FailureEventFactory) this.first;
                Iterable ids = (Iterable) this.second;
                EventBus eventBus = (EventBus) factory.eventStore;

                eventBus.getClass();
                // An empty iterable compiles and runs no statement at all.
                if (ids.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + EventBus.joinIds(ids);
                    eventBus.getDatabase().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                // Any other kind records each entry as a drop with reason INVALID_PAYLOD in its
                // own transaction on the health store, not the event store.
                FailureEventFactory factory = (FailureEventFactory) this.first;
                Map droppedCountOfType = (Map) this.second;

                factory.getClass();
                // Keys must be event name strings and values Integer counts; a wrong type fails
                // the cast mid-loop and leaves the entries already written in place.
                for (Map.Entry entry : (Set<Map.Entry>) droppedCountOfType.entrySet()) {
                    // The Integer widens to long, so a count of 5 is recorded as 5L.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropRecord reason = DropRecord.INVALID_PAYLOD;
                    String eventName = (String) entry.getKey();
                    EventBus eventBus = (EventBus) factory.healthStore;

                    eventBus.getClass();
                    eventBus.inTransaction(new LogEventDropCommand(eventName, reason, count, 1));
                }
                return null;
            }
        }
    }

    @Override
    public final void fetchUnreadCount(ResultReceiver receiver) {
        String pixelId = (String) this.first;
        String discriminator = (String) this.second;

        // Uses AUTH-type parameters carrying second as the host app JWT, queries the count for the
        // id in first, and hands the answer to the receiver through a ResultCallback.
        LPAuthenticationParams authParams = new LPAuthenticationParams(LPAuthenticationType.AUTH);
        authParams.setHostAppJWT(discriminator);
        EvdeDex.getUnreadMessagesCount(pixelId, authParams, new ResultCallback(receiver));
    }

    @Override
    public final void g(h0_2 scope) {
        io.sentry.android.core.internal.gestures.f_2 tracker = (io.sentry.android.core.internal.gestures.f_2) this.first;
        m0_2 transaction = (m0_2) this.second;

        tracker.getClass();
        // The action captures tracker, scope and transaction, and it is registered on the scope
        // itself; the scope must also be an x1_2 or the cast fails.
        CallbackAction action = new CallbackAction(tracker, scope, transaction, 16);
        ((x1_2) scope).c(action);
    }

    @Override
    public final void onTaskReady(Response2 task) {
        switch (this.kind) {
            case 2: {
                final com.google.firebase.messaging.g_2 receiver = (com.google.firebase.messaging.g_2) this.first;
                final Intent intent = (Intent) this.second;
                int ignored = com.google.firebase.messaging.g_2.b;

                // Kind 2 passes the intent to the receiver without looking at the task's outcome.
                receiver.a(intent);
                return;
            }
            default: {
                SafeRunner safeRunner = (SafeRunner) this.first;
                Response2 walletIdTask = (Response2) this.second;

                // Other kinds run a dispatcher that holds both the earlier task in second and the
                // completed one, through the runner's guarded path.
                safeRunner.runGuarded(new LambdaDispatcher(safeRunner, walletIdTask, task, 26));
                return;
            }
        }
    }

    @Override
    public final void addListener(Owner2 emitter) {
        ScreenModel screenModel = (ScreenModel) this.first;
        String key = (String) this.second;
        // The holder's listener is built around the emitter's Observer.onNext, and it is later
        // cast to FlagListener for registration.
        ListenerHolder holder = new ListenerHolder(new StringDecoder(1, emitter, Observer.class, "onNext", "onNext(Ljava/lang/Object;)V", 0));
        ListenerSubscription subscription = new ListenerSubscription(screenModel, key, holder);
        // The subscription is bound to the emitter before the listener reaches the registry.
        Subscriptions.bind(emitter, new SubscriptionWrapper(subscription));
        FlagsClient flagsClient = (FlagsClient) screenModel.flags;
        flagsClient.getClass();
        FlagListener listener = (FlagListener) holder.listener;
        w_2 registry = flagsClient.client.registry;
        registry.getClass();
        // Registers the listener under the key, creating the listener set when absent
        Set listeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
        listeners.add(listener);
        // putIfAbsent settles races on the first listener for a key: one set wins, and a caller
        // that loses adds to the winner's set in the branch below, while the concurrent set keeps
        // adds from several threads consistent.
        Set existing = (Set) registry.d.putIfAbsent(key, listeners);
        FlagLogger logger = registry.f;
        if (existing != null) {
            // Adding a listener already present leaves the set unchanged, so a count of 2 is
            // logged as 2 again.
            existing.add(listener);
            logger.debugCount(existing.size(), "Added listener. Total count: [{}]");
        } else {
            logger.debug("Added listener. Total count: 1");
        }
    }

    @Override
    public final void onResult(Object result) {
        Object target = this.first;
        Object argument = this.second;
        // Forwards the result to a static handler chosen by kind: 5 dialog, 6 user profile, 7 file
        // send with a Long, 8 and 9 message sends, and any other kind the conversation change
        // handler; the result must match that handler's type.
        switch (this.kind) {
            case 5: {
                Messaging.g((Messaging) target, (ICallback) argument, (Dialog) result);
                return;
            }
            case 6: {
                Messaging.k((String) target, (ICallback) argument, (MessagingUserProfile) result);
                return;
            }
            case 7: {
                SendFileCommand.g((SendFileCommand) target, (MessagingChatMessage.MessageState) argument, (Long) result);
                return;
            }
            case 8: {
                SendMessageCommand.c((SendMessageCommand) target, (MessagingChatMessage) argument, (Long) result);
                return;
            }
            case 9: {
                SendMessageWithURLCommand.d((SendMessageWithURLCommand) target, (MessagingChatMessage) argument, (Long) result);
                return;
            }
            default: {
                ExConversationChangeNotificationResponseHandler.d((ExConversationChangeNotificationResponseHandler) target,
                        (ConversationData) argument, (Conversation) result);
                return;
            }
        }
    }

    @Override
    public final void run() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Any Throwable in the body is rethrown unwrapped through rethrow, so checked exceptions
        // leave this method whether declared or not.
        try {
            switch (this.kind) {
                case 12: {
                    // Kind 12 stores the connection id response as the value of the component's
                    // connectionIds state.
                    ConnectionUseCase useCase = (ConnectionUseCase) this.first;
                    ConnectionIdResponseDto response = (ConnectionIdResponseDto) this.second;
                    ((MutableState) ((AppComponent) useCase.store).connectionIds.get()).setValue(response);
                    return;
                }
                case 13: {
                    Throwable error = (Throwable) this.first;
                    ConnectionUseCase useCase = (ConnectionUseCase) this.second;
                    CompositeLogger logger = LoggerHolder.INSTANCE.getLogger();
                    LogLevel2 logLevel = LogLevel2.ERROR;
                    String message = error.getMessage();
                    // A null error message is logged as an empty string, and ModeBeta is posted
                    // before the error type is checked.
                    logger.log(logLevel, message == null ? "" : message, error);
                    ModeBeta modeBeta = ModeBeta.INSTANCE;
                    ModeRouter modeRouter = (ModeRouter) useCase.events;

                    modeRouter.post(modeBeta);
                    ((AppComponent) useCase.cache).getClass();
                    // A ConfigException clears the presenter, emits UnknownStatus and posts
                    // ModeGamma; any other error only emits NoneStatus.
                    if (error instanceof ConfigException) {
                        useCase.presenter.clear();
                        ((AppComponent) useCase.store).getPushTokenStore().subject.emit(Optional.of(UnknownStatus.INSTANCE));
                        modeRouter.post(ModeGamma.INSTANCE);
                    } else {
                        ((AppComponent) useCase.store).getPushTokenStore().subject.emit(Optional.of(NoneStatus.INSTANCE));
                    }
                    return;
                }
                case 14: {
                    ScreenBinding binding = (ScreenBinding) this.first;
                    ConnectionIdResponseDto response = (ConnectionIdResponseDto) this.second;
                    // Kind 14 hands the response to the binding's stateA consumer.
                    binding.stateA.accept(response);
                    return;
                }
                case 15: {
                    Literal result = (Literal) this.first;
                    ScreenBinding binding = (ScreenBinding) this.second;

                    if (result instanceof AuthenticationSucessDto) {
                        AuthenticationSucessDto dto = (AuthenticationSucessDto) result;
                        // Any status other than LoggedIn maps to null, so the case does nothing;
                        // token and extra are forwarded independently, each only when non-null.
                        AuthenticationSucessDto loggedIn = (AuthenticationSucessDto) (dto.status == SessionStatus.LoggedIn ? result : null);
                        if (loggedIn != null) {
                            String token = loggedIn.token;
                            if (token != null) {
                                binding.presenter.subject.emit(Optional.of(new TextPayload(token)));
                            }
                            String extra = loggedIn.extra;
                            if (extra != null) {
                                binding.stateB.accept(extra);
                            }
                        }
                    }

                    return;
                }
                case 16: {
                    ValuePair pair = (ValuePair) this.first;
                    String value = (String) this.second;

                    // Kind 16 passes second to the pair's first consumer.
                    pair.first.accept(value);
                    return;
                }
                default: {
                    ChainBuilder chainBuilder = (ChainBuilder) this.first;
                    byte[] bytes = (byte[]) this.second;

                    // The default kind writes the byte array to a file opened through the context
                    // held by the chain's delegate; both getClass() calls below act as null
                    // checks.
                    DelegatingWrapper delegatingWrapper = (DelegatingWrapper) chainBuilder.source;

                    delegatingWrapper.getClass();
                    ContextHolder contextHolder = delegatingWrapper.delegate;
                    contextHolder.getClass();

                    short nameOffset = (short) (SeedProvider.seed() ^ 0x3a7c);
                    short nameShift = (short) (SeedProvider.seed() ^ 0x4090);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.nextChar();
                        CharCodec charCodec = CharCodec.forCode(code);
                        // (offset & i) + (offset | i) equals offset + i, so the subtracted amount
                        // grows by one per position; for example, offset 10 and shift 2 subtract
                        // 15 at position 3.
                        nameChars[nameLength] = charCodec.transform(charCodec.measure(code) - ((nameOffset & nameLength) + (nameOffset | nameLength)) - nameShift);
                        // (i & 1) + (i | 1) equals i + 1, a plain increment, which also makes the
                        // final count the number of characters produced.
                        nameLength = (nameLength & 1) + (nameLength | 1);
                    }
                    // One character is produced per input code, so the array sized by the input
                    // length is filled exactly.
                    String fileName = new String(nameChars, 0, nameLength);

                    Context context = contextHolder.context;

                    int classSeed = SlotStore.seed();
                    // Loads the class whose method opens the file, using a name decoded with a key
                    // taken from SlotStore's seed.
                    Class<?> contextClass = Class.forName(CheckUtils.decode("",
                            (short) ((classSeed | 0xffffb82c) & (~classSeed | ~-18388))));

                    Class[] parameterTypes = new Class[2];
                    int typeSeed = RandomSource2.nextInt();
                    short typeKey = (short) (~-23885 & typeSeed | ~typeSeed & ~0x5d4c);
                    int[] typeChars = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLength = 0;
                    while (typeCursor.hasNext()) {
                        int code = typeCursor.nextChar();
                        CharCodec charCodec = CharCodec.forCode(code);
                        // Here each position subtracts key XOR index rather than a sum.
                        typeChars[typeLength] = charCodec.transform(charCodec.measure(code) - (typeKey ^ typeLength));
                        typeLength++;
                    }
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    // The looked-up method takes the decoded type and an int, matching the
                    // argument pair below of the file name and 0.
                    parameterTypes[1] = int.class;

                    Object[] args = {fileName, 0};

                    // Opens the output file through a reflectively looked-up method of the context
                    Method method = contextClass.getMethod(NetProbe.decode("", (short) (SeedSourceD.seed() ^ 0xffff94c1)), parameterTypes);
                    Object opened;

                    try {
                        method.setAccessible(true);
                        opened = method.invoke(context, args);
                    }
                    catch (InvocationTargetException e) {
                        // Unwrapping rethrows what the invoked method itself threw, such as an
                        // IOException, instead of the reflective wrapper.
                        throw e.getCause();
                    }
                    // The opened result must be a FileOutputStream or the cast fails before
                    // anything is written.
                    FileOutputStream stream = (FileOutputStream) opened;
                    try {
                        stream.write(bytes);
                    }
                    catch (Throwable writeError) {
                        try {
                            throw writeError;
                        } finally {
                            // On a write failure the stream and the error go to f3_2.a0 in the
                            // finally block before the error propagates; on success the call below
                            // passes null, so each path calls it once.
                            f3_2.a0(stream, writeError);
                        }
                    }
                    f3_2.a0(stream, null);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the erased type T lets any Throwable, checked or not, be thrown without a
     * declaration; the RuntimeException return type only allows callers to write throw
     * rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
