package ralrotor.sahihbukhari;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the README's start command runs it; `mvn test` leaves it alone):
 * prints the chapter list that MainActivity shows and saves a picture of the screen as target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter chapters = ((ListView) activity.findViewById(R.id.chapterlist)).getAdapter();
        for (int i = 0; i < chapters.getCount(); i++) {
            // Printed one-based, e.g. "1. Revelation".
            System.out.println((i + 1) + ". " + chapters.getItem(i));
        }
        View screen = activity.getWindow().getDecorView();
        // setup() has laid the decor view out, so it has a size; NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; FileOutputStream creates no directories.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/main.png");
    }
}
