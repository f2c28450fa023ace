/*
 * Turns a numeric selector into one profile-loading task. Selectors 0, 2 and 4 read a stored map
 * from `context.options.params` and convert it with `session.fromMap` into a profile DTO.
 * Selectors 1 and 3 post a request through `client.source.api`, pass it through `ProfileMapper`
 * and `DispatchWrapper`, and attach a `ProfileMapWriter` that writes the mapped DTO back into the
 * same `params`. Any other selector falls through to `context.execute()`.
 */
package app.request

import app.bills.SwitchFunction
import app.features.DashboardFeature
import app.features.TransferFeature
import app.mapping.DispatchWrapper
import app.model22.SettingsTabRoute
import app.profile.mapper.ProfileMapper
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrolmentsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileBaseDetailsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileDto
import r90.ChainedSingle
import r90.FlowSingle
import java.util.concurrent.Callable

/**
 * Nothing is computed at construction. Each `call()` reads `context` afresh, so it sees whatever
 * `params` and `client` hold at that moment.
 */
internal class ProfileLoader(
        private val context: RequestFlow,
        private val selector: Int
) : Callable<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // The return type is `Any?` because branches return a DTO, null, a `FlowSingle`, or
        // whatever `execute()` yields.
        return when (selector) {
            0 -> {
                // If the key is absent, `json` is null and the branch returns null without calling
                // `fromMap`. A stored value that is not a map makes the cast throw.
                val json = context.options.params["profileBaseInfo"] as Map<String, Any>?
                json?.let { context.options.session.fromMap(it, ProfileBaseDetailsDto::class) }
            }
            1 -> {
                val client = context.client
                val source = client.source
                val request = source.api.postData(DashboardFeature())
                // Writer kind 1 takes the `ProfileBaseDetailsDto` branch of
                // `ProfileMapWriter.invoke`, so this pipeline must deliver that type.
                FlowSingle(
                        ChainedSingle(request, DispatchWrapper(15, ProfileMapper(0, client.target)), 1),
                        SwitchFunction(17, ProfileMapWriter(1, context.options)),
                        1
                )
            }
            2 -> {
                val json = context.options.params["profileEnrollments"] as Map<String, Any>?
                json?.let { context.options.session.fromMap(it, EnrolmentsDto::class) }
            }
            3 -> {
                val client = context.client
                val source = client.source
                val kind = source.kind
                val api = source.api
                // Only source kind 9 posts `SettingsTabRoute`. Every other kind posts
                // `TransferFeature`.
                val request = when (kind) {
                    9 -> api.postData(SettingsTabRoute())
                    else -> api.postData(TransferFeature())
                }
                // Writer kind 2 takes `ProfileMapWriter`'s `else` branch, which casts to
                // `EnrolmentsDto`.
                FlowSingle(
                        ChainedSingle(request, DispatchWrapper(14, ProfileMapper(1, client.target)), 1),
                        SwitchFunction(18, ProfileMapWriter(2, context.options)),
                        1
                )
            }
            4 -> {
                val json = context.options.params["profileDetailedInfo"] as Map<String, Any>?
                json?.let { context.options.session.fromMap(it, ProfileDto::class) }
            }
            else -> context.execute()
        }
    }
}
