/*
 * Marker interface extending app.base.FunctionType and declaring no methods of its own.
 */
package app.function;

public interface Listener8 extends app.base.FunctionType {

}
