/*
 * Shares one integer constant, zero, with any code implementing or referencing this interface.
 */
package app.constants2;

public interface Defaults {

    int ZERO = 0;
}
