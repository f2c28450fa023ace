package engagement

import app.label.WrappedLabel
import app.reflect2.qG
import app.reflect2.qk_2

/**
 * Returns the text held by the label's inner value, failing when either is missing.
 */
val ctaValue: (WrappedLabel) -> String = { label ->
    label.inner?.value ?: run {
        val seed = qG.hM()
        throw IllegalArgumentException(
            qk_2.XM("", ((seed or 0xffffb835.toInt()) and (seed.inv() or (-18379).inv())).toShort())
        )
    }
}
