/*
 * Supplies a LongRange whose two ends are both LongUtil.defaultValue.
 */
package app.ui.toggle

import app.codec4.LongUtil
import app.format5.LongRange

object ColorPairSupplier : () -> LongRange {
    override fun invoke(): LongRange = LongRange(LongUtil.defaultValue, LongUtil.defaultValue)
}
