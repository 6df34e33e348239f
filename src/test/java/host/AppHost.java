/*
 * Runs the app inside Robolectric and walks its screens breadth-first. It sets the server property
 * to the address of the local catalogue server, finds the manifest's launcher activity, and builds
 * and resumes each activity in turn. After each one, it lets the main looper and background
 * threads settle, then reports it. It then queues every explicit intent that activity started. The
 * pending deque is the only state carried between screens, and the walk stops when it empties or
 * after MAX_SCREENS screens.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The app's start: Robolectric is its host. Starts the catalogue stand-in, launches the manifest's
 * LAUNCHER activity, brings up each activity that it starts, prints each one's name and the texts it
 * shows, and writes a PNG of each resumed screen under target/screens (with native graphics, which
 * build/start.sh turns on where the machine has them; elsewhere the texts are all). Run by
 * build/start.sh, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Caps the walk, so activities that keep starting one another still end the run after ten
     * screens.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        // The catalogue stand-in (stubs/catalog) on this machine; the app's server setting points at it.
        System.setProperty("khmermusicpro.server", catalog.CatalogServer.start(0));
        String launcher = launcherActivity();
        // Null means no activity in the manifest has the LAUNCHER category, so the run prints a
        // note and ends without failing.
        if (launcher == null) {
            System.out.println("AppHost: the manifest has no LAUNCHER activity yet: nothing to launch.");
            return;
        }
        // First in, first out: poll takes from the head and add appends to the tail, so screens
        // are visited in the order they were started.
        Deque<Intent> pending = new ArrayDeque<>();
        pending.add(new Intent().setClassName("com.lorribex.khmermusicpro", launcher));
        // The counter also numbers the screenshots, so the launcher's file starts with 0.
        for (int shown = 0; !pending.isEmpty() && shown < MAX_SCREENS; shown++) {
            Intent intent = pending.poll();
            // An unknown class throws ClassNotFoundException, and a class that is not an Activity
            // throws ClassCastException; either ends the run.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible
            // before it is read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Runs before report so that work posted by the activity or its background loads shows
            // up in the view tree.
            settle();
            Activity activity = controller.get();
            report(activity, shown);
            // getNextStartedActivity returns each started intent once and null when none are left.
            // Implicit intents have no component to turn into a class, so they are dropped.
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) pending.add(next);
            }
        }
    }

    /**
     * Twenty rounds, each advancing the main looper's clock by 100 ms and sleeping 100 ms of real
     * time. That gives background threads about two seconds to post results and the looper time to
     * run them. An interrupt returns at once and skips the final idle.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
        // Runs anything posted during the last sleep that is now due.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The name and texts always print; a PNG needs native graphics mode and a decor view that has
     * been laid out with a nonzero width. The third screen of a class named SearchActivity would
     * be written as 2-SearchActivity.png.
     */
    private static void report(Activity activity, int index) throws Exception {
        System.out.println("AppHost: launched " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            // The path is relative to the working directory, and mkdirs's result is not checked; a
            // failure surfaces when the stream opens.
            dir.mkdirs();
            File png = new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("AppHost: screen written to " + png.getPath());
        }
    }

    /**
     * Depth-first, parent before children. A view that is INVISIBLE or GONE hides its whole
     * subtree, and any TextView subclass with non-empty text prints.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  text: " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    /**
     * Activities are scanned in document order, and the first one with a LAUNCHER category
     * anywhere below it wins. A name starting with a dot is relative to the app's package, so
     * ".MainActivity" gets the package name prepended; any other name is returned unchanged.
     */
    private static String launcherActivity() throws Exception {
        NodeList activities = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList categories = activity.getElementsByTagName("category");
            for (int j = 0; j < categories.getLength(); j++) {
                if ("android.intent.category.LAUNCHER".equals(((Element) categories.item(j)).getAttribute("android:name"))) {
                    String name = activity.getAttribute("android:name");
                    return name.startsWith(".") ? "com.lorribex.khmermusicpro" + name : name;
                }
            }
        }
        return null;
    }
}
