/*
 * Two shared Choice instances, first and second, compared by identity because no equals is
 * overridden.
 */
package app.dispatch3;

public final class Choice extends Option
{
    public final static Choice first = new Choice();
    public final static Choice second = new Choice();
}
