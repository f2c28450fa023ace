package app.codec5;

/**
 * The type of a value stored in the encrypted preferences; its ordinal is the tag written before
 * the value.
 */
public enum TypeTag {
    STRING,
    STRING_SET,
    INT,
    LONG,
    FLOAT,
    BOOLEAN
}
