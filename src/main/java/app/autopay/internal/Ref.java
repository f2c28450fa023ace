/*
 * Ref is an abstract AutoPayItem subtype with no members, and ModelRef and ViewRef extend it here.
 */
package app.autopay.internal;

public abstract class Ref extends AutoPayItem {}
