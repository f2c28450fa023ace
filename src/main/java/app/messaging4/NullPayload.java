package app.messaging4;

import app.payload.Header;

/**
 * Payload without own data.
 */
public final class NullPayload
    extends Header {
  /** Shared instance. */
  public static final NullPayload INSTANCE = new NullPayload();
}
