/*
 * Loads one chapter of hadiths in Arabic, English and Urdu from text assets and shows them in a
 * list. The "index" extra picks the chapter, and that same number selects a file name from each of
 * the three parallel arrays. Each loader appends the file's non-blank lines to a static list. The
 * three lists go to HadithAdapter, so entry n of each list should be the same hadith in the three
 * languages. The order matters: index is set before the loaders run, the loaders run before the
 * adapter is built, and onDestroy empties the static lists so the next chapter starts from
 * nothing.
 */
package ralrotor.sahihbukhari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class HadithActivity extends Activity{

    /**
     * Chapter position shared by all three loaders; it is set from the intent in onCreate before
     * any loader reads it.
     */
    int index = 0;
    /**
     * Static, so the lists outlive this activity object and can be read from elsewhere. Loaders
     * only append, so without the clearing in onDestroy the next chapter's lines would follow this
     * chapter's.
     */
    public static ArrayList arabicHadiths = new ArrayList();
    public static ArrayList englishHadiths = new ArrayList();
    public static ArrayList urduHadiths = new ArrayList();
    /**
     * Loop variables for the readers, kept as fields; each holds the last line read, or null once
     * its file is done.
     */
    String arabicLine;
    String englishLine;
    String urduLine;

    /**
     * The three arrays list the same chapters in the same order, so position i names one chapter
     * in each language. Adding or moving a chapter means changing all three at the same position.
     * Names are opened as asset paths exactly as written, spaces included.
     */
    String[] arabicFiles = {"Revelation_Arabic.txt","Belief_Arabic.txt","Knowledge_Arabic.txt","Ablution_Arabic.txt",
            "Bathing_Arabic.txt","Menstrual Periods_Arabic.txt","Tayammum_Arabic.txt","Prayers_Arabic.txt",
            "Times of Prayer_Arabic.txt","Call for Prayers_Arabic.txt","Friday Prayer_Arabic.txt","The Fear Prayer_Arabic.txt",
            "The Two Festivals_Arabic.txt","Witr Prayer_Arabic.txt","Prayer for Rain_Arabic.txt","Eclipses_Arabic.txt",
            "Prostration of Recitation_Arabic.txt","Shortened Prayers_Arabic.txt","Night Prayer_Arabic.txt","Holy Masajid Prayer_Arabic.txt",
            "Actions in Prayer_Arabic.txt","Forgetting Prostration_Arabic.txt",
            "Funerals_Arabic.txt","Zakat_Arabic.txt","Pilgrimmage_Arabic.txt","Umra_Arabic.txt","Al-Muhsar_Arabic.txt",
            "Pilgrims Hunting Penalty_Arabic.txt","Virtues of Madina_Arabic.txt","Fasting_Arabic.txt","Salat Al-Tarawih_Arabic.txt",
            "Qadar Night_Arabic.txt","Book of Itikaf_Arabic.txt","Book of Sales_Arabic.txt","Book of As-Salam_Arabic.txt",
            "Pre-Emption_Arabic.txt","Hiring or Renting_Arabic.txt","Al-Hawalat_Arabic.txt","Al-Kafala_Arabic.txt",
            "Representation_Arabic.txt","Agriculture_Arabic.txt","Distribution of Water_Arabic.txt",
            "Loans_Arabic.txt","Quarrels_Arabic.txt","Al-Luqata_Arabic.txt","Oppressions_Arabic.txt","Partnership_Arabic.txt",
            "Mortgaging Occupied Places_Arabic.txt","Manumission of Slaves_Arabic.txt","Al-Mukatab_Arabic.txt",
            "Gifts_Arabic.txt","Witnesses_Arabic.txt","Peace making_Arabic.txt","Conditions_Arabic.txt","Wills and Testaments_Arabic.txt",
            "Jihad_Arabic.txt","Obligation of Khumus_Arabic.txt","Al-Jizya_Arabic.txt","Beginning of Creation_Arabic.txt",
            "The Prophets_Arabic.txt","Virtues of the Prophet_Arabic.txt","Virtues of the Companions_Arabic.txt","The Merits of Ansar_Arabic.txt",
            "Military Expeditions_Arabic.txt","Commentary on the Quran_Arabic.txt","Virtues of the Quran_Arabic.txt","Book of Nikkah_Arabic.txt",
            "Book of Divorce_Arabic.txt",
            "Book of Provision_Arabic.txt","Book of Food_Arabic.txt",
            "Book of Aqiqa_Arabic.txt","Slaughtering and Hunting_Arabic.txt","Book of Sacrifices_Arabic.txt","Book of Drinks_Arabic.txt",
            "Book of Patients_Arabic.txt","Book of Medicine_Arabic.txt","Book of Dress_Arabic.txt",
            "Good Manners_Arabic.txt","Asking Permission to Enter_Arabic.txt","Invocations_Arabic.txt","Tendering of Heart_Arabic.txt",
            "Divine Will_Arabic.txt","Oaths and Vows_Arabic.txt",
            "Expiation of Unfulfilled Oaths_Arabic.txt","The Laws of Inheritance_Arabic.txt","Hudood_Arabic.txt",
            "Blood Money_Arabic.txt","Dealing with Apostates_Arabic.txt","Under Compulsion Saying_Arabic.txt","Book of Tricks_Arabic.txt",
            "Interpretation of Dreams_Arabic.txt","Trials and Afflications_Arabic.txt","Judgments_Arabic.txt","Book of Wishes_Arabic.txt",
            "Truthfull Person News_Arabic.txt","Holding Quran and Sunnah_Arabic.txt","Monotheism_Arabic.txt"};

    /**
     * English file names, in step with arabicFiles position for position.
     */
    String[] englishFiles = {"Revelation_English.txt","Belief_English.txt","Knowledge_English.txt","Ablution_English.txt",
            "Bathing_English.txt","Menstrual Periods_English.txt","Tayammum_English.txt","Prayers_English.txt",
            "Times of Prayer_English.txt","Call for Prayers_English.txt","Friday Prayer_English.txt","The Fear Prayer_English.txt",
            "The Two Festivals_English.txt","Witr Prayer_English.txt","Prayer for Rain_English.txt","Eclipses_English.txt",
            "Prostration of Recitation_English.txt","Shortened Prayers_English.txt","Night Prayer_English.txt","Holy Masajid Prayer_English.txt",
            "Actions in Prayer_English.txt","Forgetting Prostration_English.txt",
            "Funerals_English.txt","Zakat_English.txt","Pilgrimmage_English.txt","Umra_English.txt","Al-Muhsar_English.txt",
            "Pilgrims Hunting Penalty_English.txt","Virtues of Madina_English.txt","Fasting_English.txt","Salat Al-Tarawih_English.txt",
            "Qadar Night_English.txt","Book of Itikaf_English.txt","Book of Sales_English.txt","Book of As-Salam_English.txt",
            "Pre-Emption_English.txt","Hiring or Renting_English.txt","Al-Hawalat_English.txt","Al-Kafala_English.txt",
            "Representation_English.txt","Agriculture_English.txt","Distribution of Water_English.txt",
            "Loans_English.txt","Quarrels_English.txt","Al-Luqata_English.txt","Oppressions_English.txt","Partnership_English.txt",
            "Mortgaging Occupied Places_English.txt","Manumission of Slaves_English.txt","Al-Mukatab_English.txt",
            "Gifts_English.txt","Witnesses_English.txt","Peace making_English.txt","Conditions_English.txt","Wills and Testaments_English.txt",
            "Jihad_English.txt","Obligation of Khumus_English.txt","Al-Jizya_English.txt","Beginning of Creation_English.txt",
            "The Prophets_English.txt","Virtues of the Prophet_English.txt","Virtues of the Companions_English.txt","The Merits of Ansar_English.txt",
            "Military Expeditions_English.txt","Commentary on the Quran_English.txt","Virtues of the Quran_English.txt","Book of Nikkah_English.txt",
            "Book of Divorce_English.txt",
            "Book of Provision_English.txt","Book of Food_English.txt",
            "Book of Aqiqa_English.txt","Slaughtering and Hunting_English.txt","Book of Sacrifices_English.txt","Book of Drinks_English.txt",
            "Book of Patients_English.txt","Book of Medicine_English.txt","Book of Dress_English.txt",
            "Good Manners_English.txt","Asking Permission to Enter_English.txt","Invocations_English.txt","Tendering of Heart_English.txt",
            "Divine Will_English.txt","Oaths and Vows_English.txt",
            "Expiation of Unfulfilled Oaths_English.txt","The Laws of Inheritance_English.txt","Hudood_English.txt",
            "Blood Money_English.txt","Dealing with Apostates_English.txt","Under Compulsion Saying_English.txt","Book of Tricks_English.txt",
            "Interpretation of Dreams_English.txt","Trials and Afflications_English.txt","Judgments_English.txt","Book of Wishes_English.txt",
            "Truthfull Person News_English.txt","Holding Quran and Sunnah_English.txt","Monotheism_English.txt"};

    /**
     * Urdu file names, in step with the other two arrays position for position.
     */
    String[] urduFiles = {"Revelation_Urdu.txt","Belief_Urdu.txt","Knowledge_Urdu.txt","Ablution_Urdu.txt",
            "Bathing_Urdu.txt","Menstrual Periods_Urdu.txt","Tayammum_Urdu.txt","Prayers_Urdu.txt",
            "Times of Prayer_Urdu.txt","Call for Prayers_Urdu.txt","Friday Prayer_Urdu.txt","The Fear Prayer_Urdu.txt",
            "The Two Festivals_Urdu.txt","Witr Prayer_Urdu.txt","Prayer for Rain_Urdu.txt","Eclipses_Urdu.txt",
            "Prostration of Recitation_Urdu.txt","Shortened Prayers_Urdu.txt","Night Prayer_Urdu.txt","Holy Masajid Prayer_Urdu.txt",
            "Actions in Prayer_Urdu.txt","Forgetting Prostration_Urdu.txt",
            "Funerals_Urdu.txt","Zakat_Urdu.txt","Pilgrimmage_Urdu.txt","Umra_Urdu.txt","Al-Muhsar_Urdu.txt",
            "Pilgrims Hunting Penalty_Urdu.txt","Virtues of Madina_Urdu.txt","Fasting_Urdu.txt","Salat Al-Tarawih_Urdu.txt",
            "Qadar Night_Urdu.txt","Book of Itikaf_Urdu.txt","Book of Sales_Urdu.txt","Book of As-Salam_Urdu.txt",
            "Pre-Emption_Urdu.txt","Hiring or Renting_Urdu.txt","Al-Hawalat_Urdu.txt","Al-Kafala_Urdu.txt",
            "Representation_Urdu.txt","Agriculture_Urdu.txt","Distribution of Water_Urdu.txt",
            "Loans_Urdu.txt","Quarrels_Urdu.txt","Al-Luqata_Urdu.txt","Oppressions_Urdu.txt","Partnership_Urdu.txt",
            "Mortgaging Occupied Places_Urdu.txt","Manumission of Slaves_Urdu.txt","Al-Mukatab_Urdu.txt",
            "Gifts_Urdu.txt","Witnesses_Urdu.txt","Peace making_Urdu.txt","Conditions_Urdu.txt","Wills and Testaments_Urdu.txt",
            "Jihad_Urdu.txt","Obligation of Khumus_Urdu.txt","Al-Jizya_Urdu.txt","Beginning of Creation_Urdu.txt",
            "The Prophets_Urdu.txt","Virtues of the Prophet_Urdu.txt","Virtues of the Companions_Urdu.txt","The Merits of Ansar_Urdu.txt",
            "Military Expeditions_Urdu.txt","Commentary on the Quran_Urdu.txt","Virtues of the Quran_Urdu.txt","Book of Nikkah_Urdu.txt",
            "Book of Divorce_Urdu.txt",
            "Book of Provision_Urdu.txt","Book of Food_Urdu.txt",
            "Book of Aqiqa_Urdu.txt","Slaughtering and Hunting_Urdu.txt","Book of Sacrifices_Urdu.txt","Book of Drinks_Urdu.txt",
            "Book of Patients_Urdu.txt","Book of Medicine_Urdu.txt","Book of Dress_Urdu.txt",
            "Good Manners_Urdu.txt","Asking Permission to Enter_Urdu.txt","Invocations_Urdu.txt","Tendering of Heart_Urdu.txt",
            "Divine Will_Urdu.txt","Oaths and Vows_Urdu.txt",
            "Expiation of Unfulfilled Oaths_Urdu.txt","The Laws of Inheritance_Urdu.txt","Hudood_Urdu.txt",
            "Blood Money_Urdu.txt","Dealing with Apostates_Urdu.txt","Under Compulsion Saying_Urdu.txt","Book of Tricks_Urdu.txt",
            "Interpretation of Dreams_Urdu.txt","Trials and Afflications_Urdu.txt","Judgments_Urdu.txt","Book of Wishes_Urdu.txt",
            "Truthfull Person News_Urdu.txt","Holding Quran and Sunnah_Urdu.txt","Monotheism_Urdu.txt"};

    /**
     * Opens arabicFiles[index] from the assets and reads it line by line, appending each line that
     * is not blank after trimming. The line is stored untrimmed. For example, lines "A", "", "
     * ", "B" add "A" and "B". An IOException such as a missing asset is caught and printed, so the
     * list keeps whatever was added before it. An index outside the array throws
     * ArrayIndexOutOfBoundsException, which neither catch handles.
     */
    public void loadArabicHadiths(){
        BufferedReader arabicReader = null;
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(arabicFiles[index]);
            arabicReader = new BufferedReader(new InputStreamReader(inputStream));
            arabicLine = "";
            while ((arabicLine = arabicReader.readLine()) != null){
                // Skipping blank lines means spacing between hadiths in the file does not create
                // empty entries in the list.
                if (!arabicLine.trim().isEmpty()){
                    arabicHadiths.add(arabicLine);
                }
            }
            // Both closes run only when the whole file was read without an exception.
            inputStream.close();
            arabicReader.close();
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same procedure as loadArabicHadiths, using englishFiles[index] and englishHadiths. Entries
     * line up with the other languages only if the files have the same number of non-blank lines.
     */
    public void loadEnglishHadiths(){
        BufferedReader englishReader = null;
        InputStream inputStream = null;
        try {
            inputStream = getAssets().open(englishFiles[index]);
            englishReader = new BufferedReader(new InputStreamReader(inputStream));
            englishLine = "";
            while ((englishLine = englishReader.readLine())!= null){
                // Blank and whitespace-only lines are dropped here too, so line counting matches
                // the Arabic loader's rule.
                if (!englishLine.trim().isEmpty()) {
                    englishHadiths.add(englishLine);
                }
            }
            inputStream.close();
            englishReader.close();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same procedure again, using urduFiles[index] and urduHadiths. A missing or short Urdu file
     * leaves this list shorter than the others.
     */
    public void loadUrduHadiths(){
        BufferedReader urduReader = null;
        InputStream inputStream = null;
        try {
            // Uses the same index as the other two loaders, so all three read the same chapter.
            inputStream = getAssets().open(urduFiles[index]);
            urduReader = new BufferedReader(new InputStreamReader(inputStream));
            urduLine = "";
            while ((urduLine = urduReader.readLine())!= null){
                if (!urduLine.trim().isEmpty()) {
                    urduHadiths.add(urduLine);
                }
            }
            inputStream.close();
            urduReader.close();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.hadith_activity);
        Intent intent = getIntent();
        String i_index = intent.getStringExtra("index");
        // The "index" extra must be a decimal string; for example, "0" selects the first entry of
        // each file array. A null or non-numeric value makes parseInt throw before anything loads.
        index = Integer.parseInt(i_index);
        // Chapter titles arrive ready-made in the intent and are not derived from index. The Urdu
        // one goes through ChapterFormatter and is drawn with the Arabic font, and the English one
        // is shown as given.
        String u_name = intent.getStringExtra("uname");
        String e_name = intent.getStringExtra("ename");
        // All three loaders finish before the adapter is created below, so the adapter starts with
        // filled lists. Moving them after setAdapter would show an empty list.
        loadArabicHadiths();
        loadEnglishHadiths();
        loadUrduHadiths();
        // Loaded from the assets and used only for the Urdu chapter title here.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "Arabic.ttf");
        TextView urduChapter = (TextView) findViewById(R.id.uhchapter);
        urduChapter.setTypeface(myTypeface);
        urduChapter.setText(ChapterFormatter.formatChapter(u_name));
        TextView englishChapter = (TextView) findViewById(R.id.hchapter);
        englishChapter.setText(e_name);

        Button bmlistButton = (Button)findViewById(R.id.hbmlist);
        // The listener gets this activity as its context for opening the bookmark list.
        bmlistButton.setOnClickListener(new BookmarkButtonListener(this));


        // The adapter receives the static list objects themselves. Clearing them in onDestroy
        // therefore also empties what this adapter holds.
        HadithAdapter hadithAdapter = new HadithAdapter(this, arabicHadiths, englishHadiths, urduHadiths);
        ListView hadithList = (ListView) findViewById(R.id.hlistview);
        hadithList.setAdapter(hadithAdapter);
        // Item taps go to HadithItemClickListener, which receives this activity.
        hadithList.setOnItemClickListener(new HadithItemClickListener(this));

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        arabicHadiths.clear();
        englishHadiths.clear();
        urduHadiths.clear();
    }

}
