/*
 * Builds an Event2 with a title and a description for the customer welcome screen. NONE gives the
 * welcome title, while a StringOption gives the refresh title formatted with its value.
 */
package app.flow10

import actionmapping.OptionBase
import actionmapping.NoneOption
import actionmapping.StringOption
import app.clause.Section
import app.coroutine.Lists
import app.tree.TextFactory
import com.selvenia.android.R

// Maps the customer state to the welcome or refresh title and the refresh description.
class WelcomeStateMapper : Function1<OptionBase, Event2> {
    /**
     * Any OptionBase other than NoneOption.NONE or StringOption throws.
     */
    override fun invoke(state: OptionBase): Event2 {
        val title: Section = when (state) {
            NoneOption.NONE -> TextFactory.resource(R.string.welcome_title, null, null, false, 14)
            is StringOption -> TextFactory.resource(R.string.customer_refresh_title, null, Lists.of(state.value), false, 10)
            else -> throw NoWhenBranchMatchedException()
        }
        // Both cases use the same refresh description resource.
        val desc: Section = TextFactory.resource(R.string.customer_refresh_desc, null, null, false, 14)
        return Event2(title, desc)
    }
}
