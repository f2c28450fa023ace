/*
 * Two handlers read the flag repository behind a card info provider: one evaluates a flag named by
 * the event and wraps its value in a LookupResult, the other returns a ContextResult.
 */
package app.pin3

import app.cards2.CardInfoProvider
import app.flagclient.FlagClient
import app.flags.FlagRepository
import com.launchdarkly.sdk.m_2

class PinSetActionHandler(private val provider: CardInfoProvider) : (NamedValue) -> Any {
    override fun invoke(event: NamedValue): Any {
        // This cast and the client cast below throw ClassCastException when the objects have other
        // types.
        val repository = provider.source as FlagRepository
        return LookupResult((repository.client as FlagClient).evaluate(event.name).value)
    }
}

class PinSetContextHandler(private val provider: CardInfoProvider) : (ContextRequest) -> Any {
    override fun invoke(event: ContextRequest): Any {
        // Fails when no repository is attached.
        provider.source as FlagRepository
        return ContextResult(m_2.a())
    }
}
