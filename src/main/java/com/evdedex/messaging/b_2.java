/*
 * Packs a deferred call into a Runnable: the creator fixes an opcode, a target and an argument,
 * and run() later casts both to the types that opcode expects. It then hands them to a static
 * helper or an instance method among the messaging commands, monitoring tasks and requests, an
 * analytics object and Sentry classes. Most cases forward at once, while a few carry logic of
 * their own, such as a once-only guard on an AtomicBoolean, a check made under a lock, or a null
 * test that picks between two cache calls. The fields are typed Object, so a mismatched opcode and
 * payload only shows up as a ClassCastException when run() executes, on whichever thread runs it.
 */
package com.evdedex.messaging;

import android.app.Application;
import android.content.Intent;
import android.view.Choreographer;

import androidx.lifecycle.o_2;

import com.evdedex.api.sdk.PermissionType;
import com.evdedex.messaging.commands.QueryMessagesUMSCommand;
import com.evdedex.messaging.commands.ResolveConversationCommand;
import com.evdedex.messaging.commands.SendFileCommand;
import com.evdedex.messaging.commands.SendMessageCommand;
import com.evdedex.messaging.commands.SendMessageWithURLCommand;
import com.evdedex.messaging.commands.pusher.ClearUnreadMessagesCountCommand;
import com.evdedex.messaging.commands.pusher.GetIsPusherRegisteredCommand;
import com.evdedex.messaging.commands.pusher.GetUnreadMessagesCountCommand;
import com.evdedex.messaging.commands.pusher.SendReadAcknowledgementCommand;
import com.evdedex.messaging.model.ConversationData;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.evdedex.messaging.offline.OfflineMessagingManager;
import com.evdedex.monitoring.connection.tasks.ACCDNConnectorsTask;
import com.evdedex.monitoring.connection.tasks.CSDSTask;
import com.evdedex.monitoring.connection.tasks.CSDSTask$execute$1;
import com.evdedex.monitoring.connection.tasks.IdpTask;
import com.evdedex.monitoring.managers.MonitoringRequestManager$csdsDependantRequest$1;
import com.evdedex.monitoring.model.EngagementWithSession;
import com.evdedex.monitoring.requests.GetEngagementRequest;
import com.evdedex.monitoring.requests.SendSdeRequest;
import com.evdedex.monitoring.sdk.callbacks.IMonitoringCallback;

import io.sentry.ILogger;
import io.sentry.android.core.AppLifecycleIntegration;
import io.sentry.android.core.SentryPerformanceProvider;
import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.android.core.s0_2;
import io.sentry.f0_2;
import io.sentry.g3_2;
import io.sentry.m0_2;
import io.sentry.protocol.c0_2;
import io.sentry.protocol.q_2;
import io.sentry.transport.h_2;
import io.sentry.v2_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred actions, chosen by opcode, on a target and an argument.
public final class b_2 implements Runnable {
    /**
     * Selects the case in run(); values 0 through 28 have their own case and every other value,
     * negative ones included, falls to the default.
     */
    public final int opcode;
    /**
     * Receiver or first parameter of the chosen call; its runtime type must match that opcode's
     * cast, and it is not always the command (opcode 3 holds a ConversationData, 8 an Exception,
     * 15 a callback).
     */
    public final Object target;
    /**
     * Second parameter of the chosen call; case 26 and the default give a null here its own
     * branch, and case 28 runs it as a Runnable.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a wrong pairing is only caught by the cast
     * in run().
     */
    public b_2(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                EvdeDexEventsProxy.f((EvdeDexEventsProxy) this.target, (PermissionType) this.argument);
                return;
            case 1:
                EvdeDexEventsProxy.a((EvdeDexEventsProxy) this.target, (String) this.argument);
                return;
            case 2:
                QueryMessagesUMSCommand.b((QueryMessagesUMSCommand) this.target, (Intent) this.argument);
                return;
            case 3:
                // The target here is the conversation data itself and the argument is cast to a
                // raw ArrayList, so element types are not checked by this cast.
                ResolveConversationCommand.a((ConversationData) this.target, (ArrayList) this.argument);
                return;
            case 4:
                SendFileCommand.e((SendFileCommand) this.target, (MessagingChatMessage) this.argument);
                return;
            case 5:
                SendMessageCommand.b((SendMessageCommand) this.target, (MessagingChatMessage) this.argument);
                return;
            case 6:
                SendMessageWithURLCommand.e((SendMessageWithURLCommand) this.target, (MessagingChatMessage) this.argument);
                return;
            case 7:
                ClearUnreadMessagesCountCommand.a((ClearUnreadMessagesCountCommand) this.target, (String) this.argument);
                return;
            case 8:
                // The order is reversed from the neighbouring cases: the Exception comes as target
                // and the command as argument.
                GetIsPusherRegisteredCommand.b((Exception) this.target, (GetIsPusherRegisteredCommand) this.argument);
                return;
            case 9:
                GetUnreadMessagesCountCommand.a((GetUnreadMessagesCountCommand) this.target, (Exception) this.argument);
                return;
            case 10:
                SendReadAcknowledgementCommand.a((SendReadAcknowledgementCommand) this.target, (String) this.argument);
                return;
            case 11:
                OfflineMessagingManager.c((OfflineMessagingManager) this.target, (Dialog) this.argument);
                return;
            case 12:
                ACCDNConnectorsTask.a((ACCDNConnectorsTask) this.target, (Exception) this.argument);
                return;
            case 13:
                CSDSTask$execute$1.a((CSDSTask) this.target, (Exception) this.argument);
                return;
            case 14:
                IdpTask.a((IdpTask) this.target, (Exception) this.argument);
                return;
            case 15:
                MonitoringRequestManager$csdsDependantRequest$1.a((IMonitoringCallback) this.target, (Exception) this.argument);
                return;
            case 16:
                GetEngagementRequest.b((GetEngagementRequest) this.target, (EngagementWithSession) this.argument);
                return;
            case 17:
                SendSdeRequest.a((SendSdeRequest) this.target, (EngagementWithSession) this.argument);
                return;
            case 18:
                // The analytics object's field o is passed to the a method of the o_2 held as
                // argument.
                com.segment.analytics.d_2 analytics = (com.segment.analytics.d_2) this.target;
                ((o_2) this.argument).a(analytics.o);
                return;
            case 19:
                ((io.sentry.l_2) this.target).g((m0_2) this.argument);
                return;
            case 20:
                ((f0_2) this.target).j(((g3_2) this.argument).getFlushTimeoutMillis());
                return;
            case 21:
                io.sentry.android.core.a_2 coreState = (io.sentry.android.core.a_2) this.target;
                h_2 transportHolder = (h_2) this.argument;
                int i = io.sentry.android.core.a_2.m;
                // getClass() only makes a null target throw NullPointerException here, before any
                // field is touched.
                coreState.getClass();
                // i is assigned from the holder's c() before flag j is cleared, so the new value
                // is in place by the time j reads false.
                coreState.i = transportHolder.c();
                coreState.j.set(false);
                return;
            case 22:
                ((AppLifecycleIntegration) this.target).a((f0_2) this.argument);
                return;
            case 23:
                s0_2 lifecycleCallbacks = (s0_2) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                lifecycleCallbacks.getClass();
                // compareAndSet lets only the first run that finds the flag false go on; later
                // runs sharing the same AtomicBoolean skip the whole block.
                if (atomicBoolean.compareAndSet(false, true)) {
                    SentryPerformanceProvider sentryPerformanceProvider = lifecycleCallbacks.e;
                    // Holding the provider's monitor keeps the resets and the unregistering
                    // together against other code that locks the same provider.
                    synchronized (sentryPerformanceProvider) {
                        io.sentry.android.core.performance.c_2 performance = io.sentry.android.core.performance.c_2.b();
                        // Calls d() on both the c and b members of the shared c_2.b() instance
                        // before the callbacks are removed.
                        performance.c.d();
                        performance.b.d();
                        Application application = sentryPerformanceProvider.c;
                        // Unregistering needs both the Application and the stored callbacks; if
                        // either is null the resets above still happen and nothing is
                        // unregistered.
                        if (application != null) {
                            s0_2 registeredCallbacks = sentryPerformanceProvider.d;
                            if (registeredCallbacks != null) {
                                application.unregisterActivityLifecycleCallbacks(registeredCallbacks);
                            }
                        }
                    }
                }
                return;
            case 24:
                TempSensorBreadcrumbsIntegration tempSensorBreadcrumbsIntegration = (TempSensorBreadcrumbsIntegration) this.target;
                g3_2 options = (g3_2) this.argument;
                // The f check and the call to a(options) happen under the same monitor g, so f
                // cannot change between the test and the call for code that also locks g.
                synchronized (tempSensorBreadcrumbsIntegration.g) {
                    if (!tempSensorBreadcrumbsIntegration.f) {
                        tempSensorBreadcrumbsIntegration.a(options);
                    }
                }
                return;
            case 25:
                io.sentry.android.core.internal.util.i_2 frameTracker = (io.sentry.android.core.internal.util.i_2) this.target;
                ILogger iLogger = (ILogger) this.argument;
                int frameConstant = io.sentry.android.core.internal.util.i_2.o;
                frameTracker.getClass();
                try {
                    // The returned instance is dropped; the call only tests whether Choreographer
                    // can be obtained on the running thread, which Android refuses on a thread
                    // without a Looper.
                    Choreographer.getInstance();
                    return;
                } catch (Throwable th) {
                    // Any Throwable is logged at ERROR and swallowed, so the Runnable returns
                    // normally either way.
                    iLogger.d(v2_2.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th);
                    return;
                }
            case 26:
                io.sentry.cache.f_2 optionsCache = (io.sentry.cache.f_2) this.target;
                q_2 sdkVersion = (q_2) this.argument;
                // A null version does not go to c; instead a_2.a gets the options directory
                // ".options-cache" and the file name "sdk-version.json".
                if (sdkVersion == null) {
                    io.sentry.cache.a_2.a(optionsCache.a, ".options-cache", "sdk-version.json");
                    return;
                } else {
                    optionsCache.c(sdkVersion, "sdk-version.json");
                    return;
                }
            // A tag map goes through the same c method as a non-null version in case 26, under the
            // file name "tags.json", with no null branch.
            case 27:
                ((io.sentry.cache.f_2) this.target).c((Map) this.argument, "tags.json");
                return;
            case 28:
                io.sentry.cache.f_2 taskCache = (io.sentry.cache.f_2) this.target;
                Runnable runnable = (Runnable) this.argument;
                taskCache.getClass();
                // Any Throwable from the wrapped task is caught and logged at ERROR through the
                // cache's logger, so it never reaches the thread running this Runnable.
                try {
                    runnable.run();
                    return;
                } catch (Throwable th2) {
                    taskCache.a.getLogger().d(v2_2.ERROR, "Serialization task failed", th2);
                    return;
                }
            // Reached by every opcode outside 0 to 28, so a new case must be added above it or its
            // payload will be cast to h_2 and c0_2.
            default:
                io.sentry.cache.h_2 scopeCache = (io.sentry.cache.h_2) this.target;
                c0_2 user = (c0_2) this.argument;
                // Like case 26, a null user picks a_2.a with ".scope-cache" and "user.json", while
                // a non-null one goes to a_2.c with the same names.
                if (user == null) {
                    io.sentry.cache.a_2.a(scopeCache.a, ".scope-cache", "user.json");
                    return;
                } else {
                    io.sentry.cache.a_2.c(scopeCache.a, user, ".scope-cache", "user.json");
                    return;
                }
        }
    }
}
