package com.alsavia.turningpoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Starts the app as its user would: the manifest's launcher screen under Robolectric, beside the
 * stand-in server, printing what each screen shows. Reads commands from standard input:
 * "type ID TEXT", "click ID" or "click TEXT", "back", "wait SECONDS", "quit". Not a test: the
 * normal test run does not pick up its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    AppHost host;
    Activity screen;
    CharSequence lastToast;

    @Test
    public void run() throws Exception {
        host = new AppHost();
        host.before();
        System.out.println("Stand-in server on http://localhost:" + host.server.port() + "/");
        Intent launch = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        screen = host.open(launch);
        follow();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" ", 3);
            try {
                if (words[0].equals("type")) {
                    ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                } else if (words[0].equals("click")) {
                    View view = find(line.trim().substring(6));
                    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                } else if (words[0].equals("back")) {
                    screen.onBackPressed();
                }
                host.settle(words[0].equals("wait") ? Integer.parseInt(words[1]) : 1);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            follow();
        }
        host.after();
    }

    /** Opens each screen that was started, then prints the screen on top. */
    void follow() throws Exception {
        for (Intent next; (next = host.nextStarted()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("(the system opens " + next.getAction() + " " + next.getData() + ")");
                continue;
            }
            screen = host.open(next);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        print(screen.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        if (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != lastToast) {
            lastToast = ShadowToast.getTextOfLatestToast();
            System.out.println("-- toast: " + lastToast);
        }
    }

    void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? "[" + view.getResources().getResourceEntryName(view.getId()) + "] " : "";
        if (view instanceof EditText) {
            System.out.println(indent + id + "_" + ((EditText) view).getText() + "_ (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + ((TextView) view).getText());
        } else if (!id.isEmpty() && view.hasOnClickListeners()) {
            System.out.println(indent + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /** A view of the dialog or screen on top, by its id or by the text it shows. */
    View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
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
