/*
 * JSR-330 qualifier that marks the email binding among bindings of the same type.
 */
package com.selvenia.feature.otp.mfa.di

import javax.inject.Qualifier

@Qualifier
internal annotation class MfaEmail
