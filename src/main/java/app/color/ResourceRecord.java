/*
 * An immutable holder pairing a ResourceSource with a width, a style and a name; the class adds no
 * methods of its own.
 */
package app.color;

import resource.ResourceSource;

public final class ResourceRecord implements ResourceDescriptor {
    public final ResourceSource source;
    public final int width;
    public final int style;
    public final String name;

    public ResourceRecord(ResourceSource source, int width, int style, String name) {
        this.source = source;
        this.width = width;
        this.style = style;
        this.name = name;
    }
}
