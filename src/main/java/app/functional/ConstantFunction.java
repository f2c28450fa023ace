/*
 * Holds one value and returns it from both call and apply, ignoring the argument to apply.
 */
package app.functional;

import java.util.concurrent.Callable;

import app.functions.Function;

public final class ConstantFunction implements Callable, Function {

  public final Object value;

  public ConstantFunction(Object value) {
    this.value = value;
  }

  @Override
  public final Object call() {
    return value;
  }

  @Override
  public final Object apply(Object arg) {
    return value;
  }
}
