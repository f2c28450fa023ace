/*
 * Draw callback that reads four animated float states and paints two bands in one colour: one
 * drawSlider call from startX and startY, a second from endX and endY.
 */
package app.ui.slider

class AnimatedValuesLambda(
    val color: Long,
    startX: r.k0,
    startY: r.k0,
    endX: r.k0,
    endY: r.k0
) : kotlin.jvm.internal.k_2(1), oa0.k_2 {
    val startX: n0.p3_2 = startX
    val startY: n0.p3_2 = startY
    val endX: n0.p3_2 = endX
    val endY: n0.p3_2 = endY

    override fun invoke(o: Any?): Any? {
        val scope = o as f1.h_2
        SliderRenderer.drawSlider(scope, (startX.getValue() as Number).toFloat(), (startY.getValue() as Number).toFloat(), this.color)
        SliderRenderer.drawSlider(scope, (endX.getValue() as Number).toFloat(), (endY.getValue() as Number).toFloat(), this.color)
        return ba0.u_2.a
    }
}
