/*
 * Empty abstract Base subtype that NamedFlag and SharedKeys extend as their common key type.
 */
package app.balance;

import app.remote.Base;

public abstract class BaseKey extends Base {
}
