package com.pelleza.link

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.configuration.LinkTokenConfiguration

/**
 * Top level function to invoke the [LinkConfiguration.Builder].
 */
public inline fun linkConfiguration(
    block: LinkConfiguration.Builder.() -> Unit
): LinkConfiguration = LinkConfiguration.Builder().apply(block).build()

/**
 * Top level function to invoke the [LinkTokenConfiguration.Builder].
 */
public inline fun linkTokenConfiguration(
    block: LinkTokenConfiguration.Builder.() -> Unit
): LinkTokenConfiguration = LinkTokenConfiguration.Builder().apply(block).build()

/**
 * This method starts the plaid sdk.
 * @param linkConfiguration Config data
 */
@Deprecated(
    "Use Link token instead",
    ReplaceWith("Activity.openPlaidLink(LinkTokenConfiguration)")
)
public fun Activity.openPlaidLink(linkConfiguration: LinkConfiguration) =
    Plaid.openLink(this, linkConfiguration)

/**
 * This method starts the plaid sdk.
 * @param linkTokenConfiguration Config data
 */
public fun Activity.openPlaidLink(linkTokenConfiguration: LinkTokenConfiguration) =
    Plaid.openLinkInternal(this, linkTokenConfiguration.toLinkConfiguration())

/**
 * This method starts the plaid sdk.
 * @param linkConfiguration Config data
 */
@Deprecated(
    "Use Link token instead",
    ReplaceWith("Fragment.openPlaidLink(LinkTokenConfiguration)")
)
public fun Fragment.openPlaidLink(linkConfiguration: LinkConfiguration) =
    Plaid.openLink(this, linkConfiguration)

/**
 * This method starts the plaid sdk.
 * @param linkTokenConfiguration Config data
 */
public fun Fragment.openPlaidLink(linkTokenConfiguration: LinkTokenConfiguration) =
    Plaid.openLinkInternal(this, linkTokenConfiguration.toLinkConfiguration())
