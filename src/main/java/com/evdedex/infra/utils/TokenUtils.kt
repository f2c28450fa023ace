/*
 * Reads one claim from the payload of a JWT-style token. Both functions split the token on dots,
 * Base64-decode the second segment as UTF-8 and parse it as JSON. getConsumerUserId reads the
 * top-level "sub" field, while getOriginalConsumerIdFromJWT reads "sub" from the nested "lp.ext"
 * object. Any empty input, malformed shape or exception during decoding or parsing yields an empty
 * string rather than null.
 */
package com.evdedex.infra.utils

import android.text.TextUtils
import android.util.Base64
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.FlowTags
import com.evdedex.infra.log.LPLog
import org.json.JSONObject
import java.nio.charset.StandardCharsets

object TokenUtils {
    const val TAG = "TokenUtils"

    fun getConsumerUserId(jwt: String?): String {
        if (TextUtils.isEmpty(jwt)) {
            return ""
        }

        LPLog.d(
            TAG,
            FlowTags.LOGIN,
            "getConsumerUserId: Getting original consumerId from jwt: ${LPLog.mask(jwt)}"
        )

        // The consumer's information is included in the second part of the token.
        val chunks = jwt?.split(".")?.toTypedArray()

        // A token needs at least three dot-separated segments: "a.b.c" passes, but "a.b" returns
        // an empty string before any decoding.
        if (chunks == null || chunks.size < 3) {
            return ""
        }

        try {
            val bytes = Base64.decode(chunks[1], Base64.DEFAULT)
            val decoded = String(bytes, StandardCharsets.UTF_8)
            val obj = JSONObject(decoded)

            // optString gives an empty string when "sub" is missing, so a valid payload without
            // the claim also returns "".
            return obj.optString("sub")

        } catch (ex: Exception) {
            LPLog.e(
                TAG,
                ErrorCode.ERR_00000141,
                "getConsumerUserId: Exception while getting Consumer User ID.",
                ex
            )
        }

        return ""
    }

    fun getOriginalConsumerIdFromJWT(jwt: String?): String {
        if (TextUtils.isEmpty(jwt)) {
            return ""
        }

        LPLog.d(
            TAG,
            FlowTags.LOGIN,
            "Getting original consumerId from jwt: ${LPLog.mask(jwt)}")

        // The consumer's information is included in the second part of the token.
        val chunks = jwt?.split(".")?.toTypedArray()

        if (chunks == null || chunks.size < 3) {
            return ""
        }

        try {
            val bytes = Base64.decode(chunks[1], Base64.DEFAULT)
            val decoded = String(bytes, StandardCharsets.UTF_8)
            val obj = JSONObject(decoded)

            // When "lp.ext" is absent or not an object, the let block is skipped and control falls
            // through to the final empty-string return.
            obj.optJSONObject("lp.ext")?.let {
                return it.optString("sub")
            }

        } catch (ex: Exception) {
            LPLog.e(
                TAG,
                ErrorCode.ERR_000000BA,
                "Exception while getting original consumer ID from JWT.",
                ex)
        }

        return ""
    }
}
