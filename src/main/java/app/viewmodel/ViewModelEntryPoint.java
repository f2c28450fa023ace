/*
 * Entry-point interface that inherits ViewModelComponent and adds no members.
 */
package app.viewmodel;

public interface ViewModelEntryPoint extends ViewModelComponent { }
