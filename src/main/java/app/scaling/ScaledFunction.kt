/*
 * Maps doubles between the ranges of a ScalingConfig while keeping them within its bounds. Kind 0
 * clamps the input first and then applies fromRange, while other kinds apply toRange first and
 * then clamp the result.
 */
package app.scaling

import app.ui.util.AppUtils

internal class ScaledFunction(
    private val owner: ScalingConfig,
    private val kind: Int,
) : (Double) -> Double {
    override fun invoke(p1: Double): Double {
        return when (kind) {
            0 -> owner.fromRange.transform(AppUtils.coerceDouble(p1, owner.lowerBound, owner.upperBound))
            else -> AppUtils.coerceDouble(owner.toRange.transform(p1), owner.lowerBound, owner.upperBound)
        }
    }
}
