@file:JvmName("MessagingEventSubscriptionManagerKt")

package com.evdedex.messaging.commands.tasks

/**
 * Runs [block] if the receiver is null.
 */
inline fun <T> T?.guard(block: (T?) -> Unit): T? {
    if (this == null) {
        block(this)
    }
    // The receiver is returned unchanged so calls can chain. The block only ever receives null.
    return this
}
