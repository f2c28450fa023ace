/*
 * Carries seven nullable values, from contact details to tokens, that
 * AuthenticationSucessDtoJsonAdapter fills by reading JSON and writes back out; a value whose key
 * never appears stays null.
 */
package com.selvenia.domain.authentication.data.source.dto

import app.values.AuthContactType
import app.values.Literal
import app.values.Payload
import t80.j_2
import t80.m_2

@m_2(generateAdapter = true)
data class AuthenticationSucessDto(
    @j_2(name = "email") val email: String?,
    @j_2(name = "phone") val phone: String?,
    @j_2(name = "phones") val phones: List<PhoneOtpMethod>?,
    @j_2(name = "type") val actionType: Payload?,
    @j_2(name = "otptype") val otpTypeDto: AuthContactType?,
    @j_2(name="accessToken") val accessToken: String?,
    @j_2(name="deviceToken") val deviceToken: String?
) : Literal()
