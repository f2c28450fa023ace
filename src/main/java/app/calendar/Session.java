/*
 * Owns two flow subscriptions, a list of sources and an options context, and creates its own
 * ContextElement on the IO dispatcher. The image source, the target subscription and the element's
 * scope feed a ContextPreservingFlow. close cancels the element's job before disposing both
 * subscriptions.
 */
package app.calendar;

import app.api.Context2;
import app.api.Owner2;
import app.api.SessionContext;

import app.archive2.DispatcherDefaults;

import app.claims.Claims;

import app.flow18.FlowSubscription;

import app.images.ImageSource;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class Session implements Closeable {
    public final FlowSubscription imageSource;
    public final SessionContext sessionScope;
    public final FlowSubscription targetSource;
    public final List sources;
    public final Context2 options;
    public final ContextElement scopeHolder;
    public final app.flow14.ContextPreservingFlow bitmapCache;

    public Session(ImageSource source, SessionContext bitmap, FlowSubscription list, ArrayList scope, Owner2 supervisor) {
        this.imageSource = source;
        this.sessionScope = bitmap;
        this.targetSource = list;
        this.sources = scope;
        this.options = supervisor;
        kotlinx.coroutines.scheduling.c_2 iO = DispatcherDefaults.IO_DISPATCHER;
        // The IO dispatcher serves as the element's scope, and its job comes from Claims.scopeOf
        // on that dispatcher; close later cancels this job.
        ContextElement compositionLocalRegistry = new ContextElement(iO, Claims.scopeOf(iO));
        this.scopeHolder = compositionLocalRegistry;
        this.bitmapCache = new app.flow14.ContextPreservingFlow(source, list, compositionLocalRegistry.scope);
    }

    @Override
    public final void close() {
        // Cancels with a null cause before disposing the image and target subscriptions; sources
        // and options are left untouched.
        Claims.cancel(this.scopeHolder.job, null);
        this.imageSource.dispose();
        this.targetSource.dispose();
    }
}
