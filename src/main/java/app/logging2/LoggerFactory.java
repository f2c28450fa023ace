/*
 * Looks up a Logger by name; NopLogger implements it by handing back one shared instance.
 */
package app.logging2;

public interface LoggerFactory {
    Logger getLogger(String name);
}
