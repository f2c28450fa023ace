/*
 * Multi-purpose host whose Object slots (owner, params, extra, callbacks, listenerA, listenerB,
 * factory, binder, pending) mean different things depending on which constructor ran; kind records
 * that choice as a value from 0 to 8. Several constructors fill slots with helper objects that
 * receive this host and an index, so they can reach the other slots later. The kind 1 constructor
 * sets up the map flow: initMap queues MapRequest objects until a ViewBridge sits in params, then
 * creates the map view and dispatches the items collected in pending. The kind 8 constructor and
 * copyWith build module state hosts, and getScreenProvider returns pending.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.y_2;

import app.account4.AccountScreenFactory;
import app.net.adapter.MultiHolder;
import app.analytics3.UseCase;
import app.auth.FeatureUseCase;
import app.autopay5.AutoPayDependencies;
import app.autopay5.AutoPayEntryPoint;
import app.billing.AbstractModuleScope;
import app.maps.binder.MapFactoryProxy;
import app.maps.binder.MapViewProxy;
import app.savings.cancel.CancelIntentTransformer;
import app.savings.cancel.CancelResultMapper;
import app.savings.cancel.CancelResultTransformer;
import cards.BrazeManager;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.CharDecoder;
import codec.CipherText;
import codec.DualKeyDecoder;
import codec.HashSeed;
import codec.HiddenText;
import codec.KeyPairDecoder;
import codec.LiteralDecoder;
import app.reflect2.MersenneRandom;
import codec.MessageDecoder;
import codec.NoiseSource;
import codec.PairedDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import codec.SealedText;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import codec.ShortKeyDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import codec.StringDecoder;
import codec.TextDecoder;
import component.ComponentDependencies;
import component.ComponentEntryPoint;
import config.ComponentConfig;
import app.connect.ErrorMessages;
import app.milarel.Holder;
import app.effects.ActionFactory;
import app.support.ErrorCodeException;
import factory.IndexedFactory;
import app.flags.client.FlagSource;
import graph.GraphNode;
import host.ComponentHost;
import app.lock.Tagged;
import mapdelegate.ContextHolder;
import mapdelegate.MapReadyCallback;
import mapdelegate.MapRequest;
import app.mapper.RequestContext;
import app.metadata.BuiltIns;
import module.ModuleConfig;
import module.ModuleLoader;
import module.ModuleSpec;
import modules.ModuleFactory;
import app.navigation2.RouteRegistry;
import owner.GmsServiceBroker;
import owner.StateFactory;
import owner.StateOwner;
import app.cards.newcard.PipelineFactory;
import app.codec8.Factory;
import app.dispatch7.SourceProvider;
import app.autopay.internal.RequestHandlerFactory;
import screen.ScreenProvider;
import app.ui.screens.AccountScreensKt;
import app.ui.screens.ViewBridge;
import session.SessionConfig;
import state.NoOpState;
import state.StateHolderImpl;
import app.util3.Objects2;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import io.sentry.TaggedHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class MapHost implements SourceProvider {

    /**
     * A Context for kinds 0 and 1 and a StateOwner for kind 8; for the other kinds it is the first
     * constructor argument.
     */
    public final Object owner;
    public final Object listenerA;
    /**
     * Set once per constructor; it tells which meaning the other slots carry.
     */
    public final int kind;
    public final Object listenerB;
    /**
     * For kind 1, an ArrayList of items sent to the map bridge after creation and then cleared;
     * for the other kinds, the object getScreenProvider returns.
     */
    public final Object pending;
    /**
     * In the map flow this is the ViewBridge; while it is null, initMap queues requests instead of
     * executing them.
     */
    public Object params;
    public Object extra;
    /**
     * In the map flow, a lazily created LinkedList of MapRequest objects that are waiting.
     */
    public Object callbacks;
    /**
     * In the map flow, initMap sets this to the MapReadyCallback taken from listenerA before the
     * map view is created.
     */
    public Object factory;

    /**
     * Map options for kind 1 and the StateFactory for kind 8; for the other kinds, another
     * constructor-specific object.
     */
    public final Object binder;

    /**
     * Obtains owner by reflectively calling a no-argument method on the given context, leaving
     * most slots empty.
     */
    public MapHost(Context context) throws Throwable {
        this.kind = 0;
        int seed = SeedProvider.getSeedInt();
        int seed1 = SeedProvider.getSeedInt();
        // Class.forName throws if the decoded name does not resolve, and the throws Throwable
        // clause passes that on.
        Class<?> contextClass = Class.forName(StringDecoder.decode("",
                (short) ((seed | 0x5a32) & (~seed | ~23090)), (short) (~9661 & seed1 | ~seed1 & 0x25bd)));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short base = (short) (SeedProvider.getSeedInt() ^ 0x49b1);
        int seed2 = SeedProvider.getSeedInt();
        short step = (short) (~11334 & seed2 | ~seed2 & 0x2c46);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            // The table index wraps with a modulo. On the next line, ~mix & key | ~key & mix is
            // key XOR mix, so each code is measured minus (key XOR (index*step + base)).
            short key = ShortTable.table[index % ShortTable.table.length];
            int mix = index * step + base;
            codes[index] = charCodec.transform(measured - (~mix & key | ~key & mix));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // No-argument method of the context, looked up by its decoded name.
        Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
        Object result;
        // Errors from the reflective call are unwrapped, so the caller sees the exception the
        // target method threw rather than the reflection wrapper.
        try {
            method.setAccessible(true);
            result = method.invoke(context, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast fails with ClassCastException if the method returns something other than a
        // Context.
        this.owner = (Context) result;
        // Only owner, params and binder hold values for kind 0; pending stays null, so
        // getScreenProvider yields null for this kind.
        this.params = NoOpState.INSTANCE;
        this.extra = null;
        this.callbacks = null;
        this.listenerA = null;
        this.listenerB = null;
        this.factory = null;
        this.binder = new StateHolderImpl();
        this.pending = null;
    }

    public MapHost(FeatureUseCase useCase, RequestContext requestContext, FlagSource flagSource, CancelResultMapper resultMapper) {
        this.kind = 6;
        int seed = MersenneRandom.nextInt();
        // Only flagSource is null-checked; the other arguments may be null.
        Objects2.requireNonNull(flagSource,
                TextDecoder.decode("", (short) ((seed | 0xffffef68) & (~seed | ~-4248))));
        this.owner = useCase;
        this.params = requestContext;
        this.extra = flagSource;
        this.callbacks = resultMapper;
        // Each CancelResultTransformer gets this host plus an index from 0 to 3, so it can reach
        // the dependencies stored in the slots.
        this.listenerA = new CancelResultTransformer(this, 0);
        this.listenerB = new CancelIntentTransformer(0);
        this.factory = new CancelResultTransformer(this, 1);
        this.binder = new CancelResultTransformer(this, 2);
        this.pending = new CancelResultTransformer(this, 3);
    }

    public MapHost(StateOwner stateOwner, ModuleSpec spec, BuiltIns builtIns, BrazeManager brazeManager, ModuleLoader loader,
            ModuleConfig config, GraphNode node, StateFactory parentFactory, List list) {
        this.kind = 8;
        int seed = MersenneRandom.nextInt();
        int seed1 = MersenneRandom.nextInt();
        // Six arguments are checked here in turn. node, parentFactory and list are not checked,
        // and a null node is handled below.
        Objects2.requireNonNull(stateOwner,
                CipherText.decode("", (short) ((seed | 0xffffdf49) & (~seed | ~-8375)),
                (short) (~-22637 & seed1 | ~seed1 & ~0x586c)));
        int seed2 = SeedProvider.getSeedInt();
        Objects2.requireNonNull(spec, CharDecoder.decode("", (short) ((seed2 | 0x488c) & (~seed2 | ~18572))));
        int seed3 = NoiseSource.nextInt();
        short base = (short) ((seed3 | 0xffffb184) & (~seed3 | ~-20092));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            short key = ShortTable.table[index % ShortTable.table.length];
            // (base & base) + (base | base) is base + base, and the loop then adds index by carry
            // propagation, so offset = 2*base + index; e.g. base 3 and index 2 give 8.
            int offset = (base & base) + (base | base);
            int addend = index;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // mixed is offset XOR key; the following loop adds measured to it.
            int mixed = ~offset & key | ~key & offset;
            while (measured != 0) {
                int sum = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = sum;
            }
            codes[index] = charCodec.transform(mixed);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(builtIns, new String(codes, 0, index));
        // Each null check builds its message with its own decoder and its own seed-derived shorts.
        short first = (short) (HashSeed.nextInt() ^ 0xfffff397);
        int seed4 = HashSeed.nextInt();
        Objects2.requireNonNull(brazeManager, PairedDecoder.decode("", first, (short) (~-25689 & seed4 | ~seed4 & ~0x6458)));
        int seed5 = SeedSourceF.nextInt();
        Objects2.requireNonNull(loader,
                ShortKeyDecoder.decode("",
                (short) (~-21723 & seed5 | ~seed5 & ~0x54da)));
        int seed6 = NoiseSource.nextInt();
        Objects2.requireNonNull(config, SealedText.decode("", (short) (~-9011 & seed6 | ~seed6 & ~0x2332)));
        this.owner = stateOwner;
        this.params = spec;
        this.extra = builtIns;
        this.callbacks = brazeManager;
        this.listenerA = loader;
        this.listenerB = config;
        this.factory = node;
        int seed7 = SeedProvider.getSeedInt();
        int seed8 = SeedProvider.getSeedInt();
        String prefix = KeyPairDecoder.decode("", (short) (~28957 & seed7 | ~seed7 & 0x711d),
                (short) (~10078 & seed8 | ~seed8 & 0x275e));
        // The description is the decoded prefix, then the built-ins name, then a closing double
        // quote.
        String description = new StringBuilder(prefix).append(((BuiltIns) this.extra).getName()).append('"').toString();
        GraphNode currentNode = (GraphNode) this.factory;
        String label;
        // The assignment inside the condition means getLabel is called only for a non-null node; a
        // null node or a null label both fall back to a decoded default.
        if (currentNode == null || (label = currentNode.getLabel()) == null) {
            int seed9 = SeedProvider.getSeedInt();
            int seed10 = SeedProvider.getSeedInt();
            label = DualKeyDecoder.decode("",
                    (short) (~13468 & seed9 | ~seed9 & 0x349c), (short) (~17007 & seed10 | ~seed10 & 0x426f));
        }
        // Both helpers are created after every other slot is assigned, so they receive a host
        // whose fields are already filled. StateFactory also takes the description and label
        // computed above.
        this.binder = new StateFactory(this, parentFactory, list, description, label);
        this.pending = new GmsServiceBroker(this);
    }

    /**
     * Stores the three holders. Indexed RequestHandlerFactory helpers (0 to 3) receive this host,
     * while the two ModuleFactory instances get fixed ids 20 and 21 and no host.
     */
    public MapHost(Holder holder, TaggedHolder taggedHolder, MultiHolder multiHolder) {
        super();
        this.kind = 2;
        this.owner = holder;
        this.params = taggedHolder;
        this.extra = multiHolder;
        this.callbacks = new RequestHandlerFactory(this, 0);
        this.listenerA = new RequestHandlerFactory(this, 1);
        this.listenerB = new ModuleFactory(20);
        this.factory = new RequestHandlerFactory(this, 2);
        this.binder = new ModuleFactory(21);
        this.pending = new RequestHandlerFactory(this, 3);
    }

    /**
     * Stores component host, config and dependencies. ComponentEntryPoint helpers at indexes 0 to
     * 3 receive this host, and the IndexedFactory slots take fixed ids 28 and 29.
     */
    public MapHost(ComponentHost componentHost, ComponentConfig componentConfig, ComponentDependencies dependencies) {
        super();
        this.kind = 5;
        this.owner = componentHost;
        this.params = componentConfig;
        this.extra = dependencies;
        this.callbacks = new ComponentEntryPoint(this, 0);
        this.listenerA = new IndexedFactory(28);
        this.listenerB = new ComponentEntryPoint(this, 1);
        this.factory = new ComponentEntryPoint(this, 2);
        this.binder = new IndexedFactory(29);
        this.pending = new ComponentEntryPoint(this, 3);
    }

    public MapHost(UseCase useCase, FeatureUseCase featureUseCase, SessionConfig sessionConfig, FlagSource flagSource, PipelineFactory pipelineFactory) {
        this.kind = 7;
        int seed = SlotStore.getIntHashSeed();
        short base = (short) ((seed | 0xffff94c7) & (~seed | ~-27449));
        int seed1 = SlotStore.getIntHashSeed();
        short step = (short) (~-7443 & seed1 | ~seed1 & ~0x1d12);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            short key = ShortTable.table[index % ShortTable.table.length];
            // Per character, code = transform(measured + (key XOR (2*base + index*step))).
            // (doubled & scaled) + (doubled | scaled) is doubled + scaled, so base 1, step 2 and
            // index 3 give 2 + 6 = 8.
            int doubled = base + base;
            int scaled = index * step;
            int mix = (doubled & scaled) + (doubled | scaled);
            codes[index] = charCodec.transform(((key | mix) & (~key | ~mix)) + measured);
            index++;
        }
        // For kind 7, only flagSource is null-checked.
        Objects2.requireNonNull(flagSource, new String(codes, 0, index));
        this.owner = useCase;
        this.params = featureUseCase;
        this.extra = sessionConfig;
        this.callbacks = flagSource;
        this.listenerA = pipelineFactory;
        this.listenerB = new Factory(this, 0);
        this.factory = new CancelIntentTransformer(2);
        this.binder = new CancelIntentTransformer(3);
        this.pending = new Factory(this, 1);
    }

    /**
     * Reuses spec, brazeManager, loader and config from the host's slots, which follow the kind 8
     * layout, and passes scope in the BuiltIns position. A host whose slots hold other types fails
     * these casts.
     */
    public static MapHost rebuildWith(MapHost host, AbstractModuleScope scope, List list) {
        return host.copyWith(scope, list, (ModuleSpec) host.params, (BrazeManager) host.callbacks,
                (ModuleLoader) host.listenerA, (ModuleConfig) host.listenerB);
    }

    public static void showPlayServicesError(MapView view) {
        GoogleApiAvailability availability = GoogleApiAvailability.d;
        Context context = view.getContext();
        // The availability status code drives the message, the button label and the resolution
        // intent below.
        int status = availability.b(com.google.android.gms.common.a_2.a, context);
        String message = ErrorMessages.getErrorMessage(status, context);
        String buttonText = ErrorMessages.getDialogButtonText(status, context);
        LinearLayout layout = new LinearLayout(view.getContext());
        // 1 is vertical orientation and -2 is wrap-content, so the text sits above an optional
        // button, both sized to their content.
        layout.setOrientation(1);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        view.addView(layout);
        TextView textView = new TextView(view.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        layout.addView(textView);
        Intent intent = availability.a(context, status, null);
        // A button is added only when the status has an intent to launch; otherwise only the
        // message is shown.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            button.setLayoutParams(layoutParams);
            button.setText(buttonText);
            layout.addView(button);
            button.setOnClickListener(new androidx.appcompat.widget.c_2(context, intent));
        }
    }

    public final MapHost copyWith(BuiltIns builtIns, List list, ModuleSpec spec, BrazeManager brazeManager, ModuleLoader loader, ModuleConfig config) {
        int seed = PcgRandom.getInt();
        // All five non-list arguments are null-checked before anything is built; list is not.
        Objects2.requireNonNull(builtIns, MessageDecoder.decode("", (short) (~-12514 & seed | ~seed & ~0x30e1)));
        short first = (short) (SeedSourceF.nextInt() ^ 0xffffbf09);
        int seed1 = SeedSourceF.nextInt();
        Objects2.requireNonNull(spec,
                LiteralDecoder.decode("", first,
                (short) ((seed1 | 0xffffa933) & (~seed1 | ~-22221))));
        Objects2.requireNonNull(brazeManager, CipherText.decodeSingle("", (short) (RandomSource.nextInt() ^ 0xffffc6f8)));
        int seed2 = RandomSource.nextInt();
        Objects2.requireNonNull(loader, HiddenText.decode("", (short) ((seed2 | 0xffffcee3) & (~seed2 | ~-12573))));
        int seed3 = MersenneRandom.nextInt();
        Objects2.requireNonNull(config, ShortKeyDecoder.unmask("", (short) ((seed3 | 0xffffc82f) & (~seed3 | ~-14289))));
        // Below 1.4 the current loader is kept; from there on the given one is used.
        int major;
        // This host's owner, factory and binder become the new host's stateOwner, node and
        // parentFactory. For loader: config 1.3 keeps listenerA, 1.4 and 2.0 take the given
        // loader, and 0.9 keeps listenerA, because a major above 1 skips the minor check.
        return new MapHost((StateOwner) owner, spec, builtIns, brazeManager,
                ((major = config.major) != 1 || config.minor < 4) && major <= 1 ? (ModuleLoader) listenerA : loader, config,
                (GraphNode) factory, (StateFactory) binder, list);
    }

    /**
     * Works for hosts whose owner holds a StateOwner, as the kind 8 constructor stores it.
     */
    public final Tagged getRoot() {
        return ((StateOwner) this.owner).root;
    }

    public final void initMap(Bundle bundle) {
        MapRequest request = new MapRequest(this);
        // Once a ViewBridge is present, requests run immediately and nothing is queued.
        if ((ViewBridge) this.params != null) {
            request.execute();
        } else {
            if ((LinkedList) this.callbacks == null) {
                this.callbacks = new LinkedList<>();
            }
            ((LinkedList) this.callbacks).add(request);
            // Copies the MapReadyCallback placed in listenerA by the kind 1 constructor into
            // factory; creation is attempted only when that callback is non-null.
            MapReadyCallback callback = (MapReadyCallback) (this.factory = (MapReadyCallback) this.listenerA);
            Object contextObject = this.owner;
            // params is checked again so no map view is created while a bridge exists. If mapView
            // comes back null, the request stays queued and a later call tries again.
            if (callback != null && (ViewBridge) this.params == null) {
                try {
                    Context context = (Context) contextObject;
                    // Play services initialization is serialized on the AccountScreensKt class
                    // lock, so concurrent hosts do not run it at the same time.
                    synchronized (AccountScreensKt.class) {
                        AccountScreensKt.initPlayServices(context);
                    }
                    MapFactoryProxy mapFactory = k3_2.s((Context) contextObject);
                    Context wrappedContext = (Context) contextObject;
                    // The map view is built from the host's context wrapped in a ContextHolder and
                    // the GoogleMapOptions stored in binder.
                    MapViewProxy mapView = mapFactory.createMapView(new ContextHolder(wrappedContext), (GoogleMapOptions) this.binder);
                    if (mapView != null) {
                        ((MapReadyCallback) this.factory).onMapReady(new ViewBridge((ViewGroup) this.listenerB, mapView));
                        // Pending items are dispatched through the bridge in params, then the list
                        // is cleared so no item is sent twice.
                        for (com.evdedex.lp_structured_content.ui.visitor.c_2 item : (List<com.evdedex.lp_structured_content.ui.visitor.c_2>) this.pending) {
                            ((ViewBridge) this.params).dispatch(item);
                        }
                        ((List) this.pending).clear();
                    }
                } catch (RemoteException e) {
                    // Remote failures are rethrown unchecked, wrapped in y_2 with code 4.
                    throw new y_2(4, e);
                } catch (ErrorCodeException e) {
                    // The map is not created when this error is raised.
                }
            }
        }
    }

    /**
     * Every case, including default for kinds 6 to 8, returns the pending slot, so the result is
     * whatever the active constructor put there.
     */
    @Override
    public final ScreenProvider getScreenProvider() {
        Object provider;
        switch (this.kind) {
            case 0:
                provider = this.pending;
                break;
            case 1:
            default:
                provider = this.pending;
                break;
            case 2:
                provider = this.pending;
                break;
            case 3:
                provider = this.pending;
                break;
            case 4:
                provider = this.pending;
                break;
            case 5:
                provider = this.pending;
        }

        return (ScreenProvider) provider;
    }

    /**
     * Map flow setup. Only owner, listenerA, listenerB, pending and binder are set, so params,
     * callbacks and factory start null, which is the state initMap expects before the first map
     * view exists.
     */
    public MapHost(ViewGroup viewGroup, Context context, GoogleMapOptions options) {
        super();
        this.kind = 1;
        this.listenerA = new MapReadyCallback(this);
        this.pending = new ArrayList();
        this.listenerB = viewGroup;
        this.owner = context;
        this.binder = options;
    }

    /**
     * ActionFactory helpers at indexes 0 to 3 receive this host, and the RouteRegistry slots take
     * fixed ids 25 and 26.
     */
    public MapHost(j3_2 cacheStore, MultiHolder multiHolder, AccountScreenFactory screenFactory) {
        super();
        this.kind = 4;
        this.owner = cacheStore;
        this.params = multiHolder;
        this.extra = screenFactory;
        this.callbacks = new ActionFactory(this, 0);
        this.listenerA = new RouteRegistry(25);
        this.listenerB = new ActionFactory(this, 1);
        this.factory = new ActionFactory(this, 2);
        this.binder = new RouteRegistry(26);
        this.pending = new ActionFactory(this, 3);
    }

    /**
     * Six AutoPayEntryPoint helpers indexed 0 to 5 receive this host; pending holds index 5, which
     * getScreenProvider returns.
     */
    public MapHost(j3_2 cacheStore, AutoPayDependencies dependencies) {
        super();
        this.kind = 3;
        this.owner = cacheStore;
        this.params = dependencies;
        this.extra = new AutoPayEntryPoint(this, 0);
        this.callbacks = new AutoPayEntryPoint(this, 1);
        this.listenerA = new AutoPayEntryPoint(this, 2);
        this.listenerB = new AutoPayEntryPoint(this, 3);
        this.factory = new AutoPayEntryPoint(this, 4);
        this.binder = new ModuleFactory(22);
        this.pending = new AutoPayEntryPoint(this, 5);
    }
}
