/*
 * Marker interface extending app.base.FunctionType and declaring no methods of its own.
 */
package app.function;

public interface Listener12 extends app.base.FunctionType {

}
