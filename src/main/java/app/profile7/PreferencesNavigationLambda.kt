/*
 * A one-argument function whose caseIndex picks one of three jobs for the preferences screen. Case
 * 0 ignores its input and returns the screen state: the preferences title, a standard header and
 * back navigation. Case 1 maps a navigation event to an action result. Any other case builds a
 * flow from the savings data source and maps each emission through SettleAction. Only that last
 * case reads dependencies, through its d and c fields.
 */
package app.profile7

import androidx.appcompat.widget.x_2
import androidx.fragment.app.y_2
import annotation.values.AccountRef
import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import app.account.types.SavingsDataSourceFactory
import app.clause.Section
import app.dispatch10.IndexedCallable
import app.flows.MappedFlow
import app.screen.HeaderStyle
import app.profile7.ScreenState
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class PreferencesNavigationLambda(val dependencies: x_2, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                ScreenStateResult(
                    ScreenState(Section(R.string.profile_option_preferences), HeaderStyle.STANDARD, navigateBack = true)
                )
            }
            1 -> {
                // Events outside the three handled types throw y_2(12).
                when (val event = o as NavigationEvent) {
                    is ClickEvent -> {
                        // A click yields an action with a new AccountRef, while a long click
                        // yields an action with null.
                        ActionResult(AccountRef())
                    }
                    is LongClickEvent -> {
                        ActionResult(null)
                    }
                    is StateChangeEvent -> {
                        // The route is chosen by the event type's ordinal: 0 gives the transaction
                        // route and 1 the jazz route, and any later ordinal throws.
                        val route = when (event.type.ordinal) {
                            0 -> ResponseOptions("savings/preferences/transaction")
                            1 -> RequestOptions("jazz/preferences")
                            else -> throw y_2(12)
                        }
                        ActionResult(route)
                    }
                    else -> throw y_2(12)
                }
            }
            else -> {
                val sourceStream = (dependencies.d as SavingsDataSourceFactory).buildFlow()
                // A bound reference to the mapper's preferences function; arity 1 matches the
                // single value it maps.
                val action = SettleAction(
                    1,
                    dependencies.c as PreferenceTitleMapper,
                    PreferenceTitleMapper::class.java,
                    "preferences",
                    "preferences(Lcom/selvenia/feature/profile/usecase/preferences/PreferencesEnrollmentsDetails;)Lcom/selvenia/feature/profile/ui/screens/preferences/PreferencesSettingsContract\$Result\$Preference;",
                    0
                )
                // Every value from the source stream passes through action, wrapped with tag 27.
                MappedFlow(sourceStream, IndexedCallable(27, action), 1)
            }
        }
    }
}
