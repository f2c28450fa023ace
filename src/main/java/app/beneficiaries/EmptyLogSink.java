/*
 * ConnectionMetadata implementation that declares no members of its own.
 */
package app.beneficiaries;

public final class EmptyLogSink implements ConnectionMetadata {
}
