/*
 * Start screen that loads the English and Urdu chapter-name arrays from resources and lists the
 * English names. A tap sends that chapter's position and both its names to HadithActivity. Both
 * arrays are read at the same position, so they must list the chapters in the same order.
 */
package ralrotor.sahihbukhari;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists the chapters by English name; a tap opens the chapter in HadithActivity.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    String[] englishChapters;
    String[] urduChapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android does not accept window feature
        // requests once the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.main);
        englishChapters = getResources().getStringArray(R.array.english_chapters);
        urduChapters = getResources().getStringArray(R.array.urdu_chapters);
        ListView chapterList = (ListView)findViewById(R.id.chapterlist);
        chapterList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, englishChapters));
        chapterList.setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(MainActivity.this, HadithActivity.class);
        // HadithActivity parses "index" with Integer.parseInt, so every extra is a string.
        intent.putExtra("index", String.valueOf(position));
        intent.putExtra("uname", urduChapters[position]);
        intent.putExtra("ename", englishChapters[position]);
        startActivity(intent);
    }
}
