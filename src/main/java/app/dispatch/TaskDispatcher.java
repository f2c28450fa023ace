/*
 * One class implementing many callback interfaces. The constructor's kind number picks which
 * behaviour a method runs, and target holds the object that behaviour works on. Each method that
 * switches on kind casts target, and often its argument, to the types that case expects. A
 * dispatcher must therefore be built with a kind meant for the interface it will be called
 * through. Any other kind falls into that method's default branch, whose casts expect different
 * types. Checked exceptions raised in apply, awaitToken and execute are passed on unchanged
 * through sneakyThrow. The cases cover error-reporting hints and envelopes, an HTTP backend send,
 * grouping cursor rows, reading a messaging token, event-store maintenance and messaging
 * callbacks.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import app.bridge2.CoreService;
import app.bridge2.DispatchContext;
import app.bridge2.EventSink;
import app.bridge2.TaskRunner;
import app.cards.ui.ComposeSlot;
import app.cct.BackendResponse;
import app.cct.SendRequest;
import app.cct.TransportContext;
import app.defaults.ClockSource;
import app.encoder.EncoderFailure;
import app.encoding.Encoding;
import app.eventstore.CommandRunner;
import app.eventstore.DroppedEventsQuery;
import app.eventstore.EventBus;
import app.eventstore.LogEvent;
import app.eventstore.MaintenanceTask;
import app.eventstore.ManagerRegistry;
import app.eventstore.ServiceLocator;
import app.eventstore.TimedEvent;
import app.function.Function1;
import app.ime.base.TaskCallbacks;
import app.image.Checks;
import app.response.ResponseParser;
import app.scaling.CursorMapper;
import app.schedule.ReportConfig;
import app.sync.DbCommand;
import app.tasks.Converter;
import app.tasks.Response2;
import app.tasks.ResultCallback;
import app.tasks.TaskFailureException;
import app.tasks.TaskResponse;
import app.transport.EventPayload;
import app.util3.Objects2;

import app.core.l1_2;

import com.braze.models.cards.ICardListener;
import com.braze.ui.feed.view.BaseFeedCardView;
import com.google.firebase.messaging.i0_2;
import com.google.firebase.messaging.j0_2;
import com.google.firebase.messaging.k0;
import com.google.firebase.messaging.y_2;
import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.infra.utils.HandleMessageCallback;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.background.DownloadFileTask;
import com.evdedex.messaging.background.FileSharingManager;
import com.evdedex.messaging.background.filesharing.BaseUploadTask;
import com.evdedex.messaging.commands.QueryMessagesUMSCommand;
import com.evdedex.messaging.commands.ReSendDocumentCommand;
import com.evdedex.messaging.commands.ReSendImageCommand;
import com.evdedex.messaging.commands.ReSendVoiceCommand;
import com.evdedex.messaging.commands.SendMessageCommand;
import com.evdedex.messaging.controller.AmsReadController;
import com.evdedex.messaging.model.AmsFiles;
import com.evdedex.messaging.model.Dialog;

import io.sentry.h0_2;
import io.sentry.o_2;
import io.sentry.r_2;
import io.sentry.v2_2;
import io.sentry.x1_2;
import io.sentry.y1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class TaskDispatcher implements TaskCallbacks, ResultCallback, ICardListener, DbCommand, CommandRunner, Converter, DataBaseCommand.QueryCallback, AmsFiles.ExecutionCallback, HandleMessageCallback, LocalBroadcastReceiver.IOnReceive, io.sentry.util.a_2, y1_2, EventListener.Factory {
    /**
     * Fixed at construction. Each method gives meaning only to the values it tests and treats
     * every other value as its default case.
     */
    public final int kind;
    /**
     * Its real type depends on kind and is only checked when a branch casts it.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Kind 0 treats the argument as a hint. Every other kind treats it as an envelope to
        // enqueue on a transport.
        switch (this.kind) {
        case 0: {
            r_2 client = (r_2) this.target;
            io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) obj;
            // When d() on the hint is false, the timed-out warning is logged through the client's
            // logger; otherwise the call returns quietly.
            if (!hint.d()) {
                v2_2 level = v2_2.WARNING;
                Object[] args = new Object[0];
                client.g.h(level, "Timed out waiting for envelope submission.", args);
                return;
            }

            return;
        }
        default:
            io.sentry.transport.e_2 transport = (io.sentry.transport.e_2) this.target;
            o_2 envelope = (o_2) obj;
            envelope.h.add(envelope.g);
            transport.d.getLogger().h(v2_2.DEBUG, "Envelope enqueued");
        }
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
            // Sends the request body as a gzipped JSON POST. It returns a BackendResponse holding
            // the status code, a redirect URL only for 301, 302 and 307, and the next-request
            // delay parsed from a 200 body; every other case returns a delay of 0.
            case 5: {
                TransportContext transport = (TransportContext) this.target;
                SendRequest request = (SendRequest) obj;
                URL url = request.url;
                String tag = "TRuntime.".concat("CctTransportBackend");
                // Level 4 is Log.INFO. Checking it first skips the String.format call when info
                // logging is off for the tag.
                if (Log.isLoggable(tag, 4)) {
                    Log.i(tag, String.format("Making request to: %s", url));
                }

                HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(transport.readTimeout);
                connection.setDoOutput(true);
                // Redirects are not followed, so that a 301, 302 or 307 reaches the caller along
                // with its Location header.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");
                String apiKey = request.apiKey;
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }

                // The resources close in reverse order, so the gzip stream writes its trailer
                // before the connection's stream closes. The body is complete before
                // getResponseCode sends the request.
                try (OutputStream outputStream = connection.getOutputStream();
                     OutputStream stream = new GZIPOutputStream(outputStream)) {
                    transport.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
                } catch (ConnectException | UnknownHostException e) {
                    Objects2.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new BackendResponse(500, null, 0L);
                } catch (EncoderFailure | IOException e) {
                    Objects2.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new BackendResponse(400, null, 0L);
                }

                // An IOException from here on is not caught locally; the outer catch rethrows it
                // unchanged.
                int responseCode = connection.getResponseCode();
                String statusTag = "TRuntime.".concat("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode));
                }

                Objects2.logDebug("CctTransportBackend", connection.getHeaderField("Content-Type"), "Content-Type: %s");
                Objects2.logDebug("CctTransportBackend", connection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
                // For example, a 503 returns BackendResponse(503, null, 0) without reading the
                // body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    }

                    // The body is decompressed only when the Content-Encoding header is exactly
                    // "gzip".
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                        return new BackendResponse(responseCode, null, nextRequestMillis);
                    }
                }

                // If the Location header is absent, new URL(null) throws MalformedURLException,
                // which the outer catch passes on.
                String location = connection.getHeaderField("Location");
                return new BackendResponse(responseCode, new URL(location), 0L);
            }
            // Groups cursor rows into the target map, keyed by the long in column 0. Each key
            // holds a set of LogEvent values built from columns 1 and 2, and the method returns
            // null.
            default: {
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                Encoding encoding = EventBus.DEFAULT_ENCODING;

                // For example, rows (7, a, b), (7, c, d) and (9, e, f) leave key 7 holding two
                // events and key 9 holding one. Sets already in the map are extended rather than
                // replaced.
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    Set set = (Set) map.get(key);
                    if (set == null) {
                        set = new HashSet();
                        map.put(key, set);
                    }

                    set.add(new LogEvent(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object awaitToken(Response2 response) throws IOException {
        try {
            TaskResponse task = (TaskResponse) response;
            Object result;
            synchronized (task.lock) {
                Checks.checkState("Task is not yet complete", task.complete);
                if (task.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }

                if (IOException.class.isInstance(task.exception)) {
                    throw (Throwable) IOException.class.cast(task.exception);
                }

                Exception exception = task.exception;
                if (exception != null) {
                    throw new TaskFailureException(exception);
                }

                // Only the result is captured under the lock. The Bundle is inspected after the
                // lock is released.
                result = task.result;
            }

            BaseBundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }

            // The token is looked up under "registration_id" first and then under "unregistered".
            // For example, a bundle holding only unregistered = "x" returns "x".
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    // Only when both keys are missing is "error" examined. An empty value means
                    // INSTANCE_ID_RESET, any other value becomes the exception message, and no
                    // value at all logs the whole bundle and reports SERVICE_NOT_AVAILABLE.
                    if ("".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }

                    if (error != null) {
                        throw new IOException(error);
                    }

                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }

            return token;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onComplete(Response2 response) {
        // Kinds 3, 14 and 15 forward the completion to their target. Any other kind treats target
        // as a ScheduledFuture.
        switch (this.kind) {
        case 3:
            l1_2.b((l1_2) this.target, response);
            return;
        case 14:
            i0_2.b((Intent) this.target);
            return;
        case 15: {
            k0 pending = (k0) this.target;
            int flags = j0_2.c;
            pending.b.c(null);
            return;
        }
        // cancel(false) does not interrupt a run that has already started; it only stops runs that
        // have not started yet.
        default:
            ((ScheduledFuture) this.target).cancel(false);
        }
    }

    public final void onBroadcastReceived(Context context, Intent intent) {
        // Kind 24 routes the broadcast to a query command. Any other kind routes it to a read
        // controller.
        switch (this.kind) {
        case 24:
            QueryMessagesUMSCommand.a((QueryMessagesUMSCommand) this.target, context, intent);
            break;
        default:
            AmsReadController.a((AmsReadController) this.target, context, intent);
        }

    }

    public final void onHandleMessage(Message message) {
        // There is no switch on kind here, so every call goes to the file-sharing manager.
        FileSharingManager.c((FileSharingManager) this.target, message);
    }

    @Override
    public final void onResult(Object result) {
        // The result type depends on kind: an Integer for 20, a Long for 25 to 27, and a Dialog
        // otherwise. A mismatch fails at the cast.
        switch (this.kind) {
        case 20:
            Messaging.l((Messaging) this.target, (Integer) result);
            break;
        case 25:
            ReSendDocumentCommand.h((ReSendDocumentCommand) this.target, (Long) result);
            break;
        case 26:
            ReSendImageCommand.h((ReSendImageCommand) this.target, (Long) result);
            break;
        case 27:
            ReSendVoiceCommand.h((ReSendVoiceCommand) this.target, (Long) result);
            break;
        default:
            SendMessageCommand.a((SendMessageCommand) this.target, (Dialog) result);
        }

    }

    @Override
    public final void onResult(Object[] results) {
        // The array is cast to Void[], so its runtime type must really be Void[] and not just
        // Object[].
        switch (this.kind) {
        case 21:
            DownloadFileTask.a((DownloadFileTask) this.target, (Void[]) results);
            break;
        default:
            BaseUploadTask.b((BaseUploadTask) this.target, (Void[]) results);
        }

    }

    /**
     * The function is read from the slot on every call, so replacing the slot's value takes effect
     * at the next notification.
     */
    @Override
    public final void notifyValue(Object value) {
        ((Function1) ((ComposeSlot) this.target).getValue()).invoke(value);
    }

    /**
     * The kind is ignored; every call refreshes the feed card view held in target.
     */
    public final void c() {
        BaseFeedCardView.b((BaseFeedCardView) this.target);
    }

    @Override
    public final EventListener create(Call call) {
        // Builds the listener for each call from the stored EventListener and that call through
        // Util.a.
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        try {
            switch (this.kind) {
            // The cutoff is the current clock time minus the configured maximum age. For example,
            // 1,000,000 minus 600,000 gives 400,000. A TimedEvent receives the cutoff, and the
            // Integer it yields is unboxed; a null result would throw NullPointerException.
            case 6: {
                // The double cast means that target must actually be an EventBus.
                EventBus store = (EventBus) (ManagerRegistry) this.target;
                long cutoff = ((ClockSource) store.clock).now() - store.config.maxAgeMillis;
                return ((Integer) store.transact(new TimedEvent(store, cutoff, 0))).intValue();
            }
            case 7: {
                EventBus store = (EventBus) ((CoreService) this.target).store;
                store.transact(new MaintenanceTask(store, 0));
                return null;
            }
            case 8: {
                EventBus store = (EventBus) (ServiceLocator) this.target;
                int invalidIndex = ReportConfig.INVALID_INDEX;
                y_2 collector = new y_2(7);
                HashMap map = new HashMap();
                // Runs a query over the dropped-events table inside a transaction, with an empty
                // map and a fresh collector, and casts the result to ReportConfig.
                return (ReportConfig) store.transact(new DroppedEventsQuery(0, store, map, collector, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped"));
            }
            // The payloads are fetched inside one transaction. The loop runs after transact
            // returns, so each schedule call happens outside it.
            default: {
                DispatchContext context = (DispatchContext) this.target;
                EventBus store = (EventBus) context.store;
                for (EventPayload payload : (Iterable<EventPayload>) store.transact(new CursorMapper(9))) {
                    ((EventSink) context.sink).schedule(payload, 1, false);
                }
                return null;
            }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void g(h0_2 scope) {
        // Both branches treat the scope as x1_2. Kind 2 stores its d value in the AtomicReference,
        // and any other kind queues a TaskRunner of kind 28 that carries the listener and the
        // scope.
        switch (this.kind) {
        case 2:
            ((AtomicReference) this.target).set(((x1_2) scope).d);
            break;
        default:
            io.sentry.android.core.internal.gestures.f_2 listener = (io.sentry.android.core.internal.gestures.f_2) this.target;
            TaskRunner runner = new TaskRunner(28, listener, scope);
            ((x1_2) scope).c(runner);
        }

    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable propagates
        // unchanged. Callers write "throw sneakyThrow(...)" only so the compiler sees the branch
        // end; a value is never returned.
        throw (T) thrown;
    }
}
