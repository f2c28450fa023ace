/*
 * Declares client calls for login, token verification, logout, password change, token renewal,
 * connection id and token requests, each bound by its annotation to a versioned path under
 * /api/auth/api. Every method takes an operationName bound to OPERATION-NAME. All methods except
 * logout and getConnectionId also take a request DTO marked with vd0.a_2.
 */
package app.authentication.api

import com.selvenia.domain.authentication.data.source.dto.AuthenticationRequestDto
import com.selvenia.domain.authentication.data.source.dto.ChangePasswordRequestDto
import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto
import com.selvenia.domain.authentication.data.source.dto.RefreshTokenRequestDto
import com.selvenia.domain.authentication.data.source.dto.TokenRequestDto
import com.selvenia.domain.authentication.data.source.dto.VerifyTokenRequestDto
import com.selvenia.domain.authentication.data.source.http.ServerResponse
import e90.u_2
import app.cancellation.w0_2
import app.annotations.f_2
import app.annotations.i_2
import app.annotations.o_2

interface AuthApi {

    /**
     * Login and verifyToken both use v2 paths, and the verifyToken path extends the login path.
     */
    @o_2("/api/auth/api/v2/login")
    fun login(
        @vd0.a_2 authenticationRequestBody: AuthenticationRequestDto,
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<w0_2<Any>>

    @o_2("/api/auth/api/v2/login/verifyToken")
    fun verifyToken(
        @vd0.a_2 verifyTokenRequestBody: VerifyTokenRequestDto,
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<w0_2<Any>>

    @o_2("/api/auth/api/v1/logout")
    fun logout(
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<w0_2<Any>>

    @o_2("/api/auth/api/v3/changePassword")
    fun changePassword(
        @vd0.a_2 changePasswordRequestBody: ChangePasswordRequestDto,
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<w0_2<Any>>

    @o_2("/api/auth/api/v2/token/renewal")
    fun renewToken(
        @vd0.a_2 refreshTokenRequest: RefreshTokenRequestDto,
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<w0_2<Any>>

    /**
     * getConnectionId is the only method annotated with f_2 instead of o_2, and the only one with
     * a typed ServerResponse result.
     */
    @f_2("/api/auth/api/v2/connectionId")
    fun getConnectionId(
        @i_2("OPERATION-NAME") operationName: String
    ): u_2<ServerResponse<ConnectionIdResponseDto>>

    /**
     * requestToken returns e90.a_2 rather than the u_2 wrapper used by the other methods.
     */
    @o_2("/api/auth/api/v2/login/token")
    fun requestToken(
        @vd0.a_2 tokenRequest: TokenRequestDto,
        @i_2("OPERATION-NAME") operationName: String
    ): e90.a_2
}
