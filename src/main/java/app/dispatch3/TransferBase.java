/*
 * Empty abstract root shared by the transfer classes in this package.
 */
package app.dispatch3;

public abstract class TransferBase {
}
