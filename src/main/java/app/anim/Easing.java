/*
 * Turns an input fraction into an eased output through the single method a, choosing the curve by
 * kind; the three constants cover kinds 0, 1 and 2.
 */
package app.anim;

public final class Easing implements r.z_2 {
    public static final Easing SINE_IN_OUT = new Easing(0);
    public static final Easing QUAD_IN = new Easing(1);
    public static final Easing QUAD_OUT = new Easing(2);

    public final int kind;

    public Easing(int kind) {
        this.kind = kind;
    }

    @Override
    public final float a(float input) {
        switch (kind) {
            case 0:
                // Rises smoothly from 0 to 1: input 0 gives cos(π)/2 + 0.5 = 0, input 0.5 gives
                // 0.5, and input 1 gives 1.
                return (float) (Math.cos((input + 1) * 3.141592653589793) / 2.0F + 0.5F);
            case 1:
                return input * input;
            // Any kind other than 0 or 1 lands here; input 0.5 gives 1 − 0.25 = 0.75.
            default:
                {
                    float inverse = 1.0F - input;
                    return 1.0F - inverse * inverse;
                }
        }
    }
}
