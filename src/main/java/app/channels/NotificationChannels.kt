package app.channels

/**
 * The notification channel a result is shown in; only the default one is used.
 */
object NotificationChannels {
    @JvmField
    val defaultChannel: NotificationChannels = this
}
