/*
 * The start of an app (one launcher for all twelve; compiled as a test source by each app
 * module). Under Robolectric it starts the panel stand-in on 127.0.0.1 with the JVM proxy
 * pointing at it, opens the app's launcher activity, runs the main looper (splash delays
 * included, with short real pauses for the network threads) while following every activity the
 * app starts, and prints the screen reached: the activity, its visible texts, the latest toast
 * and a shown dialog. An intent the app hands to another program (an external player) is
 * printed as it is.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Real time allowed for the whole run. */
    private static final long LIMIT_MILLIS = 30000;
    /** Looper clock moved per step. */
    private static final Duration STEP = Duration.ofMillis(250);
    /** Steps without a new activity after which the screen counts as reached (10 s of clock). */
    private static final int QUIET_STEPS = 40;

    @Test
    public void start() throws Exception {
        System.out.println("Panel stand-in on 127.0.0.1:" + Panel.start().port());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Asks for MAIN/LAUNCHER activities limited to this package; if the manifest declares
        // several, the first one the package manager returns is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        assertFalse("no launcher activity in " + app.getPackageName(), found.isEmpty());
        // Makes the intent explicit so that open() can read the class name from getComponent(),
        // which is null for the bare launcher intent.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity current = open(launch);
        // The deadline is in real time, separate from the looper clock, because network threads
        // and the sleeps below use real time.
        long end = System.currentTimeMillis() + LIMIT_MILLIS;
        int quiet = 0;
        // Stops after 40 quiet steps in a row (40 × 250 ms = 10 s of looper clock with nothing new
        // started) or when the 30 s real deadline passes, whichever comes first; each quiet step
        // also sleeps 100 ms, so a quiet finish takes at least 4 s.
        while (quiet < QUIET_STEPS && System.currentTimeMillis() < end) {
            // Moves the paused main looper 250 ms ahead and runs what falls due, which is how
            // delayed posts such as splash timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            // Takes one recorded start per pass, so several starts queued in the same step are
            // handled across passes, with a looper step between them.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                quiet++;
                // A real pause so network threads can finish; their results reach the main looper
                // on a later step.
                Thread.sleep(100);
                continue;
            }
            // A new screen gets a full set of quiet steps before it counts as reached.
            quiet = 0;
            ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
            // Only an implicit intent that resolves to nothing, or to another package, is printed
            // rather than opened; an explicit intent is always opened.
            if (next.getComponent() == null
                    && (target == null || !app.getPackageName().equals(target.activityInfo.packageName))) {
                System.out.println("Intent to another program: " + next + (next.getData() != null ? " " + next.getData() : ""));
                continue;
            }
            // An implicit intent that resolves into this app gets its class name, because open()
            // reads the component.
            if (next.getComponent() == null) {
                next.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            // The earlier activity is left as it is; only the latest one is tracked and printed.
            current = open(next);
        }
        // Prints the last opened screen even when the loop ended because the real deadline passed.
        print(current);
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        System.out.println("Started: " + name);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, and passing the intent lets
        // the activity read its extras through getIntent().
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity activity) {
        System.out.println("Screen reached: " + activity.getClass().getName());
        for (String text : Screens.texts(activity)) {
            System.out.println("  " + text);
        }
        // This is the latest toast of the whole run, so it may come from an earlier screen.
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("Toast: " + toast);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it is printed only while it still shows.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            // A dialog's views live in its own window, not in the activity's view tree, so they
            // are read from the dialog's decor view.
            for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
    }
}
