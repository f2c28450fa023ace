/*
 * Marker type joining MemberDescriptor and Detail, adding no members.
 */
package app.graph;

import app.metadata.MemberDescriptor;

public interface ClassNode extends MemberDescriptor, Detail {
}
