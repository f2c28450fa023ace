/*
 * A restartable composable callback that reruns one screen function chosen by kind. It passes the
 * captured target, receiver and content in the order that function expects. Every branch forwards
 * updateChangedFlags(changedFlags or 1) and the captured flags, so the changed value given to
 * invoke is never read. Kinds 0 to 12 each have their own target, and any other kind, negatives
 * included, goes to f3_2.q.
 */
package app.lockout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.t0_2
import app.assistant.AssistantScreens
import app.assistant.Record
import app.clause.Anchor2
import app.core3.AbstractRecord
import app.geometry2.Modifier2
import app.layout.LayoutScope
import app.contactus.ui.ContactState
import app.route.ItemGroup
import app.contactus.ui.RouteKey
import app.section.SectionContent
import app.store.CardStateHolder
import app.theme.AccountColorTriplet
import app.theme.AccountThemeConfig
import app.ui.screens.AccountScreensKt
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.us.feature.savings.ui.screens.consent.screens.landing.ConsentLandingViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.maketransfer.MakeTransferViewModel
import kotlin.jvm.internal.Lambda

/**
 * target usually holds a Modifier2, but kinds 10 and 11 store a view model there; each field is
 * cast only when its branch runs.
 */
class ScreenContentLambda(
    val target: Any?,
    val receiver: Any?,
    val content: Any?,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes the modifier as the third argument and stores it as target, so callers can pass
     * receiver and content first.
     */
    constructor(
        receiver: Any?,
        content: Any?,
        modifier: Modifier2?,
        changedFlags: Int,
        flags: Int,
        kind: Int,
    ) : this(modifier, receiver, content, changedFlags, flags, kind)

    // Re-invokes the composable selected by [kind] with the captured arguments.
    fun renderContent(composer: Composer, changed: Int) {
        // The casts accept null, but a value of the wrong type for the chosen kind throws
        // ClassCastException during composition.
        when (kind) {
            // Kinds 0 to 2 pass target first; from kind 3 on, target moves to the third slot after
            // receiver and content. In every branch, changedFlags or 1 sets the lowest bit, so 6
            // becomes 7 and 7 stays 7 before updateChangedFlags runs.
            0 -> AbstractRecord.showGmsClient(
                target as Modifier2?,
                receiver as GmsClient?,
                content as Function1<*, *>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            1 -> AbstractRecord.showConnectionMetadata(
                target as Modifier2?,
                receiver as ConnectionMetadata?,
                content as Function1<*, *>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            2 -> AbstractRecord.showEvent(
                target as Modifier2?,
                receiver as Event2?,
                content as Function1<*, *>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            3 -> AssistantScreens.showRecord(
                receiver as t0_2?,
                content as Record?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            4 -> AccountScreensKt.showSection(
                receiver as LayoutScope?,
                content as SectionContent?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            // Kinds 5 and 6 take a two-argument function as content, unlike the Function1 content
            // of kinds 0 to 2 and 7 to 9.
            5 -> f3_2.c(
                receiver as AccountColorTriplet?,
                content as Function2<*, *, *>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            6 -> f3_2.D(
                receiver as AccountThemeConfig?,
                content as Function2<*, *, *>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            7 -> AccountScreensKt.showRouteKey(
                receiver as RouteKey?,
                content as Function1<*, *>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            8 -> AccountScreensKt.showItemGroup(
                receiver as ItemGroup?,
                content as Function1<*, *>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            9 -> AccountScreensKt.showContactState(
                receiver as ContactState?,
                content as Function1<*, *>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            // Kind 10 is the only branch where target must be a ConsentLandingViewModel and
            // content an AccountScreensKt instance.
            10 -> f3_2.j(
                target as ConsentLandingViewModel?,
                receiver as CardStateHolder?,
                content as AccountScreensKt?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            // Kind 11 takes a MakeTransferViewModel as target and a String as content.
            11 -> o0_2.A(
                target as MakeTransferViewModel?,
                receiver as CardStateHolder?,
                content as String?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            // Kind 12 expects a no-argument Function0 as content.
            12 -> f3_2.F(
                receiver as Anchor2?,
                content as Function0<*>?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )

            else -> f3_2.q(
                receiver as Anchor2?,
                content as Anchor2?,
                target as Modifier2?,
                composer,
                updateChangedFlags(changedFlags or 1),
                flags
            )
        }
    }

    /**
     * Delegates straight to renderContent; all arguments except the composer come from the fields.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }
}
