/*
 * Empty abstract base over Lists; FirstVariant, SecondVariant and ThirdVariant extend it without
 * adding shared members.
 */
package app.option;

import app.coroutine.Lists;

public abstract class Variant extends Lists {
}
