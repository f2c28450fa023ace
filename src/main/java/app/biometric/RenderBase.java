/*
 * Empty abstract base extended by the key and wrapper value types in this package.
 */
package app.biometric;

public abstract class RenderBase {}
