/*
 * Declares an abstract Owner2 subclass extended by OwnedSource, Side and SourceWrapper.
 */
package app.autopay.disable;

public abstract class Descriptor
        extends Owner2 {
}
