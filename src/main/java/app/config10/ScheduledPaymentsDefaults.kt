/*
 * Holds the shared spacerItem, built once from ContentPaddingLambda.
 */
package app.config10

object ScheduledPaymentsDefaults {
    val spacerItem: u0.a_2 = kotlin.jvm.internal.i_2.n(false, -1776574699, ContentPaddingLambda)
}
