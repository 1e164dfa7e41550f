/*
 * Turns a tapped row into a stored bookmark. It takes the three texts at the tapped position from
 * HadithActivity's static lists and saves them through a new BookmarkStore.
 */
package ralrotor.sahihbukhari;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * A tap on a hadith stores a bookmark of it.
 */
public class HadithItemClickListener implements AdapterView.OnItemClickListener {
    private final HadithActivity activity;

    public HadithItemClickListener(HadithActivity activity){
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id){
        Bookmark bookmark = new Bookmark((String)HadithActivity.arabicHadiths.get(position),
                (String)HadithActivity.englishHadiths.get(position), (String)HadithActivity.urduHadiths.get(position),
                (activity.index + 1) + "-" + (position + 1));
        new BookmarkStore(activity).addBookmark(bookmark);
        Toast.makeText(activity, R.string.bookmarked, Toast.LENGTH_SHORT).show();
    }
}
