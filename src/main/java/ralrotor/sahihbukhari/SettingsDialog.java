/*
 * Dialog with three check boxes, each tied to one string preference. bind stores each box's key in
 * the box's view tag. That lets the single onCheckedChanged tell which key to write for whichever
 * box changed.
 */
package ralrotor.sahihbukhari;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Shows or hides the Arabic, English and Urdu panes: each check box writes "1" (shown) or "0"
 * (hidden) under the key BookmarkOutput reads.
 */
public class SettingsDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private final SharedPreferences preferences;

    public SettingsDialog(Context context){
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.settings);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        bind(R.id.check_arabic, "cara");
        bind(R.id.check_english, "ceng");
        bind(R.id.check_urdu, "curd");
    }

    private void bind(int id, String key){
        CheckBox checkBox = (CheckBox)findViewById(id);
        checkBox.setTag(key);
        // A key never written counts as "1", so every pane starts shown. setChecked runs before
        // the listener is attached, so loading the saved state writes nothing back.
        checkBox.setChecked(preferences.getString(key, "1").equals("1"));
        checkBox.setOnCheckedChangeListener(this);
    }

    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked){
        preferences.edit().putString((String)checkBox.getTag(), isChecked ? "1" : "0").apply();
    }
}
