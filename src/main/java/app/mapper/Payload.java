/*
 * Empty abstract base that ItemList and NoneMarker extend as Payload variants.
 */
package app.mapper;

public abstract class Payload {}
