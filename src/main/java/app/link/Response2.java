/*
 * Abstract base for the responses Absent and Batch; it has no members.
 */
package app.link;

public abstract class Response2 {
}
