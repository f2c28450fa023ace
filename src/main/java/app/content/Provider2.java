/*
 * Holds a LocalizedDateFormatter as its DateFormatter delegate for the GmsClient interface.
 */
package app.content;

import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;

public final class Provider2 implements GmsClient {
  public final DateFormatter delegate;

  public Provider2(LocalizedDateFormatter format) {
    this.delegate = format;
  }
}
