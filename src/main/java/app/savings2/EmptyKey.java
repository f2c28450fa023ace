/*
 * SavingsKey implementation that declares no fields or methods of its own.
 */
package app.savings2;

public final class EmptyKey implements SavingsKey {
}
