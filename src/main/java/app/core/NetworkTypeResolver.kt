package app.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.MaskSeed
import guard.NoiseSeed
import guard.PadSeed
import guard.RotateDecoder
import guard.TextDecoder

/**
 * Resolves a [ConnectionType] from a connectivity broadcast or from [NetworkCapabilities].
 */
object NetworkTypeResolver {
    /**
     * Obtain the [ConnectionType] given the [intent] and [connectivityManager].
     *
     * @return The currently active [ConnectionType], or [ConnectionType.NONE] if
     *   there is no active connection or it cannot be determined.
     */
    @JvmStatic
    fun getConnectionType(intent: Intent, connectivityManager: ConnectivityManager): ConnectionType {
        val intentAction = intent.action
        if (
            RotateDecoder.decode(
                "",
                (PadSeed.value() xor -27363).toShort(),
                (PadSeed.value() xor -17859).toShort(),
            ) != intentAction
        ) {
            brazelog(BrazeLogger.Priority.W) {
                val prefixKey = (MaskSeed.value() xor 24927).toShort()
                val prefixOffset = (MaskSeed.value() xor 7887).toShort()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val ch = prefixCursor.next()
                    val codec = CharCodec.of(ch)
                    prefixCodes[prefixLength] =
                        codec.charFor(prefixKey + prefixLength + codec.codeOf(ch) + prefixOffset)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                StringBuilder(prefix).append(intentAction).append(']').toString()
            }
            return ConnectionType.NONE
        }

        // The active network info may be null
        val activeNetworkInfo = try {
            connectivityManager.activeNetworkInfo
        } catch (e: SecurityException) {
            brazelog(BrazeLogger.Priority.E, e) {
                TextDecoder.unscramble("", (NoiseSeed.value() xor -11549).toShort())
            }
            return ConnectionType.NONE
        }
        val extraFlag = intent.getBooleanExtra(
            TextDecoder.decode("", (NoiseSeed.value() xor -8100).toShort()),
            false,
        )
        return if (activeNetworkInfo == null || extraFlag) {
            ConnectionType.NONE
        } else {
            when (activeNetworkInfo.type) {
                // default apn
                ConnectivityManager.TYPE_MOBILE -> {
                    when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_NR,
                        -> ConnectionType.FAST

                        TelephonyManager.NETWORK_TYPE_UMTS ->
                            ConnectionType.MEDIUM

                        else -> ConnectionType.SLOW
                    }
                }

                // WIFI and the also-fast WIMAX
                ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_WIMAX -> ConnectionType.FAST
                // some kind of ethernet
                ConnectivityManager.TYPE_ETHERNET -> ConnectionType.MEDIUM
                else -> ConnectionType.NONE
            }
        }
    }

    /**
     * Obtain the [ConnectionType] given the [networkCapabilities].
     *
     * @return The [ConnectionType] for the lower of the up and down stream bandwidths, or
     *   [ConnectionType.NONE] if [networkCapabilities] is null.
     */
    @JvmStatic
    fun getConnectionTypeFromCapabilities(networkCapabilities: NetworkCapabilities?): ConnectionType {
        if (networkCapabilities == null) {
            return ConnectionType.NONE
        }
        val linkDownstreamBandwidthKbps = networkCapabilities.linkDownstreamBandwidthKbps
        val linkUpstreamBandwidthKbps = networkCapabilities.linkUpstreamBandwidthKbps
        // Return the minimum of the up and down stream bandwidths
        return when (minOf(linkDownstreamBandwidthKbps, linkUpstreamBandwidthKbps)) {
            in 14001 .. Int.MAX_VALUE -> ConnectionType.FAST
            in 4001 .. 14000 -> ConnectionType.MEDIUM
            else -> ConnectionType.SLOW
        }
    }
}
