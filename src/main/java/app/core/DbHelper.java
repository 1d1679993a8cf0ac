package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourites database: table dbfavourites with the text (favourite) and the language position
 * (pos) of each saved translation.
 */
public class DbHelper extends SQLiteOpenHelper {
    // Open after open(); the favourites screens query and delete through it.
    public static SQLiteDatabase database;

    public DbHelper(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `dbfavourites` (`fav_id` INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " `favourite` TEXT, `pos` INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }
}
