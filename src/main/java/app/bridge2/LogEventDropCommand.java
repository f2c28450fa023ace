/*
 * Serves three command interfaces with one set of fields whose meaning depends on the entry point.
 * apply() treats owner, argument and count as a log source, a drop record and a dropped-event
 * count written to the log_event_dropped table. execute() treats them as a CoreService, an event
 * payload and a delay. query() treats them as AmsFiles, a lookup argument and a count, with
 * queryType picking the call.
 */
package app.bridge2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.messaging.model.AmsFiles;
import com.evdedex.messaging.model.FileMessage;

import app.db.DbCommand;
import app.db.EventBus;
import app.db.TimedEvent;
import app.defaults.ClockSource;
import app.event.CommandRunner;
import app.scaling.CursorMapper;
import app.schedule.DropRecord;
import app.settings.EventPayload;

public final class LogEventDropCommand implements DbCommand, CommandRunner, DataBaseCommand.QueryCommand {

    public final int queryType;
    public final Object owner;
    public final Object argument;
    public final long count;

    public LogEventDropCommand(Object owner, Object argument, long count, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.argument = argument;
        this.count = count;
    }

    @Override
    public final Object apply(Object database) {
        return LogEventDropCommand.run((String) owner, (DropRecord) argument, count, (SQLiteDatabase) database);
    }

    // Adds the dropped count to the row for this source and reason, inserting the row if it does not exist yet.
    private static Void run(String source, DropRecord record, long count, SQLiteDatabase database) {
        String[] params = new String[]{source, Integer.toString(record.reason)};

        // The cursor is mapped through CursorMapper(14) to a Boolean, and that result alone
        // chooses between inserting a new row and updating the existing one.
        boolean rowExists = (Boolean) EventBus.invokeSync(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", params), new CursorMapper(14));
        if (!rowExists) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", Integer.valueOf(record.reason));
            values.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, values);
            return null;
        }

        // count is a long, so concatenating it adds only digits to the SQL; an existing row
        // holding 5 with count 3 ends at 8.
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(record.reason)});
        return null;
    }

    @Override
    public final Object execute() {
        CoreService service = (CoreService) owner;
        EventPayload payload = (EventPayload) argument;
        // The event is timed count units after the clock's current time, so time 1000 with count
        // 500 gives 1500.
        long nextCallTime = ((ClockSource) service.clock).time() + count;
        EventBus store = (EventBus) service.eventStore;
        store.runInTransaction(new TimedEvent(nextCallTime, payload));
        return null;
    }

    @Override
    public final Object query() {
        final AmsFiles amsFiles = (AmsFiles) owner;
        // queryType 2 passes argument as a String to AmsFiles.b; any other value passes it as a
        // FileMessage to AmsFiles.h.
        switch (queryType) {
            case 2:
                return AmsFiles.b(amsFiles, (String) argument, count);
            default:
                return AmsFiles.h(amsFiles, (FileMessage) argument, count);
        }
    }
}
