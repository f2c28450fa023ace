/*
 * Each call returns a new, empty ArrayList pre-sized to 16 elements.
 */
package app.functional;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListSupplier implements Callable {
  public final int capacity = 16;

  @Override
  public final Object call() {
    return new ArrayList<>(capacity);
  }
}
