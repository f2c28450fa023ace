/*
 * Abstract supertype under Action for PairKey and WrapperKey; it declares no members.
 */
package app.autopay5;

public abstract class BaseKey extends Action {
}
