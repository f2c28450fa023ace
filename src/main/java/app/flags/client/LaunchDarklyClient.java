/*
 * Sets up the LaunchDarkly Android SDK when constructed and answers boolean flag lookups through a
 * shared engine. The constructor fills option objects and creates a context keyed as an Android
 * device. Under a lock on a static object, it creates one instance per entry of the name map
 * unless instances already exist. Each new instance is then started and sent a context event. The
 * constructor then waits briefly on the pending future and falls back to the default instance on
 * error or timeout. boolVariation delegates to Payload.INSTANCE with a runnable that carries this
 * client.
 */
package app.flags.client;

import androidx.recyclerview.widget.z_2;

import builders.StateBuilder;
import app.cards4.CardUtils;
import common.ContextTransformer;
import app.dialog2.TaggedHolder;
import events.ContextEvent;
import events.EventDispatcher;
import events.EventMessage;
import events.MessageType;
import flow.ConnectionRunnable;
import function.BinaryFunction;
import logging.LogLevel;
import app.logging2.Logger;
import app.util3.Objects2;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.c0_2;
import com.launchdarkly.sdk.android.d0_2;
import com.launchdarkly.sdk.android.d_2;
import com.launchdarkly.sdk.android.e0_2;
import com.launchdarkly.sdk.android.f0_2;
import com.launchdarkly.sdk.android.f_2;
import com.launchdarkly.sdk.android.j0_2;
import com.launchdarkly.sdk.android.k0;
import com.launchdarkly.sdk.android.l0_2;
import com.launchdarkly.sdk.android.n0_2;
import com.launchdarkly.sdk.android.n_2;
import com.launchdarkly.sdk.android.o_2;
import com.launchdarkly.sdk.android.p_2;
import com.launchdarkly.sdk.android.q_2;
import com.launchdarkly.sdk.android.u_2;
import com.launchdarkly.sdk.android.v_2;
import com.selvenia.us.app.MarcusApplication;

import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;

public final class LaunchDarklyClient implements ConfirmTransferDataHolder {
    public final BinaryFunction engine;
    public final d0_2 client;

    public LaunchDarklyClient(MarcusApplication application) {
        // Every client shares the same Payload.INSTANCE engine, which boolVariation calls.
        this.engine = Payload.INSTANCE;
        CardUtils cardUtils = new CardUtils();
        o_2 eventOptions = new o_2();
        eventOptions.a = false;
        eventOptions.b = 100;
        eventOptions.c = 900000;
        eventOptions.d = 30000;
        eventOptions.e = new HashSet();
        // The first field was set to false above and is set to true here, so the options carry
        // true.
        eventOptions.a = true;
        MediaType mediaType = e0_2.g;
        HashMap hashMap = new HashMap();
        // The name map has a single entry, default, and the setup loop creates one instance per
        // entry, so one instance is built.
        hashMap.put("default", "");
        u_2 endpoints = new u_2();
        URI uri = (URI) endpoints.b;
        // The three URIs from endpoints are used if any of them is set; otherwise the three from
        // n0_2 are used.
        TaggedHolder taggedHolder = uri != null || ((URI) endpoints.c) != null || ((URI) endpoints.d) != null
                ? new TaggedHolder(uri, (URI) endpoints.c, (URI) endpoints.d, 27)
                : new TaggedHolder(n0_2.a, n0_2.b, n0_2.c, 27);
        q_2 dataSourceOptions = new q_2();
        dataSourceOptions.a = 3600000;
        dataSourceOptions.b = 1000;
        p_2 httpOptions = new p_2();
        httpOptions.a = 10000;
        e0_2 config = new e0_2(hashMap, taggedHolder, dataSourceOptions, eventOptions, httpOptions, true, cardUtils);
        LDContext context = LDContext.b(com.launchdarkly.sdk.c_2.c, "android-device", null, null, false, null, false);
        Future initialize;
        d0_2.l(config);
        TaggedHolder sharedLogger = d0_2.b();
        // num is both the value logged as the wait and the number of seconds passed to
        // initialize.get below, so the two stay in step.
        Integer num = 1;
        ((Logger) sharedLogger.tertiary).warn(LogLevel.INFO, "Initializing Client and waiting up to {} for initialization to complete", num);
// Only a context that passes q() is set up. Otherwise initialize completes with a j0_2 that
// carries the context's text.
initialization:
        if (context.q()) {
            sharedLogger = d0_2.l(config);
            c0_2 pending = new c0_2();
            initialize = pending;
            d0_2 primary;
            LDContext resolved;
            Object obj = d0_2.l;
            // Holding the lock on d0_2.l makes the check of d0_2.f and the setup of the shared
            // static fields one step, so concurrent constructors build instances only once.
            synchronized (obj) {
                if (d0_2.f != null) {
                    sharedLogger.logWarning("LDClient.init() was called more than once! returning primary instance.");
                    initialize = new f0_2(1, (d0_2) d0_2.f.get("default"));
                    // A repeated call skips setup and resolves to the existing default instance.
                    // The labelled break releases the lock and jumps straight to the wait below.
                    break initialization;
                }
                primary = null;
                f_2 sharedInfo = new f_2(sharedLogger);
                d0_2.i = sharedInfo;
                d0_2.g = new d_2(application, sharedInfo, sharedLogger);
                k0 store = new k0(application, sharedLogger);
                l0_2 storeWrapper = new l0_2(store, sharedLogger);
                Objects2.bind(store, sharedLogger);
                StateBuilder stateBuilder = new StateBuilder(17, 0);
                stateBuilder.extra = null;
                stateBuilder.value = application;
                d0_2.h = stateBuilder.build();
                d0_2.j = new u_2(storeWrapper, d0_2.h, sharedLogger);
                d0_2.k = new ContextTransformer(storeWrapper);
                LDContext transformed = d0_2.j.a(context);
                // The context passes through both transforms in turn, and the resolved context is
                // used for every instance and for the context event.
                resolved = d0_2.k.a(transformed);
                HashMap hashMap2 = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    try {
                        d0_2 created = new d0_2(d0_2.g, d0_2.h, d0_2.i, new k0(storeWrapper, str2), resolved, config, str2, str);
                        hashMap2.put(str, created);
                        if (str2.equals(config.a.get("default"))) {
                            primary = created;
                        }
                    } catch (j0_2 e) {
                        // A j0_2 from any instance fails pending and stops setup before d0_2.f is
                        // assigned.
                        pending.a(e);
                        break initialization;
                    }
                }
                d0_2.f = hashMap2;
            }
            int size = config.a.size();
            // The tracker starts counting from the number of config.a entries and is paired with
            // pending and the primary instance.
            u_2 tracker = new u_2(new AtomicInteger(size), pending, primary);
            for (d0_2 instanceClient : (Collection<d0_2>) d0_2.f.values()) {
                v_2 connectivity = instanceClient.d;
                boolean started;
                synchronized (connectivity) {
                    // An instance is skipped if the first check holds or if getAndSet finds the
                    // flag already set. Because getAndSet also sets the flag, each instance is
                    // started at most once here.
                    if (connectivity.n.get() || connectivity.m.getAndSet(true)) {
                        continue;
                    }
                    connectivity.g.c((LDContext) connectivity.p.get());
                    started = connectivity.c(true, tracker);
                }
                if (started) {
                    n_2 eventSender = instanceClient.c;
                    long currentTimeMillis = System.currentTimeMillis();
                    ContextEvent event = new ContextEvent(currentTimeMillis, resolved);
                    EventDispatcher dispatcher = eventSender.b;
                    if (!dispatcher.closed.get()) {
                        EventMessage message = new EventMessage(MessageType.EVENT, event, false);
                        // If the inbox refuses the message, the event is dropped, and
                        // overflowWarned lets the warning appear only on the first refusal.
                        if (!dispatcher.inbox.offer(message)) {
                            boolean warned = dispatcher.overflowWarned;
                            dispatcher.overflowWarned = true;
                            if (!warned) {
                                dispatcher.logger.logWarning("Events are being produced faster than they can be processed; some events will be dropped");
                            }
                        }
                    }
                }
            }
        } else {
            String str3 = context.d() + ")";
            j0_2 invalidContext = new j0_2("Client initialization requires a valid evaluation context (" + str3);
            initialize = new f0_2(0, invalidContext);
        }
        // Waits up to one second, then falls back to the default instance.
        d0_2 instance;
        try {
            // Interruption and execution failures are logged with the exception text, while a
            // timeout logs only a warning; both catch paths set instance from the default entry of
            // d0_2.f.
            instance = (d0_2) initialize.get(num, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException e) {
            d0_2.b().logError(e, "Exception during Client initialization: {}");
            d0_2.b().logDebug(z_2.r(e));
            instance = (d0_2) d0_2.f.get("default");
        } catch (TimeoutException unused) {
            TaggedHolder log = d0_2.b();
            ((Logger) log.tertiary).warn(LogLevel.WARN, "Client did not successfully initialize within {} seconds. It could be taking longer than expected to start up", 1);
            instance = (d0_2) d0_2.f.get("default");
        }
        // The chosen instance goes through Objects2.checkValue before it becomes client.
        Objects2.checkValue(instance, "init(...)");
        this.client = instance;
    }

    public final boolean boolVariation(String str, boolean bl) {
        int seed = RandomSource.nextInt2();
        Objects2.checkParameter(str, ReflectiveUtils.decodeString("", (short) ((seed | 0xffffcda2) & (~seed | ~-12894))));
        // str is checked first. The engine's result is cast to Boolean and unboxed, so a null
        // result throws NullPointerException.
        return (Boolean) this.engine.invoke(str, new ConnectionRunnable(this, str, bl, 4));
    }
}
