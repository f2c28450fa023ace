/*
 * Abstract ScreenModel subtype with no members, extended here by InitialState and RefreshAction.
 */
package app.savings.details;

public abstract class ScreenAction extends ScreenModel {
    }
