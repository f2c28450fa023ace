/*
 * Builds and wires every per-user SDK component in one constructor, then winds them down in the
 * background on request. The init block reads the user id from the offline user store and the API
 * key from configuration, then constructs each component after the ones it consumes, sharing
 * single instances such as the HTTP client, cacheManager, sessionStorage and contentCardManager
 * across many consumers. An AlarmManager obtained through a reflective call on the application
 * context is handed to the session manager. requestClose launches a coroutine that locks and
 * unlocks the available registration and publishing components, flushes pending events and
 * dispatch data, and then posts a stop event through cacheManager.
 */
package app.core

import android.app.AlarmManager
import android.content.Context

import com.braze.configuration.BrazeConfigurationProvider
import com.braze.coroutine.BrazeCoroutineScope
import com.braze.managers.BrazeGeofenceManager
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.launch

import app.reflect2.Gk
import app.reflect2.Kh
import app.reflect2.Mk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.qG
import app.reflect2.xM

/**
 * Manages the dependency lifecycle for a separate user.
 */
internal class UserDependencyManager(
    applicationContext: Context,
    offlineUserStorageProvider: PrefStringStore,
    configurationProvider: BrazeConfigurationProvider,
    externalEventPublisher: ExternalEventPublisher,
    deviceIdProvider: DeviceIdProvider,
    registrationDataProvider: RegistrationDataProvider,
    disableAllNetworkRequests: Boolean,
    disableAutomaticNetworkRequests: Boolean
) : DependencyProvider {

    /**
     * Taken from offlineUserStorageProvider when the object is built; an empty value changes which
     * UserCache and EventPublisher constructors are used.
     */
    private val userId: String
    private val apiKey: String
    /**
     * One client instance is shared by cacheManager, contentCardManager and
     * pushRegistrationManager, so they use the same underlying connection setup.
     */
    private val httpClient: HttpClient
    private val offlineStorage: OfflineStorage
    override val sessionStorage: SessionStorage
    /**
     * Passed to most of the components below and used again in requestClose, both for the final
     * flush and to post the stop event.
     */
    override val cacheManager: CacheManager
    private val userStorage: UserStorage
    private val sessionPublisher: SafeSessionStorage
    override val dispatchManager: DispatchManager
    val sessionManager: SessionManager
    private val eventStorage: EventStorage
    private val eventQueue: EventQueue
    override val eventDispatcher: EventDispatcher
    override val triggerStorage: TriggerStorage
    val sessionCoordinator: SyncIntervalGate
    private val contentCardStorage: SdkMetadataStorage
    override val contentCardManager: ContentCardManagerImpl
    override val pushManager: ContentCache
    override val geofenceManager: BrazeGeofenceManager
    override val locationManager: LocationManager2
    override val featureFlagManager: FeatureFlagManager
    override val serverConfigStorage: ServerConfigStorage
    override val inAppMessageManager: InAppMessageManager
    private val triggerManager: TriggerManager
    val deviceCache: DeviceCacheImpl
    override val eventSynchronizer: EventSynchronizer
    override val brazeManager: BrazeManager
    /**
     * Declared lateinit but assigned in both branches of the user id check, so it is set by the
     * time init returns.
     */
    override lateinit var pushRegistrationManager: UserCache
    override lateinit var eventPublisher: EventPublisher

    /**
     * Kotlin rejects reading a val before it is assigned inside init, so every consumer must stay
     * below the line that assigns its dependencies; moving a constructor call up past one of its
     * arguments will not compile.
     */
    init {
        userId = offlineUserStorageProvider.userId
        apiKey = configurationProvider.brazeApiKey.toString()
        httpClient = HttpClient(applicationContext)
        offlineStorage = OfflineStorage(applicationContext)
        sessionStorage = SessionStorage(applicationContext, apiKey, offlineStorage)
        cacheManager = CacheManager(httpClient)
        userStorage = UserStorage(applicationContext, userId, apiKey)
        sessionPublisher = SafeSessionStorage(userStorage, cacheManager)
        dispatchManager = DispatchManager(applicationContext, cacheManager, DispatchEnvironment(applicationContext))

        // The alarm manager is looked up reflectively on the application context.
        val serviceKeySeed = qG.hM()
        // The two short arguments are derived from the runtime seed returned by qG.hM(), so the
        // resulting name is only known at run time.
        val serviceName = Mk.OA(
            "",
            (((-28905).inv() and serviceKeySeed) or (serviceKeySeed.inv() and 0x70e8.inv())).toShort(),
            (qG.hM() xor 0xfffff3aa.toInt()).toShort()
        )
        // The class whose method is invoked below is resolved by name at run time rather than
        // referenced directly.
        val contextClass = Class.forName(Qk.QM("", (YG.hM() xor 0xffffb7a4.toInt()).toShort()))
        val parameterKeySeed = kT.hM()
        // The pattern (~c & s) | (~s & c) is an XOR of the seed with a constant, narrowed to 16
        // bits through toShort before widening back to Int.
        val parameterKey = ((11723.inv() and parameterKeySeed) or (parameterKeySeed.inv() and 0x2dcb)).toShort().toInt()
        val parameterCodes = IntArray("".length)
        val parameterCursor = kC("")
        var parameterIndex = 0
        // Each code point from the cursor is mapped by its Qh mapper, shifted down by the key
        // XORed with its position, and stored; parameterIndex ends as the count of codes written
        // and bounds the String built below.
        while (parameterCursor.xC()) {
            val codePoint = parameterCursor.KC()
            val mapper = Qh.hM(codePoint)
            parameterCodes[parameterIndex] = mapper.xh(mapper.Ih(codePoint) - (parameterKey xor parameterIndex))
            parameterIndex++
        }
        // The decoded text is used as a class name, so the lookup below expects a method taking
        // exactly one parameter of that class.
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterCodes, 0, parameterIndex)))
        val methodKeySeed = ZO.hM()
        // getMethod only finds public methods, including inherited ones, matching the name and
        // parameter types; a mismatch throws NoSuchMethodException out of the constructor.
        val method = contextClass.getMethod(
            kk_2.vM("", (((-9288).inv() and methodKeySeed) or (methodKeySeed.inv() and 0x2447.inv())).toShort()),
            *parameterTypes
        )
        val service = try {
            method.isAccessible = true
            method.invoke(applicationContext, serviceName)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so callers see the exception thrown by the invoked
            // method itself; if the wrapper has no cause, the !! throws a NullPointerException
            // instead.
            throw e.cause!!
        }
        // A ClassCastException is thrown here if the returned object is not an AlarmManager.
        val alarmManager = service as AlarmManager

        val sessionTimeoutSeconds = configurationProvider.sessionTimeoutSeconds
        val sessionStartBasedTimeoutEnabled = configurationProvider.isSessionStartBasedTimeoutEnabled
        sessionManager = SessionManager(
            applicationContext,
            sessionPublisher,
            cacheManager,
            externalEventPublisher,
            alarmManager,
            sessionTimeoutSeconds,
            sessionStartBasedTimeoutEnabled
        )
        eventStorage = EventStorage(applicationContext, userId, apiKey)
        eventQueue = EventQueue(eventStorage, cacheManager)
        eventDispatcher = EventDispatcher(eventQueue)
        triggerStorage = TriggerStorage(applicationContext, userId, apiKey)
        // Built from cacheManager and sessionStorage and passed to contentCardManager below.
        sessionCoordinator = SyncIntervalGate(applicationContext, cacheManager, sessionStorage)
        contentCardStorage = SdkMetadataStorage(applicationContext, userId, apiKey)
        // Receives disableAutomaticNetworkRequests directly, alongside the shared session, cache
        // and HTTP components.
        contentCardManager = ContentCardManager(
            applicationContext,
            userId,
            apiKey,
            sessionManager,
            cacheManager,
            configurationProvider,
            sessionStorage,
            eventDispatcher,
            disableAutomaticNetworkRequests,
            sessionCoordinator,
            httpClient
        )
        // Depends on contentCardManager, which must therefore already be built; its contentStore()
        // is also handed separately to BrazeManager.
        pushManager = ContentCache(
            applicationContext,
            contentCardManager,
            cacheManager,
            externalEventPublisher,
            configurationProvider,
            userId,
            apiKey
        )
        geofenceManager = BrazeGeofenceManager(
            applicationContext,
            apiKey,
            contentCardManager,
            configurationProvider,
            sessionStorage,
            cacheManager
        )
        locationManager = LocationManager2(applicationContext, contentCardManager, configurationProvider)
        featureFlagManager = FeatureFlagManager(applicationContext, apiKey, sessionStorage, contentCardManager)
        serverConfigStorage = ServerConfigStorage(applicationContext, userId, contentCardManager)
        inAppMessageManager = InAppMessageManager(applicationContext, userId, apiKey, contentCardManager)
        triggerManager = DefaultTriggerManager(
            TriggerEventSources.getDefault(),
            cacheManager,
            externalEventPublisher,
            serverConfigStorage,
            sessionStorage,
            inAppMessageManager,
            contentCardManager
        )

        // An empty user id leaves the user id and api key at their defaults.
        if (userId == "") {
            pushRegistrationManager = UserCache(applicationContext, registrationDataProvider, httpClient)
            eventPublisher = EventPublisher(applicationContext)
        } else {
            // With a non-empty id, both components are scoped to that id and the API key.
            pushRegistrationManager = UserCache(applicationContext, registrationDataProvider, httpClient, userId, apiKey)
            eventPublisher = EventPublisher(applicationContext, userId, apiKey)
        }

        // Needs eventPublisher, so it can only be created after the user id branch above.
        deviceCache = DeviceCache(applicationContext, configurationProvider, deviceIdProvider, eventPublisher)
        val syncRequestFactory = SyncRequestFactory(
            pushRegistrationManager,
            deviceCache,
            configurationProvider,
            triggerStorage,
            contentCardStorage,
            cacheManager
        )
        // Only the automatic-request flag reaches dispatchManager, while the all-requests flag
        // goes to EventSynchronizer, so the two switches are applied by different components.
        dispatchManager.setAutomaticNetworkRequestsDisabled(disableAutomaticNetworkRequests)
        eventSynchronizer = EventSynchronizer(
            configurationProvider,
            cacheManager,
            triggerManager,
            syncRequestFactory,
            disableAllNetworkRequests
        )
        brazeManager = BrazeManager(
            applicationContext,
            locationManager,
            eventSynchronizer,
            contentCardManager,
            pushRegistrationManager,
            eventPublisher,
            pushManager,
            pushManager.contentStore(),
            eventDispatcher,
            geofenceManager,
            externalEventPublisher,
            configurationProvider,
            inAppMessageManager,
            contentCardStorage,
            sessionStorage,
            featureFlagManager
        )
    }

    /**
     * Returns immediately; the work below runs later on BrazeCoroutineScope, so callers cannot
     * assume anything has been flushed when this method returns.
     */
    override fun requestClose() {
        BrazeCoroutineScope.launch {
            try {
                // Skipped entirely when the component reports it is unavailable, so neither log
                // line nor lockAndUnlock runs for it.
                if (pushRegistrationManager.isAvailable) {
                    brazelog(BrazeLogger.Priority.I) {
                        val seed = XC.hM()
                        val key = ((seed or 0xfffff812.toInt()) and (seed.inv() or (-2030).inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = kC("")
                        var index = 0
                        while (cursor.xC()) {
                            val codePoint = cursor.KC()
                            val mapper = Qh.hM(codePoint)
                            val value = mapper.Ih(codePoint)
                            var sum = key
                            var carry = index
                            // Adds index to key bit by bit: each pass keeps the XOR as the partial
                            // sum and shifts the shared bits left as carry; for key 5 and index 3
                            // the sum goes 6, 4, 0 and ends at 8.
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            codes[index] = mapper.xh(value - sum)
                            var increment = 1
                            // The same carry loop with a fixed 1 adds one to index, moving to the
                            // next output slot.
                            while (increment != 0) {
                                val partial = index xor increment
                                increment = (index and increment) shl 1
                                index = partial
                            }
                        }
                        String(codes, 0, index)
                    }
                    pushRegistrationManager.lockAndUnlock()
                    brazelog {
                        val seed = kT.hM()
                        val key = ((4686.inv() and seed) or (seed.inv() and 0x124e)).toShort().toInt()
                        val stepSeed = kT.hM()
                        val step = ((stepSeed or 0x6e44) and (stepSeed.inv() or 28228.inv())).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = kC("")
                        var index = 0
                        while (cursor.xC()) {
                            val codePoint = cursor.KC()
                            val mapper = Qh.hM(codePoint)
                            val value = mapper.Ih(codePoint)
                            val offset = index * step
                            // (a | b) & (~a | ~b) equals a XOR b, so each code is reduced by the
                            // position times step XORed with the key.
                            codes[index] = mapper.xh(value - ((offset or key) and (offset.inv() or key.inv())))
                            // (i & 1) + (i | 1) equals i + 1; for index 2 this is 0 + 3 = 3.
                            index = (index and 1) + (index or 1)
                        }
                        String(codes, 0, index)
                    }
                }
                if (eventPublisher.isAvailable) {
                    brazelog(BrazeLogger.Priority.I) {
                        val seed = XC.hM()
                        jk_2.zM("", (((-26461).inv() and seed) or (seed.inv() and 0x675c.inv())).toShort())
                    }
                    eventPublisher.lockAndUnlock()
                    brazelog {
                        val seed = xM.hM()
                        Gk.xM("", (((-19578).inv() and seed) or (seed.inv() and 0x4c79.inv())).toShort())
                    }
                }
                // Any exception thrown from here or from the lock steps above is caught below,
                // which also skips the remaining steps in this block.
                eventSynchronizer.flush(cacheManager)
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.W, e) {
                    val key = (xM.hM() xor 0xffffe16e.toInt()).toShort().toInt()
                    val step = (xM.hM() xor 0xffffc155.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    while (cursor.xC()) {
                        val codePoint = cursor.KC()
                        val mapper = Qh.hM(codePoint)
                        val value = mapper.Ih(codePoint)
                        // The table is cycled by position; with a table of size 4, index 5 uses
                        // entry 1.
                        val mask = YM.hM[index % YM.hM.size].toInt()
                        val product = index * step
                        // (a & b) + (a | b) equals a + b, so offset is index times step plus key;
                        // the next line XORs it with the table entry.
                        val offset = (product and key) + (product or key)
                        codes[index] = mapper.xh(value - ((offset.inv() and mask) or (mask.inv() and offset)))
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    String(codes, 0, index)
                }
            }
            // Kept in its own try so dispatch data is still flushed when the event steps above
            // failed.
            try {
                dispatchManager.flushData()
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.W, e) {
                    val seed = Kh.hM()
                    val key = (((-10925).inv() and seed) or (seed.inv() and 0x2aac.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = kC("")
                    var index = 0
                    while (cursor.xC()) {
                        val codePoint = cursor.KC()
                        val mapper = Qh.hM(codePoint)
                        val value = mapper.Ih(codePoint)
                        var sum = key
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (a & b) + (a | b) is a + b, so here each code is raised by key plus
                        // position instead of lowered.
                        codes[index] = mapper.xh((sum and value) + (sum or value))
                        var increment = 1
                        while (increment != 0) {
                            val partial = index xor increment
                            increment = (index and increment) shl 1
                            index = partial
                        }
                    }
                    String(codes, 0, index)
                }
            }
            // Sits outside both try blocks, so it runs after each flush attempt, and an exception
            // thrown here is not caught in this coroutine; the class argument is the event type
            // under which the holder is posted.
            cacheManager.addEvent(
                StoppingPushRegistrationMessageHolder(),
                StoppingPushRegistrationMessageHolder::class.java
            )
        }
    }
}
