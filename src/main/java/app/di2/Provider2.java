/*
 * Empty interface that narrows aa0.a_2 to the type ScopedProvider.scope accepts.
 */
package app.di2;

public abstract interface Provider2 extends aa0.a_2
{
}
