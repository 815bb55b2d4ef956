/*
 * The constructor opens the database at once, so the first construction runs onCreate, which
 * executes assets/channels.sql statement by statement. Reads go through getRecipesByCategory,
 * which maps each matching row to a ModelOffline. DB_PATH is a static copy of the file path, set
 * by every construction.
 */
package com.kf.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Opens the local channel database, filling it from assets/channels.sql when it is first created.
 */
public class DBhelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "channels.db";
    public static String DB_PATH;

    private final Context context;
    private SQLiteDatabase db;

    public DBhelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getPath();
        db = getWritableDatabase();
    }

    public SQLiteDatabase getDB() {
        return db;
    }

    public void setDB(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements split at each semicolon plus any following whitespace, so "CREATE ...; INSERT
        // ...;" runs as two calls. The script must therefore hold no semicolon inside a string
        // literal.
        try (Scanner sql = new Scanner(context.getAssets().open("channels.sql"), "UTF-8").useDelimiter(";\\s*")) {
            while (sql.hasNext()) {
                db.execSQL(sql.next());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<ModelOffline> getRecipesByCategory(String table, String category) {
        List<ModelOffline> list = new ArrayList<>();
        // The table name is pasted into the SQL text, while category goes in as a bound argument.
        // The four columns are read by index in the order ModelOffline's constructor takes them,
        // and no match gives an empty list.
        Cursor c = db.rawQuery("SELECT title, channel_url, icon_url, video_url FROM " + table + " WHERE category = ?", new String[]{category});
        try {
            while (c.moveToNext()) {
                list.add(new ModelOffline(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        } finally {
            c.close();
        }
        return list;
    }
}
