/*
 * Empty abstract subclass of Objects2 that FlaggedName, NamedFlag and TextLabel extend.
 */
package app.login;

import app.util3.Objects2;

public abstract class BaseValue2 extends Objects2 {
}
