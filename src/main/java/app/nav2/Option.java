/*
 * Root of the option hierarchy, carrying no state or behavior of its own.
 */
package app.nav2;

public abstract class Option {

    public Option() {
        super();
    }

}
