/*
 * Represents a queued task as an Outcome pairing a possibly null task id with a status. Equality
 * and hashing combine both fields. toString joins decoded labels with the id and status, using two
 * inline passes with different per-position offsets.
 */
package app.model25;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TaskQueued extends Outcome {
    /**
     * This is a boxed Long, so it may be null; equals and hashCode both allow for that.
     */
    public final Long taskId;
    public final ResultStatus status;

    public TaskQueued(Long taskId, ResultStatus status) {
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
        if (!(obj instanceof TaskQueued)) return false;
        TaskQueued that = (TaskQueued) obj;
        // The id goes through Objects2.areEqual so that a null id can be compared, while the
        // status must be the same reference under ==.
        return Objects2.areEqual(this.taskId, that.taskId) && status == that.status;
    }

    @Override
    public int hashCode() {
        // A null id contributes 0, so such an object hashes to just the status hash. Id 2 gives 62
        // plus the status hash.
        return (taskId == null ? 0 : taskId.hashCode()) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeKeyed("",
                (short) (MersenneRandom.seed() ^ 0xffffff98),
                (short) (MersenneRandom.seed() ^ 0xffffb097))).append(taskId);

        short key = (short) (SeedSourceF.seed() ^ 0xffff84db);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds three times key plus the position to each code, so each character's offset is
            // one more than the previous one.
            codes[pos] = codec.fromCode(codec.toCode(ch) + (key + key + key + pos));
            pos++;
        }
        builder.append(new String(codes, 0, pos)).append(status);

        short tailKey = (short) (RandomSource.seed() ^ 0xffffe17d);
        int[] tailCodes = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int tailPos = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Because of the modulo, the mask sequence repeats every ShortTable.values.length
            // positions.
            short mask = ShortTable.values[tailPos % ShortTable.values.length];
            // Adds (2 * tailKey + tailPos) XOR the table mask to the character's code.
            tailCodes[tailPos] = codec.fromCode(code + ((tailKey + tailKey + tailPos) ^ mask));
            tailPos++;
        }
        return builder.append(new String(tailCodes, 0, tailPos)).toString();
    }
}
