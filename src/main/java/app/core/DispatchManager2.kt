/*
 * Queues named payload events and outgoing API requests, and stamps each request with device,
 * configuration, user and authentication data before handing it out. Events enter the requests map
 * through addRequest, or they are staged with addPendingRequest until flushPendingRequests gives
 * them a session and merges them in. sendRequest filters requests on offline mode and on a failure
 * counter fed by StorageResult events, then pushes them into a bounded channel. takeRequest and
 * pollRequest pull from that channel and run prepareRequest, which calls populateRequest and, for
 * enabled requests, fillRequest, which drains up to 32 events through collectBatch. Every method
 * that touches the two event maps is synchronized on the instance.
 */
package app.core

import app.reflect2.ByteOps
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import codec.KeySource
import codec.MaskSource
import codec.NonceSource
import app.reflect2.RandomSource
import codec.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.ShortTable
import codec.StringDecoder
import com.braze.Braze
import com.braze.configuration.BrazeConfigurationProvider
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DateTimeUtils
import com.braze.support.JsonUtils
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel

/**
 * Constructor values are kept as public properties; the publisher is used only in init to
 * subscribe and is not stored.
 */
public class DispatchManager2(
    public val userCache: UserCache,
    public val deviceDataProvider: DeviceIdentity,
    public val configurationProvider: BrazeConfigurationProvider,
    public val sdkAuthenticationCache: TriggerStorage,
    public val sdkMetadataCache: SdkMetadataStorage,
    internalEventPublisher: ExternalEventPublisher,
) : DispatchInterface {
    /**
     * Buffered channel with capacity 1000, set in init; trySend in sendRequest fails once 1000
     * undelivered requests are held.
     */
    public val requestQueue: Channel<ApiRequest>
    /**
     * Events waiting for the next batch, keyed by getName(), so at most one event per name waits
     * at a time.
     */
    public val requests: ConcurrentHashMap<String, PayloadModel>
    /**
     * Staged events, also keyed by name, which flushPendingRequests moves into requests.
     */
    public val pendingRequests: ConcurrentHashMap<String, PayloadModel>
    /**
     * Counts StorageResult events; at 5 or more, sendRequest drops every request it is given.
     */
    public val failureCount: AtomicInteger

    init {
        this.requestQueue = Channel(1000)
        this.requests = ConcurrentHashMap()
        this.pendingRequests = ConcurrentHashMap()
        this.failureCount = AtomicInteger(0)
        // Every published StorageResult counts towards the failure limit.
        internalEventPublisher.subscribe(StorageResult::class.java) { this.failureCount.incrementAndGet() }
    }

    /**
     * putIfAbsent keeps the first event queued under a name; a later event with the same name is
     * dropped until collectBatch removes the first.
     */
    @Synchronized
    public override fun addRequest(event: PayloadModel) {
        this.requests.putIfAbsent(event.getName(), event)
    }

    // Moves up to 32 queued events into a new batch.
    @Synchronized
    public fun collectBatch(): EventSet {
        // LinkedHashSet keeps the order in which the map's iterator yields events, and that order
        // comes from ConcurrentHashMap, not from insertion.
        var arrayListOf = LinkedHashSet<PayloadModel>()
        val values = this.requests.values
        val it = values.iterator()
        while (it.hasNext()) {
            val event = it.next()
            arrayListOf.add(event)
            // ConcurrentHashMap allows removal through the values view during iteration; each
            // event taken into the batch leaves requests.
            values.remove(event)
            // Debug-level message that ends with the event's JSON and its name.
            brazelog {
                val salt = SaltSource.nextSalt()
                val salt2 = SaltSource.nextSalt()
                val builder = StringBuilder(
                    StringDecoder.decodePair(
                        "",
                        ((salt or 0xffffdee0.toInt()) and (salt.inv() or (-8480).inv())).toShort(),
                        (((-17290).inv() and salt2) or (salt2.inv() and 0x4389.inv())).toShort()
                    )
                ).append(event.forJsonPut())
                val seed = SeedProvider.getSeedInt()
                val key = ((seed or 0x61ec) and (seed.inv() or 25068.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index))
                    index = (index and 1) + (index or 1)
                }
                builder.append(String(codes, 0, index)).append(event.getName()).toString()
            }
            // The loop continues until 32 events are held; with 40 queued, the 32nd event triggers
            // the return and 8 stay in requests for the next call.
            if (arrayListOf.size < 32) continue
            // Info-level log written only when the batch reaches 32 events.
            brazelog(BrazeLogger.Priority.I) {
                val seed = SeedProvider.getSeedInt()
                val seed2 = SeedProvider.getSeedInt()
                StringDecoder.decodePair(
                    "",
                    ((20586.inv() and seed) or (seed.inv() and 0x506a)).toShort(),
                    ((seed2 or 0x5f1d) and (seed2.inv() or 24349.inv())).toShort()
                )
            }
            return EventSet(arrayListOf)
        }
        // Reached when fewer than 32 events were queued; with zero queued it yields an empty
        // EventSet.
        return EventSet(arrayListOf)
    }

    public suspend fun takeRequest(): ApiRequest {
        // Suspends until a request is in the channel, then prepares it under the instance lock.
        return this.prepareRequest(this.requestQueue.receive())
    }

    public fun hasQueuedRequests(): Boolean {
        // Snapshot only; another consumer can empty the channel right after this check.
        return !this.requestQueue.isEmpty
    }

    public fun isOffline(): Boolean {
        // Reads the SDK-wide Braze flag, so the offline state is not per instance.
        return Braze.outboundNetworkRequestsOffline
    }

    public fun pollRequest(): ApiRequest? {
        // Non-suspending receive; a failed result, such as from an empty or closed channel,
        // becomes null.
        val tryReceive = this.requestQueue.tryReceive()
        var request = if (tryReceive.isFailure) null else tryReceive.getOrThrow()
        return if (request != null) {
            // prepareRequest mutates and returns the same object, so its return value can be
            // ignored here.
            this.prepareRequest(request)
            request
        } else {
            null
        }
    }

    public fun sendRequest(eventPublisher: ExternalEventPublisher, request: ApiRequest) {
        // In offline mode the request is dropped after an info log; it is neither queued nor
        // passed to handleFailure.
        if (this.isOffline()) {
            brazelog(BrazeLogger.Priority.I) {
                val key = (RandomSource.nextInt() xor 0xffffcffb.toInt()).toShort()
                val offset = (RandomSource.nextInt() xor 0xffffe8df.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - ((key.toInt() and index) + (key.toInt() or index)) - offset)
                    var carry = 1
                    while (carry != 0) {
                        val sum = index xor carry
                        carry = (index and carry) shl 1
                        index = sum
                    }
                }
                String(codes, 0, index)
            }
            return
        }
        // Once five StorageResult events have been seen, requests are dropped with an info log
        // that includes the request.
        if (this.failureCount.get() >= 5) {
            brazelog(BrazeLogger.Priority.I) {
                val key = KeySource.nextKey()
                val key2 = KeySource.nextKey()
                StringBuilder(
                    ByteOps.decodeChars(
                        "",
                        ((key or 0xffff8893.toInt()) and (key.inv() or (-30573).inv())).toShort(),
                        (((-13797).inv() and key2) or (key2.inv() and 0x35e4.inv())).toShort()
                    )
                ).append(request).toString()
            }
            return
        }
        // Rendered before the send attempt so that both log branches below can include the JSON.
        val prettyPrintedString = JsonUtils.getPrettyPrintedString(request.toJsonObject())
        // handleEvent runs before the enqueue attempt, so it happens even if the channel then
        // rejects the request.
        request.handleEvent(eventPublisher)
        // trySend fails when the 1000-slot buffer is full or the channel is closed.
        if (this.requestQueue.trySend(request).isFailure) {
            brazelog(BrazeLogger.Priority.E) {
                val mask = MaskSource.nextMask()
                val key = ((mask or 0xffffed56.toInt()) and (mask.inv() or (-4778).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    var sum = key.toInt()
                    var carry = index
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[index] = codec.fromCode(sum + code)
                    index = (index and 1) + (index or 1)
                }
                StringBuilder(String(codes, 0, index)).append(prettyPrintedString).toString()
            }
            // On rejection, the request's failure handler is notified through the same publisher.
            request.handleFailure(eventPublisher)
        } else {
            // Verbose log that ends with the queued request's JSON.
            brazelog(BrazeLogger.Priority.V) {
                val seed = SeedProvider.getSeedInt()
                val key = ((16951.inv() and seed) or (seed.inv() and 0x4237)).toShort()
                val step = (SeedProvider.getSeedInt() xor 0x4729).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val tableValue = ShortTable.VALUES[index % ShortTable.VALUES.size].toInt()
                    val scaled = index * step
                    val mask = (scaled and key.toInt()) + (scaled or key.toInt())
                    codes[index] = codec.fromCode(code - ((tableValue or mask) and (tableValue.inv() or mask.inv())))
                    index = (index and 1) + (index or 1)
                }
                StringBuilder(String(codes, 0, index)).append(prettyPrintedString).toString()
            }
        }
    }

    @Synchronized
    public fun flushPendingRequests(params: SessionId) {
        // With nothing staged there is no log and no change.
        if (this.pendingRequests.isEmpty()) {
            return
        }
        brazelog {
            val salt = SaltSource.nextSalt()
            val key = (((-15743).inv() and salt) or (salt.inv() and 0x3d7e.inv())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                codes[index] = codec.fromCode(codec.toCode(ch) - ((index.inv() and key.toInt()) or (key.toInt().inv() and index)))
                var carry = 1
                while (carry != 0) {
                    val sum = index xor carry
                    carry = (index and carry) shl 1
                    index = sum
                }
            }
            String(codes, 0, index)
        }
        val values = this.pendingRequests.values
        val it = values.iterator()
        while (it.hasNext()) {
            val event = it.next()
            // Every staged event gets the given session before it is merged.
            event.setParams(params)
        }
        // putAll replaces any event in requests that has the same name, unlike addRequest, which
        // keeps the existing one.
        this.requests.putAll(this.pendingRequests)
        // addPendingRequest shares this lock, so no event can be staged between the merge and the
        // clear and then lost.
        this.pendingRequests.clear()
    }

    @Synchronized
    public fun fillRequest(request: ApiRequest) {
        request.setEndpoint(this.deviceDataProvider.sessionId)
        request.setSdkFlavor(this.configurationProvider.sdkFlavor)
        request.setSessionToken(this.deviceDataProvider.userId)
        val it = this.deviceDataProvider.userProfile
        request.setPayload(it)
        // With a profile whose notifications are enabled, the user cache is cleared first, so
        // buildUserAttributes sees the cleared state.
        if (it != null) {
            if (it.hasNotificationsEnabled()) {
                this.userCache.clearCachedData()
            }
        }
        var userAttributes = this.userCache.buildUserAttributes()
        // Drains up to 32 events from requests into this request.
        var specialLocalWrapper1 = this.collectBatch()
        request.setUserAttributes(userAttributes)
        request.setMetadata(specialLocalWrapper1)
        // SDK metadata is attached only when the batch has a matching event; the cache call
        // returns the value to set.
        if (specialLocalWrapper1.hasMatchingEvent()) {
            request.setSdkMetadata(this.sdkMetadataCache.updateSdkMetadataIfChanged(this.configurationProvider.sdkMetadata))
        }
    }

    @Synchronized
    public fun prepareRequest(brazeRequest: ApiRequest): ApiRequest {
        // The user id is set first, then populateRequest adds the shared fields.
        brazeRequest.setUserId(this.userCache.getUserId())
        DispatchManager2.Companion.populateRequest(this.deviceDataProvider, this.configurationProvider, this.sdkAuthenticationCache, brazeRequest)
        // Disabled requests skip fillRequest, so they take no events out of requests.
        if (brazeRequest.isEnabled()) {
            this.fillRequest(brazeRequest)
        }
        return brazeRequest
    }

    @Synchronized
    public fun addPendingRequest(event: PayloadModel) {
        // The first staged event per name wins until flushPendingRequests runs.
        this.pendingRequests.putIfAbsent(event.getName(), event)
    }

    public companion object {
        /**
         * Stateless helper used by prepareRequest; every input is passed in as a parameter.
         */
        public fun populateRequest(deviceDataProvider: DeviceIdentity, configurationProvider: BrazeConfigurationProvider, sdkAuthenticationCache: TriggerStorage, brazeRequest: ApiRequest) {
            val deviceId = deviceDataProvider.deviceId
            // A null deviceId leaves the API key unset.
            if (deviceId != null) {
                brazeRequest.setApiKey(deviceId)
            }
            brazeRequest.setAppVersion(configurationProvider.brazeApiKey.toString())
            var seed = NonceSource.nextNonce()
            var seed2 = NonceSource.nextNonce()
            // The device id is a string that ByteOps.decodeChars computes from two fresh
            // nonce-derived keys.
            var str = ByteOps.decodeChars(
                "",
                ((seed or 0xffffd2aa.toInt()) and (seed.inv() or (-11606).inv())).toShort(),
                ((seed2 or 0xffffd73e.toInt()) and (seed2.inv() or (-10434).inv())).toShort()
            )
            brazeRequest.setDeviceId(str)
            // The timestamp is in whole seconds at preparation time, not at send time.
            brazeRequest.setTimestamp(DateTimeUtils.nowInSeconds())
            // With SDK authentication on, the session token is logged verbosely and set as the
            // user agent; otherwise only a verbose log is written.
            if (configurationProvider.isSdkAuthenticationEnabled) {
                brazelog(BrazeLogger.Priority.V) {
                    val value = SeedProvider.getSeedInt()
                    val key = ((3388.inv() and value) or (value.inv() and 0xd3c)).toShort()
                    val offset = (SeedProvider.getSeedInt() xor 0x14d0).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val code = codec.toCode(ch)
                        val shifted = key + index
                        codes[index] = codec.fromCode((shifted and code) + (shifted or code) - offset)
                        index = (index and 1) + (index or 1)
                    }
                    StringBuilder(String(codes, 0, index)).append(sdkAuthenticationCache.getSessionToken()).append('\'').toString()
                }
                brazeRequest.setUserAgent(sdkAuthenticationCache.getSessionToken())
            } else {
                brazelog(BrazeLogger.Priority.V) {
                    val value = RandomSource.nextInt()
                    CheckUtils.decodeWithKeys(
                        "",
                        (((-3378).inv() and value) or (value.inv() and 0xd31.inv())).toShort(),
                        (RandomSource.nextInt() xor 0xffff89b2.toInt()).toShort()
                    )
                }
            }
        }
    }
}
