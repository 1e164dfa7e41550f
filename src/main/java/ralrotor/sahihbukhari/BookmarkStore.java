/*
 * SQLite helper that keeps bookmarks in one table of bookmarks.db. Each addBookmark call inserts
 * one row, and getBookmarks reads every row back into Bookmark objects. The database is opened
 * through getWritableDatabase or getReadableDatabase, and onCreate builds the table when the file
 * is first made.
 */
package ralrotor.sahihbukhari;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps the bookmarks in an SQLite database, so they last across starts.
 */
public class BookmarkStore extends SQLiteOpenHelper {

    public BookmarkStore(Context context){
        super(context, "bookmarks.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){
        // The autoincrement _id records insertion order, which getBookmarks sorts by. No column is
        // unique, so bookmarking the same hadith twice stores two rows.
        db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT, arabic TEXT, english TEXT, urdu TEXT, number TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
    }

    public void addBookmark(Bookmark bookmark){
        ContentValues values = new ContentValues();
        values.put("arabic", bookmark.getArabicChapter());
        values.put("english", bookmark.getEnglishText());
        values.put("urdu", bookmark.getUrduText());
        values.put("number", bookmark.getChapterAndHadithNumber());
        getWritableDatabase().insert("bookmarks", null, values);
    }

    /**
     * Returns the bookmarks in the order they were added.
     */
    public ArrayList<Bookmark> getBookmarks(){
        ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
        Cursor cursor = getReadableDatabase().query("bookmarks", new String[]{"arabic", "english", "urdu", "number"},
                null, null, null, null, "_id");
        // Column indexes 0 to 3 follow the projection order above.
        while (cursor.moveToNext()){
            bookmarks.add(new Bookmark(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
        }
        cursor.close();
        return bookmarks;
    }
}
