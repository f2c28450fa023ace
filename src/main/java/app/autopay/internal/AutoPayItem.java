/*
 * Empty abstract base shared by the autopay item types AccountDetails and AutoPayDetails.
 */
package app.autopay.internal;

public abstract class AutoPayItem {
}
