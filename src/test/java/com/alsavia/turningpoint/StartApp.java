/*
 * One JUnit method, run, drives the app from typed commands and keeps its own back stack in the
 * parallel screens and requestCodes lists. For each command, run finds a view in the top window,
 * acts on it, settles the host for one or more seconds and draws frames. follow then reconciles
 * the stack with what the app did: finished screens close, results are handed down, newly started
 * screens open and the top screen is printed. screen always names the top activity. TaskShadow's
 * static flag lets follow close the whole stack after finishAffinity.
 */
package com.alsavia.turningpoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its user would: the manifest's launcher screen under Robolectric, beside the
 * stand-in server, printing what each screen and each window over it shows. Reads commands from
 * standard input: "type ID TEXT", "click ID" or "click TEXT", "back", "wait SECONDS", "quit". It
 * does the system's part: the opened screens are its back stack, results go back to the screen
 * that asked, Back goes to the top window and the windows are drawn as a display draws them. Not a
 * test: the normal test run does not pick up its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.TaskShadow.class)
public class StartApp {
    /**
     * Built and driven by run itself, with before and after called by hand, since no JUnit rule is
     * declared here.
     */
    AppHost host;
    /** The back stack, the top screen last, and the request code that each was started for. */
    final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Entry i is the request code screen i was started for, or -1 when no result was asked; both
     * lists always grow and shrink together.
     */
    final List<Integer> requestCodes = new ArrayList<>();
    /**
     * The activity on top of screens, which windows, find and the printing in follow work against.
     */
    Activity screen;
    /**
     * The toast text last printed, compared by reference so an old toast is not printed again
     * after every command.
     */
    CharSequence lastToast;

    /** Records a finishAffinity, which closes every screen of the task. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        /**
         * Static so it is seen whatever shadow instance set it; follow reads it to close every
         * screen and then resets it.
         */
        static boolean taskFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            taskFinished = true;
            super.finishAffinity();
        }
    }

    @Test
    public void run() throws Exception {
        host = new AppHost();
        host.before();
        System.out.println("Stand-in server on http://localhost:" + host.server.port() + "/");
        // The launcher gets request code -1, so no result is ever delivered for it.
        open(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()), -1);
        follow();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // Splitting into at most three words keeps spaces in typed text: "type phoneInput 98
            // 47" gives type, phoneInput and "98 47". click takes everything after "click " (6
            // characters), so text with spaces can be clicked too.
            String[] words = line.trim().split(" ", 3);
            try {
                if (words[0].equals("type")) {
                    ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                } else if (words[0].equals("click")) {
                    click(find(line.trim().substring(6)));
                } else if (words[0].equals("back")) {
                    View top = top();
                    // Back goes as a key down then up to the top window, so an open dialog takes
                    // it before the screen does.
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                // "wait N" settles N seconds and every other line settles one; an unknown command
                // does only this and the redraw.
                host.settle(words[0].equals("wait") ? Integer.parseInt(words[1]) : 1);
                // Each draw advances the main looper 40 frames of 16 ms, 640 ms in all, so
                // animations started by the command can finish.
                draw();
            } catch (RuntimeException e) {
                // A failing command, such as an unknown view name or a bad number after wait, is
                // printed and the loop goes on.
                System.out.println("! " + e);
            }
            // follow gives false once the last screen has closed, which ends the loop as quit
            // does.
            if (!follow()) {
                break;
            }
        }
        // Reached on quit, at the end of input or when no screen is left, but not when run throws
        // a checked exception.
        host.after();
    }

    /** Builds a started screen on top of the stack, as the system would, stopping the one below. */
    @SuppressWarnings("unchecked")
    void open(Intent intent, int requestCode) throws ClassNotFoundException {
        if (!screens.isEmpty()) {
            // The covered screen is paused and stopped before the new one is built, in the order a
            // device uses.
            screens.get(screens.size() - 1).pause().stop();
        }
        // setup takes the new activity through create, start and resume; the class comes from the
        // intent's component, so the intent must name one.
        screens.add(Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
        requestCodes.add(requestCode);
        screen = screens.get(screens.size() - 1).get();
        host.settle(1);
    }

    /**
     * Closes the finished screens, hands the top one's result to the screen below it and resumes
     * that one, opens each screen that was started, then prints the screen on top and the windows
     * over it. False once no screen is left.
     */
    boolean follow() throws Exception {
        // Walks from the top down so that removing index i does not shift entries still to be
        // checked.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).get();
            if (TaskShadow.taskFinished || activity.isFinishing()) {
                ActivityController<? extends Activity> closed = screens.remove(i);
                int requestCode = requestCodes.remove(i);
                if (activity == screen) {
                    closed.pause().stop();
                    // A result is handed down only from the top screen, only to a screen below
                    // that is not itself finishing, and only when the task was not closed. restart
                    // moves that screen from stopped to started before onActivityResult, and
                    // resume follows, as on a device.
                    if (i > 0 && !TaskShadow.taskFinished && !screens.get(i - 1).get().isFinishing()) {
                        screen = screens.get(i - 1).restart().get();
                        // -1 marks a screen not started for a result, so nothing is delivered.
                        if (requestCode >= 0) {
                            shadowOf(screen).callOnActivityResult(requestCode, shadowOf(activity).getResultCode(),
                                    shadowOf(activity).getResultIntent());
                        }
                        screens.get(i - 1).resume();
                    }
                }
                // Every finished screen is destroyed, whether or not it was on top.
                closed.destroy();
            }
        }
        // Cleared after the pass so a later finish of one screen is not taken for the whole task.
        TaskShadow.taskFinished = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Each intent drained from the app's queue is put at the front, reversing the order the
        // queue gives before they are opened in turn.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(host.app).getNextStartedActivityForResult()) != null; ) {
            started.add(0, next);
        }
        for (ShadowActivity.IntentForResult next : started) {
            // An intent with no component, such as a dial intent, is for another app, so it is
            // only printed.
            if (next.intent.getComponent() == null) {
                System.out.println("(the system opens " + next.intent.getAction() + " " + next.intent.getData() + ")");
            } else {
                open(next.intent, next.requestCode);
            }
        }
        if (screens.isEmpty()) {
            System.out.println("== (no screen is left: the app has closed)");
            return false;
        }
        System.out.println("== " + screen.getClass().getSimpleName());
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                System.out.println("-- window");
            }
            print(windows.get(i), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != lastToast) {
            lastToast = ShadowToast.getTextOfLatestToast();
            System.out.println("-- toast: " + lastToast);
        }
        return true;
    }

    /** The top screen's window and each window shown over it (dialogs, popups), the top one last. */
    List<View> windows() {
        // Robolectric's window manager shadow lists every window added. Those before the top
        // screen's decor view belong to covered screens and are skipped; if the decor view is
        // absent, indexOf gives -1 and Math.max keeps every window.
        List<View> all = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        List<View> shown = new ArrayList<>();
        for (View window : all.subList(Math.max(0, all.indexOf(screen.getWindow().getDecorView())), all.size())) {
            if (window.isShown()) {
                shown.add(window);
            }
        }
        return shown;
    }

    /** The window on top, which takes Back and taps. */
    View top() {
        List<View> windows = windows();
        // With no shown window this throws an index error, which run prints as a failed command.
        return windows.get(windows.size() - 1);
    }

    /** Draws the windows some dozens of times, a frame each 16 ms, as a display does, so animations run. */
    void draw() {
        for (int frame = 0; frame < 40; frame++) {
            for (View window : windows()) {
                // A window not yet laid out has zero size and cannot back a bitmap, so it is
                // skipped.
                if (window.getWidth() > 0 && window.getHeight() > 0) {
                    window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps a view: the nearest clickable view takes it, as on a device, and a list's row goes to its list. */
    void click(View view) {
        // Climbs from the found view, often a label, to its nearest clickable parent. A row met
        // inside an AdapterView is passed to that list as an item click with its position and id.
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // When no clickable parent is found, the topmost view reached is clicked anyway.
        view.performClick();
    }

    /**
     * Prints the shown tree depth first, all at the same indent: fields as _text_ (hint), text
     * views that have text, and other views only when they have an app id and a click listener.
     */
    void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resource package, are named; NO_ID and
        // framework ids print no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + view.getResources().getResourceEntryName(view.getId()) + "] " : "";
        String state = view.isSelected() ? " (selected)" : "";
        if (view instanceof EditText) {
            System.out.println(indent + id + "_" + ((EditText) view).getText() + "_ (" + ((EditText) view).getHint() + ")" + state);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + ((TextView) view).getText() + state);
        } else if (!id.isEmpty() && view.hasOnClickListeners()) {
            System.out.println(indent + id.trim() + state);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /** A view of the top window, by its id or by the text it shows. */
    View find(String name) {
        View top = top();
        // getIdentifier gives 0 for an unknown name; then, or when the view found is hidden, the
        // name is matched against shown text.
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        View view = id != 0 ? top.findViewById(id) : null;
        if (view == null || !view.isShown()) {
            view = findText(top, name);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing shown as " + name);
        }
        return view;
    }

    /**
     * Depth first, returns the first shown TextView whose trimmed text equals text exactly; hidden
     * subtrees are skipped whole.
     */
    View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
