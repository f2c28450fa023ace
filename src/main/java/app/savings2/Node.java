/*
 * Node is an empty abstract base that Binding and Link extend.
 */
package app.savings2;

public abstract class Node {
}
