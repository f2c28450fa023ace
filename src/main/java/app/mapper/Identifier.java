/*
 * Empty abstract base that Absent and LongValue extend, giving both one common type.
 */
package app.mapper;

public abstract class Identifier {}
