/*
 * Empty marker interface with no members, implemented by RxCallFactory.
 */
package app.lock;

public interface Tagged {}
