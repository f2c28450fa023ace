/*
 * Two GmsClient instances, LEFT and RIGHT, distinguished only by identity.
 */
package app.model25;

public final class Side extends GmsClient {

  public static final Side LEFT = new Side();

  public static final Side RIGHT = new Side();
}
