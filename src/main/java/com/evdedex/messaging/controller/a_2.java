/*
 * Bundles many callback interfaces into one class. The int b chooses a behaviour and the Object c
 * holds the target that behaviour acts on. Each branch casts c to the type it expects, so pairing
 * a b with the wrong kind of c fails with ClassCastException only when that callback fires.
 * subscribe, onBroadcastReceived, query and run switch on b and send any unlisted value to their
 * default branch, so one number means different things per interface. configure, complete, done
 * and onResult ignore b, and run turns every checked throwable into an unchecked throw through
 * rethrow$.
 */
package com.evdedex.messaging.controller;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.y_2;

import com.tortazo.threatmetrix.TMXEndNotifier;
import com.tortazo.threatmetrix.TMXProfilingHandle;
import com.tortazo.threatmetrix.TMXStatusCode;
import com.evdedex.infra.InitEvdeDexProperties;
import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.MonitoringInitParams;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.log.LogLevel;
import com.evdedex.infra.utils.Synchronizer;
import com.evdedex.messaging.model.AmsDialogs;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.DialogUtils;
import com.evdedex.messaging.model.SynchronizedAmsConnectionCallback;
import com.evdedex.messaging.model.SynchronizedAmsConnectionUpdateCallback;
import com.evdedex.messaging.model.SynchronizedAuthenticationCompletedCallback;
import com.evdedex.messaging.model.SynchronizedInternetConnectionCallback;
import com.evdedex.messaging.network.http.QueryMessagesINCACommand;
import com.evdedex.messaging.offline.OfflineMessagingManager;
import com.evdedex.messaging.sdk.api.EvdeDex;

import actions.TaskCallback;

import adapters.TaskAdapter;

import alerts.AlertAnalytics;
import alerts.AlertTracker;

import banners.BannerAnalytics;
import banners.BannerCallback;

import bindings.Binding;

import cache.Store;

import cancellation.CancellableHandle;

import cleanup.ClearDataAction;

import config.InitParams;

import app.billing.bill.DispatchLambda;

import disposal.HandleSlots;

import events.NamedEvent;

import files.MissingFileException;

import app.function.Function0;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.List;

import jobs.JobHolder;

import app.alerts.cache.ConversationLoader;
import app.alerts.cache.MessageListLoader;

import logging.LogSettings;

import messaging.LivePersonInitializer;
import app.lp.callbacks.WeakInitListener;

import app.alerts.cache2.CustomerAlertsLoader;

import observers.PreferenceChangeListener;

import app.connection.ConfigCache;
import preferences.PendingChanges;
import app.connection.PrefListenerSubscription;

import prefs.PreferenceStore;

import profiling.ProfilingEmitter;

import reactive.ClientRegistry;
import reactive.ConfirmTransferDataHolder;

import registry.ConnectionMetadata;

import screens.ScreenState;

import app.lp.callbacks.InitConfig;

import storage.LocalStorage;

import streams.Owner2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FlagForwarder;
import app.reflect2.MersenneRandom;
import support.MethodNameDecoder;
import support.NameDecoder;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import tracking.ScreenTracker;
import tracking.TrackerRegistry;

// One callback object for many call sites; b selects the behaviour, c is the captured target.
public final class a_2 implements LocalBroadcastReceiver.IOnReceive, DataBaseCommand.QueryCommand,
        DataBaseCommand.QueryCallback, Synchronizer.SynchronizerCallback, Sentry.OptionsConfiguration, TaskCallback,
        ClientRegistry, TMXEndNotifier {
    /**
     * Selector read by the four switching methods; a value without a matching case takes that
     * method's default branch instead of failing.
     */
    public final int b;
    /**
     * Target of the callback; each branch casts it to its own type, so it must agree with the b
     * chosen at construction.
     */
    public final Object c;

    /**
     * Stores both values without checks; a null c is noticed only when a branch dereferences it,
     * and configure never reads c at all.
     */
    public a_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }

    /**
     * Fills in the error-reporting options. It casts to SentryAndroidOptions, so options of
     * another runtime class cause ClassCastException before anything is set.
     */
    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions sentryOptions) {
        SentryOptions anchor = (SentryAndroidOptions) sentryOptions;
        // bits and pin are derived from fresh random draws on every call and truncated to 16 bits;
        // the loop below subtracts both, plus the character position, from each measured code.
        int mb = MersenneRandom.nextInt();
        short bits = (short) (~-16213 & mb | ~mb & ~0x3f54);
        short pin = (short) (MersenneRandom.nextInt() ^ 0xffffdd35);
        // decodes the DSN
        int[] ops = new int["".length()];
        CharCursor roll = new CharCursor("");
        int index = 0;
        while (roll.hasNext()) {
            int value = roll.nextChar();
            CharCodec picker = CharCodec.forCode(value);
            ops[index] = picker.transform(picker.measure(value) - (bits + index) - pin);
            index++;
        }
        anchor.setDsn(new String(ops, 0, index));
        int key = RandomSource2.nextInt();
        // The environment string is produced by CheckUtils.decode with its own key, drawn
        // separately from the one used for the DSN.
        anchor.setEnvironment(CheckUtils.decode("", (short) (~-30478 & key | ~key & ~0x770d)));
        // A sample rate of 1.0 keeps every error event, while 0.05 for traces keeps roughly one
        // transaction in twenty.
        anchor.setSampleRate(Double.valueOf(1.0d));
        anchor.setTracesSampleRate(Double.valueOf(0.05d));
    }

    /**
     * Reports the profiling outcome to the emitter held in c. The isDone check makes a late or
     * repeated completion a no-op once the emitter has finished.
     */
    @Override // com.tortazo.threatmetrix.TMXEndNotifier
    public final void complete(TMXProfilingHandle.Result res) {
        ConfirmTransferDataHolder anchor = (ConfirmTransferDataHolder) c;
        ProfilingEmitter err = (ProfilingEmitter) anchor;
        if (!err.isDone()) {
            // Only TMX_OK counts as success; any other status, including a timeout-like one, fails
            // the emitter with the status code wrapped in an exception.
            if (res.getStatus() != TMXStatusCode.TMX_OK) {
                TMXStatusCode code = res.getStatus();
                err.fail(new y_2(code));
            } else {
                err.succeed();
            }
        }
    }

    /**
     * Forwards the query rows unchanged to the static helper on QueryMessagesINCACommand, passing
     * c as the command instance; the raw ArrayList carries no element type check here.
     */
    @Override // com.evdedex.infra.database.DataBaseCommand.QueryCallback
    public final void done(ArrayList arr) {
        QueryMessagesINCACommand.b((QueryMessagesINCACommand) c, arr);
    }

    /**
     * Feeds an Owner2 either from preference changes (b 13) or from a single factory call (any
     * other b).
     */
    @Override
    public final void subscribe(Owner2 owner) {
        switch (b) {
            case 13:
                {
                    ConfigCache self = (ConfigCache) c;
                    Object defaults = ConfigCache.defaults;
                    // The same DispatchLambda is used both by the listener and by the subscription
                    // built below, so both refer to one route into owner.
                    DispatchLambda dispatchLambda = new DispatchLambda(23, owner);
                    PreferenceStore callbacks = (PreferenceStore) self.store;
                    PreferenceChangeListener listener = new PreferenceChangeListener(dispatchLambda);
                    // SharedPreferences keeps registered listeners only weakly, so the listener is
                    // also added to the store's own list to hold a strong reference while it is
                    // registered.
                    callbacks.listeners.add(listener);
                    callbacks.preferences.registerOnSharedPreferenceChangeListener(listener);
                    PrefListenerSubscription prefListenerSubscription = new PrefListenerSubscription(self, dispatchLambda);
                    // The cancellable handle is attached to owner only after the listener is live,
                    // tying the registration to owner's handle slot.
                    HandleSlots.assign(owner, new CancellableHandle(prefListenerSubscription));
                    return;
                }
            default:
                {
                    // One-shot source: the factory runs once per subscription, for example a
                    // factory returning null gives owner only onDone and no value.
                    Function0 factory = (Function0) c;
                    Object value = factory.invoke();
                    if (value != null) {
                        owner.onValue(value);
                    }
                    owner.onDone();
                    return;
                }
        }
    }

    /**
     * Routes a local broadcast to the static handler matching b; context and intent pass through
     * untouched.
     */
    @Override // com.evdedex.infra.LocalBroadcastReceiver.IOnReceive
    public final void onBroadcastReceived(Context context, Intent intent) {
        switch (b) {
            case 0:
                ConnectionsController.a((ConnectionsController) c, context, intent);
                return;
            case 3:
                SynchronizedAmsConnectionCallback.a((SynchronizedAmsConnectionCallback) c, context, intent);
                return;
            case 4:
                SynchronizedAmsConnectionUpdateCallback.a((SynchronizedAmsConnectionUpdateCallback) c, context, intent);
                return;
            case 5:
                SynchronizedAuthenticationCompletedCallback.a((SynchronizedAuthenticationCompletedCallback) c, context, intent);
                return;
            // Every b other than 0, 3, 4 and 5, such as 1 or 2, lands on the internet-connection
            // callback.
            default:
                SynchronizedInternetConnectionCallback.a((SynchronizedInternetConnectionCallback) c, context, intent);
                return;
        }
    }

    /**
     * Casts the synchronizer result to Dialog, so a result of another type raises
     * ClassCastException; a null result is passed through as null.
     */
    @Override // com.evdedex.infra.utils.Synchronizer.SynchronizerCallback
    public final void onResult(Object res) {
        DialogUtils.d((DialogUtils) c, (Dialog) res);
    }

    /**
     * Supplies the database query body: b 1 reads from AmsDialogs, and every other value reads
     * from OfflineMessagingManager.
     */
    @Override // com.evdedex.infra.database.DataBaseCommand.QueryCommand
    public final Object query() {
        switch (b) {
            case 1:
                return AmsDialogs.d((AmsDialogs) c);
            default:
                return OfflineMessagingManager.b((OfflineMessagingManager) c);
        }
    }

    /**
     * The throws clause is wider than needed because the outer catch rethrows everything
     * unchecked; callers see the original exception type, not a wrapper.
     */
    @Override
    public final void run() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            NoSuchAlgorithmException, CertificateException {
        try {
            switch (b) {
                // Cases 10, 11 and 12 differ only in loader type; each pushes TRUE into that
                // loader's refresh stream.
                case 10:
                    {
                        MessageListLoader loader = (MessageListLoader) c;
                        loader.refresh.emit(Boolean.TRUE);
                        return;
                    }
                case 11:
                    {
                        ConversationLoader loader = (ConversationLoader) c;
                        loader.refresh.emit(Boolean.TRUE);
                        return;
                    }
                case 12:
                    {
                        CustomerAlertsLoader loader = (CustomerAlertsLoader) c;
                        loader.refresh.emit(Boolean.TRUE);
                        return;
                    }
                // primary is cleared before secondary; if the first clear throws, the second
                // collection stays untouched.
                case 14:
                    {
                        PendingChanges changes = (PendingChanges) c;
                        changes.primary.clear();
                        changes.secondary.clear();
                        return;
                    }
                // The event name is built from a per-call hashed seed, then tracked as a
                // NamedEvent through the alert analytics tracker.
                case 16:
                    {
                        AlertTracker alertTracker = (AlertTracker) c;
                        AlertAnalytics analytics = alertTracker.analytics;
                        String eventName = ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8b99));
                        NamedEvent event = new NamedEvent(eventName);
                        analytics.tracker.track(event);
                        return;
                    }
                // Same pattern as case 16, but with a RandomSource2 key and the banner analytics
                // tracker.
                case 18:
                    {
                        BannerCallback bannerCallback = (BannerCallback) c;
                        BannerAnalytics analytics = bannerCallback.analytics;
                        String eventName = CheckUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xffff99f4));
                        NamedEvent event = new NamedEvent(eventName);
                        analytics.tracker.track(event);
                        return;
                    }
                // Cases 19, 20 and 21 behave identically: each forwards TRUE to the screen's flag,
                // which must be a FlagForwarder.
                case 19:
                    {
                        ScreenState state = (ScreenState) c;
                        ((FlagForwarder) state.flag).forward(Boolean.TRUE);
                        return;
                    }
                case 20:
                    {
                        ScreenState state = (ScreenState) c;
                        ((FlagForwarder) state.flag).forward(Boolean.TRUE);
                        return;
                    }
                case 21:
                    {
                        ScreenState state = (ScreenState) c;
                        ((FlagForwarder) state.flag).forward(Boolean.TRUE);
                        return;
                    }
                case 23:
                    {
                        // resolves a file through reflection on the context and deletes it when present
                        ClearDataAction action = (ClearDataAction) c;
                        // The host context is the receiver of the reflective call, so the
                        // looked-up method has to be callable on that object.
                        LocalStorage storage = (LocalStorage) action.storage;
                        Context context = storage.host.context;
                        int nameSeed = SeedProvider.getSeedInt();
                        // name is the sole argument to both reflective calls in this case, so both
                        // lookups receive the same value.
                        String name = NameDecoder.decode("", (short) ((nameSeed | 0x45b0) & (~nameSeed | ~17840)));
                        int classSeed = RandomSource.nextInt2();
                        Class<?> contextClass = Class.forName(SignatureUtils.decode("",
                                (short) (~-32143 & classSeed | ~classSeed & ~0x7d8e)));
                        // The target method is looked up with exactly one parameter type, built
                        // below from its own character loop.
                        Class[] parameterTypes = new Class[1];
                        int firstSeed = SlotStore.getIntHashSeed();
                        short first = (short) (~-5613 & firstSeed | ~firstSeed & ~0x15ec);
                        int secondSeed = SlotStore.getIntHashSeed();
                        short second = (short) ((secondSeed | 0xffffa6c1) & (~secondSeed | ~-22847));
                        int[] typeChars = new int["".length()];
                        CharCursor typeCursor = new CharCursor("");
                        int typeIndex = 0;
                        while (typeCursor.hasNext()) {
                            int code = typeCursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int measured = codec.measure(code);
                            // Each parameter-type character is transform(first + position +
                            // measured + second), so the two seeds add to every position equally
                            // while the position term shifts each one by one more.
                            typeChars[typeIndex] = codec.transform(first + typeIndex + measured + second);
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                        Object[] arguments = {name};
                        int methodSeed = MersenneRandom.nextInt();
                        // getMethod finds only public methods, inherited ones included, so a
                        // non-public method with this name would raise NoSuchMethodException.
                        Method method = contextClass.getMethod(MethodNameDecoder.decode("",
                                (short) ((methodSeed | 0xfffffeb0) & (~methodSeed | ~-336))), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The result is assumed to be a File; a null return fails at exists() with
                        // NullPointerException.
                        File file = (File) result;
                        // When the first file is absent the case ends quietly without any deletion
                        // attempt.
                        if (file.exists()) {
                            Context lookupContext = storage.host.context;
                            int lookupSeed = SeedSourceF.getSeed();
                            Class<?> lookupClass = Class.forName(SignatureUtils.decodeWith("",
                                    (short) ((lookupSeed | 0xffff940d) & (~lookupSeed | ~-27635)),
                                    (short) (SeedSourceF.getSeed() ^ 0xffffa71e)));
                            Class[] lookupTypes = new Class[1];
                            int baseSeed = SeedProvider.getSeedInt();
                            short base = (short) ((baseSeed | 0x3fd9) & (~baseSeed | ~16345));
                            short offset = (short) (SeedProvider.getSeedInt() ^ 0x25ec);
                            int[] lookupTypeChars = new int["".length()];
                            CharCursor lookupTypeCursor = new CharCursor("");
                            int lookupTypeIndex = 0;
                            while (lookupTypeCursor.hasNext()) {
                                int code = lookupTypeCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                // This loop subtracts offset instead of adding a second seed, so
                                // it differs from the earlier type loop in sign as well as in
                                // seeds.
                                lookupTypeChars[lookupTypeIndex] = codec.transform(base + lookupTypeIndex + measured - offset);
                                lookupTypeIndex++;
                            }
                            lookupTypes[0] = Class.forName(new String(lookupTypeChars, 0, lookupTypeIndex));
                            Object[] lookupArguments = {name};
                            int keySeed = RandomSource.nextInt2();
                            short key = (short) (~-31219 & keySeed | ~keySeed & ~0x79f2);
                            int stepSeed = RandomSource.nextInt2();
                            short step = (short) (~-27152 & stepSeed | ~stepSeed & ~0x6a0f);
                            int[] methodChars = new int["".length()];
                            CharCursor methodCursor = new CharCursor("");
                            int methodIndex = 0;
                            while (methodCursor.hasNext()) {
                                int code = methodCursor.nextChar();
                                CharCodec codec = CharCodec.forCode(code);
                                int measured = codec.measure(code);
                                // The table index wraps with modulo, so with a table of length 4,
                                // position 5 reuses table[1].
                                short tableValue = ShortTable.table[methodIndex % ShortTable.table.length];
                                // Each method-name character mixes twice key plus position times
                                // step, XORed with the table entry, before the measured code is
                                // added.
                                int mixed = (key + key + methodIndex * step) ^ tableValue;
                                methodChars[methodIndex] = codec.transform(mixed + measured);
                                methodIndex++;
                            }
                            Method lookupMethod = lookupClass.getMethod(new String(methodChars, 0, methodIndex), lookupTypes);
                            Object lookupResult;
                            try {
                                lookupMethod.setAccessible(true);
                                lookupResult = lookupMethod.invoke(lookupContext, lookupArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            File target = (File) lookupResult;
                            // At this point the second file must exist; otherwise
                            // MissingFileException is thrown with the target file.
                            if (!target.exists()) {
                                throw new MissingFileException(target, null, null, 1);
                            }
                            // A delete that returns false becomes an IllegalStateException whose
                            // message is a prefix, the file path and a suffix.
                            if (!target.delete()) {
                                int prefixSeed = SeedProvider.getSeedInt();
                                String prefix = AppBootstrap.decode("", (short) ((prefixSeed | 0x42df) & (~prefixSeed | ~17119)));
                                StringBuilder builder = new StringBuilder(prefix).append(target);
                                short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffffcc34);
                                int suffixSeed = RandomSource2.nextInt();
                                String message = builder.append(ByteCodec.decodeWith("",
                                        suffixKey, (short) (~-23820 & suffixSeed | ~suffixSeed & ~0x5d0b))).toString();
                                throw new IllegalStateException(message);
                            }
                        }
                        return;
                    }
                // Empties the metadata entries in place; the metadata object itself stays
                // registered wherever it is held.
                case 25:
                    {
                        ConnectionMetadata metadata = (ConnectionMetadata) c;
                        metadata.entries.clear();
                        return;
                    }
                case 26:
                    {
                        ScreenTracker screenTracker = (ScreenTracker) c;
                        int sequence = ScreenTracker.sequence;
                        // The mask below is (position * step) ^ seed, so at position 0 it is just
                        // seed, because 0 * step is 0.
                        short seed = (short) (SeedProvider.getSeedInt() ^ 0x651b);
                        int stepSeed = SeedProvider.getSeedInt();
                        short step = (short) (~8796 & stepSeed | ~stepSeed & 0x225c);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            CharCodec codec = CharCodec.forCode(code);
                            int measured = codec.measure(code);
                            int mask = (index * step) ^ seed;
                            chars[index] = codec.transform(mask + measured);
                            index++;
                        }
                        // The built name is wrapped in a NamedEvent and sent through the screen
                        // tracker.
                        String eventName = new String(chars, 0, index);
                        NamedEvent event = new NamedEvent(eventName);
                        screenTracker.tracker.track(event);
                        return;
                    }
                // pending is cleared first, then each store; an element that is not a Store fails
                // the cast partway, leaving earlier stores already cleared.
                case 27:
                    {
                        TrackerRegistry registry = (TrackerRegistry) c;
                        registry.pending.clear();
                        for (Store store : (List<Store>) registry.stores) {
                            store.clear();
                        }
                        return;
                    }
                // Calls the binding's callback with the adapter's stored argument; both casts must
                // match or the call fails before the callback runs.
                case 28:
                    {
                        JobHolder holder = (JobHolder) c;
                        TaskAdapter adapter = (TaskAdapter) holder.task;
                        ((Binding) adapter.binding).callback.invoke(adapter.argument);
                        return;
                    }
                // Any b without its own case, for example 15, 17, 22 or 24, reaches this SDK setup
                // branch.
                default:
                    {
                        InitConfig self = (InitConfig) c;
                        InitParams params = self.params;
                        LogLevel lvl = ((LogSettings) params.logSettings).level;
                        boolean disableMasking = params.disableMasking;
                        LivePersonInitializer initializer = self.initializer;
                        // A null level leaves the current logging level unchanged, while masking
                        // is always set; disableMasking true turns masking off.
                        if (lvl != null) {
                            LPLog.INSTANCE.setLoggingLevel(lvl);
                        }
                        // Logging level and masking are set before initialize is called, so
                        // initialization already runs under these settings.
                        LPLog.INSTANCE.setDataMaskingEnabled(!disableMasking);
                        String brandId = (String) params.brandId;
                        String appId = params.appId;
                        String installationId = (String) params.installationId;
                        // Monitoring is configured with the installation id only; brand and app
                        // ids go directly into the properties.
                        MonitoringInitParams monitoringParams = new MonitoringInitParams(installationId);
                        // The init listener is wrapped around the initializer, so completion
                        // callbacks are routed back to it.
                        WeakInitListener weakInitListener = new WeakInitListener(initializer);
                        InitEvdeDexProperties properties = new InitEvdeDexProperties(brandId, appId, monitoringParams, weakInitListener);
                        EvdeDex.initialize(initializer.context, properties);
                        return;
                    }
            }
        } catch (Throwable undeclared$) {
            // Any throwable from a branch, checked or not, leaves run through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
