package ralrotor.sahihbukhari;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a bookmark opens it in BookmarkOutput, by its position in BookMarkList.bookmarks.
 */
public class BookmarkClickListener implements AdapterView.OnItemClickListener {
    private final BookMarkList activity;

    public BookmarkClickListener(BookMarkList activity){
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        Intent intent = new Intent(activity, BookmarkOutput.class);
        // Sent as a string; the position counts from 0 in the order getBookmarks returns, oldest
        // first.
        intent.putExtra("id", String.valueOf(position));
        activity.startActivity(intent);
    }
}
