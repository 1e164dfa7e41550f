/*
 * Adapter for a chapter's hadith list that reads three parallel lists at the same position, so
 * index i in each list must hold the same hadith. The Arabic typeface is loaded once in the
 * constructor and reused on every row. Before display, ASCII digits become Arabic-Indic digits in
 * the Arabic text and extended Arabic-Indic digits in the Urdu text.
 */
package ralrotor.sahihbukhari;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists a chapter's hadiths, each row with its Arabic, English and Urdu text.
 */
public class HadithAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList arabicHadiths;
    private final ArrayList englishHadiths;
    private final ArrayList urduHadiths;
    private final Typeface myTypeface;

    public HadithAdapter(Context context, ArrayList arabicHadiths, ArrayList englishHadiths, ArrayList urduHadiths){
        this.context = context;
        this.arabicHadiths = arabicHadiths;
        this.englishHadiths = englishHadiths;
        this.urduHadiths = urduHadiths;
        myTypeface = Typeface.createFromAsset(context.getAssets(), "Arabic.ttf");
    }

    /**
     * A row needs all three languages, so the shortest list sets the count.
     */
    public int getCount(){
        // For example, lists of sizes 3, 3 and 2 give 2 rows, so no row reads past the end of the
        // shorter list.
        return Math.min(arabicHadiths.size(), Math.min(englishHadiths.size(), urduHadiths.size()));
    }

    public Object getItem(int position){
        return englishHadiths.get(position);
    }

    public long getItemId(int position){
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent){
        // A recycled row is reused as it is. Every text and typeface is set again below, so
        // nothing from its previous position stays on screen.
        View row = convertView;
        if (row == null){
            row = LayoutInflater.from(context).inflate(R.layout.hadith_row, parent, false);
        }
        TextView arabicText = (TextView)row.findViewById(R.id.arabic_hadith);
        arabicText.setTypeface(myTypeface);
        arabicText.setText(ChapterFormatter.formatChapter((String)arabicHadiths.get(position)));
        ((TextView)row.findViewById(R.id.english_hadith)).setText((String)englishHadiths.get(position));
        TextView urduText = (TextView)row.findViewById(R.id.urdu_hadith);
        urduText.setTypeface(myTypeface);
        urduText.setText(NumberFormatter.format((String)urduHadiths.get(position)));
        return row;
    }
}
