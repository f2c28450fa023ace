/*
 * Empty abstract base shared by the Tag, Ticket and Sentinel2 token types.
 */
package app.codec8;

public abstract class Token {
}
