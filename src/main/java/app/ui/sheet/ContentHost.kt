/*
 * Bundles the parameters of a sheet composable into an object that can be passed around and later
 * invoked with no arguments.
 */
package app.ui.sheet

import androidx.compose.runtime.Composable
import app.geometry2.Modifier2
import com.google.android.gms.internal.measurement.f3_2

/**
 * Calls the sheet composable again with the stored arguments.
 */
class ContentHost(val tonalElevation: () -> Unit, val containerColor: Long, val framePadding: Long, val tonalSurfaceColor: Boolean, val contentPadding: Modifier2, val content: @Composable () -> Unit, val key4: Int, val localInt2: Int) {
    @Composable
    operator fun invoke() {
        // Only the first six constructor values reach f3_2.s, in their declared order; key4 and
        // localInt2 are held but not forwarded.
        f3_2.s(tonalElevation, containerColor, framePadding, tonalSurfaceColor, contentPadding, content)
    }
}
