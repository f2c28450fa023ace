/*
 * Holds one int constant of zero; StateHolder passes a new instance to d1_2.c.
 */
package app.flows;

public final class Defaults {
    public static final int DEFAULT = 0;
}
