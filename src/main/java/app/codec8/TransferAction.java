/*
 * Empty marker interface; no class in these files lists it in an implements clause.
 */
package app.codec8;

public interface TransferAction {}
