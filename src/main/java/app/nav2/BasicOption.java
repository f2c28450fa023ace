/*
 * Abstract Option subtype that adds nothing beyond a no-argument constructor.
 */
package app.nav2;

public abstract class BasicOption extends Option {

    public BasicOption() {
        super();
    }

}
