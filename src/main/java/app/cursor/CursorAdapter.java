package app.cursor;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.m2_2;
import androidx.appcompat.widget.t3_2;
import androidx.compose.ui.platform.h3_2;

import app.compose.util2.ComposeUtils;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.AppBootstrap;

/**
 * Adapter that exposes the rows of a [Cursor] to a list widget.
 *
 * Subclasses must implement [.newView] to create new views. Each view is then
 * bound to a single entry in the cursor rows by a call to [.bindView].
 */
public abstract class CursorAdapter extends BaseAdapter implements Filterable, app.cursor.CursorFilterClient {

    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;
    public h3_2 contentObserver;
    public m2_2 dataSetObserver;
    public CursorFilter filter;
    public int rowIdColumn;

    /**
     * Binds an existing view to the data of the cursor's current row.
     *
     * @param view the view to bind
     * @param cursor the cursor, already moved to the row
     */
    public abstract void bindView(View view, Cursor cursor);

    /**
     * Set the [Cursor] providing data that is populated within this adapter. Any
     * previous `Cursor` held by this adapter is closed.
     */
    
    public void changeCursor(Cursor cursor) {

        Cursor old = this.cursor;

        if(cursor == old){
            old = (Cursor) null;
        }
        else {
            if (old != null) {
                h3_2 oldContentObserver = this.contentObserver;
                if (oldContentObserver != null) {
                    old.unregisterContentObserver(oldContentObserver);
                }

                m2_2 oldDataSetObserver = this.dataSetObserver;
                if (oldDataSetObserver != null) {
                    old.unregisterDataSetObserver(oldDataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                h3_2 observer = this.contentObserver;
                if (observer != null) {
                    cursor.registerContentObserver(observer);
                }

                m2_2 newDataSetObserver = this.dataSetObserver;
                if (newDataSetObserver != null) {
                    cursor.registerDataSetObserver(newDataSetObserver);
                }

                int seed = PcgRandom.getInt();
                int seed2 = PcgRandom.getInt();
                this.rowIdColumn = cursor.getColumnIndexOrThrow(
                    AppBootstrap.decodeStringTable("", (short) (seed ^ -27444), (short) (seed2 ^ -15636))
                );

                this.dataValid = true;
                // Notify the observers about the new cursor
                notifyDataSetChanged();
            } else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // Notify the observers about the lack of a data set
                notifyDataSetInvalidated();
            }

        }
        if (old != null) {
            old.close();
        }
    }

    /**
     * Converts the cursor into the String shown for its current row.
     *
     * @param cursor the cursor to convert
     * @return a String representing the row
     */
    
    public abstract String convertToString(Cursor cursor);

    @Override
    public final int getCount() {

        int count = 0;
        if (this.dataValid) {
            Cursor current = this.cursor;
            if (current != null) {
                count = current.getCount();
            }
        }

        return count;
    }

    /**
     * Inflates the drop-down layout when no view is passed and binds it to the row
     * at the given position. Returns null while the data is not valid.
     *
     * @see .bindView
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            View v = convertView;
            if (v == null) {
                v = ((t3_2) this).k.inflate(((t3_2) this).j, parent, false);
            }
            bindView(v, cursor);
            return v;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            CursorFilter newFilter = new CursorFilter();
            newFilter.client = this;
            filter = newFilter;
        }

        return filter;
    }

    @Override
    public final Object getItem(int position) {
        Object item = null;
        if (dataValid) {
            Cursor current = cursor;
            if (current != null) {
                current.moveToPosition(position);
                item = cursor;
            }
        }

        return item;
    }

    @Override
    public final long getItemId(int position) {
        long id = 0L;
        if (dataValid) {
            Cursor current = cursor;
            if (current != null && current.moveToPosition(position)) {
                id = current.getLong(rowIdColumn);
            }
        }

        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid) {
            int seed = SeedSourceF.getSeed();
            throw new IllegalStateException(FileUtils2.decodeString("", (short) (seed ^ -17348)));
        }
        if (!cursor.moveToPosition(position)) {
            int first = PcgRandom.getInt();
            int second = PcgRandom.getInt();
            throw new IllegalStateException(ComposeUtils.concatInt(
                CheckUtils.decodeWithKeys("", (short) (first ^ 0xffffc3d1), (short) (second ^ -6870)), position));
        }
        View view = convertView;
        if (convertView == null) {
            view = newView(parent);
        }

        bindView(view, cursor);
        return view;
    }

    /**
     * Makes a new view to hold the data pointed to by cursor.
     *
     * @param parent the parent that this new view will eventually be attached to
     * @return the newly created view.
     */
    
    public abstract View newView(ViewGroup parent);

}
