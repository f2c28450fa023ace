/*
 * Declares Unset, a BaseResult adding no instance fields, shared through INSTANCE.
 */
package app.model15;

public final class Unset extends BaseResult {

    public static final Unset INSTANCE = new Unset();
}
