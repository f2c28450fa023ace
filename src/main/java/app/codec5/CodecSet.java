package app.codec5;

/**
 * The set of value codecs a preferences store reads with.
 */
public interface CodecSet {
}
