/*
 * A one-argument lambda whose behavior is chosen by kind. Kind 0 maps an intent through the mapper
 * in deps.c and sends the result to the store in deps.d. Any other kind turns a selected link into
 * a DisclosureScreen with a toolbar and a route.
 */
package app.disclosures

import androidx.appcompat.widget.x_2
import app.function.Function1
import app.request.RequestContext
import app.store.StoreHolder
import app.text.TextResources
import app.toolbar.DefaultNavigation
import app.toolbar.ToolbarConfig
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda
import app.reflect2.YG
import app.reflect2.jk_2

/**
 * Shared lambda body: [kind] 0 turns an intent into a store update,
 * any other value builds the disclosure screen for a selected link.
 */
class DisclosuresMapper(
    @JvmField val deps: x_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Both casts throw if deps.c or deps.d holds another type. The mapped intent is
            // wrapped by RequestContext.of before the record update is built.
            val intent = p1 as DisclosureIntent
            (deps.d as StoreHolder).buildDeliveryStage()
                .buildRecordUpdate(RequestContext.of((deps.c as DefaultDisclosuresStateMapper).map(intent)))
        }

        else -> {
            val link = p1 as DisclosureLink
            deps.c as DefaultDisclosuresStateMapper
            val id = link.id
            // The toolbar title is the disclosures_nav_title string resource, with default
            // navigation enabled.
            val title = TextResources.resource(R.string.disclosures_nav_title, null, null, false, 14)
            val toolbar = ToolbarConfig(title, DefaultNavigation, true)
            // The route is the string returned by jk_2.zM with the link id appended, so each link
            // gets its own route.
            val route = jk_2.zM("", (YG.hM() xor 0xffffdc65.toInt()).toShort()) + id
            DisclosureScreen(toolbar, route)
        }
    }
}
