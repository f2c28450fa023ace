/*
 * Holds the shared key LinkedDurationField uses to find its nearest ancestor node.
 */
package app.lambdas2;

public abstract class Fields {
    public static final r1.i_2 defaultField = md.c_2.q0(NullResultLambda.INSTANCE);
}
