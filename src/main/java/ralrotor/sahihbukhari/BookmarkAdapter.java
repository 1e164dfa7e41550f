/*
 * Fills the platform's two-line row with bookmarks. The base getView inflates or recycles the row
 * and fills text1 with its default text. This getView then overwrites text1 with a readable
 * chapter and hadith label and sets text2 to the English text.
 */
package ralrotor.sahihbukhari;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the bookmarks, each row with its chapter and hadith number and its English text.
 */
public class BookmarkAdapter extends ArrayAdapter<Bookmark> {

    public BookmarkAdapter(Context context, ArrayList bookmarks){
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, bookmarks);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View row = super.getView(position, convertView, parent);
        Bookmark bookmark = getItem(position);
        // The number is stored as "chapter-hadith", so "1-3" splits into "1" and "3" and shows as
        // "Chapter No-1,Hadith No-3".
        String[] numbers = bookmark.getChapterAndHadithNumber().split("-");
        ((TextView)row.findViewById(android.R.id.text1)).setText("Chapter No-" + numbers[0] + ","+"Hadith No-"+numbers[1]);
        ((TextView)row.findViewById(android.R.id.text2)).setText(bookmark.getEnglishText());
        return row;
    }
}
