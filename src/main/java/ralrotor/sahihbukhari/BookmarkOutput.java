/*
 * Shows one bookmark at a time and lets the user step through the whole bookmark list with next
 * and previous buttons. Each bookmark shows its Arabic chapter, English text, Urdu text and a
 * "Chapter No-…,Hadith No-…" header. onCreate takes the starting position from the "id" extra,
 * picks up the list saved by BookMarkList (or reloads it), and fills the views. onClick moves the
 * shared index and refills the same views. The "cara", "ceng" and "curd" preferences show or hide
 * the Arabic, English and Urdu views, both at start and whenever a preference changes.
 */
package ralrotor.sahihbukhari;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class BookmarkOutput extends Activity implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    TextView topText;
    TextView arabicText;
    TextView englishText;
    TextView urduText;
    /**
     * The list being paged through; both onCreate and onClick index into it with index.
     */
    ArrayList bookmarks;
    SharedPreferences preferences;
    Button nextButton;
    Button previousButton;
    Button homeButton;
    Button settingButton;
    /**
     * Position of the shown bookmark; next and previous keep it within 0 to size-1.
     */
    int index = 0;

    /**
     * Reads a string preference, defaulting to "1" so an unset key counts as visible. Each call
     * also registers this activity as a change listener, which is what lets
     * onSharedPreferenceChanged run after the settings dialog changes a value.
     */
    private String getPreference(String key){
        preferences = PreferenceManager.getDefaultSharedPreferences(BookmarkOutput.this);
        preferences.registerOnSharedPreferenceChangeListener(BookmarkOutput.this);
        return preferences.getString(key, "1");
    }

    public void onClick(View v) {
        // Loaded from the assets on every click, including home and settings, where it is not
        // used.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Arabic.ttf");

        switch (v.getId()){

            case R.id.setting2:
                SettingsDialog settingsDialog = new SettingsDialog(BookmarkOutput.this);
                settingsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                settingsDialog.show();
                break;

            case R.id.next2:
                // Moves only if a later entry exists: with 3 bookmarks and index 2, 2 < 2 fails,
                // so nothing changes and the button gets the plain next drawable. With an empty
                // list the bound is -1, so it never moves.
                if (index < bookmarks.size()-1){
                    index = index + 1;
                    arabicText.setTypeface(myTypeface);
                    arabicText.setText(ChapterFormatter.formatChapter(((Bookmark)bookmarks.get(index)).getArabicChapter()));
                    englishText.setText(((Bookmark)bookmarks.get(index)).getEnglishText());

                    urduText.setTypeface(myTypeface);
                    urduText.setText(NumberFormatter.format(((Bookmark)bookmarks.get(index)).getUrduText()));

                    String ch_and_hd = ((Bookmark)bookmarks.get(index)).getChapterAndHadithNumber();
                    // Expects "chapter-hadith", e.g. "3-45" shows chapter 3, hadith 45; a value
                    // without "-" makes numbers[1] throw.
                    String[] numbers = ch_and_hd.split("-");
                    topText.setTypeface(myTypeface);
                    topText.setText("Chapter No-" + numbers[0] + ","+"Hadith No-"+numbers[1]);
                    // The styled drawable marks that a step was taken; the plain one in the else
                    // branch marks the end of the list.
                    nextButton.setBackgroundResource(R.drawable.next_style);
                }

                else{
                    nextButton.setBackgroundResource(R.drawable.next);
                }

                break;

            case R.id.previous2:
                // Mirrors the next case: at index 0 it stays put and the button gets the plain
                // previous drawable.
                if (index > 0){
                    index = index - 1;
                    arabicText.setTypeface(myTypeface);
                    arabicText.setText(ChapterFormatter.formatChapter(((Bookmark)bookmarks.get(index)).getArabicChapter()));
                    englishText.setText(((Bookmark)bookmarks.get(index)).getEnglishText());

                    urduText.setTypeface(myTypeface);
                    urduText.setText(NumberFormatter.format(((Bookmark)bookmarks.get(index)).getUrduText()));

                    String ch_and_hd = ((Bookmark)bookmarks.get(index)).getChapterAndHadithNumber();
                    String[] numbers = ch_and_hd.split("-");
                    topText.setTypeface(myTypeface);
                    topText.setText("Chapter No-" + numbers[0] + ","+"Hadith No-"+numbers[1]);
                    previousButton.setBackgroundResource(R.drawable.previous_style);
                }

                else{
                    previousButton.setBackgroundResource(R.drawable.previous);
                }
                break;

            case R.id.home2:
                Intent intent = new Intent(BookmarkOutput.this, MainActivity.class);
                // With CLEAR_TOP, if MainActivity is already in the back stack, the activities
                // above it, this one included, are finished. That avoids stacking a second home
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.bookmarkoutput);
        Intent intent = getIntent();
        String identity = intent.getStringExtra("id");
        // The "id" extra must be a decimal string; for example, "2" opens the third bookmark. A
        // null or non-numeric value makes parseInt throw.
        index = Integer.parseInt(identity);
        bookmarks = BookMarkList.bookmarks;
        // When the process was killed and only this screen is recreated, that field is empty
        // again, so the same list is read back from the store.
        if (bookmarks.isEmpty()){
            bookmarks = new BookmarkStore(BookmarkOutput.this).getBookmarks();
        }
        topText = (TextView)findViewById(R.id.toptext2);
        arabicText = (TextView)findViewById(R.id.arabic_hadith2);
        englishText = (TextView)findViewById(R.id.english_hadith2);
        urduText = (TextView)findViewById(R.id.urdu_hadith2);

        homeButton = (Button)findViewById(R.id.home2);
        homeButton.setOnClickListener(this);
        nextButton = (Button)findViewById(R.id.next2);
        nextButton.setOnClickListener(this);
        previousButton = (Button)findViewById(R.id.previous2);
        previousButton.setOnClickListener(this);
        settingButton = (Button)findViewById(R.id.setting2);
        settingButton.setOnClickListener(this);

        // Same steps as in onClick; keep the two display paths matching if the formatting of a
        // bookmark changes.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Arabic.ttf");

        arabicText.setTypeface(myTypeface);
        arabicText.setText(ChapterFormatter.formatChapter(((Bookmark)bookmarks.get(index)).getArabicChapter()));
        englishText.setText(((Bookmark)bookmarks.get(index)).getEnglishText());

        urduText.setTypeface(myTypeface);
        urduText.setText(NumberFormatter.format(((Bookmark)bookmarks.get(index)).getUrduText()));

        String ch_and_hd = ((Bookmark)bookmarks.get(index)).getChapterAndHadithNumber();
        String[] numbers = ch_and_hd.split("-");
        topText.setTypeface(myTypeface);
        topText.setText("Chapter No-" + numbers[0] + ","+"Hadith No-"+numbers[1]);

        // "1" shows and "0" hides. Any other stored value leaves the view as the layout set it.
        String caraPrefs = getPreference("cara");
        if (caraPrefs.equals("1")){
            arabicText.setVisibility(View.VISIBLE);
        }
        else if(caraPrefs.equals("0")){
            arabicText.setVisibility(View.GONE);
        }

        String cengPrefs = getPreference("ceng");
        if (cengPrefs.equals("1")){
            englishText.setVisibility(View.VISIBLE);
        }

        else if(cengPrefs.equals("0")){
            englishText.setVisibility(View.GONE);
        }

        String curdPrefs = getPreference("curd");
        if (curdPrefs.equals("1")){
            urduText.setVisibility(View.VISIBLE);
        }

        else if(curdPrefs.equals("0")){
            urduText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        String caraPrefs = getPreference("cara");
        if (caraPrefs.equals("1")){
            arabicText.setVisibility(View.VISIBLE);
        }
        else if(caraPrefs.equals("0")){
            arabicText.setVisibility(View.GONE);
        }

        String cengPrefs = getPreference("ceng");
        if (cengPrefs.equals("1")){
            englishText.setVisibility(View.VISIBLE);
        }

        else if(cengPrefs.equals("0")){
            englishText.setVisibility(View.GONE);
        }

        String curdPrefs = getPreference("curd");
        if (curdPrefs.equals("1")){
            urduText.setVisibility(View.VISIBLE);
        }

        else if(curdPrefs.equals("0")){
            urduText.setVisibility(View.GONE);
        }
    }
}
