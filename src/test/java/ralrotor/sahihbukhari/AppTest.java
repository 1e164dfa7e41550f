/*
 * Robolectric tests that drive the real activities by clicking list rows and buttons. Each test
 * takes the Intent the clicked activity started and builds the next activity from it, so every
 * screen is reached the way a user reaches it. Helpers chain these steps: openChapter goes from
 * the chapter list into a chapter, bookmarkChapterOne taps rows and opens the bookmark list, and
 * openBookmark opens one entry. The opened chapter's controller is kept in a field so the teardown
 * can destroy it.
 */
package ralrotor.sahihbukhari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each use of the app from the launcher on, through the app's own listeners, store and preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Set by openChapter; it stays null in tests that never open a chapter, which the teardown
     * checks for.
     */
    private ActivityController<HadithActivity> chapter;

    @After
    public void closeChapter() {
        // HadithActivity's hadith lists are static and only its onDestroy clears them.
        if (chapter != null) chapter.destroy();
    }

    private static Intent started(Activity activity) {
        // Removes the next queued Intent from the activity's shadow, so each call uses up one
        // started activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ListView list(Activity activity, int id) {
        return (ListView) activity.findViewById(id);
    }

    private HadithActivity openChapter(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(list(main, R.id.chapterlist)).performItemClick(position);
        // Building from the started Intent gives HadithActivity the same index and name extras
        // that MainActivity put in.
        chapter = Robolectric.buildActivity(HadithActivity.class, started(main)).setup();
        return chapter.get();
    }

    /** Bookmarks these rows of chapter 1, then opens the bookmark list from its button. */
    private BookMarkList bookmarkChapterOne(int... rows) {
        HadithActivity hadiths = openChapter(0);
        // Each tap stores one bookmark, so rows 2 then 0 give bookmarks in that order.
        for (int row : rows) shadowOf(list(hadiths, R.id.hlistview)).performItemClick(row);
        hadiths.findViewById(R.id.hbmlist).performClick();
        return Robolectric.buildActivity(BookMarkList.class, started(hadiths)).setup().get();
    }

    private BookmarkOutput openBookmark(BookMarkList bookmarkList, int position) {
        shadowOf(list(bookmarkList, R.id.bmlistview)).performItemClick(position);
        return Robolectric.buildActivity(BookmarkOutput.class, started(bookmarkList)).setup().get();
    }

    @Test
    public void chapterListOpensTheTappedChapter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The count equals the length of the English chapter array in resources.
        assertEquals(97, list(main, R.id.chapterlist).getAdapter().getCount());
        shadowOf(list(main, R.id.chapterlist)).performItemClick(1);
        Intent intent = started(main);
        assertEquals(HadithActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is compared as a string, matching MainActivity's String.valueOf(position).
        assertEquals("1", intent.getStringExtra("index"));
        assertEquals("Belief", intent.getStringExtra("ename"));
        assertEquals("کتاب الایمان", intent.getStringExtra("uname"));
    }

    @Test
    public void chapterShowsItsHadithsInThreeLanguages() {
        HadithActivity hadiths = openChapter(0);
        assertEquals("Revelation", text(hadiths, R.id.hchapter));
        assertEquals("کتاب الوحی", text(hadiths, R.id.uhchapter));
        ListView rows = list(hadiths, R.id.hlistview);
        // The count is the shortest of the three lists, so three rows means each language has at
        // least three hadiths.
        assertEquals(3, rows.getAdapter().getCount());
        View first = rows.getChildAt(0);
        // The leading digit checks the formatters: the Arabic row shows Arabic-Indic digits, the
        // Urdu row extended Arabic-Indic digits, and the English row keeps ASCII.
        assertTrue(((TextView) first.findViewById(R.id.arabic_hadith)).getText().toString().startsWith("١ الأعمال"));
        assertTrue(((TextView) first.findViewById(R.id.english_hadith)).getText().toString().startsWith("1 Deeds"));
        assertTrue(((TextView) first.findViewById(R.id.urdu_hadith)).getText().toString().startsWith("۱ اعمال"));
    }

    @Test
    public void chapterWithoutFilesOpensEmpty() {
        HadithActivity hadiths = openChapter(2);
        assertEquals("Knowledge", text(hadiths, R.id.hchapter));
        // Position 2 has no hadith text behind it, yet the chapter still opens with its name and
        // zero rows.
        assertEquals(0, list(hadiths, R.id.hlistview).getAdapter().getCount());
    }

    @Test
    public void tapOnHadithStoresItsBookmark() {
        HadithActivity hadiths = openChapter(0);
        // Row 1 of chapter index 0 is stored as "1-2".
        shadowOf(list(hadiths, R.id.hlistview)).performItemClick(1);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        // A new store on the application context reads the same database file the listener wrote
        // to.
        Bookmark bookmark = new BookmarkStore(RuntimeEnvironment.getApplication()).getBookmarks().get(0);
        assertEquals("1-2", bookmark.getChapterAndHadithNumber());
        assertTrue(bookmark.getEnglishText().startsWith("2 Revelation came"));
    }

    @Test
    public void bookmarksButtonListsTheBookmarks() {
        BookMarkList bookmarkList = bookmarkChapterOne(2, 0);
        ListView rows = list(bookmarkList, R.id.bmlistview);
        assertEquals(2, rows.getAdapter().getCount());
        // Rows follow insertion order, so row 0 holds the bookmark of row 2, shown as hadith 3.
        assertEquals("Chapter No-1,Hadith No-3", ((TextView) rows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertTrue(((TextView) rows.getChildAt(1).findViewById(android.R.id.text2)).getText().toString().startsWith("1 Deeds"));
    }

    @Test
    public void tapOnBookmarkOpensIt() {
        // Bookmarks rows 0 and 2, then opens list position 1, the second one stored, which is
        // hadith 3.
        BookmarkOutput output = openBookmark(bookmarkChapterOne(0, 2), 1);
        assertEquals("Chapter No-1,Hadith No-3", text(output, R.id.toptext2));
        assertTrue(text(output, R.id.arabic_hadith2).startsWith("٣ "));
        assertTrue(text(output, R.id.english_hadith2).startsWith("3 Revelation began"));
        assertTrue(text(output, R.id.urdu_hadith2).startsWith("۳ "));

        // The process was killed in the background and the system recreates only this screen.
        BookMarkList.bookmarks = new ArrayList();
        output = Robolectric.buildActivity(BookmarkOutput.class, output.getIntent()).setup().get();
        assertEquals("Chapter No-1,Hadith No-3", text(output, R.id.toptext2));
    }

    @Test
    public void nextAndPreviousStepThroughBookmarksAndStopAtTheEnds() {
        BookmarkOutput output = openBookmark(bookmarkChapterOne(0, 1), 0);
        // Previous on the first bookmark stays on it and next on the last stays on the last, so
        // neither end wraps around.
        output.findViewById(R.id.previous2).performClick();
        assertEquals("Chapter No-1,Hadith No-1", text(output, R.id.toptext2));
        output.findViewById(R.id.next2).performClick();
        assertEquals("Chapter No-1,Hadith No-2", text(output, R.id.toptext2));
        output.findViewById(R.id.next2).performClick();
        assertEquals("Chapter No-1,Hadith No-2", text(output, R.id.toptext2));
        output.findViewById(R.id.previous2).performClick();
        assertEquals("Chapter No-1,Hadith No-1", text(output, R.id.toptext2));
        assertTrue(text(output, R.id.english_hadith2).startsWith("1 Deeds"));
    }

    @Test
    public void settingsHideAndShowAPane() {
        BookMarkList bookmarkList = bookmarkChapterOne(0);
        BookmarkOutput output = openBookmark(bookmarkList, 0);
        output.findViewById(R.id.setting2).performClick();
        View englishBox = ShadowDialog.getLatestDialog().findViewById(R.id.check_english);
        // performClick toggles the box, so its listener writes "0" under ceng. The test expects
        // the already open screen to hide its English pane at once.
        englishBox.performClick();
        assertEquals(View.GONE, output.findViewById(R.id.english_hadith2).getVisibility());
        assertEquals("0", PreferenceManager.getDefaultSharedPreferences(output).getString("ceng", null));
        // A newly opened bookmark reads the saved preference and also starts with the English pane
        // hidden.
        assertEquals(View.GONE, openBookmark(bookmarkList, 0).findViewById(R.id.english_hadith2).getVisibility());
        englishBox.performClick();
        assertEquals(View.VISIBLE, output.findViewById(R.id.english_hadith2).getVisibility());
        // Only the toggled pane changes; the Arabic pane stays shown.
        assertEquals(View.VISIBLE, output.findViewById(R.id.arabic_hadith2).getVisibility());
    }

    @Test
    public void homeReturnsToTheChapterList() {
        BookmarkOutput output = openBookmark(bookmarkChapterOne(0), 0);
        output.findViewById(R.id.home2).performClick();
        Intent intent = started(output);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP closes the screens stacked above the existing chapter list instead of leaving
        // them behind it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
