package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The translation history database: table dbstoring, one row per translation.
 */
public class TranslationHelper extends SQLiteOpenHelper {
    // Open after open() or init(); the history screens query and delete through it.
    public static SQLiteDatabase database;

    public TranslationHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE `dbstoring` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from_lang` TEXT,"
                + " `from_text` TEXT, `from_image_country` INTEGER, `from_name_country` TEXT, `from_code` TEXT,"
                + " `datetime_text` TEXT, `to_lang` TEXT, `to_text` TEXT, `to_image_country` INTEGER,"
                + " `to_name_country` TEXT, `to_code` TEXT, `position` INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    public void init() {
        open();
    }
}
