/*
 * A startup component: dependencies lists classes to create first, and create builds the value.
 */
package startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(final Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    List dependencies();
}
