/*
 * Holds one composable lambda, created through i_2.n with a fixed key, that draws the close
 * drawable. When the changed bits masked with 0xb equal 2 and the composer reports that it can
 * skip, the lambda skips instead of drawing.
 */
package animation2

import androidx.compose.material3.p4
import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.collect3.DerivedCallback
import app.core3.AbstractRecord
import com.selvenia.android.R
import kotlin.jvm.internal.i_2

/**
 * Singleton host for the overlay composable content.
 */
object OverlayComposables {

    /** Content lambda that renders the close icon. */
    val closeIconContent: DerivedCallback =
        i_2.n(false, -1783557473) { composer: Composer2, changed: Int ->
            if ((changed and 0xb) == 2 && (composer as Composer).canSkip()) {
                (composer as Composer).skip()
            } else {
                // The drawable id is turned into a painter with the same composer, and that
                // painter is passed on with the fixed arguments 56 and 12.
                val resId = R.drawable.close
                p4.a(
                    AbstractRecord.painter(resId, composer),
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    12,
                )
            }
        }
}
