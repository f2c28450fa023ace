/*
 * Marker interface extending app.base.FunctionType and declaring no methods of its own.
 */
package app.function;

public interface Listener9 extends app.base.FunctionType {

}
