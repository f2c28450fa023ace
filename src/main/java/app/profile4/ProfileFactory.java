/*
 * TaskFactory whose create returns a new ReportTask, typed as GmsClient, on each call.
 */
package app.profile4;

import app.cards6.GmsClient;
import app.server.ReportTask;
import app.task.TaskFactory;

public final class ProfileFactory implements TaskFactory {
    @Override
    public final GmsClient create() {
        return new ReportTask();
    }
}
