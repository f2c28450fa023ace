/*
 * Base for level values, carrying one integer code fixed at construction.
 */
package app.amount;

public abstract class LevelCode {

    public final int code;

    public LevelCode(int code) {
        this.code = code;
    }
}
