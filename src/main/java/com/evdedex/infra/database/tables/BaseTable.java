package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

/**
 * A table of the SDK's database: its names, the command that creates it and its upgrade step.
 */
public interface BaseTable {

    String getName();

    String getTableName();

    String getCreateCommand();

    void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
