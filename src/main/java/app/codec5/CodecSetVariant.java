package app.codec5;

/**
 * The set of value codecs a preferences editor writes with.
 */
public interface CodecSetVariant {
}
