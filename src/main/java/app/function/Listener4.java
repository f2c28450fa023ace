/*
 * Marker interface extending app.base.FunctionType and declaring no methods of its own.
 */
package app.function;

public interface Listener4 extends app.base.FunctionType {

}
