/*
 * Defines six shared instances; each is created once when the class initializes and carries no
 * fields of its own.
 */
package app.model25;

import app.util3.Objects2;

public final class Sentinel extends Objects2 {

    public static final Sentinel alpha = new Sentinel();
    public static final Sentinel beta = new Sentinel();
    public static final Sentinel gamma = new Sentinel();
    public static final Sentinel delta = new Sentinel();
    public static final Sentinel epsilon = new Sentinel();
    public static final Sentinel zeta = new Sentinel();

}
