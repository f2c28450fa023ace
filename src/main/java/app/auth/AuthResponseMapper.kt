/*
 * Turns the outcome of an HTTP call, or a session id, into a typed result, with the integer type
 * picking one of four branches and receiver supplying the JSON adapters. Types 0, 1 and 2 take an
 * HttpResult and, on a failed call, parse the error body and map code 401 to a remaining-attempts
 * result and 101 to a locked or none result; any other code throws IllegalArgumentException. On
 * success, type 0 yields UnknownToken, type 1 parses the body into an AuthenticationSucessDto
 * carrying its token headers, and type 2 builds PasscodeVerified from two required headers. Any
 * other type wraps a String session id in TMXProfilingOptions.
 */
package app.auth

import com.tortazo.threatmetrix.TMXProfilingOptions
import com.selvenia.domain.authentication.data.source.dto.AuthenticationSucessDto
import com.selvenia.domain.authentication.data.source.http.ErrorResponse
import com.selvenia.domain.authentication.data.source.http.ErrorResponseJsonAdapter
import com.selvenia.domain.authentication.data.source.http.ServerResponse
import com.selvenia.domain.authentication.data.source.http.ServerResponseJsonAdapter
import app.account.holder.AuthServiceHolder
import app.account.holder.ServiceHolder
import app.function.Function1
import app.http.HttpResult
import app.json.ValueReader
import app.values.AuthLockedOut
import app.values.AuthWrongCredentials
import app.values.LevelValue
import app.values.NoneToken
import app.values.PasscodeLockedOut
import app.values.PasscodeVerified
import app.values.PasscodeWrong
import app.values.UnknownToken
import app.util3.Objects2
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * The receiver is cast per branch, ServiceHolder for type 0 and AuthServiceHolder for types 1 and
 * 2, so pairing a type with the wrong holder fails with ClassCastException; types outside 0 to 2
 * never touch it.
 */
public class AuthResponseMapper(
    public val type: Int,
    private val receiver: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val result: HttpResult = p1 as HttpResult
                Objects2.v0(result, "")
                val receiver2 = receiver as ServiceHolder
                if (result.raw.isSuccessful()) {
                    return UnknownToken
                } else {
                    // A missing error body becomes an empty string rather than being skipped, so
                    // the adapter decides what it parses to, and a null parse result throws.
                    // ResponseBody.string() consumes the body, so it is read only once.
                    val responseBody: ResponseBody? = result.errorBody
                    val bodyString = responseBody?.string() ?: ""
                    val errorResponse: ErrorResponse =
                        (receiver2.errorAdapter.adapter as ErrorResponseJsonAdapter).a(bodyString)
                            ?: throw IllegalArgumentException(
                                "Authentication error response is not supported")
                    val code = errorResponse.error.code
                    when (code) {
                        401 -> {
                            val value =
                                errorResponse.error.fields?.get("attemptsRemaining")
                                // The count must arrive as a Double; any other type, or a missing
                                // fields map, gives null and the throw below. A value of 3.0
                                // becomes 3, and 2.7 truncates to 2.
                                as? Double
                            val attemptsRemaining = value?.toInt()
                                ?: throw IllegalArgumentException(
                                    "Malformed wrong credentials error: " +
                                        "no attemptsRemaining field found")
                            return LevelValue(attemptsRemaining)
                        }
                        101 -> {
                            return NoneToken
                        }
                        else -> {
                            // The code checked above comes from the JSON error payload, not the
                            // HTTP status, and every code other than 401 and 101 ends in this
                            // exception.
                            throw IllegalArgumentException(
                                "Password response error code: " + errorResponse.error.code +
                                    ", message: " + errorResponse.error.message)
                        }
                    }
                }
            }
            1 -> {
                val result: HttpResult = p1 as HttpResult
                Objects2.v0(result, "")
                val service = receiver as AuthServiceHolder
                val raw: Response = result.raw
                if (raw.isSuccessful()) {
                    // A successful response must carry an already decoded body; its absence throws
                    // instead of yielding an empty result.
                    val body = result.body
                        ?: throw IllegalArgumentException("Authentication response body cannot be null")
                    val responseAdapter = service.responseAdapter.adapter as ServerResponseJsonAdapter
                    // Reads the already parsed body value through the JSON adapter.
                    val reader = ValueReader()
                    val scopes = reader.scopes
                    val size = reader.stackSize
                    // The body becomes the single current value of a new reader: the scope slot at
                    // the current depth is set, a fresh 32-slot stack replaces the old one, the
                    // body is stored at the old depth and the depth rises by one, so the adapter
                    // reads from this value. If the reader starts at depth 0, it ends at depth 1
                    // with the body in slot 0.
                    scopes[size] = 7
                    val stack = arrayOfNulls<Any>(32)
                    reader.stack = stack
                    reader.stackSize = size + 1
                    stack[size] = body
                    val serverResponse = try {
                        responseAdapter.b(reader)
                    } catch (e: IOException) {
                        // An IOException from the adapter is rethrown as AssertionError, so
                        // callers catching IOException will not see it.
                        throw AssertionError(e)
                    }
                    // The data must be present and an AuthenticationSucessDto; null throws
                    // IllegalArgumentException and another type throws ClassCastException.
                    val dto = ((serverResponse as ServerResponse<*>).data
                        ?: throw IllegalArgumentException("Authentication response cannot be null"))
                        as AuthenticationSucessDto
                    val headers: Headers = raw.headers()
                    // Headers.get returns null for an absent header, so either token may be null
                    // in the returned copy; unlike type 2, nothing here requires them.
                    val authToken = headers.get("x-auth-token")
                    val deviceHeaders: Headers = raw.headers()
                    val deviceToken = deviceHeaders.get("x-device-token")
                    return dto.copy(authToken = authToken, deviceToken = deviceToken)
                } else {
                    val responseBody: ResponseBody? = result.errorBody
                    val bodyString = responseBody?.string() ?: ""
                    val errorResponse: ErrorResponse =
                        (service.errorAdapter.adapter as ErrorResponseJsonAdapter).a(bodyString)
                            ?: throw IllegalArgumentException(
                                "Authentication error response is not supported")
                    val code = errorResponse.error.code
                    when (code) {
                        401 -> {
                            val value =
                                errorResponse.error.fields?.get("attemptsRemaining")
                                as? Double
                            val attemptsRemaining = value?.toInt()
                                ?: throw IllegalArgumentException(
                                    "Malformed wrong credentials error: " +
                                        "no attemptsRemaining field found")
                            return AuthWrongCredentials(attemptsRemaining)
                        }
                        101 -> {
                            // The lockout reason comes from the fields map, which may be absent,
                            // and is passed through Objects2.m0 together with a second argument.
                            return AuthLockedOut(
                                Objects2.m0(errorResponse.error.fields?.get("lockoutReason"), ""))
                        }
                        else -> {
                            throw IllegalArgumentException(
                                "Authentication response error code: " + errorResponse.error.code +
                                    ", message: " + errorResponse.error.message)
                        }
                    }
                }
            }
            2 -> {
                val result: HttpResult = p1 as HttpResult
                Objects2.v0(result, "")
                val service = receiver as AuthServiceHolder
                val raw: Response = result.raw
                // The failure path comes first here and uses the same 401 and 101 mapping as type
                // 1, but yields passcode results and throws a message without the code.
                if (!raw.isSuccessful()) {
                    val responseBody: ResponseBody? = result.errorBody
                    val bodyString = responseBody?.string() ?: ""
                    val errorResponse: ErrorResponse =
                        (service.errorAdapter.adapter as ErrorResponseJsonAdapter).a(bodyString)
                            ?: throw IllegalArgumentException(
                                "Verify passcode error response is not supported")
                    val code = errorResponse.error.code
                    when (code) {
                        401 -> {
                            val value =
                                errorResponse.error.fields?.get("attemptsRemaining")
                                as? Double
                            val attemptsRemaining = value?.toInt()
                                ?: throw IllegalArgumentException(
                                    "Malformed wrong passcode error: " +
                                        "no attemptsRemaining field found")
                            return PasscodeWrong(attemptsRemaining)
                        }
                        101 -> {
                            return PasscodeLockedOut
                        }
                        else -> {
                            throw IllegalArgumentException("Not supported verify passcode error response")
                        }
                    }
                } else {
                    // Both tokens are mandatory: x-device-token becomes the refresh token and
                    // x-auth-token the access token, passed to PasscodeVerified in that order.
                    val headers = raw.headers()!!
                    val refreshToken = headers.get("x-device-token")
                        ?: throw IllegalArgumentException("Can't retrieve refresh token from response")
                    val accessToken = headers.get("x-auth-token")
                        ?: throw IllegalArgumentException("Can't retrieve access token from response")
                    return PasscodeVerified(refreshToken, accessToken)
                }
            }
            else -> {
                // Every type other than 0, 1 or 2 expects p1 to be a String; the returned options
                // carry only the session id set here.
                val sessionId = p1 as String
                Objects2.v0(sessionId, "")
                val options: TMXProfilingOptions = TMXProfilingOptions().setSessionID(sessionId)
                return options
            }
        }
    }
}
