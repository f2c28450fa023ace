/*
 * Per-pointer record kept between input events; StatusMapping stores the change's uptime in
 * pointerId, its screen position, and its pressed flag.
 */
package app.dispatch6;

public final class PointerMemo {
  public final long pointerId;
  public final long lastPosition;
  public final boolean pressed;

  public PointerMemo(long pointerId, long lastPosition, boolean pressed) {
    this.pointerId = pointerId;
    this.lastPosition = lastPosition;
    this.pressed = pressed;
  }
}
