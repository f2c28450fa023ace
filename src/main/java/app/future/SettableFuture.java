/*
 * Future that is completed from outside through trySetValue.
 */
package app.future;

public final class SettableFuture extends AbstractFuture {
  public final boolean trySetValue(Object value) {
    //noinspection UnnecessaryLocalVariable
    Object valueToSet = value;

    // The value is set only if none was set before; then complete runs and true is returned.
    if (ATOMIC_HELPER.U(this, null, valueToSet)) {
      complete(this);
      return true;
    }
    return false;
  }
}
