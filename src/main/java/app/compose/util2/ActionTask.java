/*
 * Runs one of eight deferred jobs, picked by the integer set at construction; the four untyped
 * fields hold that job's inputs, and what each field means depends on the kind. Kinds 1, 4 and 6
 * check a service connector and queue follow-up work on it. Kind 4 queues a kind 3 task, which
 * asks a payload client for bytes and always hands a result to the event database. Kind 2 opens an
 * HTTP connection on the holder's executor and reports every outcome through deliverResponse. Kind
 * 7 refreshes cached settings. Other kinds fire a one-shot timeout.
 */
package app.compose.util2;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;

import analytics.AnalyticsEvent;
import app.analytics.AppContext;
import app.analytics.ConnectionHolder;
import app.analytics.DiagnosticsManager;
import app.analytics.EventDatabase;
import app.analytics.EventLogger;
import app.analytics.EventTracker;
import app.analytics.PayloadClient;
import app.analytics.ResponseListener;
import app.analytics.ServiceConnector;
import app.analytics.ServiceProvider;
import app.analytics.ServiceWrapper;
import app.analytics.SessionState;
import app.analytics.TaskExecutor;

import com.google.android.gms.internal.measurement.k0;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.dialog2.RunnableTask;

import compat.ServiceTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.MenuCallback;
import app.image.Checks;
import disposables.DisposableSet;
import observers.FallbackObserver;
import operators.TimeoutCompletion;
import reactive.Completion;
import reactive.CompletionObserver;
import reactive.CompletionSource;
import utils.MapUtils;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeyDecoder;
import reflect.LabelDecoder;
import reflect.MaskSource;
import reflect.NameDecoder;
import app.reflect2.NetProbe;
import reflect.OffsetSource;
import reflect.PadSource;
import reflect.PairDecoder;
import app.reflect2.ProbeUtil;
import reflect.SaltSource;
import reflect.SeedSource;
import reflect.ShiftSource;
import reflect.TextDecoder;

/**
 * Runs one of several deferred actions, selected by {@code kind}.
 */
public final class ActionTask implements Runnable {

    /**
     * Selects the branch taken in run. The first three constructors fix it at 1, 5 and 2, while
     * the last takes it from the caller.
     */
    public final int kind;
    /**
     * This field and the three below are cast back in run to the types that the matching kind
     * expects, so each constructor must store values in the slots its branch reads.
     */
    public final Object owner;
    public final Object data;
    public final Object label;
    public final Object extra;

    /**
     * Builds a kind 1 task. run passes the reference and both strings unchanged into a
     * ServiceTask.
     */
    public ActionTask(ServiceProvider owner, AtomicReference ref, String any0, String any1) {
        kind = 1;
        this.owner = owner;
        this.data = ref;
        this.label = any0;
        this.extra = any1;
    }

    /**
     * Builds a kind 5 task. The label is computed from two MaskSource seeds by the character loop
     * below, and the bundle is kept in extra.
     */
    public ActionTask(ServiceWrapper owner, String key, Bundle callback) {
        kind = 5;
        this.owner = owner;
        this.data = key;
        short s = (short) (MaskSource.nextSeed() ^ 0xfffff904);
        int trackVal = MaskSource.nextSeed();
        short s2 = (short) (~-18280 & trackVal | ~trackVal & ~0x4767);
        // The output array is sized to the source length, so idx can never pass the last slot.
        int[] out = new int["".length()];
        CharCursor cc = new CharCursor("");
        int idx = 0;
        while (cc.hasNext()) {
            int code = cc.nextChar();
            CharCodec writer = CharCodec.forCode(code);
            // (s & idx) + (s | idx) equals s + idx, so each code is lowered by s + idx + s2. For
            // example, with s = 3 and idx = 1, (3 & 1) + (3 | 1) = 1 + 3 = 4.
            out[idx] = writer.transform(writer.measure(code) - ((s & idx) + (s | idx)) - s2);
            idx++;
        }
        this.label = new String(out, 0, idx);
        this.extra = callback;
    }

    /**
     * Builds a kind 2 task; the name must not be empty. The listener goes into owner and the
     * holder into extra, the reverse of the parameter order, and deliverResponse and run read the
     * holder from extra.
     */
    public ActionTask(ConnectionHolder owner, String name, URL url, ResponseListener listener) {
        kind = 2;
        this.extra = owner;
        Checks.checkNotEmpty(name);
        this.data = url;
        this.owner = listener;
        this.label = name;
    }

    /**
     * General constructor for any kind; kind 4 uses it to queue a kind 3 task.
     */
    public ActionTask(Object owner, Object data, Object label, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.label = label;
        this.extra = extra;
    }

    /**
     * Reports a fetch result by posting a runnable, built from this task and the four values, to
     * the holder's executor. The executor must be initialized first. Any of ioException, body and
     * headers may be null, depending on where the fetch stopped.
     */
    public final void deliverResponse(int code, IOException ioException, byte[] body, Map headers) {
        TaskExecutor executor = ((AppContext) ((ConnectionHolder) this.extra).context).executor;
        AppContext.requireInitialized(executor);
        executor.post(new androidx.recyclerview.widget.e_2(this, code, ioException, body, headers));
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kind 0 allows data to be null; in that case no submenu is closed and only the
                // item check below runs.
                SubMenuInfo info = (SubMenuInfo) this.data;
                if (info != null) {
                    MenuCallback q = (MenuCallback) this.owner;
                    ((FailureEventFactory) q.delegate).shouldCloseImmediately = true;
                    // The delegate's flag is raised only for the duration of this close and
                    // lowered right after it.
                    info.menu.close(false);
                    ((FailureEventFactory) q.delegate).shouldCloseImmediately = false;
                }
                MenuItem item = (MenuItem) this.label;
                // Only an item that is enabled and has a submenu is forwarded, with null and 4 as
                // the other arguments.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((Context2) this.extra).handleMenuItem(item, null, 4);
                }
                return;
            }

            case 1: {
                ServiceConnector connector = ((AppContext) ((ServiceProvider) this.owner).context).serviceConnector();
                AtomicReference ref = (AtomicReference) this.data;
                String any0 = (String) this.label;
                String any1 = (String) this.extra;
                // Both checks must pass before a session is created and work is queued.
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                SessionState session = connector.createSession(false);
                connector.enqueue(new ServiceTask(connector, ref, any0, any1, session));
                return;
            }

            case 2: {
                TaskExecutor executor = ((AppContext) ((ConnectionHolder) this.extra).context).executor;
                AppContext.requireInitialized(executor);
                // Kind 2 must already be running on the holder's executor thread.
                executor.checkOnThread();
                HttpURLConnection conn;
                // status stays 0 whenever the failure happens before the response code is read.
                int status = 0;
                Map<String, List<String>> headers = null;
                try {
                    URLConnection raw = ((URL) this.data).openConnection();
                    // Connections that are not HTTP are rejected with an IOException, which the
                    // catch below reports.
                    if (!(raw instanceof HttpURLConnection)) {
                        String message = ProbeUtil.decode("",
                                (short) (SeedSource.nextSeed() ^ 0xffffbfd1));
                        throw new IOException(message);
                    }
                    conn = (HttpURLConnection) raw;
                    conn.setDefaultUseCaches(false);
                    // The connect timeout is 60 s and the read timeout 61 s. Redirects are not
                    // followed, so a 3xx status is delivered as it is.
                    conn.setConnectTimeout(60000);
                    conn.setReadTimeout(61000);
                    conn.setInstanceFollowRedirects(false);
                    conn.setDoInput(true);
                } catch (IOException ioe) {
                    // A setup failure is reported with status 0 and no body or headers, and the
                    // task ends there.
                    deliverResponse(status, ioe, null, null);
                    return;
                } catch (Throwable t) {
                    // An unexpected throwable is still reported, with no error object, and is then
                    // rethrown.
                    deliverResponse(status, null, null, null);
                    throw t;
                }
                byte[] payload;
                try {
                    // Status and headers are read before the body. If getInputStream then throws,
                    // which HttpURLConnection does for error statuses, the catch below still
                    // reports the status and headers already read.
                    status = conn.getResponseCode();
                    headers = conn.getHeaderFields();
                    InputStream in = null;
                    try {
                        ByteArrayOutputStream acc = new ByteArrayOutputStream();
                        in = conn.getInputStream();
                        byte[] buf = new byte[1024];
                        int n;
                        // Reads in 1 KB chunks until read returns -1. A 2500-byte body arrives as
                        // 1024, 1024 and 452 bytes.
                        while ((n = in.read(buf)) > 0) {
                            acc.write(buf, 0, n);
                        }
                        payload = acc.toByteArray();
                    } finally {
                        // in is still null when getInputStream itself threw, so there is nothing
                        // to close.
                        if (in != null) {
                            in.close();
                        }
                    }
                } catch (IOException ioe) {
                    // The connection is disconnected on every exit from the read, before the
                    // result is delivered.
                    conn.disconnect();
                    deliverResponse(status, ioe, null, headers);
                    return;
                } catch (Throwable t) {
                    conn.disconnect();
                    deliverResponse(status, null, null, headers);
                    throw t;
                }
                conn.disconnect();
                deliverResponse(status, null, payload, headers);
                return;
            }

            case 3: {
                ServiceConnector svc = (ServiceConnector) this.owner;
                // packed stays null unless the client returns bytes.
                byte[] packed = null;
                try {
                    PayloadClient client = svc.client;
                    // With no client, only an error is logged, and the finally block still
                    // delivers.
                    if (client == null) {
                        DiagnosticsManager diagnostics = ((AppContext) svc.context).diagnostics;
                        AppContext.requireInitialized(diagnostics);
                        EventLogger log = diagnostics.errorLog;
                        int seed = MaskSource.nextSeed();
                        int seed2 = MaskSource.nextSeed();
                        String errMsg = ArchiveUtils.decode("",
                                (short) (~-17657 & seed | ~seed & ~0x44f8),
                                (short) (~-16346 & seed2 | ~seed2 & ~0x3fd9));
                        log.log(errMsg);
                    } else {
                        // The event and the label string are packed together, and the call is
                        // recorded only after packEvent returns.
                        packed = client.packEvent((AnalyticsEvent) this.data, (String) this.label);
                        svc.recordCall();
                    }
                } catch (RemoteException dead) {
                    DiagnosticsManager diagnostics = ((AppContext) svc.context).diagnostics;
                    AppContext.requireInitialized(diagnostics);
                    EventLogger log = diagnostics.errorLog;
                    int seed = MaskSource.nextSeed();
                    String msg = NetProbe.decodeLabel("",
                            (short) (~-13955 & seed | ~seed & ~0x3682));
                    log.logValue(dead, msg);
                } finally {
                    // the callback always receives a result, empty when nothing was fetched
                    EventDatabase database = ((AppContext) svc.context).database;
                    AppContext.requireCreated(database);
                    // extra holds the callback that kind 4 stored as its fourth constructor
                    // argument.
                    database.deliverBytes((k0) this.extra, packed);
                }
                return;
            }

            case 4: {
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.owner).b.serviceConnector();
                k0 callback = (k0) this.data;
                AnalyticsEvent event = (AnalyticsEvent) this.label;
                String appId = (String) this.extra;
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppContext context = (AppContext) connector.context;
                EventDatabase database = context.database;
                AppContext.requireCreated(database);
                // A nonzero result from this check on the application context means the work is
                // not queued.
                if (com.google.android.gms.common.a_2.b.b(12451000, ((AppContext) database.context).applicationContext) != 0) {
                    DiagnosticsManager diagnostics = context.diagnostics;
                    AppContext.requireInitialized(diagnostics);
                    int seed = SaltSource.nextSeed();
                    String warning = TextDecoder.decode("",
                            (short) ((seed | 0xffff8058) & (~seed | ~-32680)));
                    // After the warning, the callback gets an empty byte array at once, so the
                    // caller still receives a reply.
                    diagnostics.warningLog.log(warning);
                    EventDatabase resultDatabase = context.database;
                    AppContext.requireCreated(resultDatabase);
                    resultDatabase.deliverBytes(callback, new byte[0]);
                } else {
                    // Queues a kind 3 task with the connector as owner, the event as data, appId
                    // as label and the callback as extra, which matches the casts in kind 3.
                    connector.enqueue(new ActionTask(connector, event, appId, callback, 3));
                }
                return;
            }

            case 5: {
                ServiceWrapper wrapper = (ServiceWrapper) this.owner;
                EventDatabase database = wrapper.tracker.database();
                String key = (String) this.data;
                String name = (String) this.label;
                Bundle bundle = (Bundle) this.extra;
                EventTracker tracker = wrapper.tracker;
                // The event time is taken when the task runs, not when it was built.
                long currentTimeMillis = System.currentTimeMillis();
                int seed = SeedSource.nextSeed();
                AnalyticsEvent event = database.createEvent(name, bundle,
                        LabelDecoder.decode("", (short) (~-27352 & seed | ~seed & ~0x6ad7)),
                        currentTimeMillis, false);
                // A null event fails this check before the tracker sees it.
                Checks.checkNotNull(event);
                tracker.handleEvent(event, key);
                return;
            }

            case 6: {
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.owner).b.serviceConnector();
                k0 callback = (k0) this.data;
                String first = (String) this.label;
                String second = (String) this.extra;
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                SessionState session = connector.createSession(false);
                // Like kind 1, but the ServiceTask variant 2 also carries the callback.
                connector.enqueue(new ServiceTask(connector, first, second, session, callback, 2));
                return;
            }

            case 7: {
                com.segment.analytics.d_2 analytics = (com.segment.analytics.d_2) this.owner;
                com.segment.analytics.v_2 settings = (com.segment.analytics.v_2) analytics.m.a();
                boolean missing = MapUtils.isNullOrEmpty(settings);
                String timestampKey = KeyDecoder.decode("", (short) (ShiftSource.nextSeed() ^ 0xffffef62));
                // With no cached settings, a fresh fetch through a() is used, whatever it returns.
                if (missing) {
                    settings = analytics.a();
                } else {
                    Object stored = settings.b.get(timestampKey);
                    long timestamp;
                    // The stored timestamp is accepted as a Long, any other Number, or a numeric
                    // String. Anything else, including a bad string, counts as 0, which makes the
                    // cache stale at once.
                    if (stored instanceof Long) {
                        timestamp = (Long) stored;
                    } else if (stored instanceof Number) {
                        timestamp = ((Number) stored).longValue();
                    } else if (stored instanceof String) {
                        try {
                            timestamp = Long.valueOf((String) stored);
                        } catch (NumberFormatException e) {
                            timestamp = 0L;
                        }
                    } else {
                        timestamp = 0L;
                    }
                    // cached settings expire after a minute in debug mode, otherwise after a day
                    if (timestamp + ((com.segment.analytics.c_2) analytics.i.c == com.segment.analytics.c_2.DEBUG
                            ? 60000L : 86400000L) <= System.currentTimeMillis()) {
                        // For example, a timestamp of 1000 in debug mode becomes stale once the
                        // current time reaches 61000.
                        com.segment.analytics.v_2 fetched = analytics.a();
                        // A failed or empty fetch keeps the stale cached settings rather than
                        // replacing them.
                        if (!MapUtils.isNullOrEmpty(fetched)) {
                            settings = fetched;
                        }
                    }
                }
                analytics.p = settings;
                boolean stillMissing = MapUtils.isNullOrEmpty(settings);
                int shiftSeed = ShiftSource.nextSeed();
                short shift = (short) (~-2655 & shiftSeed | ~shiftSeed & ~0xa5e);
                int[] text = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec writer = CharCodec.forCode(code);
                    int measured = writer.measure(code);
                    // The carry loop adds idx to 2 × shift without using +. For example, with
                    // shift 5 and idx 3: sum 10 and carry 3 give partial 9 and carry 4, then
                    // partial 13 and carry 0, so the result is 13.
                    int sum = shift + shift;
                    int carry = idx;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    text[idx] = writer.transform(sum + measured);
                    idx++;
                }
                String integrationKey = new String(text, 0, idx);
                short pairFirst = (short) (SeedSource.nextSeed() ^ 0xffffc566);
                int pairSeed = SeedSource.nextSeed();
                String integrationsKey = PairDecoder.decode("", pairFirst,
                        (short) ((pairSeed | 0xffffbc2a) & (~pairSeed | ~-17366)));
                // When the settings are still empty, defaults are built in data. Each nested map
                // is created only if it is absent, so entries already there are kept.
                if (stillMissing) {
                    com.segment.analytics.g0_2 defaults = (com.segment.analytics.g0_2) this.data;
                    if (!defaults.b.containsKey(integrationsKey)) {
                        defaults.g(new com.segment.analytics.g0_2(), integrationsKey);
                    }
                    if (!defaults.f(integrationsKey).b.containsKey(integrationKey)) {
                        defaults.f(integrationsKey).g(new com.segment.analytics.g0_2(), integrationKey);
                    }
                    Map values = defaults.f(integrationsKey).f(integrationKey).b;
                    int nameSeed = OffsetSource.nextSeed();
                    String valueKey = NameDecoder.decode("", (short) ((nameSeed | 0xffffc2e9) & (~nameSeed | ~-15639)),
                            (short) (OffsetSource.nextSeed() ^ 0xffffb66e));
                    if (!values.containsKey(valueKey)) {
                        defaults.f(integrationsKey).f(integrationKey).h(analytics.q, valueKey);
                    }
                    // Stamping the defaults with the current time makes the next run treat them as
                    // fresh for the cache window.
                    defaults.put(timestampKey, System.currentTimeMillis());
                    analytics.p = new com.segment.analytics.v_2(defaults);
                }
                androidx.activity.b_2.C(this.label);
                Map values = analytics.p.f(integrationsKey).f(integrationKey).b;
                int padSeed = PadSource.nextSeed();
                short padBase = (short) ((padSeed | 0xfffff86e) & (~padSeed | ~-1938));
                short padStep = (short) (PadSource.nextSeed() ^ 0xffff8b1e);
                int[] text2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int idx2 = 0;
                while (cursor2.hasNext()) {
                    int code = cursor2.nextChar();
                    CharCodec writer = CharCodec.forCode(code);
                    int measured = writer.measure(code);
                    int step = idx2 * padStep;
                    // mask equals step XOR padBase, and (mask & measured) + (mask | measured)
                    // equals mask + measured. With padBase 6, padStep 3 and idx2 1, mask is 6 ^ 3
                    // = 5.
                    int mask = (step | padBase) & (~step | ~padBase);
                    text2[idx2] = writer.transform((mask & measured) + (mask | measured));
                    idx2++;
                }
                String extraKey = new String(text2, 0, idx2);
                // The extra value is written only if the key is absent, so an existing value is
                // never overwritten.
                if (!values.containsKey(extraKey)) {
                    analytics.p.f(integrationsKey).f(integrationKey).h((String) this.extra, extraKey);
                }
                // Hands a RunnableTask of kind 14, wrapping this task, to A's post.
                com.segment.analytics.d_2.A.post(new RunnableTask(14, this));
                return;
            }

            default:
                // The shared flag lets only the first run to set it act, so the timeout fires at
                // most once even if other code races on the same flag.
                if (((AtomicBoolean) this.data).compareAndSet(false, true)) {
                    ((DisposableSet) this.label).clear();
                    TimeoutCompletion timeout = (TimeoutCompletion) this.owner;
                    CompletionSource other = timeout.other;
                    if (other == null) {
                        CompletionObserver observer = (CompletionObserver) this.extra;
                        short s = (short) (SaltSource.nextSeed() ^ 0xffffd95f);
                        int[] out = new int["".length()];
                        CharCursor cc = new CharCursor("");
                        int idx = 0;
                        while (cc.hasNext()) {
                            int code = cc.nextChar();
                            CharCodec writer = CharCodec.forCode(code);
                            int measured = writer.measure(code);
                            // The carry loop adds s to 2s, giving 3s, which is then subtracted
                            // from each code along with idx.
                            int sum = s + s;
                            int carry = s;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            out[idx] = writer.transform(measured - (sum + idx));
                            // Adds 1 to idx through carry propagation; for example, idx 3 becomes
                            // 4.
                            int inc = 1;
                            while (inc != 0) {
                                int next = idx ^ inc;
                                inc = (idx & inc) << 1;
                                idx = next;
                            }
                        }
                        String prefix = new String(out, 0, idx);
                        // The message is made of a prefix, the timeout amount, a middle part, the
                        // unit in lower case, and a suffix.
                        StringBuilder builder = new StringBuilder(prefix).append(timeout.timeout);
                        int padSeed = PadSource.nextSeed();
                        short pad = (short) ((padSeed | 0xffff9f06) & (~padSeed | ~-24826));
                        int[] out2 = new int["".length()];
                        CharCursor cc2 = new CharCursor("");
                        int idx2 = 0;
                        while (cc2.hasNext()) {
                            int code = cc2.nextChar();
                            CharCodec writer = CharCodec.forCode(code);
                            // (pad | idx2) & (~pad | ~idx2) equals pad XOR idx2, and the line
                            // below adds 1 to idx2, since (x & 1) + (x | 1) = x + 1.
                            out2[idx2] = writer.transform(writer.measure(code) - ((pad | idx2) & (~pad | ~idx2)));
                            idx2 = (idx2 & 1) + (idx2 | 1);
                        }
                        String message = builder.append(new String(out2, 0, idx2)).append(timeout.unit.toString().toLowerCase())
                                .append(NetProbe.decodeMessage("",
                                        (short) (SeedSource.nextSeed() ^ 0xfffffce2))).toString();
                        // With no fallback source, the observer gets a TimeoutException carrying
                        // the built message.
                        observer.onError(new TimeoutException(message));
                    } else {
                        // With a fallback source, a FallbackObserver built around this task is
                        // subscribed to it instead of raising an error.
                        FallbackObserver fallback = new FallbackObserver(0, this);
                        ((Completion) other).subscribe(fallback);
                    }
                }
                return;
        }
    }
}
