/*
 * Declares a parameterless annotation that stays readable through reflection at runtime.
 */
package com.selvenia.feature.loans.one_time_payment

@Retention(AnnotationRetention.RUNTIME)
annotation class MinDateJazzPmt
