/*
 * Root type for transfer actions; it declares no members, so subclasses define all state.
 */
package app.transfer2;

public abstract class TransferAction {
}
