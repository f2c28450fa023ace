package changepassword

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.j1_2

/**
 * Kind 0 calls [j1_2.a] on a nullable platform controller; any other kind moves focus to the next field.
 */
class FocusClearCallback(
    val kind: Int,
    val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as j1_2?)?.a()
            else -> (target as FocusManager).moveFocus(FocusDirection.Next)
        }
    }
}
