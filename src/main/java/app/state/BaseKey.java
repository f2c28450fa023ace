/*
 * Root abstract type with no members; FilterKey, ModeKey, QueryKey and ParamKey extend it.
 */
package app.state;

public abstract class BaseKey {
}
