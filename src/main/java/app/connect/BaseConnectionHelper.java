/*
 * Abstract binder stub, built with a null descriptor and flag 0, that also produces failure
 * events.
 */
package app.connect;

import app.binder.BinderStub;

public abstract class BaseConnectionHelper extends BinderStub implements FailureEventFactory {

  public static final int FLAG_NONE;

  static {
    FLAG_NONE = 0;
  }

  protected BaseConnectionHelper() {
    super(null, 0);
  }
}
