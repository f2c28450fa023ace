/*
 * Packs the arguments of one of four composable calls into a single object that Compose can invoke
 * as a (Composer, Int) restart callback. Each public constructor fixes a kind tag and stores its
 * arguments in shared, untyped slots. renderContent casts the slots back to the types that
 * constructor accepted and calls the matching function. Because each constructor fills the slots
 * differently, a slot such as state or extra holds a different type depending on kind.
 */
package app.ui.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bind.Binding
import app.endpoints.render
import app.items.renderItem
import app.iter.CardSession
import app.material.ViewState
import app.net3.Endpoint
import app.sessions.renderButtons
import app.util2.Item
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.Lambda

/** Restart lambda shared by several composables; [kind] selects the one that is invoked again. */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val content: Any?,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val modifier: Modifier,
    private val flags: Int,
    private val state: Any?,
    private val callback: Function<*>,
    private val extra: Any?,
    private val changedFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 3 stores a Binding, with state and extra both no-argument callbacks; it is handled by
     * the else branch.
     */
    constructor(
        binding: Binding,
        enabled: Boolean,
        visible: Boolean,
        modifier: Modifier,
        flags: Int,
        state: () -> Unit,
        callback: (Any?) -> Unit,
        extra: () -> Unit,
        changedFlags: Int,
    ) : this(3, binding, enabled, visible, modifier, flags, state, callback, extra, changedFlags)

    /**
     * Kind 1 stores an Item for renderItem, with state and extra both no-argument callbacks.
     */
    constructor(
        item: Item,
        modifier: Modifier,
        callback: (Any?) -> Unit,
        enabled: Boolean,
        state: () -> Unit,
        extra: () -> Unit,
        visible: Boolean,
        flags: Int,
        changedFlags: Int,
    ) : this(1, item, enabled, visible, modifier, flags, state, callback, extra, changedFlags)

    /**
     * Kind 2 stores a CardSession for renderButtons; here state holds a TextStyle and extra holds
     * an Alignment, not callbacks.
     */
    constructor(
        session: CardSession,
        callback: () -> Unit,
        modifier: Modifier,
        state: TextStyle,
        enabled: Boolean,
        extra: Alignment,
        visible: Boolean,
        flags: Int,
        changedFlags: Int,
    ) : this(2, session, enabled, visible, modifier, flags, state, callback, extra, changedFlags)

    /**
     * Kind 0 stores an Endpoint for render; state holds a ViewState and extra holds a String.
     */
    constructor(
        endpoint: Endpoint,
        callback: (Any?) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        state: ViewState,
        visible: Boolean,
        extra: String,
        flags: Int,
        changedFlags: Int,
    ) : this(0, endpoint, enabled, visible, modifier, flags, state, callback, extra, changedFlags)

    /**
     * Compose calls this to run the stored composable again with the Composer it supplies.
     */
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    /**
     * The unchecked casts hold only because each constructor stores values of the matching types
     * for its kind; a mismatched slot would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        // Kind 3 reaches else, which swaps the flag handling: flags is passed unchanged and
        // changedFlags gets bit 1.
        when (kind) {
            // For kinds 0 to 2, flags is ORed with 1 before updateChangedFlags, so flags 6 becomes
            // 7, while changedFlags passes through unchanged.
            0 -> render(
                content as Endpoint,
                callback as (Any?) -> Unit,
                modifier,
                enabled,
                state as ViewState,
                visible,
                extra as String,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags,
            )
            1 -> renderItem(
                content as Item,
                modifier,
                callback as (Any?) -> Unit,
                enabled,
                state as () -> Unit,
                extra as () -> Unit,
                visible,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags,
            )
            2 -> renderButtons(
                content as CardSession,
                callback as () -> Unit,
                modifier,
                state as TextStyle,
                enabled,
                extra as Alignment,
                visible,
                composer,
                updateChangedFlags(flags or 1),
                changedFlags,
            )
            else -> o0_2.m(
                content as Binding,
                enabled,
                visible,
                modifier,
                flags,
                state as () -> Unit,
                callback as (Any?) -> Unit,
                extra as () -> Unit,
                composer,
                updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
