/*
 * Bundles many unrelated roles into one mutable holder: the int kind set by each constructor says
 * which role an instance plays, and the two untyped slots first and second carry that role's
 * state. Every method casts the slots to the types its own role stores, so calling a method on an
 * instance built for another role fails with a ClassCastException. The largest role is a statement
 * evaluator: first maps registered command codes to handler groups, second is the fallback group,
 * and evaluate walks nested calls through a scope object. Other roles build pointer hit paths,
 * resolve transport backend factories from service metadata, persist an installation record as
 * JSON through a temp file and a rename, and assemble asynchronous request pipelines from
 * repositories and API clients.
 */
package io.sentry;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.i4_2;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.d_2;
import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.firebase.messaging.y_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import app.clause.EvalChecks;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four small interfaces whose overridden methods here serve different roles:
 * removeListener works on a stored listener and listener set, a creates an empty EnumSet from a
 * stored type, e binds a value in a stored scope, and getLogger wraps loggers from a stored
 * factory.
 */
public final class TaggedHolder implements k8.Subscription, u_2,
        com.google.gson.internal.l_2, app.logging2.LoggerFactory {
    /**
     * Lazily created by getInstance; volatile so that threads reading it without the lock see the
     * reference written inside the synchronized block only after construction.
     */
    public static volatile TaggedHolder instance;
    // Selects which role this holder plays; the meaning of the two slots depends on it.
    public int kind;
    /**
     * Second state slot; its type depends on kind, e.g. the fallback handler group for kind 11, a
     * HitParent for kind 2, the lazily filled backend map for kind 7, or the owning app object for
     * kind 17.
     */
    public Object second;
    /**
     * First state slot, likewise typed by kind, e.g. the command-to-handler map for kind 11, root
     * coordinates for kind 2, a Context for kind 7, or the lazily resolved persistence File for
     * kind 17.
     */
    public Object first;

    /**
     * Fills the slots for kinds 3, 6, 11 and 15 with their fixed starting state and gives every
     * other kind a pair of empty CopyOnWriteArraySets, which getInstance relies on for kind 0. The
     * checked exceptions in this signature are why getInstance has to catch Throwable.
     */
    public TaggedHolder(int kind, com.launchdarkly.sdk.android.j_2 config) throws IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        this.kind = kind;
        // The nested ifs dispatch on kind with the most common case first: any kind other than 3,
        // 6, 11 or 15 gets the two sets and returns right here.
        if (kind != 3) {
            if (kind != 6) {
                if (kind != 11) {
                    if (kind != 15) {
                        this.first = new CopyOnWriteArraySet<>();
                        this.second = new CopyOnWriteArraySet<>();
                        return;
                    }
                    // For kind 15 first is never given a value; only second receives the KeyStore.
                    this.first = null;
                    this.second = null;
                    try {
                        // The platform keystore provider is obtained by its standard name and
                        // loaded with a null parameter, which is how that provider is initialized,
                        // since it takes no stream or password.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        this.second = keyStore;
                        keyStore.load(null);
                        return;
                    } catch (GeneralSecurityException | IOException e) {
                        // Any provider or load failure is rethrown unchecked, so callers see an
                        // IllegalStateException with the cause attached rather than one of the
                        // declared checked exceptions.
                        throw new IllegalStateException(e);
                    }
                }
                // Kind 11 sets up the evaluator: first becomes the command map that
                // registerOperations fills, and second holds the s_2 built with 6, which evaluate
                // uses for any command the map does not contain.
                this.first = new HashMap<>();
                this.second = new s_2(6);
                // Order matters because registerOperations overwrites map entries: if two groups
                // listed the same code, the later call here would own it. The group built with 6
                // is never registered, only kept as the fallback.
                registerOperations(new s_2(0));
                registerOperations(new s_2(1));
                registerOperations(new s_2(2));
                registerOperations(new s_2(3));
                registerOperations(new s_2(4));
                registerOperations(new s_2(5));
                registerOperations(new s_2(7));
                return;
            }
            // Kind 6 leaves both slots null.
            return;
        }
        // Kind 3 starts with an ItemVector backed by a 16-slot Reference array and a size of 0, so
        // it counts no entries yet, paired with a ReferenceQueue in second.
        Reference[] references = new Reference[16];
        app.res.ItemVector vector = new app.res.ItemVector();
        vector.content = references;
        vector.size = 0;
        this.first = vector;
        this.second = new ReferenceQueue<>();
    }

    /**
     * Generic constructor that stores the kind and both slots exactly as given, with no checks.
     */
    public TaggedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 16 allocates a byte array of the requested size and wraps it in an n_2 together with
     * that size; second keeps the array itself, so both slots refer to one buffer. A negative size
     * throws NegativeArraySizeException at the allocation.
     */
    public TaggedHolder(int size, Object unused) {
        this.kind = 16;
        byte[] bytes1;
        this.second = (bytes1 = new byte[size]);
        this.first = new com.google.crypto.tink.shaded.protobuf.n_2(bytes1, size);
    }

    /**
     * Kind 7 keeps the Context in first and leaves second null; getBackendFactory treats that null
     * as the signal to read the backend metadata on first use.
     */
    public TaggedHolder(Context context) {
        this.kind = 7;
        this.second = null;
        this.first = context;
    }

    /**
     * Kind 4 with three colors at evenly spaced stops 0, 0.5 and 1, so the middle color sits
     * exactly halfway.
     */
    public TaggedHolder(int first, int second, int third) {
        this.kind = 4;
        this.first = new int[]{first, second, third};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Two-color form of kind 4 with the stops at the two ends, 0 and 1.
     */
    public TaggedHolder(int first, int second) {
        this.kind = 4;
        this.first = new int[]{first, second};
        this.second = new float[]{0.0F, 1.0F};
    }

    /**
     * Kind 2 keeps the root coordinates that propagateHit passes down and starts an empty
     * HitParent that dispatchPointerEvents grows into a tree of hit paths.
     */
    public TaggedHolder(app.tree.RootCoordinates last) {
        this.kind = 2;
        app.image.Checks.requireParam(last, "rootCoordinates");
        this.first = last;
        this.second = new app.dispatch6.HitParent();
    }

    /**
     * Kind 1 links to another holder in first and the checked value in second; a null value fails
     * requireParam before any slot is set.
     */
    public TaggedHolder(TaggedHolder source, app.session4.ValueHolder last) {
        this.kind = 1;
        app.image.Checks.requireParam(last, "value");
        this.first = source;
        this.second = last;
    }

    /**
     * Builds kind 4 from parallel lists, pairing index i of colors with index i of positions. The
     * colors list sets the length, so positions needs at least as many items; each item is
     * unboxed, so a null or wrongly typed element throws.
     */
    public TaggedHolder(ArrayList colors, ArrayList positions) {
        this.kind = 4;
        int sze = colors.size();
        this.first = new int[sze];
        this.second = new float[sze];
        int index = 0;

        while (index < sze) {
            ((int[]) this.first)[index] = (Integer) colors.get(index);
            ((float[]) this.second)[index] = (Float) positions.get(index);
            ++index;
        }
    }

    /**
     * Same kind 16 buffer setup as the two-argument form: the array in second is the one handed to
     * the n_2 in first.
     */
    public TaggedHolder(int size) {
        this.kind = 16;
        byte[] bytes = new byte[size];
        this.second = bytes;
        this.first = new com.google.crypto.tink.shaded.protobuf.n_2(bytes, size);
    }

    /**
     * Explicit-kind constructor; evaluate uses it with kind 12 to pair a scope with a loop
     * variable name, which the e method then binds.
     */
    public TaggedHolder(Object value, Serializable provider, int kind) {
        this.kind = kind;
        this.first = value;
        this.second = provider;
    }

    /**
     * Kind 10 collects name=value entries in the list in first, which toString prints under the
     * simple class name of the non-null object kept in second.
     */
    public TaggedHolder(Object value) {
        this.kind = 10;
        app.image.Guard.checkNotNull(value);
        this.second = value;
        this.first = new ArrayList<>();
    }

    /**
     * Kind 8 wraps a remote binder according to the interface it reports, so exactly one slot is
     * non-null afterwards: first holds a platform Messenger, or second holds a BinderMessenger for
     * the compat interface.
     */
    public TaggedHolder(IBinder target) throws RemoteException {
        this.kind = 8;

        String descriptor = target.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.first = new Messenger(target);
            this.second = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.second = new app.identity.BinderMessenger(target);
            this.first = null;
        } else {
            // String.valueOf turns a null descriptor into the text null, so the capacity sum
            // cannot throw; the extra 34 covers the 30-character prefix.
            StringBuilder sb = new StringBuilder(String.valueOf(descriptor).length() + 34);
            sb.append("Invalid interface descriptor: ");
            sb.append(descriptor);
            Log.w("MessengerIpcClient", sb.toString());
            // Any other descriptor is logged and rejected, so no holder is built for a binder
            // whose interface matches neither branch.
            throw new RemoteException();
        }
    }

    /**
     * Differs from the next constructor only by the extra int, which selects kind 23 instead of
     * 22; both store the repository and the action in the same slots.
     */
    public TaggedHolder(app.profile.flow.Repository value, app.mapping7.FavoriteAction onFavoriteClicked, int ignore) {
        this.kind = 23; this.first = value; this.second = onFavoriteClicked;
    }
    /**
     * Kind 22 is the branch of buildPipeline that loads from the Repository kept in first.
     */
    public TaggedHolder(app.profile.flow.Repository first, app.mapping7.FavoriteAction second) { this.kind = 22; this.first = first; this.second = second; }
    /**
     * Kind 24 reaches the default branch of buildPipeline, which reads first as a UserCidsApi.
     */
    public TaggedHolder(app.data.mapping.UserCidsApi context, com.launchdarkly.sdk.m_2 args) { this.kind = 24; this.first = context; this.second = args; }
    /**
     * Kinds 25 and 26 keep a CardUseCase in first, which the default branch of buildRequest casts
     * for its cid lookup.
     */
    public TaggedHolder(app.profile.flow.CardUseCase sideEffect, xb.UseHandler use) { this.kind = 25; this.first = sideEffect; this.second = use; }
    public TaggedHolder(app.profile.flow.CardUseCase first, com.launchdarkly.sdk.m_2 second) { this.kind = 26; this.first = first; this.second = second; }
    public TaggedHolder(androidx.appcompat.widget.x_2 transformedToken, com.launchdarkly.sdk.m_2 eventDetail) { this.kind = 27; this.first = transformedToken; this.second = eventDetail; }
    public TaggedHolder(androidx.appcompat.widget.x_2 token, xa.TokenInfo tokenInfo) { this.kind = 28; this.first = token; this.second = tokenInfo; }
    public TaggedHolder(app.auth.TokenTransformer transformToken, app.mapping13.TokenEvent event) { this.kind = 29; this.first = transformToken; this.second = event; }
    /**
     * Kind 21 pairs a CardUseCase with the TokenCallback that buildRequest maps the token exchange
     * result through.
     */
    public TaggedHolder(app.profile.flow.CardUseCase first, app.mapping11.TokenCallback second) { this.kind = 21; this.first = first; this.second = second; }
    /**
     * Kind 20 pairs the cids API with a callback; buildPipeline case 20 walks that API's account
     * data and cache.
     */
    public TaggedHolder(app.data.mapping.UserCidsApi first, app.mapping11.CidsCallback second) { this.kind = 20; this.first = first; this.second = second; }
    /**
     * Kind 17 keeps the app in second and leaves first null until getPersistenceFile resolves the
     * file.
     */
    public TaggedHolder(app.ui.util.App first) { this.kind = 17; this.second = first; }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the instance exists,
     * and the second check inside the lock stops two racing threads from both constructing one.
     */
    public static TaggedHolder getInstance() {
        try {
            if (instance == null) {
                synchronized (TaggedHolder.class) {
                    // new TaggedHolder(0, null) resolves to the constructor with the more specific
                    // config parameter type, which for kind 0 takes the default branch and builds
                    // two empty CopyOnWriteArraySets.
                    if (instance == null) instance = new TaggedHolder(0, null);
                }
            }
            return instance;
        } catch (Throwable thrown) {
            // That constructor declares checked exceptions, so a catch is needed here; rethrow
            // passes anything caught upward unchanged without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an empty EnumSet for the type kept in first, which must be a ParameterizedType whose
     * first argument is a concrete Class. For example EnumSet<Color> yields
     * EnumSet.noneOf(Color.class), while a raw EnumSet fails with the invalid-type error.
     */
    @Override
    public final Object a() {
        Type type1 = (Type) this.first;
        if (!(type1 instanceof ParameterizedType)) {
            throw new com.google.gson.m_2("Invalid EnumSet type: " + ((Type) this.first).toString());
        }
        Type param1 = ((ParameterizedType) type1).getActualTypeArguments()[0];
        // A type variable or wildcard argument such as EnumSet<?> is not a Class, and noneOf needs
        // the element class, so those are rejected here as well.
        if (!(param1 instanceof Class)) {
            throw new com.google.gson.m_2("Invalid EnumSet type: " + ((Type) this.first).toString());
        }
        return EnumSet.noneOf((Class) param1);
    }

    /**
     * Records one entry for toString in the form name=value, e.g. obj 5 with name size stores
     * size=5; obj is converted by string concatenation, so null becomes the text null. Only valid
     * on kind 10, where first is the list.
     */
    public final void addEntry(final Object obj,
                               final String name
    ) {
        ((List) this.first).add(name + "=" + obj);
    }

    /**
     * Records one pointer's path of input nodes, outermost first, in the hit tree rooted at
     * second. While the path still matches existing children it reuses them and adds the timeStamp
     * key if missing; at the first node with no matching child it stops searching and appends the
     * rest as a fresh chain. With an existing chain A→B, the path A,B,C reuses A and B and adds C
     * under B, while A,X,B adds X under A and a new B under X.
     */
    public final void dispatchPointerEvents(app.tree.NodeList pointerInputNodes, long timeStamp) {
        app.image.Checks.requireParam(pointerInputNodes, "pointerInputNodes");

        app.dispatch6.HitParent currentPointerHitHolder = (app.dispatch6.HitParent) this.second;
        // size is read once, so the loop covers the nodes present when the call starts.
        int size = pointerInputNodes.size;

        // Stays true only while every node so far matched an existing child; once false it stays
        // false for the rest of the loop.
        boolean isOnscreen = true;

        for (int i = 0; i < size; i++) {
            app.geometry2.InputNode pointerInputNode = (app.geometry2.InputNode) pointerInputNodes.get(i);

            if (isOnscreen) {
                app.res.ItemVector hitChildren = currentPointerHitHolder.children;
                int n = hitChildren.size;
                Object match;

                // Linear search of the current level's children for one whose node equals the
                // input node; break search leaves match holding the hit, and running off the end
                // sets match to null.
                search: {
                    if (n > 0) {
                        Object[] content = hitChildren.content;
                        int j = 0;
                        do {
                            match = content[j];
                            // If several children match, the first in order wins.
                            if (app.image.Checks.areEqual(((app.dispatch6.HitNode) match).node, pointerInputNode)) {
                                break search;
                            }
                        } while (++j < n);
                    }
                    match = null;
                }

                app.dispatch6.HitNode child = (app.dispatch6.HitNode) match;

                if (child != null) {
                    child.isIn = true;
                    app.dispatch6.PointerKey downEvent = new app.dispatch6.PointerKey(timeStamp);
                    app.res.ItemVector changedChildren = child.pointerIds;
                    // The key is added only when contains reports it absent, so repeated calls
                    // with the same timeStamp for the same path do not pile up duplicate keys.
                    if (!changedChildren.contains(downEvent)) {
                        changedChildren.add(new app.dispatch6.PointerKey(timeStamp));
                    }
                    // Descends so the next input node is searched among this child's children.
                    currentPointerHitHolder = child;
                    continue;
                }
                // Falls through to the creation code below for this same node, and every later
                // node is created without searching.
                isOnscreen = false;
            }

            // A new hit node carries its own timeStamp key and becomes the parent for the next
            // node in the path.
            app.dispatch6.HitNode pointerHit = new app.dispatch6.HitNode(pointerInputNode);
            app.dispatch6.PointerKey downPointerEvent = new app.dispatch6.PointerKey(timeStamp);
            pointerHit.pointerIds.add(downPointerEvent);
            currentPointerHitHolder.children.add(pointerHit);
            currentPointerHitHolder = pointerHit;
        }
    }

    /**
     * Runs up to three passes over the hit tree for one pointer input. If buildCache reports no
     * hit, nothing is dispatched and false is returned; otherwise changes are dispatched, the
     * final pass runs, and the result is true when either of those two reports true.
     */
    public final boolean propagateHit(app.dispatch6.PointerInput hitPoint, boolean isInLayer) {
        boolean hasHit = ((app.dispatch6.HitParent) this.second).buildCache((Map) hitPoint.changes, (app.layout3.Coordinates) this.first, hitPoint, isInLayer);
        if (!hasHit) return false;
        boolean pointerEventsCompleted = ((app.dispatch6.HitParent) this.second).dispatchChanges((Map) hitPoint.changes, (app.layout3.Coordinates) this.first, hitPoint, isInLayer);
        // dispatchFinalPass stands on the left of || so it always runs once changes were
        // dispatched; with the operands swapped, a true dispatch result would skip it.
        boolean childHit = ((app.dispatch6.HitParent) this.second).dispatchFinalPass(hitPoint) || pointerEventsCompleted;

        return childHit;
    }

    /**
     * Binds value under the name kept in second by calling C on the scope in first, then returns
     * that same scope. evaluate builds kind-12 holders pairing a scope with a loop variable name
     * and hands them to the s_2 loop helpers.
     */
    @Override
    public final y_2 e(n_2 value) {
        ((y_2) this.first).C((String) this.second, value);
        return (y_2) this.first;
    }

    /**
     * Asks the factory in first for the named logger and wraps it in a j3_2 built with this holder
     * and 19; a new wrapper is made on every call.
     */
    @Override
    public final app.logging2.Logger getLogger(String name) {
        return new j3_2(this, ((app.logging2.LoggerFactory) this.first).getLogger(name), 19);
    }

    /**
     * Returns a task chain whose shape depends on kind: kind 20 fetches cids through the account
     * data, passes them through the local store and the cache, and takes the first result; kind 22
     * loads from the repository with a fallback; every other kind asks the UserCidsApi in first
     * for its cids. Each branch ends by mapping through a ResultHandler that refers back to this
     * holder.
     */
    public final e90.Task buildPipeline() {
        switch (this.kind) {
            case 20: {
                app.data.mapping.UserCidsApi userCidsApi = (app.data.mapping.UserCidsApi) this.first;
                app.analytics3.AccountData accountDataApi = (app.analytics3.AccountData) userCidsApi.accountData;
                // The first link wraps a cids action on the account data; the query built below is
                // chained after it with then.
                app.profile6.CidsAction cidsAction = new app.profile6.CidsAction(accountDataApi, 1);
                com.evdedex.messaging.controller.a_2 controllerAction = new com.evdedex.messaging.controller.a_2(17, cidsAction);
                e90.Chain chain = new m90.DeferredChain(2, controllerAction);
                app.auth.CidApi userCidApi = (app.auth.CidApi) accountDataApi.cidApi;
                app.wallet.ApiSource apiSource = (app.wallet.ApiSource) userCidApi.source;
                int mode = apiSource.mode;
                app.fetch.Client client = apiSource.client;
                r90.MappedTask request;
                // Mode 9 on the API source sends a CidsRequest; every other mode sends a CidsQuery
                // through the same client query call.
                switch (mode) {
                    case 9: {
                        app.model22.CidsRequest cidsRequest = new app.model22.CidsRequest();
                        request = ((app.fetch.ApiClient) client).query(cidsRequest);
                        break;
                    }
                    default: {
                        app.features.CidsQuery cidsQuery = new app.features.CidsQuery();
                        request = ((app.fetch.ApiClient) client).query(cidsQuery);
                        break;
                    }
                }
                // Query results are mapped through an action on the local cids store before the
                // chain continues, so the cache steps see what that mapping produced.
                profile.StoreCidsAction storeAction = new profile.StoreCidsAction(0, (vl.LocalCids) userCidApi.localCids);
                app.jazz.dispatch.FunctionAdapter storeAdapter = new app.jazz.dispatch.FunctionAdapter(19, storeAction);
                q90.ChainTask stored = chain.then(new r90.MappedTask(request, storeAdapter, 1).toChain());
                xl.CidCache cidCache = (xl.CidCache) userCidsApi.cidCache;
                app.enrolment3.CacheAction readAction = new app.enrolment3.CacheAction(0, cidCache);
                app.jazz.dispatch.FunctionAdapter readAdapter = new app.jazz.dispatch.FunctionAdapter(17, readAction);
                // The read-side cache action is applied before the write-side one, and both act on
                // the same cidCache.
                q90.BaseChain filtered = app.account3.Hooks.onChain(new q90.FilterChain(stored, readAdapter, 1));
                app.enrolment3.CacheAction writeAction = new app.enrolment3.CacheAction(1, cidCache);
                app.jazz.dispatch.FunctionAdapter writeAdapter = new app.jazz.dispatch.FunctionAdapter(18, writeAction);
                q90.FilterChain written = new q90.FilterChain(filtered, writeAdapter, 2);
                // Only the first element that comes out of the filter steps is taken, then mapped
                // by the result handler.
                o90.FirstElementTask firstElement = new o90.FirstElementTask(2, written, null);
                app.dispatch6.ResultHandler resultHandler = new app.dispatch6.ResultHandler(14, this);
                app.model15.MapFunction mapFunction = new app.model15.MapFunction(2, resultHandler);
                return new r90.MappedTask(firstElement, mapFunction, 1);
            }
            case 22: {
                // Kind 22 maps the loaded result through a ResultHandler and wraps the mapped task
                // in a FallbackTask with FallbackValue 4.
                e90.Task loaded = ((app.profile.flow.Repository) this.first).load();
                app.dispatch6.ResultHandler resultHandler = new app.dispatch6.ResultHandler(16, this);
                app.model15.MapFunction mapFunction = new app.model15.MapFunction(10, resultHandler);
                r90.MappedTask mapped = new r90.MappedTask(loaded, mapFunction, 1);
                app.model15.FallbackValue fallback = new app.model15.FallbackValue(4);
                return new m90.FallbackTask(mapped, fallback, null, 1);
            }
            default: {
                // Reached for any kind other than 20 and 22, so first must be a UserCidsApi, as
                // the kind-24 constructor stores.
                e90.Task cids = ((app.data.mapping.UserCidsApi) this.first).fetchCids();
                app.dispatch6.ResultHandler resultHandler = new app.dispatch6.ResultHandler(21, this);
                app.model15.MapFunction mapFunction = new app.model15.MapFunction(18, resultHandler);
                return new r90.MappedTask(cids, mapFunction, 1);
            }
        }
    }

    /**
     * Removes the listener kept in first from the listener set kept in second.
     */
    @Override
    public final void removeListener(final k8.Owner owner) {
        ((app.text.emoji.ListenerSet) this.second).listeners.remove((k8.Listener) this.first);
    }

    /**
     * Loads the named entry from the repository in first, maps it through a ResultHandler on this
     * holder and wraps the result in a FallbackTask with FallbackValue 7, the same shape as
     * buildPipeline's kind-22 branch. A null name fails requireParam before any task is built.
     */
    public final e90.Task fetchByName(String strName) {
        app.image.Checks.requireParam(strName, FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffffc0a)));

        m90.FallbackTask loaded = ((app.profile.flow.Repository) this.first).loadByName(strName);
        app.dispatch6.ResultHandler resultHandler = new app.dispatch6.ResultHandler(19, this);
        app.model15.MapFunction mapFunction = new app.model15.MapFunction(14, resultHandler);
        r90.MappedTask mapped = new r90.MappedTask(loaded, mapFunction, 1);
        app.model15.FallbackValue fallback = new app.model15.FallbackValue(7);
        return new m90.FallbackTask(mapped, fallback, null, 1);
    }

    /**
     * Builds a task for a user cid and a redirect URI. Kind 21 creates a fresh key pair, sends a
     * token exchange carrying the public key's encoded thumbprint, and routes the reply through
     * the use case's error mapping to the TokenCallback in second. Every other kind first looks
     * the cid up through the CardUseCase in first and maps the result, with both arguments,
     * through a RequestAction on this holder.
     */
    public final e90.Task buildRequest(String userCid, String redirectUri) {
        int currentKind = this.kind;
        // The seed is combined bitwise with a fixed constant and cut to a short to form the key
        // that decodeLabel uses for the parameter label in the null checks below.
        int canpShopperIntegrationMode = SeedSourceF.seedValue();
        String canonicalWebService = SignatureUtils.decodeLabel("", (short) (~-17550 & canpShopperIntegrationMode
                | ~canpShopperIntegrationMode & ~0x448d));
        switch (currentKind) {
            case 21: {
                // Both arguments are checked for null before any key is generated or request
                // built.
                app.image.Checks.requireParam(userCid, canonicalWebService);
                // Decodes an obfuscated label.
                int seed = RandomSource2.randomSeed();
                short labelKey = (short) ((seed | 0xffffc25b) & (~seed | ~-15781));
                int[] labelChars = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    int offset = labelKey;
                    int carry = labelKey;
                    // Adds labelKey into offset without using +: XOR forms the sum bits and AND
                    // shifted left forms the carries, repeated until no carry is left. For example
                    // 5 and 3 go 6/2, 4/4, 0/8, 8/0, giving 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int positionCarry = labelLength;
                    // Same carry addition, now adding the character position, so offset ends as
                    // key plus position.
                    while (positionCarry != 0) {
                        int sum = offset ^ positionCarry;
                        positionCarry = (offset & positionCarry) << 1;
                        offset = sum;
                    }
                    labelChars[labelLength] = codec.fromCode(code - offset);
                    // (n & 1) + (n | 1) equals n + 1: for n = 2 it is 0 + 3 = 3, and for n = 3 it
                    // is 1 + 3 = 4.
                    labelLength = (labelLength & 1) + (labelLength | 1);
                }
                app.image.Checks.requireParam(redirectUri, new String(labelChars, 0, labelLength));

                app.profile.flow.CardUseCase oidcTokenExchangeUseCase = (app.profile.flow.CardUseCase) (zj.CardOperations) this.first;
                androidx.appcompat.widget.x_2 oidcApi = (androidx.appcompat.widget.x_2) oidcTokenExchangeUseCase.api;
                // A new key pair comes from the key source's generator on every call; the same
                // pair is later handed, with the API, to the KeyPairAction that maps the exchange
                // response.
                KeyPair keyPair = ((od.KeyPairSource) ((app.profile.flow.KeySupport) oidcApi.h).keySource).generator.generateKeyPair();
                int hM = RandomSource2.randomSeed();
                app.image.Checks.requireValue(keyPair, ProbeUtil.decodeText("", (short) (~-24366 & hM | ~hM & ~0x5f2d)));
                app.profile.flow.KeySupport keySupport = (app.profile.flow.KeySupport) oidcApi.h;
                Key publicKey = keyPair.getPublic();
                // Decodes an obfuscated label.
                int shiftSeed = SeedProvider.keySeed();
                short shift = (short) (~18861 & shiftSeed | ~shiftSeed & 0x49ad);
                int maskSeed = SeedProvider.keySeed();
                short mask = (short) (~10509 & maskSeed | ~maskSeed & 0x290d);
                int[] keyLabelChars = new int["".length()];
                CharCursor keyLabelCursor = new CharCursor("");
                int keyLabelLength = 0;
                while (keyLabelCursor.hasNext()) {
                    int ch = keyLabelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character code has shift plus its position subtracted, then the carry
                    // loop below adds mask.
                    int code = codec.toCode(ch) - (shift + keyLabelLength);
                    int carry = mask;
                    while (carry != 0) {
                        int sum = code ^ carry;
                        carry = (code & carry) << 1;
                        code = sum;
                    }
                    keyLabelChars[keyLabelLength] = codec.fromCode(code);
                    keyLabelLength = (keyLabelLength & 1) + (keyLabelLength | 1);
                }
                app.image.Checks.requireValue(publicKey, new String(keyLabelChars, 0, keyLabelLength));
                // The thumbprint sent in the exchange is the encoder's rendering of the public
                // key's encoded bytes; getEncoded returns null for a key that has no encoding,
                // which is why the bytes are checked as well.
                byte[] encoded = publicKey.getEncoded();
                int firstSeed = SeedProvider.keySeed();
                int secondSeed = SeedProvider.keySeed();
                app.image.Checks.requireValue(encoded,
                        ByteOps.decodePair("", (short) ((firstSeed | 0x5935) & (~firstSeed | ~22837)),
                        (short) (~24744 & secondSeed | ~secondSeed & 0x60a8)));
                String thumbPrint = ((app.card2.Encoder) keySupport.encoder).encode(encoded);
                app.service.Endpoint oidcEndpoint = (app.service.Endpoint) oidcApi.c;
                app.api.Value deviceInfo = new app.api.Value(userCid);
                app.model27.ClientType clientType = app.model27.ClientType.DEFAULT;
                app.api.Value cardType = new app.api.Value(clientType);
                // The exchange body carries the cid, the DEFAULT client type, the redirect URI and
                // the thumbprint; the headers come fresh from the endpoint's supplier each time a
                // request is built.
                app.model27.TokenExchange exchange = new app.model27.TokenExchange(deviceInfo, cardType, redirectUri, thumbPrint);
                app.model22.TokenExchangeRequest exchangeRequest = new app.model22.TokenExchangeRequest(exchange,
                        app.internal.compat.Headers.from(oidcEndpoint.headerSupplier.invoke()));
                r90.MappedTask call = ((app.fetch.ApiClient) oidcEndpoint.client).exchangeToken(exchangeRequest);
                app.cards6.KeyPairAction keyPairAction = new app.cards6.KeyPairAction(11, oidcApi, keyPair);
                app.jazz.dispatch.FunctionAdapter keyPairAdapter = new app.jazz.dispatch.FunctionAdapter(6, keyPairAction);
                // The response is mapped with the key pair action, then passed through an
                // ErrorAdapter built on the use case's ErrorMapper, then wrapped in a FallbackTask
                // whose ErrorFallback uses the same mapper; the TokenCallback mapping comes last.
                r90.MappedTask call1 = new r90.MappedTask(call, keyPairAdapter, 0);
                app.profile.flow.ErrorMapper errorMapper = oidcTokenExchangeUseCase.errorMapper;
                app.profile.flow.ErrorAction errorAction = new app.profile.flow.ErrorAction(2, errorMapper);
                app.rewards.ErrorAdapter errorAdapter = new app.rewards.ErrorAdapter(20, errorAction);
                // Hooks.onTask receives the assembled task, and the chain continues with whatever
                // it returns.
                r90.SourceTask source = app.account3.Hooks.onTask(new r90.MappedTask(call1, errorAdapter, 1));
                app.profile.flow.ErrorFallback errorFallback = new app.profile.flow.ErrorFallback(errorMapper, 5);
                m90.FallbackTask withFallback = new m90.FallbackTask(source, errorFallback, null, 1);
                app.mapping11.TokenCallback tokenCallback = (app.mapping11.TokenCallback) this.second;
                app.model15.TokenHandler tokenHandler = new app.model15.TokenHandler(5, tokenCallback);
                app.model15.MapFunction mapFunction = new app.model15.MapFunction(7, tokenHandler);
                return new r90.MappedTask(withFallback, mapFunction, 1);
            }
            default: {
                // Same null checks as kind 21, with the redirect URI's label built by a different
                // key scheme.
                app.image.Checks.requireParam(userCid, canonicalWebService);
                // Decodes an obfuscated label.
                int offsetSeed = SeedSourceF.seedValue();
                short offset = (short) (~-14982 & offsetSeed | ~offsetSeed & ~0x3a85);
                int maskSeed = SeedSourceF.seedValue();
                short mask = (short) (~-24842 & maskSeed | ~maskSeed & ~0x6109);
                int[] labelChars = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = offset + labelLength + codec.toCode(ch);
                    // (code & mask) + (code | mask) equals code + mask, since together the two
                    // patterns count each set bit of both numbers once; e.g. code 6 and mask 3
                    // give 2 + 7 = 9.
                    labelChars[labelLength] = codec.fromCode((code & mask) + (code | mask));
                    int carry = 1;
                    // Increments labelLength by 1 with the carry addition, e.g. 3 goes 2/2, 0/4,
                    // 4/0 and ends at 4.
                    while (carry != 0) {
                        int sum = labelLength ^ carry;
                        carry = (labelLength & carry) << 1;
                        labelLength = sum;
                    }
                }
                app.image.Checks.requireParam(redirectUri, new String(labelChars, 0, labelLength));
                // Kinds other than 21 reach here, so first must hold a CardUseCase; the lookup
                // result is mapped by a RequestAction that keeps this holder, userCid and
                // redirectUri.
                m90.FallbackTask lookup = ((app.profile.flow.CardUseCase) (zj.CardOperations) this.first).lookup(userCid);
                app.dispatch.RequestAction requestAction = new app.dispatch.RequestAction(this, userCid, redirectUri, 19);
                app.model15.MapFunction mapFunction = new app.model15.MapFunction(21, requestAction);
                return new r90.MappedTask(lookup, mapFunction, 0);
            }
        }
    }

    /**
     * Validates four arguments, translates the reason into a domain cause and then into the
     * request's replacement type, and sends the replacement request through the account endpoint.
     * The response then passes through the result action, the use case's error mapper and a
     * fallback before a ResultHandler on this holder maps it.
     */
    public final r90.MappedTask replaceCard(app.tags.ReplacementReason replacementReason, String accountId, String cardId, String address) {
        app.image.Checks.requireParam(accountId, "accountId");
        app.image.Checks.requireParam(cardId, "cardId");
        app.image.Checks.requireParam(replacementReason, "replacementReason");
        // The address is checked under the label addressId, so a null address is reported under
        // that name.
        app.image.Checks.requireParam(address, "addressId");

        zj.CardOperations replacementReason_ = (zj.CardOperations) this.first;

        // Only ordinals 0, 1 and 2 are accepted: 0 becomes DAMAGED, 1 LOST_STOLEN and 2
        // DID_NOT_RECEIVE, and any other ordinal throws y_2 built with 12 before any request is
        // made.
        int ordinal = replacementReason.ordinal();
        app.model3.ReplacementCause replacementReason_ENUM;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.y_2(12);
                }
                replacementReason_ENUM = app.model3.ReplacementCause.DID_NOT_RECEIVE;
            } else {
                replacementReason_ENUM = app.model3.ReplacementCause.LOST_STOLEN;
            }
        } else {
            replacementReason_ENUM = app.model3.ReplacementCause.DAMAGED;
        }

        app.profile.flow.CardUseCase replaceCardUseCase_ = (app.profile.flow.CardUseCase) replacementReason_;
        androidx.appcompat.widget.x_2 accountApi = (androidx.appcompat.widget.x_2) replaceCardUseCase_.api;
        app.service.Endpoint accountEndpoint = (app.service.Endpoint) accountApi.c;
        app.model27.ShippingMode shippingMode = app.model27.ShippingMode.STANDARD;

        app.model27.ReplacementType replacementType;
        // Switches on the cause's position in its enum; the cause here is always one of the three
        // set above, so only the cases for those constants' ordinals can run, and an ordinal past
        // 12 throws.
        switch (replacementReason_ENUM.ordinal()) {
            case 0: replacementType = app.model27.ReplacementType.DAMAGED; break;
            case 1: replacementType = app.model27.ReplacementType.LOST_STOLEN; break;
            case 2: replacementType = app.model27.ReplacementType.DID_NOT_RECEIVE; break;
            case 3: replacementType = app.model27.ReplacementType.CAUSE_3; break;
            case 4: replacementType = app.model27.ReplacementType.CAUSE_4; break;
            case 5: replacementType = app.model27.ReplacementType.CAUSE_5; break;
            case 6: replacementType = app.model27.ReplacementType.CAUSE_5; break;
            case 7: replacementType = app.model27.ReplacementType.CAUSE_7; break;
            case 8: replacementType = app.model27.ReplacementType.CAUSE_8; break;
            case 9: replacementType = app.model27.ReplacementType.CAUSE_9; break;
            case 10: replacementType = app.model27.ReplacementType.CAUSE_10; break;
            case 11: replacementType = app.model27.ReplacementType.CAUSE_11; break;
            case 12: replacementType = app.model27.ReplacementType.CAUSE_12; break;
            default: throw new androidx.fragment.app.y_2(12);
        }

        // The request carries account id, card id, replacement type and address, with headers read
        // from the endpoint's supplier at build time.
        app.model27.ReplaceCard replaceCardRequest = new app.model27.ReplaceCard(accountId, cardId, replacementType, address);
        app.model22.ReplaceCardRequest replaceCardApiRequest = new app.model22.ReplaceCardRequest(replaceCardRequest,
                app.internal.compat.Headers.from(accountEndpoint.headerSupplier.invoke()));
        r90.MappedTask call = ((app.fetch.ApiClient) accountEndpoint.client).requestReplacement(replaceCardApiRequest);
        app.jazz.dispatch.ReplaceResultAction resultAction = new app.jazz.dispatch.ReplaceResultAction(accountApi, 6);
        app.jazz.dispatch.FunctionAdapter resultAdapter = new app.jazz.dispatch.FunctionAdapter(5, resultAction);
        r90.MappedTask call1 = new r90.MappedTask(call, resultAdapter, 0);
        app.profile.flow.ErrorMapper errorMapper = replaceCardUseCase_.errorMapper;
        app.profile.flow.ErrorAction errorAction = new app.profile.flow.ErrorAction(8, errorMapper);
        app.rewards.ErrorAdapter errorAdapter = new app.rewards.ErrorAdapter(19, errorAction);
        r90.SourceTask source = app.account3.Hooks.onTask(new r90.MappedTask(call1, errorAdapter, 1));
        app.profile.flow.ErrorFallback errorFallback = new app.profile.flow.ErrorFallback(errorMapper, 4);
        m90.FallbackTask withFallback = new m90.FallbackTask(source, errorFallback, null, 1);
        app.dispatch6.ResultHandler resultHandler = new app.dispatch6.ResultHandler(24, this);
        app.model15.MapFunction mapFunction = new app.model15.MapFunction(27, resultHandler);
        return new r90.MappedTask(withFallback, mapFunction, 1);
    }

    /**
     * Returns a new factory for the named backend, or null when no backend is registered under
     * that name or its class cannot be created. The first call reads the service metadata and
     * caches a name-to-class map in second, an empty map when the metadata is unavailable, so
     * later calls skip the package manager.
     */
    public final CctBackendFactory getBackendFactory(String name) {
        if (((Map) this.second) == null) {
            Context context = (Context) this.first;
            BaseBundle baseBundle;
            try {
                // Every way of failing to reach the metadata, whether no package manager, no
                // service info or an unknown component, is logged and leads to the empty map
                // below.
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    baseBundle = null;
                } else {
                    // The 128 flag asks the package manager to include the service's metadata
                    // bundle.
                    ServiceInfo serviceInfo = pm.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        baseBundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        baseBundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                baseBundle = null;
            }

            Map backends;
            if (baseBundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                Map<String, String> backendProviders = new HashMap<>();
                backends = backendProviders;
                // Only string values under keys starting with backend: count. Each value is a
                // comma list of names, all mapped to the class named after the prefix; key
                // backend:a.b.Factory with value x, y gives x→a.b.Factory and y→a.b.Factory. Blank
                // items, such as the middle of x,,y, are skipped, and a name listed under two keys
                // keeps the one visited last.
                for (String key : baseBundle.keySet()) {
                    Object rawValue = baseBundle.get(key);
                    if (rawValue instanceof String && key.startsWith("backend:")) {
                        // The -1 limit keeps trailing empty strings, which the isEmpty check then
                        // drops.
                        String[] candidates = ((String) rawValue).split(",", -1);
                        for (String candidate : candidates) {
                            String value = candidate.trim();
                            if (!value.isEmpty()) {
                                backendProviders.put(value, key.substring("backend:".length()));
                            }
                        }
                    }
                }
            }
            // The map is stored even when empty, so a missing bundle is not read again.
            this.second = backends;
        }
        String className = (String) ((Map) this.second).get(name);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException when the class is not a CctBackendFactory; that
            // exception is not among those caught below, so it reaches the caller.
            Class<? extends CctBackendFactory> backendFactoryClass = Class.forName(className).asSubclass(CctBackendFactory.class);
            // Needs a no-argument constructor; each checked reflection failure below is logged
            // with the class name and ends in the final null return.
            Constructor<? extends CctBackendFactory> ctor = backendFactoryClass.getDeclaredConstructor();
            return ctor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
        }
        return null;
    }

    /**
     * Resolves the file once under the instance lock and then reuses it: the outer null check
     * skips locking after the first call, and the inner one keeps two threads from both building
     * it.
     */
    public final File getPersistenceFile() {
        if (((File) this.first) == null) {
            synchronized (this) {
                if (((File) this.first) == null) {
                    app.ui.util.App firebaseApp_ = (app.ui.util.App) this.second;
                    firebaseApp_.ensureActive();
                    File filesDirectory_ = firebaseApp_.context.getFilesDir();
                    // The name embeds the app's persistence key, e.g. key k gives
                    // PersistedInstallation.k.json in the app's files directory.
                    String fileName = "PersistedInstallation." + ((app.ui.util.App) this.second).persistenceKey() + ".json";
                    this.first = new File(filesDirectory_, fileName);
                }
            }
        }

        return (File) this.first;
    }

    /**
     * Writes the entry as one JSON object and swaps it in by renaming a temp file onto the
     * persistence file, so the old file is replaced only after the new content has been written
     * and closed. JSON and I/O failures, including a failed rename, are swallowed, leaving
     * whatever file was there before.
     */
    public final void saveInstallation(ja.PersistedEntry entry) {
        try {
            JSONObject obj = new JSONObject();
            // The id goes under the same key that loadInstallation reads it from; every key here
            // must match its counterpart there, or that value reloads as its default.
            obj.put("", entry.id);
            // Status is stored by ordinal, so reordering RegistrationStatus would change which
            // status a saved file reloads as.
            obj.put("Status", entry.status.ordinal());
            obj.put("AuthToken", entry.authToken);
            obj.put("RefreshToken", entry.refreshToken);
            obj.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            obj.put("ExpiresInSecs", entry.expiresInSecs);
            obj.put("FisError", entry.fisError);

            app.ui.util.App firebaseApp_ = (app.ui.util.App) this.second;
            firebaseApp_.ensureActive();
            // The temp file is created in the files directory, beside the target, so the rename
            // stays within one directory.
            File tmpUnprotectedFile = File.createTempFile("PersistedInstallation", "tmp", firebaseApp_.context.getFilesDir());
            FileOutputStream fos_ = new FileOutputStream(tmpUnprotectedFile);
            fos_.write(obj.toString().getBytes("UTF-8"));
            fos_.close();
            // renameTo reports failure by returning false rather than throwing, hence the explicit
            // IOException, which the catch below then absorbs.
            if (!tmpUnprotectedFile.renameTo(getPersistenceFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {}
    }

    /**
     * Reads the persistence file whole and rebuilds an entry from it; a missing, unreadable or
     * malformed file gives an empty JSON object, so every field falls back to its default: null
     * strings, status index 0 and zero times.
     */
    public final ja.PersistedEntry loadInstallation() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];

        JSONObject obj;
        try {
            try (FileInputStream fis = new FileInputStream(getPersistenceFile())) {
                while (true) {
                    // Reads in 16 KiB chunks until read returns -1, then parses everything
                    // collected.
                    int nRead = fis.read(buffer, 0, 16384);
                    if (nRead < 0) {
                        obj = new JSONObject(bos.toString());
                        break;
                    }
                    bos.write(buffer, 0, nRead);
                }
            }
        } catch (IOException | JSONException e) {
            obj = new JSONObject();
        }

        String id = obj.optString("", null);
        int status = obj.optInt("Status", 0);
        String authToken = obj.optString("AuthToken", null);
        String refreshToken = obj.optString("RefreshToken", null);
        long tokenCreationEpoch = obj.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = obj.optLong("ExpiresInSecs", 0L);
        String fisError = obj.optString("FisError", null);
        int defaultFlag = ja.PersistedEntry.defaultFlag;
        // The builder first gets ATTEMPT_MIGRATION and zero times, and each of these is then
        // overwritten by the loaded values below.
        i4_2 builder = new i4_2(4);
        builder.h = 0L;
        builder.i(ja.RegistrationStatus.ATTEMPT_MIGRATION);
        builder.g = 0L;
        builder.c = id;
        // The stored ordinal indexes values() directly, so a saved status outside the enum's range
        // throws ArrayIndexOutOfBoundsException; a missing status means index 0.
        builder.i(ja.RegistrationStatus.values()[status]);
        builder.e = authToken;
        builder.f = refreshToken;
        builder.h = tokenCreationEpoch;
        builder.g = expiresIn;
        builder.i = fisError;
        return builder.g();
    }

    /**
     * Evaluates one statement in scope; anything that is not a call (o_2) is returned unchanged.
     * For a call, the command string picks a handler group, a registered code from the map in
     * first and anything else the fallback in second. The group's b field selects a case below,
     * and inside most groups the operation found for the command picks the branch; arguments are
     * evaluated through scope.y only as each branch needs them.
     */
    public final n_2 evaluate(y_2 scope, n_2 statement) {
        EvalChecks.requireScope(scope);
        if (statement instanceof o_2) {
            o_2 call = (o_2) statement;
            ArrayList arguments = call.c;
            Map operationMap = (Map) this.first;
            String command = call.b;
            // A command present in the map takes its registered group; every other command falls
            // back to the group kept in second.
            s_2 combined = (s_2) (operationMap.containsKey(command)
                    ? (t_2) ((Map) this.first).get(command)
                    : (s_2) this.second);
            int handlerKind = combined.b;
            switch (handlerKind) {
                case 0: {
                    v_2 defaultOp = v_2.ADD;
                    // Group 0 handles bitwise operations on operands converted to 32-bit ints by
                    // toInt32, returning the result as a double number value.
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 4: {
                            EvalChecks.requireArgCount("BITWISE_AND", 2, arguments);
                            // Operands are evaluated in argument order, so any side effects of the
                            // left one happen first.
                            int left = EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b());
                            Double number = (double) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) & left);
                            return new g_2(number);
                        }
                        case 5: {
                            EvalChecks.requireArgCount("BITWISE_LEFT_SHIFT", 2, arguments);
                            // The shift count is masked to its low five bits, as for int shifts,
                            // e.g. a count of 33 shifts by 1.
                            Double number = (double) (EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b())
                                    << (int) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 6: {
                            EvalChecks.requireArgCount("BITWISE_NOT", 1, arguments);
                            Double number = (double) ~EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b());
                            return new g_2(number);
                        }
                        case 7: {
                            EvalChecks.requireArgCount("BITWISE_OR", 2, arguments);
                            int left = EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b());
                            Double number = (double) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) | left);
                            return new g_2(number);
                        }
                        case 8: {
                            EvalChecks.requireArgCount("BITWISE_RIGHT_SHIFT", 2, arguments);
                            Double number = (double) (EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b())
                                    >> (int) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 9: {
                            EvalChecks.requireArgCount("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, arguments);
                            // Widening with & 0xffffffffL reads the int as unsigned before
                            // shifting, so -8 >>> 1 gives 2147483644 and -1 >>> 0 gives 4294967295
                            // instead of -1.
                            Double number = (double) ((EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b()) & 0xffffffffL)
                                    >>> (int) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) & 0x1fL));
                            return new g_2(number);
                        }
                        case 10: {
                            EvalChecks.requireArgCount("BITWISE_XOR", 2, arguments);
                            int left = EvalChecks.toInt32(scope.y((n_2) arguments.get(0)).b());
                            Double number = (double) (EvalChecks.toInt32(scope.y((n_2) arguments.get(1)).b()) ^ left);
                            return new g_2(number);
                        }
                        default:
                            // a(command) handles a command this group does not support; if it
                            // returns normally, throw null raises a NullPointerException, so this
                            // path never yields a value.
                            combined.a(command);
                            throw null;
                    }
                }
                case 1: {
                    // Group 1 compares two evaluated operands and answers with the shared constant
                    // f0 for true or g0 for false.
                    EvalChecks.requireArgCount(EvalChecks.operationFor(command).name(), 2, arguments);
                    n_2 operand1 = scope.y((n_2) arguments.get(0));
                    n_2 operand2 = scope.y((n_2) arguments.get(1));
                    boolean outcome;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 23:
                            // Case 23 uses s_2.d and case 48 negates the same test, so the two
                            // always give opposite answers for one pair.
                            outcome = s_2.d(operand1, operand2);
                            break;
                        case 48:
                            outcome = !s_2.d(operand1, operand2);
                            break;
                        case 42:
                            outcome = s_2.e(operand1, operand2);
                            break;
                        case 43:
                            outcome = s_2.g(operand1, operand2);
                            break;
                        // Cases 37 and 38 reuse the tests of cases 42 and 43 with the operands
                        // swapped, so the opposite direction needs no separate comparison.
                        case 37:
                            outcome = s_2.e(operand2, operand1);
                            break;
                        case 38:
                            outcome = s_2.g(operand2, operand1);
                            break;
                        // Cases 39 and 40 use looseEquals instead of s_2.d, with 40 negating it.
                        case 39:
                            outcome = EvalChecks.looseEquals(operand1, operand2);
                            break;
                        case 40:
                            outcome = !EvalChecks.looseEquals(operand1, operand2);
                            break;
                        default:
                            combined.a(command);
                            throw null;
                    }
                    if (outcome) {
                        return n_2.f0;
                    }
                    return n_2.g0;
                }
                case 2: {
                    v_2 defaultOp = v_2.ADD;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        // APPLY calls the method named by the second argument on the evaluated
                        // target, passing the items of the third; that third argument must be a
                        // list and the name must be non-empty.
                        case 2: {
                            EvalChecks.requireArgCount("APPLY", 3, arguments);
                            n_2 target = scope.y((n_2) arguments.get(0));
                            String functionName = scope.y((n_2) arguments.get(1)).d();
                            n_2 functionArgs = scope.y((n_2) arguments.get(2));
                            if (!(functionArgs instanceof d_2)) {
                                String message = String.format("Function arguments for Apply are not a list found %s",
                                        functionArgs.getClass().getCanonicalName());
                                throw new IllegalArgumentException(message);
                            }
                            if (functionName.isEmpty()) {
                                throw new IllegalArgumentException("Function name for apply is undefined");
                            }
                            return target.A(functionName, scope, ((d_2) functionArgs).F());
                        }
                        // Yields the shared c0 constant without evaluating anything.
                        case 15:
                            EvalChecks.requireArgCount("BREAK", 0, arguments);
                            return n_2.c0;
                        case 25:
                            return s_2.b(scope, arguments);
                        // IF needs at least two arguments, a third being the else branch; all of
                        // them are evaluated first, then the chosen branch runs as a block through
                        // scope.A. Only an f_2 control result passes out; any other result, and a
                        // false condition with no else, gives the undefined constant a0.
                        case 41: {
                            EvalChecks.requireMinArgCount("", 2, arguments);
                            n_2 condition = scope.y((n_2) arguments.get(0));
                            n_2 trueStatements = scope.y((n_2) arguments.get(1));
                            n_2 falseStatements = null;
                            if (arguments.size() > 2) {
                                falseStatements = scope.y((n_2) arguments.get(2));
                            }
                            n_2 undefined = n_2.a0;
                            n_2 result;
                            if (condition.u()) {
                                result = scope.A((d_2) trueStatements);
                            } else if (falseStatements != null) {
                                result = scope.A((d_2) falseStatements);
                            } else {
                                result = undefined;
                            }
                            if (result instanceof f_2) {
                                return result;
                            }
                            return undefined;
                        }
                        // Returns the raw, unevaluated argument list wrapped as a d_2.
                        case 54:
                            return new d_2(arguments);
                        // With no argument the result is e0; with one, its value is evaluated and
                        // wrapped in an f_2 tagged return, which the loop and switch branches here
                        // pass outward.
                        case 57: {
                            if (arguments.isEmpty()) {
                                return n_2.e0;
                            }
                            EvalChecks.requireArgCount("RETURN", 1, arguments);
                            n_2 returnValue = scope.y((n_2) arguments.get(0));
                            return new f_2("return", returnValue);
                        }
                        // Defines a function with s_2.b and binds it in scope under its own name,
                        // or under a fixed key when it has none; the function is returned either
                        // way. Case 25 builds the same function without binding it.
                        case 20: {
                            EvalChecks.requireMinArgCount("DEFINE_FUNCTION", 2, arguments);
                            m_2 functionResult = s_2.b(scope, arguments);
                            String name = functionResult.b;
                            if (name == null) {
                                scope.D("", functionResult);
                                return functionResult;
                            }
                            scope.D(name, functionResult);
                            return functionResult;
                        }
                        case 60: {
                            // SWITCH takes an expression, a list of case values and a list of case
                            // statements, paired by index.
                            EvalChecks.requireArgCount("SWITCH", 3, arguments);
                            n_2 expression = scope.y((n_2) arguments.get(0));
                            n_2 casesValue = scope.y((n_2) arguments.get(1));
                            n_2 statementsValue = scope.y((n_2) arguments.get(2));
                            if (!(casesValue instanceof d_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                            }
                            if (!(statementsValue instanceof d_2)) {
                                throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                            }
                            d_2 cases = (d_2) casesValue;
                            d_2 statements = (d_2) statementsValue;
                            boolean matchFound = false;

                            for (int i = 0; i < cases.B(); ++i) {
                                // Once a case matches, later case values are no longer evaluated
                                // and their statements run too. With cases 1 and 2 and expression
                                // 1, statements 0 and 1 both run unless one of them yields a
                                // control value.
                                if (matchFound || expression.equals(scope.y(cases.C(i)))) {
                                    n_2 result = scope.y(statements.C(i));
                                    if (result instanceof f_2) {
                                        // An f_2 stops the switch: break becomes undefined, and
                                        // any other control value such as return is passed out
                                        // unchanged.
                                        if (((f_2) result).c.equals("break")) {
                                            result = n_2.a0;
                                        }
                                        return result;
                                    }
                                    matchFound = true;
                                }
                            }

                            // A default statement exists only when there is exactly one more
                            // statement than cases; it runs whenever the loop did not return,
                            // matched or not, and only a return or continue from it is passed out.
                            if (cases.B() + 1 == statements.B()) {
                                n_2 defaultResult = scope.y(statements.C(cases.B()));
                                if (defaultResult instanceof f_2) {
                                    String controlType = ((f_2) defaultResult).c;
                                    if (controlType.equals("return") || controlType.equals("continue")) {
                                        return defaultResult;
                                    }
                                }
                            }
                            return n_2.a0;
                        }
                        case 61:
                            // Only the chosen branch is evaluated.
                            EvalChecks.requireArgCount("TERNARY", 3, arguments);
                            if (scope.y((n_2) arguments.get(0)).u()) {
                                return scope.y((n_2) arguments.get(1));
                            }
                            return scope.y((n_2) arguments.get(2));
                        case 11:
                            // Runs the arguments as one block in the scope that scope.x() returns,
                            // the same call FOR_LET uses for its per-pass variables.
                            return scope.x().A(new d_2(arguments));
                        case 12:
                            EvalChecks.requireArgCount("BREAK", 0, arguments);
                            return n_2.d0;
                        case 13:
                        // Evaluates the first argument and, if it is a list, runs it as a block in
                        // the current scope and returns the block's result; no argument or a
                        // non-list gives undefined.
                        case 19: {
                            if (arguments.isEmpty()) {
                                return n_2.a0;
                            }
                            n_2 value = scope.y((n_2) arguments.get(0));
                            if (value instanceof d_2) {
                                return scope.A((d_2) value);
                            }
                            return n_2.a0;
                        }
                        default:
                            combined.a(command);
                            throw null;
                    }
                }
                case 3: {
                    v_2 defaultOp = v_2.ADD;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 1: {
                            // AND short-circuits and returns an operand rather than a boolean: a
                            // falsy left value is returned as is, otherwise the right one is
                            // evaluated and returned.
                            EvalChecks.requireArgCount("AND", 2, arguments);
                            n_2 left = scope.y((n_2) arguments.get(0));
                            if (!left.u()) {
                                return left;
                            }
                            return scope.y((n_2) arguments.get(1));
                        }
                        case 47: {
                            EvalChecks.requireArgCount("NOT", 1, arguments);
                            // NOT returns a new e_2 holding the negation of the operand's
                            // truthiness.
                            Boolean negated = !scope.y((n_2) arguments.get(0)).u();
                            return new e_2(negated);
                        }
                        case 50: {
                            // The mirror of AND: a truthy left value is returned without
                            // evaluating the right one.
                            EvalChecks.requireArgCount("", 2, arguments);
                            n_2 left = scope.y((n_2) arguments.get(0));
                            if (left.u()) {
                                return left;
                            }
                            return scope.y((n_2) arguments.get(1));
                        }
                        default:
                            combined.a(command);
                            throw null;
                    }
                }
                case 4: {
                    v_2 defaultOp = v_2.ADD;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 26: {
                            EvalChecks.requireArgCount("FOR_IN", 3, arguments);
                            // The variable name is checked on the raw argument before evaluation,
                            // so it must be a string literal. The three FOR_IN forms differ only
                            // in the binder handed to s_2.c: a kind-12 TaggedHolder, a Repository
                            // built with 9, or a j3_2 built with 12.
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            // s_2.c receives iterable.w() rather than the iterable itself, while
                            // the FOR_OF forms below pass the iterable unchanged to s_2.f; the
                            // kind-12 holder's e method declares a value under the variable name
                            // in this scope.
                            return s_2.c(new TaggedHolder(scope, variableName, 12), iterable.w(), body);
                        }
                        case 27: {
                            EvalChecks.requireArgCount("FOR_IN_CONST", 3, arguments);
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            return s_2.c(new app.profile.flow.Repository(9, scope, variableName), iterable.w(), body);
                        }
                        case 28: {
                            EvalChecks.requireArgCount("FOR_IN_LET", 3, arguments);
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            return s_2.c(new j3_2(12, scope, variableName), iterable.w(), body);
                        }
                        case 29: {
                            // FOR_LET takes the loop variable names, a condition, an update and a
                            // body; the condition and update stay unevaluated here so they are
                            // evaluated again on each pass.
                            EvalChecks.requireArgCount("FOR_LET", 4, arguments);
                            n_2 initializerVariablesObj = scope.y((n_2) arguments.get(0));
                            if (!(initializerVariablesObj instanceof d_2)) {
                                throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                            }
                            d_2 variables = (d_2) initializerVariablesObj;
                            n_2 condition = (n_2) arguments.get(1);
                            n_2 update = (n_2) arguments.get(2);
                            n_2 loopBody = scope.y((n_2) arguments.get(3));
                            y_2 localLoopMap = scope.x();
                            // Copies the current value of each named variable from scope into the
                            // scope from scope.x() before the first pass.
                            for (int i = 0; i < variables.B(); i++) {
                                String key = variables.C(i).d();
                                localLoopMap.D(key, scope.B(key));
                            }
                            // break ends the loop with undefined and return is passed out; any
                            // other result lets the loop go on.
                            while (scope.y(condition).u()) {
                                n_2 executedLoopResult = scope.A((d_2) loopBody);
                                if (executedLoopResult instanceof f_2) {
                                    f_2 control = (f_2) executedLoopResult;
                                    if ("break".equals(control.c)) {
                                        return n_2.a0;
                                    }
                                    if ("return".equals(control.c)) {
                                        return control;
                                    }
                                }
                                // Each pass makes a fresh scope with scope.x(), copies the
                                // variables' values from the previous pass's scope into it,
                                // evaluates the update there, and keeps it as the source for the
                                // next copy.
                                y_2 iteratedLoopMap = scope.x();
                                for (int i = 0; i < variables.B(); i++) {
                                    String key = variables.C(i).d();
                                    iteratedLoopMap.D(key, localLoopMap.B(key));
                                }
                                iteratedLoopMap.y(update);
                                localLoopMap = iteratedLoopMap;
                            }
                            return n_2.a0;
                        }
                        case 30: {
                            EvalChecks.requireArgCount("FOR_OF", 3, arguments);
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            return s_2.f(new TaggedHolder(scope, variableName, 12), iterable, body);
                        }
                        case 31: {
                            EvalChecks.requireArgCount("FOR_OF_CONST", 3, arguments);
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            return s_2.f(new app.profile.flow.Repository(9, scope, variableName), iterable, body);
                        }
                        case 32: {
                            EvalChecks.requireArgCount("FOR_OF_LET", 3, arguments);
                            if (!(arguments.get(0) instanceof q_2)) {
                                throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                            }
                            String variableName = ((n_2) arguments.get(0)).d();
                            n_2 iterable = scope.y((n_2) arguments.get(1));
                            n_2 body = scope.y((n_2) arguments.get(2));
                            return s_2.f(new j3_2(12, scope, variableName), iterable, body);
                        }
                        case 65: {
                            // WHILE takes a repeat condition, a step, a first-pass condition and
                            // the body list; only the body is evaluated up front, the others on
                            // each use.
                            EvalChecks.requireArgCount("WHILE", 4, arguments);
                            n_2 condition = (n_2) arguments.get(0);
                            n_2 step = (n_2) arguments.get(1);
                            n_2 firstCondition = (n_2) arguments.get(2);
                            n_2 body = scope.y((n_2) arguments.get(3));
                            // The first-pass condition decides one body run before the main loop
                            // with no step after it, so a true value there gives do-while
                            // behaviour.
                            if (scope.y(firstCondition).u()) {
                                n_2 promise = scope.A((d_2) body);
                                if (promise instanceof f_2) {
                                    f_2 control = (f_2) promise;
                                    if ("break".equals(control.c)) {
                                        return n_2.a0;
                                    }
                                    if ("return".equals(control.c)) {
                                        return control;
                                    }
                                }
                            }
                            // Each later pass checks condition, runs the body, then evaluates
                            // step; break and return act as in FOR_LET.
                            while (scope.y(condition).u()) {
                                n_2 promise = scope.A((d_2) body);
                                if (promise instanceof f_2) {
                                    f_2 control = (f_2) promise;
                                    if ("break".equals(control.c)) {
                                        return n_2.a0;
                                    }
                                    if ("return".equals(control.c)) {
                                        return control;
                                    }
                                }
                                scope.y(step);
                            }
                            return n_2.a0;
                        }
                        default:
                            combined.a(command);
                            throw null;
                    }
                }
                case 5: {
                    v_2 defaultOp = v_2.ADD;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 0: {
                            EvalChecks.requireArgCount("ADD", 2, arguments);
                            n_2 addend = scope.y((n_2) arguments.get(0));
                            n_2 sum = scope.y((n_2) arguments.get(1));
                            // ADD sums numerically only when neither operand is a j_2 or a q_2; if
                            // either is, both are turned into text with d() and joined, so q_2 a
                            // plus q_2 b gives ab.
                            if (!(addend instanceof j_2) && !(addend instanceof q_2)
                                    && !(sum instanceof j_2) && !(sum instanceof q_2)) {
                                double addendNumber = addend.b();
                                Double total = sum.b() + addendNumber;
                                return new g_2(total);
                            }
                            String joined = String.valueOf(addend.d()).concat(String.valueOf(sum.d()));
                            return new q_2(joined);
                        }
                        case 21: {
                            EvalChecks.requireArgCount("DIVIDE", 2, arguments);
                            // Division on doubles does not throw on zero: 1/0 gives Infinity and
                            // 0/0 gives NaN.
                            Double quotient = scope.y((n_2) arguments.get(0)).b()
                                    / scope.y((n_2) arguments.get(1)).b();
                            return new g_2(quotient);
                        }
                        case 59: {
                            EvalChecks.requireArgCount("SUBTRACT", 2, arguments);
                            n_2 subtractionLeft = scope.y((n_2) arguments.get(0));
                            // SUBTRACT evaluates the left operand first, then adds the negated
                            // right one, e.g. 7 and 2 give -2 + 7 = 5.
                            Double negated = -scope.y((n_2) arguments.get(1)).b();
                            Double right = negated == null ? Double.valueOf(Double.NaN) : negated;
                            double subtractionLeftNumber = subtractionLeft.b();
                            Double difference = right + subtractionLeftNumber;
                            return new g_2(difference);
                        }
                        case 52:
                        // Both operands are evaluated in order but only the first one's value is
                        // returned; the command itself names the operation in the argument-count
                        // check.
                        case 53: {
                            EvalChecks.requireArgCount(command, 2, arguments);
                            n_2 leading = scope.y((n_2) arguments.get(0));
                            scope.y((n_2) arguments.get(1));
                            return leading;
                        }
                        case 55:
                        case 56:
                            // Returns the single operand's value unchanged.
                            EvalChecks.requireArgCount(command, 1, arguments);
                            return scope.y((n_2) arguments.get(0));
                        case 44: {
                            EvalChecks.requireArgCount("MODULUS", 2, arguments);
                            // The double % keeps the dividend's sign, e.g. -7 % 3 gives -1.0, and
                            // a zero divisor gives NaN.
                            Double remainder = scope.y((n_2) arguments.get(0)).b()
                                    % scope.y((n_2) arguments.get(1)).b();
                            return new g_2(remainder);
                        }
                        case 45: {
                            EvalChecks.requireArgCount("MULTIPLY", 2, arguments);
                            Double product = scope.y((n_2) arguments.get(0)).b()
                                    * scope.y((n_2) arguments.get(1)).b();
                            return new g_2(product);
                        }
                        case 46: {
                            EvalChecks.requireArgCount("NEGATE", 1, arguments);
                            Double negated = -scope.y((n_2) arguments.get(0)).b();
                            return new g_2(negated);
                        }
                        default:
                            combined.a(command);
                            throw null;
                    }
                }
                case 6: {
                    // Group 6 calls a user-defined function: the command must be a non-empty name
                    // defined in scope whose value is an h_2, and the arguments are passed to it
                    // unevaluated.
                    if (command == null || command.isEmpty() || !scope.E(command)) {
                        throw new IllegalArgumentException(String.format("Command not found: %s", command));
                    }
                    n_2 function = scope.B(command);
                    if (!(function instanceof h_2)) {
                        throw new IllegalArgumentException(String.format("Function %s is not defined", command));
                    }
                    return ((h_2) function).c(scope, arguments);
                }
                default: {
                    v_2 defaultOp = v_2.ADD;
                    switch (EvalChecks.operationFor(command).ordinal()) {
                        case 3: {
                            EvalChecks.requireArgCount("ASSIGN", 2, arguments);
                            // ASSIGN only updates a name already defined in scope; the target must
                            // evaluate to a string, and the assigned value is also returned.
                            n_2 identifier = scope.y((n_2) arguments.get(0));
                            if (!(identifier instanceof q_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for assign var. got %s",
                                        identifier.getClass().getCanonicalName()));
                            }
                            if (!scope.E(identifier.d())) {
                                throw new IllegalArgumentException(String.format("Attempting to assign undefined value %s",
                                        identifier.d()));
                            }
                            n_2 assigned = scope.y((n_2) arguments.get(1));
                            scope.D(identifier.d(), assigned);
                            return assigned;
                        }
                        case 14: {
                            EvalChecks.requireMinArgCount("CONST", 2, arguments);
                            // CONST takes name/value pairs, and an odd count is rejected before
                            // anything is bound. Each name is declared with its value and then
                            // recorded as TRUE in the map at scope.f.
                            if (arguments.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CONST requires an even number of arguments, found %s",
                                        Integer.valueOf(arguments.size())));
                            }
                            for (int index = 0; index < arguments.size() - 1; index += 2) {
                                n_2 constName = scope.y((n_2) arguments.get(index));
                                if (!(constName instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for const name. got %s",
                                            constName.getClass().getCanonicalName()));
                                }
                                String name = constName.d();
                                scope.C(name, scope.y((n_2) arguments.get(index + 1)));
                                ((Map) scope.f).put(name, Boolean.TRUE);
                            }
                            return n_2.a0;
                        }
                        case 24: {
                            EvalChecks.requireMinArgCount("EXPRESSION_LIST", 1, arguments);
                            // Evaluates every argument in order and returns the last value; a
                            // control value anywhere is an error, so return or break cannot leave
                            // through an expression list.
                            n_2 result = n_2.a0;
                            for (int index = 0; index < arguments.size(); index++) {
                                result = scope.y((n_2) arguments.get(index));
                                if (result instanceof f_2) {
                                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                                }
                            }
                            return result;
                        }
                        case 33: {
                            EvalChecks.requireArgCount("GET", 1, arguments);
                            n_2 identifier = scope.y((n_2) arguments.get(0));
                            if (!(identifier instanceof q_2)) {
                                throw new IllegalArgumentException(String.format("Expected string for get var. got %s",
                                        identifier.getClass().getCanonicalName()));
                            }
                            return scope.B(identifier.d());
                        }
                        case 49:
                            EvalChecks.requireArgCount("NULL", 0, arguments);
                            // Yields the shared null constant b0.
                            return n_2.b0;
                        case 58: {
                            EvalChecks.requireArgCount("SET_PROPERTY", 3, arguments);
                            n_2 target = scope.y((n_2) arguments.get(0));
                            n_2 property = scope.y((n_2) arguments.get(1));
                            n_2 value = scope.y((n_2) arguments.get(2));
                            // Only the undefined and null constants are rejected as targets. A
                            // list with a number property gets that index set, a j_2 gets the
                            // property set by its text, and any other target is left unchanged;
                            // the value is returned in every case that does not throw.
                            if (target == n_2.a0 || target == n_2.b0) {
                                throw new IllegalStateException(String.format("Can't set property %s of %s",
                                        property.d(), target.d()));
                            }
                            if (target instanceof d_2 && property instanceof g_2) {
                                ((d_2) target).H(property.b().intValue(), value);
                                return value;
                            }
                            if (target instanceof j_2) {
                                ((j_2) target).l(property.d(), value);
                            }
                            return value;
                        }
                        case 17: {
                            // Builds a list from the evaluated arguments in order; a control value
                            // among them is an error.
                            if (arguments.isEmpty()) {
                                return new d_2();
                            }
                            d_2 array = new d_2();
                            int index = 0;
                            for (n_2 element : (ArrayList<n_2>) arguments) {
                                n_2 evaluated = scope.y(element);
                                if (evaluated instanceof f_2) {
                                    throw new IllegalStateException("Failed to evaluate array element");
                                }
                                array.H(index, evaluated);
                                index++;
                            }
                            return array;
                        }
                        case 18: {
                            // Builds an object from key/value pairs with keys turned into text by
                            // d(); an odd argument count or a control value in any pair is an
                            // error.
                            if (arguments.isEmpty()) {
                                return new k_2();
                            }
                            if (arguments.size() % 2 != 0) {
                                throw new IllegalArgumentException(String.format("CREATE_OBJECT requires an even number of arguments, found %s",
                                        Integer.valueOf(arguments.size())));
                            }
                            k_2 outputObj = new k_2();
                            for (int index = 0; index < arguments.size() - 1; index += 2) {
                                n_2 key = scope.y((n_2) arguments.get(index));
                                n_2 value = scope.y((n_2) arguments.get(index + 1));
                                if (key instanceof f_2 || value instanceof f_2) {
                                    throw new IllegalStateException("Failed to evaluate map entry");
                                }
                                outputObj.l(key.d(), value);
                            }
                            return outputObj;
                        }
                        case 35:
                        case 36: {
                            // GET_PROPERTY reads a list element by numeric index, a j_2 property
                            // by text, or for strings the length or one character; every other
                            // case gives undefined.
                            EvalChecks.requireArgCount("GET_PROPERTY", 2, arguments);
                            n_2 target = scope.y((n_2) arguments.get(0));
                            n_2 property = scope.y((n_2) arguments.get(1));
                            if (target instanceof d_2 && EvalChecks.isIndex(property)) {
                                return ((d_2) target).C(property.b().intValue());
                            }
                            if (target instanceof j_2) {
                                return ((j_2) target).x(property.d());
                            }
                            if (target instanceof q_2) {
                                if ("length".equals(property.d())) {
                                    Double length = (double) target.d().length();
                                    return new g_2(length);
                                }
                                // The index must pass isIndex and be below the length, e.g. abc
                                // with 1 gives b, while 3 falls through to undefined.
                                if (EvalChecks.isIndex(property) && property.b() < target.d().length()) {
                                    String character = String.valueOf(target.d().charAt(property.b().intValue()));
                                    return new q_2(character);
                                }
                            }
                            return n_2.a0;
                        }
                        case 62: {
                            EvalChecks.requireArgCount("TYPEOF", 1, arguments);
                            n_2 operand = scope.y((n_2) arguments.get(0));
                            String typeName;
                            // Maps the operand's class to a type name; call (o_2) and control
                            // (f_2) values throw, and any value not listed is reported as object.
                            if (operand instanceof r_2) {
                                typeName = "undefined";
                            } else if (operand instanceof e_2) {
                                typeName = "boolean";
                            } else if (operand instanceof g_2) {
                                typeName = "number";
                            } else if (operand instanceof q_2) {
                                typeName = "string";
                            } else if (operand instanceof m_2) {
                                typeName = "function";
                            } else {
                                if (operand instanceof o_2 || operand instanceof f_2) {
                                    throw new IllegalArgumentException(String.format("Unsupported value type %s in typeof", operand));
                                }
                                typeName = "object";
                            }
                            return new q_2(typeName);
                        }
                        case 63:
                            EvalChecks.requireArgCount("UNDEFINED", 0, arguments);
                            return n_2.a0;
                        case 64: {
                            // VAR evaluates each argument to a name and declares it as undefined;
                            // a non-string name throws after the earlier names have already been
                            // declared.
                            EvalChecks.requireMinArgCount("VAR", 1, arguments);
                            for (n_2 local : (ArrayList<n_2>) arguments) {
                                n_2 variableName = scope.y(local);
                                if (!(variableName instanceof q_2)) {
                                    throw new IllegalArgumentException(String.format("Expected string for var name. got %s",
                                            variableName.getClass().getCanonicalName()));
                                }
                                scope.C(variableName.d(), n_2.a0);
                            }
                            return n_2.a0;
                        }
                        default:
                            combined.a(command);
                            throw null;
                    }
                }
            }
        }

        // Non-call statements are their own result.
        return statement;
    }

    /**
     * Adds one handler group to the map in first under the decimal text of each operation code it
     * lists, e.g. code 23 becomes key 23. A later group listing the same code replaces the earlier
     * entry.
     */
    public final void registerOperations(s_2 operation) {
        for (v_2 apiOperation : (ArrayList<v_2>) operation.a) {
            String key = Integer.valueOf(apiOperation.b).toString();
            ((Map) this.first).put(key, operation);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10: {
                StringBuilder _toString = new StringBuilder(100);
                // For kind 10 prints the simple class name of second followed by the entries in
                // insertion order, e.g. a Point with entries x=1 and y=2 gives Point{x=1, y=2},
                // and an empty list gives Point{}.
                _toString.append(this.second.getClass().getSimpleName());
                _toString.append('{');
                int size = ((List) this.first).size();

                for (int i = 0; i < size; ++i) {
                    _toString.append((String) ((List) this.first).get(i));
                    if (i < size - 1) {
                        _toString.append(", ");
                    }
                }

                return _toString.append('}').toString();
            }
            default:
                // All other kinds use Object's default text.
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable template) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time,
        // so the original Throwable is thrown unchanged; the RuntimeException return type lets
        // callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) template;
    }
}
