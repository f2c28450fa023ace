/*
 * Empty abstract base for descriptor values such as CallbackDescriptor, DetailedDescriptor and
 * Option.
 */
package app.config12;

public abstract class Descriptor {
}
