/*
 * Marker interface extending app.base.FunctionType and declaring no methods of its own.
 */
package app.function;

public interface Listener13 extends app.base.FunctionType {

}
