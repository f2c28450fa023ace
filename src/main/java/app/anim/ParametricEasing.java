/*
 * Applies one of five curves to an input fraction through a(float), with type choosing the curve
 * and factor shaping it; every type from 4 upward shares the last curve.
 */
package app.anim;

public final class ParametricEasing implements r.z_2 {
    public final int type;
    public final float factor;

    public ParametricEasing(int type, float factor) {
        this.type = type;
        this.factor = factor;
    }

    @Override
    public final float a(float input) {
        int type = this.type;
        float factor = this.factor;
        switch (type) {
            case 0:
                return (float) Math.pow(input, factor * 2);
            case 1:
                // Gives 0 at input 0 and 1 at input 1, but with factor 2 input 0.5 gives (1.5 − 2)
                // × 0.25 = −0.125, so it first dips below zero.
                return ((1 + factor) * input - factor) * (input * input);
            case 2:
                return (float) Math.sin(2 * factor * 3.141592653589793 * input);
            case 3:
                return 1.0F - (float) Math.pow(1.0F - input, 2 * factor);
            // Mirrors type 1 about input 1: with factor 2, input 0.5 gives shifted −0.5 and 0.5 ×
            // 0.25 + 1 = 1.125, so it overshoots 1 before settling there.
            default:
                {
                    float shifted = input - 1.0F;
                    return ((factor + 1.0F) * shifted + factor) * (shifted * shifted) + 1.0F;
                }
        }
    }
}
