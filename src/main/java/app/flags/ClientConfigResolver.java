/*
 * Turns a flag client configuration into a resolved result object.
 */
package app.flags;

public interface ClientConfigResolver {
    Object resolve(FlagClientConfig config);
}
