package app.crypto2

import kotlin.jvm.internal.FunctionReferenceImpl
import app.state.ClientConfig
import app.state.FilterKey
import app.state.ReservedPlaceholder

/**
 * Merges a FilterKey into a copy of a ClientConfig: filter is always replaced, even by null, while
 * streaming and evaluationReasons take the key's inverted and active values only when the key has
 * a filter, and otherwise keep the config's.
 */
class SettingsUpdate(
        i: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int
) : FunctionReferenceImpl(i, receiver, owner, name, signature, flags), Function2<FilterKey, ClientConfig, ClientConfig> {

    override fun invoke(filterKey: FilterKey, config: ClientConfig): ClientConfig {
        (boundReceiver as ReservedPlaceholder).javaClass
        val filter = filterKey.filter
        // Both inverted and active must be non-null whatever the filter, because each is unwrapped
        // with !! before the filter check.
        val first = filterKey.inverted!!
        val inverted = filterKey.filter ?: null
        // Example: filter null, inverted false, config.streaming true gives streaming true; with a
        // filter set, streaming becomes false.
        val second = if (inverted != null) first else config.streaming
        val value = filterKey.active!!
        val third = filterKey.filter ?: null
        val fourth = if (third != null) value else config.evaluationReasons
        return config.copy(
                filter = filter,
                streaming = second,
                evaluationReasons = fourth
        )
    }
}
