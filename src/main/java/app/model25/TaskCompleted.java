/*
 * Represents a finished task as an Outcome whose status is fixed to COMPLETED and whose value is
 * the task id. Because the status cannot vary, equality and hashing depend on the id alone, and
 * toString builds its text from decoded labels around the id.
 */
package app.model25;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class TaskCompleted extends Outcome {
    public final Long taskId;
    public final ResultStatus status;

    public TaskCompleted(Long taskId) {
        this.taskId = taskId;
        this.status = ResultStatus.COMPLETED;
    }

    @Override
    public ResultStatus getStatus() { return status; }
    @Override
    public Long getValue() { return taskId; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TaskCompleted)) return false;
        TaskCompleted that = (TaskCompleted) obj;
        // Status is left out because the constructor sets it to COMPLETED for every instance.
        return Objects2.areEqual(this.taskId, that.taskId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so instances without an id still hash without failing.
        return taskId == null ? 0 : taskId.hashCode();
    }

    @Override
    public String toString() {
        // Labels are stored encoded and decoded one character at a time.
        StringBuilder builder = new StringBuilder(AppBootstrap.decode("",
                (short) (SeedSourceF.seed() ^ 0xffff868c))).append(taskId);

        short key = (short) (RandomSource.seed() ^ 0xffffd0bd);
        short shift = (short) (RandomSource.seed() ^ 0xffffd97f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by key + pos and then by shift, so the offset grows by one per
            // position.
            codes[pos] = codec.fromCode(codec.toCode(ch) - (key + pos) - shift);
            pos++;
        }
        return builder.append(new String(codes, 0, pos)).toString();
    }
}
