package app.theme2

import android.os.Bundle
import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState
import kotlin.jvm.internal.i_2

// Holds a name, an optional saved bundle and an observable state that starts out empty.
class StateHolder(val name: String, firstFlag: FlagSupplier, secondFlag: FlagSupplier) {
    var savedState: Bundle? = null
    /**
     * The state starts at null and uses the same value provider as the state StateFactory builds.
     */
    val state: ObservableState = i_2.B(null, InitialValueProvider.DEFAULT)
}
