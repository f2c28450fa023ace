/*
 * Bundles many unrelated helpers into one class whose integer kind, fixed by the constructor,
 * decides what the five untyped slots hold. Each method casts the slots to the types that one
 * particular constructor stores, so a method works only on a holder built for it; on any other
 * layout it fails with a ClassCastException or NullPointerException. The URI constructor (kind 18)
 * splits a connection URI into name, base path, password, user and a rebuilt URI. Kind 3 holders
 * send events through a transport runtime, and kinds 7, 8 and 9 chain cache and remote profile and
 * session lookups.
 */
package app.deps

import account.AccountService
import adapters.LambdaFunction
import android.accounts.Account
import android.util.Log
import android.view.View
import android.view.ViewGroup
import binders.StateBinder
import cache.KeyValueCache
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.domain.jazz.data.account.datasource.cache.ProfileDto
import components.Component
import consumers.ConsumerBridge
import contracts.Contract
import app.metadata.a0_2
import devices.DeviceInfo
import devices.DeviceRegistry
import display.DisplayConfig
import effects.EffectRunner
import emitters.IndexedEmitter
import events.EventSource
import events.HolderEvents
import exports.Exporter
import fallbacks.ProfileFallback
import feeds.HolderFeed
import filters.FilterSet
import functions.FunctionAdapter
import gates.FeatureGate
import handlers.HandlerRegistry
import history.HistoryStore
import home.HomeRepository
import insights.InsightsClient
import io.sentry.r3_2
import java.net.URI
import java.security.Provider
import java.security.SecureRandom
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.UUID
import java.util.regex.Pattern
import layers.LayerProvider
import ledger.LedgerRepository
import logging.EventLogger
import mappers.EntryMapper
import mapping.MapDecoder
import metrics.MetricsConfig
import metrics.MetricsRecorder
import network.ConnectivityMonitor
import notices.NoticeProvider
import q90.n0_2
import app.state11.l0_2
import refresh.RefreshCoordinator
import refresh.RefreshStream
import selectors.CustomerIdSelector
import session.ProfileCallable
import session.SessionAction
import session.SessionCallable
import session.SessionFunctions
import session.SessionGateway
import session.StoreAction
import settings.SettingsReader
import storage.SessionStore
import streams.StreamProvider
import strings.CipherAlpha
import strings.CipherBeta
import strings.CipherDelta
import strings.CipherEpsilon
import strings.CipherGamma
import strings.CipherZeta
import strings.CodeReader
import strings.Glyph
import strings.KeyTable
import strings.SeedAlpha
import strings.SeedBeta
import strings.SeedDelta
import strings.SeedEpsilon
import strings.SeedEta
import strings.SeedGamma
import strings.SeedTheta
import strings.SeedZeta
import tasks.TaskScheduler
import tracking.Tracker
import updates.IndexedUpdate
import views.ViewTracker

/**
 * Each interface method assumes the slot layout of a specific kind; status() switches on kind
 * itself, and a() reads the kind-1 layout.
 */
class ServiceHolder : d3.e_2,
    SessionGateway,
    Contract,
    Component,
    StreamProvider {

    // Which variant this holder is; it decides what the five slots below hold.
    @JvmField
    var kind: Int = 0

    /**
     * First slot, for example the view (kind 1), trace id (kind 19), name parsed from the URI
     * (kind 18), transport context (kind 3) or compose owner (kind 0).
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot, for example the container (kind 1), the base path ending in the separator (kind
     * 18), the event name (kind 3) or the first tracked set (kind 0).
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot, for example the password or null (kind 18) or the encoding (kind 3); provider()
     * prefers it over the first slot.
     */
    @JvmField
    var third: Any? = null

    /**
     * Fourth slot, for example the user (kind 18), the sampled flag (kind 19), the transformer
     * (kind 3) or the upstream holder (kind 9).
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Fifth slot, for example the rebuilt URI (kind 18), the transport runtime (kind 3), baggage
     * (kind 19) or the callback fired by addAndNotify (kind 0).
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Gives the same state as constructor(17): kind 17 with every slot null.
     */
    constructor() {
        kind = 17
        first = null
        second = null
        third = null
        fourth = null
        fifth = null
    }

    /**
     * Only kinds 5, 17 and 19 fill any slot; any other kind, such as the 2 that send() uses,
     * leaves all five slots null for the caller to fill. Kind 19 starts with a fresh trace id made
     * from a null UUID and a fresh span id.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> fifth = c8.a_2.b
            17 -> {
                first = null
                second = null
                third = null
                fourth = null
                fifth = null
            }
            19 -> {
                first = io.sentry.protocol.s_2(null as UUID?)
                second = r3_2()
                third = null
                fifth = null
                fourth = null
            }
        }
    }

    /**
     * Kind 16 layout: a ledger repository followed by four notice providers.
     */
    constructor(
        ledger: LedgerRepository?,
        inbox: NoticeProvider?,
        alerts: NoticeProvider?,
        reminders: NoticeProvider?,
        banners: NoticeProvider?
    ) {
        kind = 16
        first = ledger
        second = inbox
        third = alerts
        fourth = reminders
        fifth = banners
    }

    /**
     * Kind 1 layout, read by a(); fifth is set first, but the assignments are independent, so
     * their order has no effect.
     */
    constructor(
        view: View?,
        container: ViewGroup?,
        animationInfo: androidx.fragment.app.i_2?,
        controller: androidx.fragment.app.l_2?,
        operation: androidx.fragment.app.s1_2?
    ) {
        kind = 1
        fifth = controller
        first = view
        second = container
        third = animationInfo
        fourth = operation
    }

    /**
     * Kind 0 layout: three empty insertion-ordered sets for addAndNotify, plus the callback it
     * passes to the owner, built around this holder.
     */
    constructor(owner: androidx.compose.ui.platform.r_2?) {
        kind = 0
        first = owner
        second = LinkedHashSet<Any?>()
        third = LinkedHashSet<Any?>()
        fourth = LinkedHashSet<Any?>()
        fifth = l0_2(12, this)
    }

    /**
     * Kind 14 layout: tracker, effect runner, layer provider, settings reader and history store.
     */
    constructor(
        tracker: Tracker,
        effects: EffectRunner,
        layers: LayerProvider?,
        settings: SettingsReader?,
        history: HistoryStore?
    ) {
        kind = 14
        first = tracker
        second = effects
        third = layers
        fourth = settings
        fifth = history
    }

    /**
     * Rebuilds a kind-19 holder from another one, so other must use the kind-19 layout or the
     * casts fail. Ids and the flag are shared by reference, while baggage is rebuilt as a new
     * object from its four fields. fourth and fifth are read crosswise because kind 19 stores
     * sampled in fourth and baggage in fifth.
     */
    constructor(other: ServiceHolder) : this(
        other.first as io.sentry.protocol.s_2?,
        other.second as r3_2?,
        other.third as r3_2?,
        (other.fifth as io.sentry.c_2?)?.let { io.sentry.c_2(it.a, it.b, it.c, it.d) },
        other.fourth as Boolean?
    )

    /**
     * Kind 13 layout: the binder plus three feeds bound to this holder with indexes 0, 1 and 2,
     * and an indexed emitter in between.
     */
    constructor(binder: StateBinder?) {
        kind = 13
        first = binder
        second = HolderFeed(this, 0)
        third = IndexedEmitter(19)
        fourth = HolderFeed(this, 1)
        fifth = HolderFeed(this, 2)
    }

    /**
     * Kind 10 layout: messaging, account service, view tracker, display config and event logger.
     */
    constructor(
        messaging: com.google.firebase.messaging.y_2?,
        accountService: AccountService?,
        viewTracker: ViewTracker?,
        displayConfig: DisplayConfig?,
        logger: EventLogger?
    ) {
        kind = 10
        first = messaging
        second = accountService
        third = viewTracker
        fourth = displayConfig
        fifth = logger
    }

    /**
     * Kind 15 layout: device registry, handler registry, device info, filter set and exporter.
     */
    constructor(
        deviceRegistry: DeviceRegistry?,
        handlers: HandlerRegistry?,
        deviceInfo: DeviceInfo?,
        filters: FilterSet?,
        exporter: Exporter?
    ) {
        kind = 15
        first = deviceRegistry
        second = handlers
        third = deviceInfo
        fourth = filters
        fifth = exporter
    }

    /**
     * Kind 8 layout; observe() takes its own branch for this kind and reads profiles through
     * fetchData().
     */
    constructor(
        sessionCache: KeyValueCache?,
        connectivity: ConnectivityMonitor?,
        profileCache: KeyValueCache?,
        metrics: MetricsRecorder,
        metricsConfig: MetricsConfig?
    ) {
        kind = 8
        first = sessionCache
        second = connectivity
        third = profileCache
        fourth = metrics
        fifth = metricsConfig
    }

    /**
     * Kind 11 layout; status() returns the second refresh stream (index 1) kept in fifth.
     */
    constructor(coordinator: RefreshCoordinator?, scheduler: TaskScheduler?) {
        kind = 11
        first = coordinator
        second = scheduler
        third = RefreshStream(this, 0)
        fourth = IndexedUpdate(24)
        fifth = RefreshStream(this, 1)
    }

    /**
     * Kind 7 layout; resolveCustomerId() reads the cache from second and the account service from
     * third.
     */
    constructor(
        home: HomeRepository?,
        cache: KeyValueCache?,
        accountService: AccountService?,
        featureGate: FeatureGate?,
        insights: InsightsClient?
    ) {
        kind = 7
        first = home
        second = cache
        third = accountService
        fourth = featureGate
        fifth = insights
    }

    /**
     * Kind 19 layout; unlike the parameter order, sampled goes into fourth and baggage into fifth.
     */
    constructor(
        traceId: io.sentry.protocol.s_2?,
        spanId: r3_2?,
        parentSpanId: r3_2?,
        baggage: io.sentry.c_2?,
        sampled: Boolean?
    ) {
        kind = 19
        first = traceId
        second = spanId
        third = parentSpanId
        fifth = baggage
        fourth = sampled
    }

    /**
     * Kind 18: parses a connection URI. The separator, prefix and message strings are built before
     * the try block, so a failure there escapes unwrapped. Everything after that is wrapped into
     * an IllegalArgumentException whose cause is the original error, including the argument errors
     * thrown inside.
     */
    constructor(connectionUri: String?) {
        kind = 18
        // Strings used below are rebuilt at runtime from encoded literals.
        val separatorKey = (SeedGamma.current() xor -18511).toShort()
        val separatorStep = (SeedGamma.current() xor -27924).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodeReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val code = separatorReader.nextCode()
            val glyph = Glyph.forCode(code)
            separatorCodes[separatorLength] =
                glyph.fromKey((separatorLength * separatorStep xor separatorKey.toInt()) + glyph.toKey(code))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        val unsupportedSchemePrefix = CipherAlpha.decode("", (SeedEpsilon.current() xor -31855).toShort())
        val nullUriKey = (SeedDelta.current() xor -31254).toShort()
        val nullUriCodes = IntArray("".length)
        val nullUriReader = CodeReader("")
        var nullUriLength = 0
        while (nullUriReader.hasNext()) {
            val code = nullUriReader.nextCode()
            val glyph = Glyph.forCode(code)
            // Cycles through the key table by position and mixes each entry with twice the key
            // plus the index.
            val tableKey = KeyTable.VALUES[nullUriLength % KeyTable.VALUES.size]
            nullUriCodes[nullUriLength] =
                glyph.fromKey(((nullUriKey + nullUriKey + nullUriLength) xor tableKey.toInt()) + glyph.toKey(code))
            nullUriLength++
        }
        val nullUriMessage = String(nullUriCodes, 0, nullUriLength)
        try {
            o0_2.p1(connectionUri, nullUriMessage)
            // A null argument or bad syntax throws here and is wrapped by the catch; normalize()
            // removes dot segments before the path is split.
            val uri = URI(connectionUri!!).normalize()
            val scheme = uri.scheme
            val primaryScheme = CipherBeta.decode(
                "",
                (SeedEpsilon.current() xor -6773).toShort(),
                (SeedEpsilon.current() xor -10735).toShort()
            )
            // The scheme is accepted if it matches either of two names, ignoring case. A null
            // scheme matches neither, so it is rejected with the prefix followed by "null".
            if (!primaryScheme.equals(scheme, ignoreCase = true)) {
                val secondaryScheme = CipherGamma.decode("", (SeedGamma.current() xor -31124).toShort())
                if (!secondaryScheme.equals(scheme, ignoreCase = true)) {
                    throw IllegalArgumentException(StringBuilder(unsupportedSchemePrefix).append(scheme).toString())
                }
            }
            val userInfo = uri.userInfo
            val missingUserMessage = CipherDelta.decode("", (SeedEta.current() xor -29873).toShort())
            // Credentials are required: missing or empty user info is rejected here, and an empty
            // user part is rejected again below with the same message.
            if (userInfo == null || userInfo.isEmpty()) {
                throw IllegalArgumentException(missingUserMessage)
            }
            val credentialKey = (SeedZeta.current() xor 0x3995).toShort()
            val credentialStep = (SeedZeta.current() xor 5076).toShort()
            val credentialCodes = IntArray("".length)
            val credentialReader = CodeReader("")
            var credentialLength = 0
            while (credentialReader.hasNext()) {
                val code = credentialReader.nextCode()
                val glyph = Glyph.forCode(code)
                credentialCodes[credentialLength] =
                    glyph.fromKey(glyph.toKey(code) - (credentialKey + credentialLength) + credentialStep)
                credentialLength++
            }
            val credentialSeparator = String(credentialCodes, 0, credentialLength)
            // A limit of -1 keeps trailing empty parts, so user info that ends with the separator
            // yields an empty password rather than null; with no separator at all, credentials has
            // one element and the password slot stays null.
            val credentials = Pattern.compile(credentialSeparator).split(userInfo, -1)
            val user = credentials[0]
            fourth = user
            if (user == null || user.isEmpty()) {
                throw IllegalArgumentException(missingUserMessage)
            }
            third = if (credentials.size > 1) credentials[1] else null
            var path = uri.path
            // Drops a single trailing separator so the last real segment becomes the name. An
            // opaque URI has a null path, and the NullPointerException that causes here is wrapped
            // by the catch.
            if (path.endsWith(separator)) {
                path = path.substring(0, path.length - 1)
            }
            // lastIndexOf returns -1 when the separator is absent, so nameStart becomes 0: the
            // whole path is the name and basePath is empty before the separator is appended.
            val nameStart = path.lastIndexOf(separator) + 1
            var basePath = path.substring(0, nameStart)
            if (!basePath.endsWith(separator)) {
                basePath += separator
            }
            second = basePath
            val name = path.substring(nameStart)
            first = name
            // A path that is empty or only a separator leaves no name, which is rejected.
            if (name.isEmpty()) {
                val emptyNameKey = (SeedEpsilon.current() xor -17098).toShort()
                val emptyNameStep = (SeedEpsilon.current() xor 0xffffd4ac.toInt()).toShort()
                val emptyNameCodes = IntArray("".length)
                val emptyNameReader = CodeReader("")
                var emptyNameLength = 0
                while (emptyNameReader.hasNext()) {
                    val code = emptyNameReader.nextCode()
                    val glyph = Glyph.forCode(code)
                    // Combines the cycled table entry with twice the key plus index times step.
                    val tableKey = KeyTable.VALUES[emptyNameLength % KeyTable.VALUES.size]
                    val mask = emptyNameKey + emptyNameKey + emptyNameLength * emptyNameStep
                    emptyNameCodes[emptyNameLength] =
                        glyph.fromKey((tableKey.toInt() xor mask) + glyph.toKey(code))
                    emptyNameLength++
                }
                throw IllegalArgumentException(String(emptyNameCodes, 0, emptyNameLength))
            }
            val host = uri.host
            val port = uri.port
            val builder = StringBuilder().append(basePath)
            val nameJoiner = CipherEpsilon.decode(
                "",
                (SeedEpsilon.current() xor 0xfffffd8e.toInt()).toShort(),
                (SeedEpsilon.current() xor 0xffffa825.toInt()).toShort()
            )
            // Keeps scheme, host and port (-1 when absent, which URI treats as undefined) but
            // drops user info, query and fragment. The new path is basePath plus a joiner plus the
            // name.
            fifth = URI(scheme, null, host, port, builder.append(nameJoiner).append(first as String).toString(), null, null)
        } catch (e: Throwable) {
            throw IllegalArgumentException(e)
        }
    }

    constructor(
        connectivity: ConnectivityMonitor?,
        sessionStore: SessionStore?,
        cache: KeyValueCache?,
        upstream: ServiceHolder?,
        logger: EventLogger?
    ) {
        // Kind 9 layout; observe() delegates to the upstream holder in fourth and writes results
        // through the session store in second.
        kind = 9
        first = connectivity
        second = sessionStore
        third = cache
        fourth = upstream
        fifth = logger
    }

    constructor(call: ob0.a_2, request: ob0.h_2, response: ba0.e_2) {
        // Kind 20 layout: the response is stored in both third and fourth, and fifth wraps this
        // holder with the request; context() and address() read the call in first.
        kind = 20
        first = call
        second = request
        third = response
        fourth = response
        fifth = pt.l_2(this, request)
    }

    constructor(
        transportContext: s6.i_2?,
        encoding: p6.b_2?,
        transformer: e1.e_2?,
        runtime: s6.r_2?
    ) {
        kind = 3
        first = transportContext
        // The event name stored in second is built by subtracting (key xor index) from each glyph
        // key; send() requires it to be non-null.
        val nameKey = (SeedTheta.current() xor 0xffffaaee.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodeReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val code = nameReader.nextCode()
            val glyph = Glyph.forCode(code)
            nameCodes[nameLength] = glyph.fromKey(glyph.toKey(code) - (nameKey.toInt() xor nameLength))
            nameLength++
        }
        second = String(nameCodes, 0, nameLength)
        third = encoding
        fourth = transformer
        fifth = runtime
    }

    /**
     * Kind 12 layout: three event sources bound to this holder with indexes 0 to 2; status()
     * builds a fourth one with index 3.
     */
    constructor(scheduler: TaskScheduler?, eventSource: EventSource?) {
        kind = 12
        first = scheduler
        second = eventSource
        third = HolderEvents(this, 0)
        fourth = HolderEvents(this, 1)
        fifth = HolderEvents(this, 2)
    }

    /**
     * Needs the kind-1 layout: stops the view's animation, ends its transition in the container so
     * the container can release it, then calls the animation info's a().
     */
    override fun a() {
        (first as View).clearAnimation()
        (second as ViewGroup).endViewTransition(first as View)
        (third as androidx.fragment.app.i_2).a()
        if (Log.isLoggable(CipherGamma.unmask("", (SeedDelta.current() xor 0xffffd41a.toInt()).toShort()), Log.VERBOSE)) {
            val prefixKey = (SeedGamma.current() xor -24194).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodeReader("")
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val code = prefixReader.nextCode()
                val glyph = Glyph.forCode(code)
                prefixCodes[prefixLength] = glyph.fromKey(prefixKey + prefixLength + glyph.toKey(code))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            val builder = StringBuilder(prefix).append(fourth as androidx.fragment.app.s1_2?)
            val suffixKey = (SeedDelta.current() xor -29040).toShort()
            val suffixCodes = IntArray("".length)
            val suffixReader = CodeReader("")
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val code = suffixReader.nextCode()
                val glyph = Glyph.forCode(code)
                suffixCodes[suffixLength] = glyph.fromKey(suffixKey + suffixKey + suffixLength + glyph.toKey(code))
                suffixLength++
            }
            builder.append(String(suffixCodes, 0, suffixLength)).toString()
        }
    }

    /**
     * Passes the five slots in order to the i7.f_2 constructor; each slot must hold the type cast
     * here.
     */
    fun build(): i7.f_2 =
        i7.f_2(first as Account?, second as p.g_2?, third as String?, fourth as String?, fifth as c8.a_2?)

    /**
     * Wraps the mode-2 profile callable as a source, maps it through the profile selector, then
     * applies c() with an r90.b_2 built around the mode-3 callable for the same profile id.
     */
    fun loadProfile(profileId: String): o90.q_2<*> {
        val lookup = ProfileCallable(this, profileId, 2)
        val source = o90.h_2(lookup)
        val selector = SessionFunctions.profileSelector
        val mapper = LambdaFunction(20, selector)
        val mapped: e90.h_2<*> = o90.m_2(source, mapper, 0)
        val fallback = ProfileCallable(this, profileId, 3)
        return mapped.c(r90.b_2(fallback, 0))
    }

    /**
     * Same shape as loadProfile, using session callables in modes 0 and 1 and the session
     * selector.
     */
    fun loadSession(): o90.q_2<*> {
        val lookup = SessionCallable(this, 0)
        val source = o90.h_2(lookup)
        val selector = SessionFunctions.sessionSelector
        val mapper = LambdaFunction(21, selector)
        val mapped: e90.h_2<*> = o90.m_2(source, mapper, 0)
        val fallback = SessionCallable(this, 1)
        return mapped.c(r90.b_2(fallback, 0))
    }

    /**
     * Needs the kind-7 layout. Reads a stored map from the cache under a computed key and decodes
     * it into a ProfileDto to get the customer id. If the map is missing or the id is null, it
     * uses the account service's fetch, mapped through the customer id selector; otherwise it
     * wraps the cached id directly.
     */
    fun resolveCustomerId(): e90.u_2<String> {
        val cache = second as KeyValueCache
        val store = cache.store
        val keySeed = SeedBeta.current()
        val profileEntry = store[
            CipherZeta.decode(
                "",
                (keySeed xor -20664).toShort(),
                (SeedBeta.current() xor 0xffffaa7c.toInt()).toShort()
            )
        ] as Map<*, *>?
        val customerId = if (profileEntry != null) {
            ((cache.decoder as MapDecoder).decode(profileEntry, ProfileDto::class) as ProfileDto).customerId
        } else {
            null
        }
        if (customerId == null) {
            val remote = (third as AccountService).fetchCustomerId()
            val selector = CustomerIdSelector.instance
            val function = FunctionAdapter(2, selector)
            return r90.f_2(remote, function, 1)
        }
        return e90.u_2.d(customerId)
    }

    /**
     * Prefers the third slot and falls back to the first; null only when both are null.
     */
    fun provider(): Provider? {
        val fallback = third as Provider?
        return fallback ?: first as Provider?
    }

    /**
     * Needs the kind-20 layout, with the call in first.
     */
    fun context(): a0_2 = (first as ob0.a_2).o

    /**
     * Kind 11 returns the stored stream, and kind 12 builds a new event source on every call, so
     * repeated calls give different instances. Every other kind casts second, which fails unless
     * that slot holds an e90.n_2.
     */
    override fun status(): e90.n_2<*> = when (kind) {
        11 -> fifth as e90.n_2<*>
        12 -> HolderEvents(this, 3)
        else -> second as e90.n_2<*>
    }

    /**
     * Chains loadProfile through an entry mapper, applies h(), then C() with a profile fallback
     * for the same id, and passes the result to ix.d_2.I0.
     */
    fun fetchData(profileId: String): q90.u_2<*> {
        val profile = loadProfile(profileId)
        val mapper = EntryMapper(3, this)
        val function = LambdaFunction(18, mapper)
        val cached = r90.f_2(profile, function, 0).h()
        val fallback = ProfileFallback(12, this, profileId)
        val withFallback = cached.C(LambdaFunction(19, fallback))
        return ix.d_2.I0(withFallback)
    }

    /**
     * When the slot is null, a new SecureRandom is created on each call and is not stored.
     */
    fun secureRandom(): SecureRandom {
        val random = second as SecureRandom?
        return random ?: SecureRandom()
    }

    fun address(): rc0.u_2 = (first as ob0.a_2).a

    /**
     * Kind 8 answers directly. Every other kind recurses into the holder in fourth, so a chain of
     * kind-9 holders has to end at a kind-8 holder, or a cast fails on the way.
     */
    fun observe(profileId: String): q90.a_2 {
        return when (kind) {
            8 -> {
                val cached = fetchData(profileId)
                val remove = ProfileCallable(this, profileId, 0)
                // Runs the fetch, then the mode-0 callable via x(), then the mode-1 callable via
                // B(), all for the same profile id.
                val chained = cached.x(o90.h_2(remove).d())
                val reload = ProfileCallable(this, profileId, 1)
                chained.B(q90.o_2(reload, 0))
            }
            else -> {
                // The upstream result goes through success action 3 with a mapper and error action
                // 4 with a consumer, is passed to I0, and is finally mapped through a store action
                // on this holder's session store.
                val upstream = (fourth as ServiceHolder).observe(profileId)
                val onSuccess = SessionAction(this, 3)
                val successFunction = LambdaFunction(26, onSuccess)
                val mapped = n0_2(upstream, successFunction, 1)
                val onError = SessionAction(this, 4)
                val errorConsumer = ConsumerBridge(23, onError)
                val complete = j90.j_2.d
                val guarded = ix.d_2.I0(q90.u_2(mapped, complete, errorConsumer))
                val store = StoreAction(3, second as SessionStore)
                val storeFunction = LambdaFunction(27, store)
                n0_2(guarded, storeFunction, 2)
            }
        }
    }

    /**
     * Needs the kind-0 layout, and set should be one of its three sets so the count includes it.
     * Only a newly added element counts, and the callback fires when the three sets together hold
     * exactly one element. Example: all sets empty, add x gives sizes 1+0+0=1, so the callback
     * runs; adding y gives 2, so nothing happens; adding x again returns false, so nothing
     * happens.
     */
    fun addAndNotify(set: MutableSet<Any?>, current: Any?) {
        if (set.add(current)) {
            val pending = (second as Set<*>).size + (third as Set<*>).size
            if ((fourth as Set<*>).size + pending == 1) {
                (first as oa0.k_2).invoke(fifth as oa0.a_2)
            }
        }
    }

    /**
     * Needs the kind-3 layout. Copies context, name, event, transformer and encoding into a kind-2
     * holder used as a request record, throwing a NullPointerException for a missing context,
     * name, transformer or encoding, checked in that order. It then builds a default-priority
     * context and an event record and hands a task to the runtime's executor.
     */
    fun send(event: p6.a_2?) {
        val callback = e1.e_2(8)
        val runtime = fifth as s6.r_2?
        val request = ServiceHolder(2)
        val transportContext = first as s6.i_2?
        if (transportContext == null) {
            val contextKey = (SeedAlpha.current() xor 0xffffb877.toInt()).toShort()
            val contextStep = (SeedAlpha.current() xor -25366).toShort()
            val contextCodes = IntArray("".length)
            val contextReader = CodeReader("")
            var contextLength = 0
            while (contextReader.hasNext()) {
                val code = contextReader.nextCode()
                val glyph = Glyph.forCode(code)
                contextCodes[contextLength] = glyph.fromKey(contextKey + contextLength + glyph.toKey(code) - contextStep)
                contextLength++
            }
            throw NullPointerException(String(contextCodes, 0, contextLength))
        }
        request.first = transportContext
        request.third = event
        val name = second as String?
        val nameKey = (SeedBeta.current() xor -15026).toShort()
        val nameStep = (SeedBeta.current() xor 0xffff95fc.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodeReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val code = nameReader.nextCode()
            val glyph = Glyph.forCode(code)
            nameCodes[nameLength] = glyph.fromKey(nameKey + nameLength + glyph.toKey(code) + nameStep)
            nameLength++
        }
        val missingNameMessage = String(nameCodes, 0, nameLength)
        if (name == null) {
            throw NullPointerException(missingNameMessage)
        }
        request.second = name
        val transformer = fourth as e1.e_2?
        if (transformer == null) {
            val transformerKey = (SeedDelta.current() xor -7298).toShort()
            val transformerStep = (SeedDelta.current() xor -20073).toShort()
            val transformerCodes = IntArray("".length)
            val transformerReader = CodeReader("")
            var transformerLength = 0
            while (transformerReader.hasNext()) {
                val code = transformerReader.nextCode()
                val glyph = Glyph.forCode(code)
                transformerCodes[transformerLength] =
                    glyph.fromKey(glyph.toKey(code) - (transformerKey + transformerLength) + transformerStep)
                transformerLength++
            }
            throw NullPointerException(String(transformerCodes, 0, transformerLength))
        }
        request.fourth = transformer
        val encoding = third as p6.b_2?
        if (encoding == null) {
            val encodingKey = (SeedEpsilon.current() xor -30361).toShort()
            val encodingCodes = IntArray("".length)
            val encodingReader = CodeReader("")
            var encodingLength = 0
            while (encodingReader.hasNext()) {
                val code = encodingReader.nextCode()
                val glyph = Glyph.forCode(code)
                val tableKey = KeyTable.VALUES[encodingLength % KeyTable.VALUES.size]
                encodingCodes[encodingLength] =
                    glyph.fromKey(glyph.toKey(code) - (tableKey.toInt() xor (encodingKey + encodingLength)))
                encodingLength++
            }
            throw NullPointerException(String(encodingCodes, 0, encodingLength))
        }
        request.fifth = encoding
        if (!"".isEmpty()) {
            throw IllegalStateException(CipherGamma.decode("", (SeedZeta.current() xor 24018).toShort()) + "")
        }
        val sendContext = request.first as s6.i_2
        val sendName = request.second as String?
        val sendEvent = request.third as p6.a_2?
        val sendTransformer = request.fourth as e1.e_2
        val sendEncoding = request.fifth as p6.b_2
        val transportRuntime = runtime as s6.s_2
        // The event is the only input not checked above; a null event fails here, after the other
        // checks have passed.
        sendEvent!!
        val priority = p6.c_2.DEFAULT
        val contextBuilder = s6.i_2.a()
        contextBuilder.P(sendContext.a)
        // Keeps the original context's first and b values but forces DEFAULT priority.
        contextBuilder.Q(priority)
        contextBuilder.d = sendContext.b
        val prioritizedContext = contextBuilder.e()
        val eventBuilder = androidx.appcompat.widget.x_2(2)
        eventBuilder.h = HashMap<String, String>()
        // Both values come from calling a() on the runtime's a and b members when the event is
        // built.
        eventBuilder.f = (transportRuntime.a as a7.c_2).a()
        eventBuilder.g = (transportRuntime.b as a7.c_2).a()
        // Checks the name again with the same message before using it.
        if (sendName == null) {
            throw NullPointerException(missingNameMessage)
        }
        eventBuilder.c = sendName
        // The transformer's result must be a ByteArray, or the cast throws; it is then paired with
        // the encoding as the event payload.
        val payload = sendTransformer.apply(sendEvent.a) as ByteArray
        eventBuilder.r(s6.l_2(sendEncoding, payload))
        eventBuilder.d = null
        val eventInternal = eventBuilder.e()
        val executor = transportRuntime.c as w6.b_2
        val task = w6.a_2(executor, prioritizedContext, callback, eventInternal, 0)
        // The task takes the executor, the prioritized context, the callback made at the start and
        // the built event; it is run through the executor's b.
        executor.b.execute(task)
    }
}
