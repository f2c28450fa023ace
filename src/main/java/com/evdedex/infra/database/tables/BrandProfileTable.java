/*
 * Describes the brandProfile SQLite table through the BaseTable methods. The column-name constants
 * serve both the create statement and the code that reads or writes rows, so renaming a constant
 * renames the column only in newly created databases. The table has no upgrade steps.
 */
package com.evdedex.infra.database.tables;

import android.database.sqlite.SQLiteDatabase;

public class BrandProfileTable implements BaseTable {
    public static final String TAG = "BrandProfileTable";

    public static final String BRAND_TABLE="brandProfile";

    public static final String
            KEY_BIO = "bio",
            KEY_NAME = "name",
            KEY_LOGO_IMAGE = "logoImage",
            KEY_COVER_IMAGE = "coverImage",
            KEY_IS_SAVED = "isSaved",
            KEY_SKILL = "skill",
            KEY_BRAND_ID = "brandId";

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public String getTableName() {
        return BRAND_TABLE;
    }

    @Override
    public String getCreateCommand() {
        StringBuilder createTableBuilder = new StringBuilder();
        createTableBuilder.append("create table ").append(BRAND_TABLE).append("(");
        createTableBuilder.append("_id integer primary key autoincrement,");
        createTableBuilder.append(KEY_BIO).append(" text,");
        // Only name and brandId reject nulls, so an insert that lacks either one fails the not
        // null constraint.
        createTableBuilder.append(KEY_NAME).append(" text not null,");
        createTableBuilder.append(KEY_BRAND_ID).append(" text not null,");
        createTableBuilder.append(KEY_SKILL).append(" text,");
        createTableBuilder.append(KEY_LOGO_IMAGE).append(" text,");
        // SQLite has no boolean type, so the saved flag is kept as an integer.
        createTableBuilder.append(KEY_IS_SAVED).append(" integer,");
        createTableBuilder.append(KEY_COVER_IMAGE).append(" text");
        createTableBuilder.append(");");
        return createTableBuilder.toString();
    }

    /**
     * Does nothing for any pair of versions, so a change to the create command reaches only
     * freshly created databases.
     */
    @Override
    public void onTableUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
