/*
 * Hosts the link flow as a router activity. On creation it makes sure the SDK singleton is
 * initialized, or returns an exit result, and then observes the shared link-state stream to apply
 * an optional status bar color from the configuration's extra params. On resume and pause it
 * subscribes to the same stream, bound to this activity's lifecycle scope, to track an analytics
 * event tagged with the session id; resume first exits with a no-network error when offline.
 * onNewIntent can end the flow with an exception carried in the intent. createRouter assembles the
 * root component, controller and inflated root view from the dependency fragment's component.
 */
package com.pelleza.link.internal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelleza.internal.AnalyticsEvent
import com.pelleza.internal.EventType
import com.pelleza.internal.LinkDependencyFragment
import com.pelleza.internal.LinkRootBuilder
import com.pelleza.internal.LinkRootComponentImpl
import com.pelleza.internal.LinkRootController
import com.pelleza.internal.LinkRootRouter
import com.pelleza.internal.RouterActivity
import com.pelleza.internal.SdkLog
import com.pelleza.internal.ValueExtractor
import com.pelleza.internal.isNetworkConnected
import com.pelleza.internal.link.root.LinkRootView
import com.pelleza.link.Plaid
import com.pelleza.link.R
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.internal.exceptions.PlaidNoNetworkException
import com.pelleza.link.internal.exceptions.PlaidNotInitializedException
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExit
import zs.CodePointCodec
import zs.CodePointIterator
import zs.Consumer
import zs.DependencyChecks
import zs.LifecycleScopes
import zs.MaskSource
import zs.MessageDecoder
import zs.NoiseSource
import zs.OffsetSource
import zs.PhraseDecoder
import zs.SaltSource
import zs.SchedulerProvider
import zs.SeedSource
import zs.ShiftSource
import zs.TextDecoder

/**
 * The dependency fragment's component feeds both createRouter and the analytics subscriptions in
 * onResume and onPause.
 */
class LinkActivity : RouterActivity<LinkDependencyFragment, LinkRootRouter>() {
    /**
     * Sets a color only when the extra params contain the decoded key; a value that is present but
     * null or empty leaves the window unchanged.
     */
    private fun maybeSetStatusBarColor(config: LinkConfiguration) {
        // The key is recomputed on each call from SaltSource.value() XOR a constant, narrowed to a
        // short, and passed to TextDecoder.decode.
        val extraKey = TextDecoder.decode("", (SaltSource.value() xor 0xffffba16.toInt()).toShort())
        if (!config.extraParams.containsKey(extraKey)) return
        try {
            val statusBarColor = config.extraParams[extraKey]
            if (!statusBarColor.isNullOrEmpty()) {
                // Color.parseColor accepts strings such as "#FF0000" or "red", and the parsed int
                // is applied directly to the window.
                window.statusBarColor = Color.parseColor(statusBarColor)
            }
        } catch (e: Exception) {
            // We're catching if window is null, statusBarColor
            // isn't a valid color, etc. In any of these cases,
            // default to not using custom color.
            SdkLog.printer.log(
                3, e,
                PhraseDecoder.unpack(
                    "",
                    (OffsetSource.value() xor 0x56f0).toShort(),
                    (OffsetSource.value() xor 0x77e3).toShort()
                )
            )
            // decode the message prefix
            val first = (OffsetSource.value() xor 0x4255).toShort()
            // The message prefix is built from the literal: each code point's value is shifted by
            // first + second + its index, so with first 1 and second 2 the code point at index 2
            // is shifted by 5.
            val second = (OffsetSource.value() xor 0xf58).toShort()
            // Sized by the literal's char count, which is an upper bound because a code point
            // takes one or two chars; only the first index entries are turned into the String.
            val decoded = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                decoded[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second)
                index++
            }
            // The report carries the decoded prefix followed by the raw extra value, sent after
            // the log call above.
            SdkLog.printer.report(
                e, "${String(decoded, 0, index)}${config.extraParams[extraKey]}"
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the singleton is not created, it is initialized with the application and checked
        // again; in both cases onCreate returns early and skips the subscription and the
        // action-bar step below.
        if (!Plaid.isCreated().get()) {
            Plaid.initialize(this.application)
            if (!Plaid.isCreated().get()) {
                // The exit happens only when initialization still did not produce a created
                // instance.
                returnExit(LinkError.fromException(PlaidNotInitializedException))
            }
            return
        }

        // Emissions are observed on SchedulerProvider's scheduler, and the subscription is bound
        // through LifecycleScopes.from(this).
        Plaid.getComponent().linkStateSource().states()
            .observeOn(SchedulerProvider.scheduler())
            .bindTo(LifecycleScopes.from(this))
            .subscribe(
                Consumer { dataAccessResult ->
                    if (!dataAccessResult.hasValue()) {
                        // A state without a value finishes the activity directly, without the
                        // LinkExit result that returnExit would set, and then logs a decoded
                        // message.
                        finish()
                        // decode the log message
                        val key = (NoiseSource.value() xor 0xffffd050.toInt()).toShort()
                        val decoded = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            // Each code point is shifted by (key XOR index) plus its own value;
                            // for example, key 4 at index 1 adds 5.
                            decoded[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
                            index++
                        }
                        SdkLog.printer.logMessage(String(decoded, 0, index))
                        return@Consumer
                    }
                    // Only a state that carries a value reaches the status bar step.
                    maybeSetStatusBarColor(dataAccessResult.value().configuration)
                },
                Consumer { throwable ->
                    SdkLog.printer.log(7, throwable, null)
                }
            )

        // hide action bar
        actionBar?.hide()
    }

    override fun onResume() {
        super.onResume()

        // This check runs on every resume, so losing the network while paused ends the flow with a
        // no-network exit when the user returns.
        if (!this.isNetworkConnected()) {
            returnExit(LinkError.fromException(PlaidNoNetworkException))
            return
        }

        // Tracking needs both the dependency fragment and its component; if either is null, no
        // subscription is made.
        val dependencyFragment = getDependencyFragment()
        if (dependencyFragment != null) {
            dependencyFragment.component?.also { component ->
                Plaid.getComponent().linkStateSource().states()
                    .transform(ValueExtractor.INSTANCE)
                    .bindTo(LifecycleScopes.from(this))
                    .subscribe(
                        Consumer { linkState ->
                            component.eventTracker().track(
                                AnalyticsEvent(
                                    EventType.TRACK,
                                    linkState.sessionId,
                                    TextDecoder.decode("", (NoiseSource.value() xor 0xffffd913.toInt()).toShort())
                                )
                            )
                        },
                        Consumer { throwable ->
                            SdkLog.printer.log(7, throwable, null)
                        }
                    )
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Mirrors onResume, with a different event name decoded inline, but with no network check.
        val dependencyFragment = getDependencyFragment()
        if (dependencyFragment != null) {
            dependencyFragment.component?.also { component ->
                Plaid.getComponent().linkStateSource().states()
                    .transform(ValueExtractor.INSTANCE)
                    .bindTo(LifecycleScopes.from(this))
                    .subscribe(
                        Consumer { linkState ->
                            val tracker = component.eventTracker()
                            val sessionId = linkState.sessionId
                            // decode the event name
                            val key = (MaskSource.value() xor 0x2beb).toShort()
                            val decoded = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var index = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CodePointCodec.forCodePoint(codePoint)
                                // Each code point has twice the key plus its index subtracted; for
                                // example, key 3 at index 2 subtracts 8.
                                decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                                index++
                            }
                            tracker.track(
                                AnalyticsEvent(
                                    EventType.TRACK,
                                    sessionId,
                                    String(decoded, 0, index)
                                )
                            )
                        },
                        Consumer { throwable ->
                            SdkLog.printer.log(7, throwable, null)
                        }
                    )
            }
        }
    }

    /**
     * The tag is decoded again on every call from two SeedSource-derived shorts.
     */
    public override fun getTag(): String = MessageDecoder.unpack(
        "",
        (SeedSource.value() xor 0xffffc337.toInt()).toShort(),
        (SeedSource.value() xor 0xffff8fa6.toInt()).toShort()
    )

    /**
     * When the boolean flag extra is true, the intent is treated as an error carrier, and the
     * activity exits without calling setIntent or super.
     */
    public override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            // Exit with the error carried by the intent
            if (intent.getBooleanExtra(
                    MessageDecoder.unmask(
                        "",
                        (ShiftSource.value() xor 0xffffbc3e.toInt()).toShort(),
                        (ShiftSource.value() xor 0xffffec24.toInt()).toShort()
                    ), false
                )
            ) {
                val extraKey = TextDecoder.unpack("", (MaskSource.value() xor 0x3569).toShort())
                // When the exception extra is missing, an IllegalStateException with a decoded
                // message is used; a present extra that is not an Exception makes the cast throw
                // ClassCastException.
                val exception = if (intent.hasExtra(extraKey).not()) {
                    IllegalStateException(
                        TextDecoder.unmask("", (SeedSource.value() xor 0xfffff2d2.toInt()).toShort())
                    )
                } else {
                    intent.getSerializableExtra(extraKey) as Exception?
                }

                returnExit(LinkError.fromException(exception))
                return
            }

            // Handle normal intent
            setIntent(intent)
        }

        // This is reached for normal intents after setIntent, and also for a null intent.
        super.onNewIntent(intent)
    }

    /**
     * Each call creates a new fragment instance.
     */
    public override fun createDependencyFragment(): LinkDependencyFragment = LinkDependencyFragment()

    public override fun createRouter(group: ViewGroup): LinkRootRouter {
        val dependencyFragment = getDependencyFragment()
        // The !! operator throws NullPointerException if the fragment or its component is absent
        // when the router is built.
        val presenter = dependencyFragment?.component!!

        val nav = LinkRootBuilder(presenter)
        val components = LinkRootController()
        // The view is inflated with the parent component's context and attachToRoot set to false,
        // so it is not added to group here.
        val linkView =
            LayoutInflater.from(nav.parent.context()).inflate(R.layout.link_root_view, group, false) as LinkRootView

        // The module and the parent are null-checked and then passed to requireSet with their
        // classes before LinkRootComponentImpl is built.
        val component = DependencyChecks.requireNonNull(LinkRootBuilder.Module(components, linkView))
        val builder = DependencyChecks.requireNonNull(nav.parent)
        DependencyChecks.requireSet(component, LinkRootBuilder.Module::class.java)
        DependencyChecks.requireSet(builder, LinkRootBuilder.ParentComponent::class.java)

        val subcomponent = LinkRootComponentImpl(component, builder)

        // The same controller and view instances go into both the module and the router.
        return LinkRootRouter(subcomponent, components, linkView)
    }

    private fun returnExit(linkError: LinkError) {
        // Every returnExit call uses the same result code and wraps the error in LinkExit.
        Plaid.setLinkResultAndFinish(this, 6148, LinkExit(linkError))
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, LinkActivity::class.java).apply {
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the task
                // instead of stacking a new copy.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
