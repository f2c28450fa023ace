/*
 * Holds one shared composable lambda, exposed as a static field, that draws the copy drawable with
 * its size and tint taken from the current theme locals on each composition.
 */
package app.data2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphics.ImageSource
import app.graphics.tintFilter
import app.ids.ThemeLocals
import app.image.AppIcon
import com.selvenia.android.R

internal abstract class CopyIconCache {
    companion object {
        @JvmField
        val copyIconContent: @Composable () -> Unit = {
            AppIcon(
                modifier = Modifier.size(ThemeLocals.localThird.current.value5),
                painter = ImageSource(R.drawable.copy),
                colorFilter = tintFilter(5, ThemeLocals.localFirst.current.osInfo.ok),
            )
        }
    }
}
