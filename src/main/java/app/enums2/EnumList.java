/*
 * Joins the standard List contract with the MutableCollectionBase marker for enum entry lists.
 */
package app.enums2;

import java.util.List;

import app.markers.MutableCollectionBase;

public interface EnumList extends List, MutableCollectionBase {
}
