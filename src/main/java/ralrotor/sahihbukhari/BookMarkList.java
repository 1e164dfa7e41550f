/*
 * Shows the saved bookmarks as a tappable list. It reads them from BookmarkStore, builds a
 * BookmarkAdapter around them, and hands taps to BookmarkClickListener. It also stores a list in
 * the static bookmarks field, which BookmarkOutput reads to page through the entries.
 */
package ralrotor.sahihbukhari;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

public class BookMarkList extends Activity {
    private ListView bookmarkListView;
    private BookmarkStore bookmarkStore;
    /**
     * Static, so BookmarkOutput can read it without a reference to this activity; it stays empty
     * until onCreate has run in the current process.
     */
    public static ArrayList bookmarks = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.bookmarklist);
        bookmarkStore = new BookmarkStore(BookMarkList.this);
        ArrayList bookmarkList = bookmarkStore.getBookmarks();
        // Must be set before any tap can open BookmarkOutput, which takes its position-indexed
        // list from here.
        bookmarks = bookmarkStore.getBookmarks();
        BookmarkAdapter bmAdapter = new BookmarkAdapter(this,bookmarkList);
        bookmarkListView = (ListView)findViewById(R.id.bmlistview);
        bookmarkListView.setAdapter(bmAdapter);
        bookmarkListView.setOnItemClickListener(new BookmarkClickListener(this));
    }
}
