/*
 * Click listener for the bookmarks button on the hadith screen; it keeps its HadithActivity only
 * to start BookMarkList from it.
 */
package ralrotor.sahihbukhari;

import android.content.Intent;
import android.view.View;

/**
 * Opens the bookmark list.
 */
public class BookmarkButtonListener implements View.OnClickListener {
    private final HadithActivity activity;

    public BookmarkButtonListener(HadithActivity activity){
        this.activity = activity;
    }

    public void onClick(View v){
        activity.startActivity(new Intent(activity, BookMarkList.class));
    }
}
