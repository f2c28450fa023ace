/*
 * Holds one ConnectionIdResponseDto in memory under the instance monitor. setValue rejects null
 * and stores the DTO, and clear drops it. getValue returns the result of calling copy on the held
 * DTO, not the field itself.
 */
package app.cache;

import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect2.KeySource;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import state.MutableState;

public final class ConnectionIdCache implements MutableState {
    /**
     * Null means nothing is cached; the methods here read and write it only inside
     * synchronized(this).
     */
    public ConnectionIdResponseDto connectionId;

    @Override
    public final void setValue(Object value) {
        ConnectionIdResponseDto dto = (ConnectionIdResponseDto) value;
        int seed = KeySource.nextInt();
        short base = (short) ((seed | 0xffffd3a8) & (~seed | ~-11352));
        int stepSeed = KeySource.nextInt();
        short step = (short) ((stepSeed | 0xffffc5e5) & (~stepSeed | ~-14875));
        // Decodes the obfuscated check message at run time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableKey = ShortTable.table[index % ShortTable.table.length];
            int doubled = base + base;
            int offset = index * step;
            // + binds tighter than ^, so key is tableKey XOR (2 * base + index * step), with the
            // table cycling through index modulo its length.
            int key = tableKey ^ (doubled & offset) + (doubled | offset);
            // The identity (a & b) + (a | b) = a + b makes each code key + measured before
            // transform.
            codes[index] = codec.transform((key & measured) + (key | measured));
            index++;
        }

        // The null check runs before the lock, so a rejected call leaves the cached DTO unchanged.
        Objects2.requireNonNullParam(dto, new String(codes, 0, index));
        synchronized (this) {
            this.connectionId = dto;
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            this.connectionId = null;
        }
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            ConnectionIdResponseDto current = this.connectionId;
            // Passes the held DTO's own connectionId to copy, and returns null when nothing is
            // cached.
            return current != null ? current.copy(current.connectionId) : null;
        }
    }
}
