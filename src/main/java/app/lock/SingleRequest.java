/*
 * Names a zero-argument function type without adding any members to Function0.
 */
package app.lock;

import app.function.Function0;

public interface SingleRequest extends Function0 {}
