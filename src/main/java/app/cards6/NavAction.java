package app.cards6;

import app.navigation.ComposeScope;

/**
 * Action run with a navigation scope and the command handler.
 */
public interface NavAction {
    void invoke(ComposeScope scopes, NavCommandHandler nav);
}
