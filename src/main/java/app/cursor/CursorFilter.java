/*
 * Runs the adapter's filter query on the filter's worker thread and hands the resulting cursor
 * back when results are published. performFiltering asks the client, cast to t3_2, for a cursor
 * built from the constraint, but only while the view in the adapter's field and its window are
 * both visible. It wraps that cursor and its row count in FilterResults. publishResults then swaps
 * the cursor into the adapter through changeCursor, which closes the old one. The client field
 * must be set first, as CursorAdapter.getFilter does.
 */
package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.t3_2;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

/**
 * Filter used by [CursorAdapter]: runs the query for the current constraint on the
 * adapter and hands the resulting cursor back to it.
 */
public final class CursorFilter extends Filter {
    /**
     * Assigned in CursorAdapter.getFilter; the casts below require it to be both a t3_2 and a
     * CursorAdapter.
     */
    public CursorFilterClient client;

    @Override
    public final CharSequence convertResultToString(Object result) {
        // A result that is not a Cursor throws ClassCastException here.
        Cursor cursor = (Cursor) result;
        return ((t3_2) client).convertToString(cursor);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        t3_2 adapter = ((t3_2) client);
        // A null constraint becomes an empty query string instead of being passed on as null.
        String query = constraint == null ? "" : constraint.toString();

        View anchor = adapter.l;
        Cursor cursor;
        // Both checks compare with 0, which is View.VISIBLE; if either fails, no query runs and
        // the results stay empty.
        if (anchor.getVisibility() == 0 && anchor.getWindowVisibility() == 0) {
            try {
                cursor = adapter.g(adapter.m, query);

                if (cursor != null) {
                    // The count is discarded; the call is made only for its effect on the cursor,
                    // here on the worker thread.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                // Both messages are decoded but left unused.
                short key = (short) (SeedSourceF.getSeed() ^ 0xffffc9ad);
                short step = (short) (SeedSourceF.getSeed() ^ 0xffffeb1c);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int charCode = charCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(charCode);
                    int measured = codec.measure(charCode);
                    chars[index] = codec.transform((key ^ (index * step)) + measured);
                    index++;
                }
                new String(chars, 0, index);

                short otherKey = (short) (PcgRandom.getInt() ^ 0xffffa306);
                int[] otherChars = new int["".length()];
                CharCursor otherCursor = new CharCursor("");
                int otherIndex = 0;
                while (otherCursor.hasNext()) {
                    int charCode = otherCursor.nextChar();
                    CharCodec codec = CharCodec.forCode(charCode);
                    int measured = codec.measure(charCode);
                    otherChars[otherIndex] = codec.transform(3 * otherKey + otherIndex + measured);
                    otherIndex++;
                }
                new String(otherChars, 0, otherIndex);
                // Any RuntimeException from the query yields an empty result instead of escaping
                // the filter.
                cursor = null;
            }
        } else {
            cursor = null;
        }

        FilterResults results = new FilterResults();
        // Count and values stay consistent: a null cursor gives count 0 and null values.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }

        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        CursorFilterClient client;
        CursorFilterClient target = client = this.client;
        Cursor current = ((app.cursor.CursorAdapter) client).cursor;
        // Null results leave the adapter's current cursor in place, and a result identical to it
        // is not passed to changeCursor.
        if (filterResults.values != null && filterResults.values != current) {
            ((t3_2) target).changeCursor((Cursor) filterResults.values);
        }
    }

}
