/*
 * Abstract autopay intent subtype with no members of its own.
 */
package app.autopay;

public abstract class AutoPayBase extends AutoPayIntent {}
