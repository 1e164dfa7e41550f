/*
 * Immutable value holding one bookmarked hadith: its Arabic, English and Urdu text and a
 * "chapter-hadith" number string. All four are set once in the constructor and only read through
 * getters. BookmarkStore saves and loads the four values as table columns, and BookmarkAdapter
 * splits the number to label each row.
 */
package ralrotor.sahihbukhari;

/**
 * One bookmarked hadith: its three texts and its number as "chapter-hadith".
 */
public class Bookmark {
    private final String arabicChapter;
    private final String englishText;
    private final String urduText;
    private final String chapterAndHadithNumber;

    public Bookmark(String arabicChapter, String englishText, String urduText, String chapterAndHadithNumber){
        this.arabicChapter = arabicChapter;
        this.englishText = englishText;
        this.urduText = urduText;
        this.chapterAndHadithNumber = chapterAndHadithNumber;
    }

    public String getArabicChapter(){
        return arabicChapter;
    }

    public String getEnglishText(){
        return englishText;
    }

    public String getUrduText(){
        return urduText;
    }

    public String getChapterAndHadithNumber(){
        return chapterAndHadithNumber;
    }
}
