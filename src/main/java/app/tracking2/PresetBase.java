/*
 * Empty abstract Descriptor subclass that Preset extends.
 */
package app.tracking2;

import app.core2.Descriptor;

public abstract class PresetBase extends Descriptor {
}
