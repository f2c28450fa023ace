/*
 * Names a one-argument function type without adding any members to Function1.
 */
package app.lock;

import app.function.Function1;

public interface KeyRequest extends Function1 {}
