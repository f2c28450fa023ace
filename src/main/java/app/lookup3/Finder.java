/*
 * Declares one lookup that returns a raw List for a String.
 */
package app.lookup3;

import java.util.List;

public interface Finder
{

    List findAll(String s);
}
