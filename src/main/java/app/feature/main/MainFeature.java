/*
 * Wires the main screen's dependencies from the application component and routes incoming requests
 * to three CaseTransformer instances, each holding a reference back to this feature. The
 * constructor takes each dependency from the component's providers and checks it for null, using a
 * message built at run time from seed values. It then stores the assembled collaborators in final
 * fields and creates the transformers last, after every other field is set. provide binds each
 * screen or label requirement of the upstream context to its transformer and merges the three
 * bindings.
 */
package app.feature.main;

import app.cache4.ClientRegistry;
import app.cache5.ClearTask;
import app.cache6.CacheEntry;
import app.cache8.CacheClearer;
import app.cache8.PageCaches;
import app.collections.CollectionHelpers;
import app.crypto3.KeyHolder;
import app.di.AppComponent;
import app.di.MapCache;
import app.di3.Tracker;
import app.sync.StateController;
import app.kvstore.KeyValueStore;
import app.nav.Navigator;
import app.nav.ResultMapper;
import app.policy.PolicyStore;
import app.policy.PolicyWrapper;
import app.predicate.ItemsWithCallback;
import app.predicate.TaskState;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.MessageDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.repo.RepositorySource;
import app.repo.RepositoryWrapper;
import app.request.RequestContext;
import app.request.ScreenProvider;
import app.request.ScreenResult;
import app.state.DefaultLabel;
import app.state.FallbackLabel;
import app.state.SummaryScreen;
import app.store.CacheWrapper;
import app.store.EntryStore;
import app.store3.PageCache;
import app.store3.PageStore;
import app.telemetry.Telemetry;
import app.util3.Objects2;
import jazz.mapping.SessionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MainFeature implements ScreenProvider {

    public final Payload component;
    public final SessionRequest router;
    public final RepositoryWrapper repository;
    public final ItemsWithCallback store;
    public final TaskState presenter;
    public final Navigator navigator;
    public final ResultMapper resultMapper;
    public final CaseTransformer openTransformer;
    public final CaseTransformer refreshTransformer;
    public final CaseTransformer resultTransformer;

    /**
     * The environment must be an AppComponent at run time; otherwise the cast throws
     * ClassCastException before any field is set.
     */
    public MainFeature(ConnectionMetadata environment, Payload component) {
        this.component = component;
        AppComponent appComponent = (AppComponent) environment;
        this.router = appComponent.createPaymentClient();
        this.repository = new RepositoryWrapper((RepositorySource) appComponent.cryptoStore.get());
        List subscribers = new ArrayList(7);
        Map coreCache = (Map) appComponent.coreCache.get();
        ClientRegistry registry = (ClientRegistry) appComponent.idempotencyCache.get();
        // The null-check messages are decoded at run time.
        int mapSeed = SeedProvider.seed();
        int mapSeed2 = SeedProvider.seed();
        // Both shorts are the seed XORed with a constant. (s | c) & (~s | ~c) equals s ^ c, and
        // -6834 has the same bit pattern as 0xffffe54e.
        Objects2.requireNonNull(coreCache,
                MessageDecoder.decode("", (short) ((mapSeed | 0xffffe54e) & (~mapSeed | ~-6834)),
                (short) ((mapSeed2 | 0xfffff69c) & (~mapSeed2 | ~-2404))));
        Objects2.requireNonNull(registry,
                TextDecoder.decode("",
                (short) (OffsetSource.seed() ^ 0xffffcebd)));
        // The seven subscribers are added in a fixed order, but that order is not kept once they
        // pass through the hash set below.
        subscribers.add(new MapCache(coreCache, registry));
        subscribers.add(new ClearTask((CacheEntry) appComponent.sessionWatcher.get(), 1));
        subscribers.add(new ClearTask((CacheEntry) appComponent.catalogStore.get(), 0));
        subscribers.add(new CacheWrapper((EntryStore) appComponent.savingsStore.get()));
        subscribers.add(new PolicyWrapper((PolicyStore) appComponent.couponPolicy.get()));
        subscribers.add(new CacheClearer((PageCaches) appComponent.pageCaches.get()));
        subscribers.add(new PageCache((PageStore) appComponent.vaultCache.get()));
        Set subscriberSet;
        if (subscribers.isEmpty()) {
            subscriberSet = Collections.emptySet();
        } else if (subscribers.size() == 1) {
            subscriberSet = Collections.singleton(subscribers.get(0));
        } else {
            // With seven entries this branch runs. The HashSet drops any entry equal to an earlier
            // one, and the wrapper makes the set read-only, so the later list copy follows the
            // set's iteration order, not insertion order.
            subscriberSet = Collections.unmodifiableSet(new HashSet<>(subscribers));
        }
        KeyHolder retryPolicy = (KeyHolder) appComponent.retryPolicy.get();
        int setSeed = SeedSource.seed();
        short setBase = (short) ((setSeed | 0x75f7) & (~setSeed | ~30199));
        int[] setCodes = new int["".length()];
        CharCursor setCursor = new CharCursor("");
        int setIndex = 0;
        // Each code point is shifted within its codec's range. The carry loop makes sum equal to
        // setBase + setBase, then mask = tableValue ^ (sum + index), and the output is offset +
        // mask, because (a & b) + (a | b) equals a + b. For example, setBase 3 and index 1 give 7;
        // a table value of 5 gives mask 2, so offset 10 becomes 12.
        while (setCursor.hasNext()) {
            int codePoint = setCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableValue = ShortTable.VALUES[setIndex % ShortTable.VALUES.length];
            int sum = setBase;
            int addend = setBase;
            // Adds addend to sum without the + operator: XOR keeps the bits that need no carry,
            // and the shifted AND carries the rest until no carries remain.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int shifted = sum + setIndex;
            int mask = (tableValue | shifted) & (~tableValue | ~shifted);
            setCodes[setIndex] = codec.fromOffset((mask & offset) + (mask | offset));
            setIndex++;
        }
        Objects2.requireNonNull(subscriberSet, new String(setCodes, 0, setIndex));
        short policyBase = (short) (SeedProvider.seed() ^ 0xffff90e9);
        int policySeed = SeedProvider.seed();
        short policyStep = (short) ((policySeed | 0xffffcb65) & (~policySeed | ~-13467));
        int[] policyCodes = new int["".length()];
        CharCursor policyCursor = new CharCursor("");
        int policyIndex = 0;
        // Here the result is offset + policyBase + index + policyStep, with each addition done
        // either by a carry loop or by the (a & b) + (a | b) identity.
        while (policyCursor.hasNext()) {
            int codePoint = policyCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            int sum = policyBase;
            int addend = policyIndex;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int total = (sum & offset) + (sum | offset);
            int step = policyStep;
            while (step != 0) {
                int partial = total ^ step;
                step = (total & step) << 1;
                total = partial;
            }
            policyCodes[policyIndex] = codec.fromOffset(total);
            policyIndex++;
        }
        // Kept in a local because the navigator's policy check below reuses the same message.
        String retryPolicyMessage = new String(policyCodes, 0, policyIndex);
        Objects2.requireNonNull(retryPolicy, retryPolicyMessage);
        // The store receives the subscribers as a list along with the retry policy.
        this.store = new ItemsWithCallback(CollectionHelpers.toList((Iterable) subscriberSet), retryPolicy);
        KeyValueStore preferences = (KeyValueStore) appComponent.appPreferences.get();
        Telemetry telemetry = appComponent.createTelemetry();
        Tracker tracker = (Tracker) appComponent.profileStore.get();
        Objects2.requireNonNull(preferences, KeyDecoder.decode("", (short) (KeySource.seed() ^ 0xfffffb89)));
        short trackerBase = (short) (MaskSource.seed() ^ 0xffff89ac);
        int[] trackerCodes = new int["".length()];
        CharCursor trackerCursor = new CharCursor("");
        int trackerIndex = 0;
        // Each character becomes offset - (tableValue ^ (trackerBase + index)). The carry loop at
        // the end adds one to trackerIndex, which also counts the characters written.
        while (trackerCursor.hasNext()) {
            int codePoint = trackerCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            short tableValue = ShortTable.VALUES[trackerIndex % ShortTable.VALUES.length];
            int shifted = (trackerBase & trackerIndex) + (trackerBase | trackerIndex);
            trackerCodes[trackerIndex] = codec.fromOffset(offset - ((tableValue | shifted) & (~tableValue | ~shifted)));
            int carry = 1;
            while (carry != 0) {
                int partial = trackerIndex ^ carry;
                carry = (trackerIndex & carry) << 1;
                trackerIndex = partial;
            }
        }
        Objects2.requireNonNull(tracker, new String(trackerCodes, 0, trackerIndex));
        this.presenter = new TaskState(preferences, telemetry, tracker);
        // The retry policy is fetched from its provider a second time for the navigator, rather
        // than reusing the value handed to the ItemsWithCallback.
        KeyHolder navigatorPolicy = (KeyHolder) appComponent.retryPolicy.get();
        Objects2.requireNonNull(navigatorPolicy, retryPolicyMessage);
        this.navigator = new Navigator(navigatorPolicy);
        StateController controller = (StateController) appComponent.eventsStream.get();
        short controllerBase = (short) (ShiftSource.seed() ^ 0xffffebda);
        short controllerStep = (short) (ShiftSource.seed() ^ 0xffffdc36);
        int[] controllerCodes = new int["".length()];
        CharCursor controllerCursor = new CharCursor("");
        int controllerIndex = 0;
        while (controllerCursor.hasNext()) {
            int codePoint = controllerCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The output is offset - (controllerBase + index) + controllerStep, with the index
            // advanced by the carry loop below.
            controllerCodes[controllerIndex] = codec.fromOffset(codec.toOffset(codePoint) - ((controllerBase & controllerIndex) + (controllerBase | controllerIndex)) + controllerStep);
            int carry = 1;
            while (carry != 0) {
                int partial = controllerIndex ^ carry;
                carry = (controllerIndex & carry) << 1;
                controllerIndex = partial;
            }
        }
        Objects2.requireNonNull(controller, new String(controllerCodes, 0, controllerIndex));
        this.resultMapper = new ResultMapper(controller.holder);
        // Created last so that every transformer sees a fully set-up feature, including the
        // component that the kind 2 branch reads. Kinds 0, 1 and 2 select the open, refresh and
        // result branches.
        this.openTransformer = new CaseTransformer(this, 0);
        this.refreshTransformer = new CaseTransformer(this, 1);
        this.resultTransformer = new CaseTransformer(this, 2);
    }

    @Override
    public final ScreenResult provide(RequestContext upstream) {
        short upstreamBase = (short) (SeedProvider.seed() ^ 0xfffff2ff);
        int upstreamSeed = SeedProvider.seed();
        Objects2.requireNonNull(upstream, NameDecoder.decode("", upstreamBase, (short) (~-4438 & upstreamSeed | ~upstreamSeed & ~0x1155)));
        // Summary screens go to the kind 0 transformer, fallback labels to kind 2 and default
        // labels to kind 1. The three bindings are merged into one context.
        RequestContext merged = RequestContext.combine(upstream.require(SummaryScreen.class).bind(this.openTransformer), upstream.require(FallbackLabel.class).bind(this.resultTransformer), upstream.require(DefaultLabel.class).bind(this.refreshTransformer));
        int resultSeed = OffsetSource.seed();
        int resultSeed2 = OffsetSource.seed();
        // The merged context is checked before it is returned, with a message built from two seed
        // reads.
        Objects2.requireNonNullResult(merged,
                TokenDecoder.decode("", (short) (~-19210 & resultSeed | ~resultSeed & ~0x4b09),
                (short) ((resultSeed2 | 0xffffa5e4) & (~resultSeed2 | ~-23068))));
        return merged;
    }
}
