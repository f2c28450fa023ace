/*
 * Class implementing ConnectionMetadata without declaring any members.
 */
package app.documents.screen;

public final class ActivityDelegate implements ConnectionMetadata {
}
