/*
 * Represents a running task as an Outcome pairing a possibly null task id with a status. Equality
 * and hashing use both fields, with a null id hashed as 0. toString places decoded labels around
 * the id and status.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TaskRunning extends Outcome {
    public final Long taskId;
    public final ResultStatus status;

    public TaskRunning(Long taskId, ResultStatus status) {
        this.taskId = taskId;
        this.status = status;
    }

    @Override
    public ResultStatus getStatus() { return status; }
    @Override
    public Long getValue() { return taskId; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaskRunning)) return false;
        TaskRunning that = (TaskRunning) obj;
        // Objects2.areEqual lets a null id be compared; the status must be the same reference.
        return Objects2.areEqual(this.taskId, that.taskId) && status == that.status;
    }

    @Override
    public int hashCode() {
        // For id 3 the result is 3 * 31 = 93 plus the status hash; a null id leaves only the
        // status hash.
        return (taskId == null ? 0 : taskId.hashCode()) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decode("",
                (short) (RandomSource.seed() ^ 0xffff8310))).append(taskId);

        short key = (short) (SeedSourceF.seed() ^ 0xffffe711);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // key ^ pos flips bits of the key by position, so the added amount is not a running
            // count. With key 8, positions 0, 1 and 8 add 8, 9 and 0.
            codes[pos] = codec.fromCode(codec.toCode(ch) + (key ^ pos));
            pos++;
        }
        builder.append(new String(codes, 0, pos)).append(status);

        short tailKey = (short) (RandomSource.seed() ^ 0xfffff624);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailPos = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The tail pass adds tailKey plus the position, so each later character is shifted by
            // one more.
            tailCodes[tailPos] = codec.fromCode(codec.toCode(ch) + (tailKey + tailPos));
            tailPos++;
        }
        return builder.append(new String(tailCodes, 0, tailPos)).toString();
    }
}
