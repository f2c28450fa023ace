/*
 * Wraps a reflective member together with its parameter list and return type; call takes the
 * argument array and can throw the declared reflection exceptions.
 */
package app.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveCallable {
    List getParameters();

    Member getMember();

    Type getReturnType();

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
