/*
 * Test helper (not a stand-in): drives the main looper until a condition holds, leaving short
 * real pauses for the network threads, and reads the visible texts of a screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/**
 * Static helpers shared by every test; they keep no state and run everything on the main looper.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Runs the main looper, moving its clock 100 ms a step, until done holds or timeoutMillis of
     * real time have passed. Returns whether done holds.
     */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
        // The deadline is real time while the looper's clock moves 100 ms a step: a 5000 ms
        // timeout with 20 ms sleeps allows at most about 250 steps, up to about 25 s of looper
        // time.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // done is checked before the deadline, so even a timeout of 0 runs one step and one
            // check.
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            // The real pause gives background threads, such as the network ones, time to hand work
            // to the looper.
            Thread.sleep(20);
        }
    }

    /**
     * Taps a view as a finger would: it must be shown and have a size on screen. Then lets the
     * looper run, as a user's taps are apart in time.
     */
    public static void tap(View view) {
        assertTappable(view);
        // performClick skips touch dispatch, so a view covered by another still gets the click
        // here, unlike with touch.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches a view as a finger does, at its centre: it must be shown, have a size, lie within
     * its window, and be what a touch there reaches (the topmost view taking touches at that point
     * is the view or one of its children). Then the touch goes through the window's own dispatch.
     */
    public static void touch(View view) {
        assertTappable(view);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The whole view must lie in the root: with a root 1080 px wide, a view at x 1000 that is
        // 120 px wide ends at 1120 and fails.
        if (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() || at[1] + view.getHeight() > root.getHeight()) {
            throw new AssertionError("off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + ": " + view);
        }
        // A view at 40,200 of 100 x 50 px is touched at 90,225.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View reached = reached(root, x, y);
        // Climbs from the reached view through its parents; running out of parents before meeting
        // the view, or reaching nothing at all, fails.
        for (View v = reached; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == null) throw new AssertionError("a touch at its centre reaches " + reached + ", not " + view);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down in event time, at the same point.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // A click from the up can be posted to the looper; idling runs it before touch returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at x, y (window coordinates): the topmost shown one that takes touches. */
    private static View reached(View view, float x, float y) {
        // An INVISIBLE or GONE view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The right and bottom edges are outside, so a 100 px view starting at 0 takes x below 100
        // but not 100.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            // The sort is stable and the loop runs from the end, so the highest Z wins and, on
            // equal Z, the later child, the one drawn on top.
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = reached(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        // A group takes the touch itself only when no child under the point takes it.
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    private static void assertTappable(View view) {
        // Running the looper first lets pending layout and posted work settle, so the size and
        // visibility read are current.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not tappable (shown " + view.isShown() + "): " + view);
        }
    }

    /** Taps the view with the id in the shown list row (the innermost RecyclerView child) that shows text. */
    public static void tapRow(Activity activity, String text, int id) {
        tap(row(activity, text, id));
    }

    /**
     * Touches (as touch does) the view with the id in the shown list row (the innermost
     * RecyclerView child) that shows text.
     */
    public static void touchRow(Activity activity, String text, int id) {
        touch(row(activity, text, id));
    }

    private static View row(Activity activity, String text, int id) {
        View view = inRow(activity.getWindow().getDecorView(), text, id);
        if (view == null) throw new AssertionError("no row shows " + text);
        return view;
    }

    /**
     * Long-presses the view with the id in the shown list row that shows text (as tapRow finds it)
     * and picks the item with the title from the popup menu that opens; the menu must offer it.
     */
    public static void pickFromRowMenu(Activity activity, String text, int id, String title) throws InterruptedException {
        View view = row(activity, text, id);
        assertTappable(view);
        // The long press goes straight to the view, with no hit test and no looper run before the
        // popup is read.
        view.performLongClick();
        // The popup read is the latest one the application recorded; its content must be a
        // ListView of menu items.
        ListView items = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        if (!idleUntil(() -> items.getChildCount() > 0, 15000)) throw new AssertionError("no menu for " + text);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()));
        }
        int at = titles.indexOf(title);
        if (at < 0) throw new AssertionError(title + " not in " + titles);
        items.performItemClick(items.getChildAt(at), at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View inRow(View view, String text, int id) {
        if (!view.isShown()) return null;
        // Text is trimmed before the exact match; hidden subtrees were skipped above.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                // The first ancestor whose parent is the RecyclerView is the row; if it lacks the
                // id, null comes back and the search goes on to later matches.
                if (row.getParent() instanceof RecyclerView) return row.findViewById(id);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = inRow(group.getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the layout's refresh listener, as a user's pull down the list does. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** The visible texts of every page of the pager, each page shown in turn. */
    public static Set<String> pageTexts(ViewPager pager) {
        Set<String> out = new HashSet<>();
        // Each page is made current without animation and the looper run, so its views are laid
        // out before their texts are read; the pager is left on the last page.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            out.addAll(texts(pager));
        }
        return out;
    }

    /** The visible texts of the activity's window. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Texts of the shown text views and buttons under root, and hints of empty edit fields. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        // An empty edit field gives its hint in brackets, e.g. a hint Password gives "[Password]";
        // once it holds abc it gives "abc" through the TextView branch, since EditText is a
        // TextView.
        if (view instanceof EditText && ((EditText) view).getText().length() == 0) {
            CharSequence hint = ((EditText) view).getHint();
            if (hint != null && hint.length() > 0) out.add("[" + hint + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out and others trimmed, so " OK " is listed as "OK".
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
