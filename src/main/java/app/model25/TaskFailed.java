/*
 * Represents a failed task as an Outcome carrying a primitive task id and a caller-chosen status.
 * Equality and hashing use both fields. toString interleaves decoded labels with the id and
 * status, and decodes its two inline label segments with different per-position offsets.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class TaskFailed extends Outcome {
    /**
     * A primitive long, so it cannot be null; getValue boxes it into a Long on each call.
     */
    public final long taskId;
    public final ResultStatus status;

    public TaskFailed(long taskId, ResultStatus status) {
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
        if (!(obj instanceof TaskFailed)) return false;
        TaskFailed that = (TaskFailed) obj;
        return this.taskId == that.taskId && status == that.status;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64 bits into 32. For id 7 it gives 7, so the result is 217 plus
        // the status hash.
        return Long.hashCode(taskId) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeKeyed("",
                (short) (SeedSourceD.seed() ^ 0xfffff518),
                (short) (SeedSourceD.seed() ^ 0xffffd3e7))).append(taskId);

        short key = (short) (RandomSource2.seed() ^ 0xfffff7f8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // key + key + key + pos is three times the key plus the position, and it is added to
            // each code.
            codes[pos] = codec.fromCode(codec.toCode(ch) + (key + key + key + pos));
            pos++;
        }
        builder.append(new String(codes, 0, pos)).append(status);

        short tailKey = (short) (PcgRandom.seed() ^ 0xffffda5b);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailPos = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The table is cycled by position: with four entries, position 5 uses entry 1.
            short mask = ShortTable.values[tailPos % ShortTable.values.length];
            // The masked amount, mask ^ (2 * tailKey + tailPos), is added to the code before it is
            // turned back into a character.
            tailCodes[tailPos] = codec.fromCode((mask ^ (tailKey + tailKey + tailPos)) + code);
            tailPos++;
        }
        return builder.append(new String(tailCodes, 0, tailPos)).toString();
    }
}
