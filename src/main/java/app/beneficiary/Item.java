/*
 * Empty abstract supertype of Flag, Entry and Target, letting them share one Item array.
 */
package app.beneficiary;

public abstract class Item {
}
