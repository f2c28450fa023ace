/*
 * Supplies a new TaskConfigurer each time create is called.
 */
package tasks;

import app.cards6.GmsClient;

import factories.Payload;

public final class TaskFactory implements Payload {
    @Override
    public final GmsClient create() {
        return new TaskConfigurer();
    }
}
