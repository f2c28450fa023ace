/*
 * Base type that stores the name string each tap event is built with.
 */
package events;

public abstract class TapEvent {

  public final String value;

  public TapEvent(final String str) {
    value = str;
  }
}
