/*
 * Modifier node that stores two function references in public fields and implements the gesture
 * marker interface.
 */
package app.gesture;

import app.function.Function1;

import app.geometry2.ModifierNodeBase;

public final class GestureHandler extends ModifierNodeBase implements GestureMarker {

    public Function1 tapHandler;
    public Function1 pressHandler;
}
