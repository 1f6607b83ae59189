/*
 * Robolectric tests of the Home screen against the local server's seeded data, driven through
 * AppHost. Each test signs a user in, starts Home with a token extra and lets the replies settle.
 * It then reads Home's public views, counters and adapters, or the intents Home starts. Some tests
 * edit the server's JSON data in place and reload, so earlier steps inside a test shape what later
 * steps see.
 */
package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Home.Home;
import com.alsavia.turningpoint.Login.Login;
import com.flipboard.bottomsheet.commons.MenuSheetView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimerTask;

import app.payment.PaymentAlertDialog;
import app.ui.home.ForceUpdateDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Signs in with institute 1 and the same token that the intent carries. It then discards one
     * intent the start produced, so later checks see only what the test's own steps start.
     */
    Home home(int userId) {
        host.signIn(userId, 1, "token-1");
        Home home = host.start(Home.class, new Intent(host.app, Home.class).putExtra("token", "token-1"));
        host.nextStarted();
        return home;
    }

    /**
     * The object returned is the server's own data: the tests that edit it and reload rely on the
     * change reaching later replies.
     */
    JsonObject user(int index) {
        return host.server.data.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    /**
     * Short class names are relative to the app package, hence the leading dot in the expected
     * values.
     */
    String opened(Home home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /**
     * A screen started for a result also appears among plain starts, so that copy is popped first
     * to keep later opened checks in step.
     */
    IntentForResult forResult(Home home) {
        shadowOf(home).getNextStartedActivity();
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void loadFillsTheScreenFromTheServer() {
        Home home = home(1);
        // All these values come from the seeded record of user id 1, which is index 0 of the users
        // array.
        assertEquals("Anjali Menon", home.userNameText.getText().toString());
        assertEquals("9847000001", home.sidePhoneText.getText().toString());
        assertEquals("TP-1001", home.sideStudentIdText.getText().toString());
        assertEquals("Kerala PSC Model Exam 12", home.examNameText.getText().toString());
        assertEquals(View.GONE, home.fetchDataLayout.getVisibility());
        assertEquals(View.VISIBLE, home.drawerLayout.getVisibility());
        // bannerCount is static, so it holds the count from the last load of any Home instance.
        assertEquals(3, Home.bannerCount);
        assertEquals(2, home.newsAdapter.getItemCount());
        // All 14 grid cells, matching the screens array in gridCellsOpenTheirScreens.
        assertEquals(14, ((RecyclerView) home.findViewById(R.id.gridRV)).getAdapter().getItemCount());
        // Loading also stores the institute's phone in preferences, the same number that
        // onClickCallInstitute dials later.
        assertEquals("04842000001", host.app.getSharedPreferences("user_and_institute_id", 0).getString("insti_number", null));
    }

    @Test
    public void failedLoadOpensConnectionFailAndTheFourteenthShowsTheUpdateDialog() {
        // User id 99 makes the load fail: Home starts ConnectionFail for result code 14, counts
        // one failure and keeps the loading layout visible.
        Home home = home(99);
        IntentForResult fail = forResult(home);
        assertEquals(".ConnectionFail", fail.intent.getComponent().getShortClassName());
        assertEquals(14, fail.requestCode);
        assertEquals(1, home.failureCount);
        assertEquals(View.VISIBLE, home.fetchDataLayout.getVisibility());

        // Setting the count to 13 probes the threshold. The next result retries and fails again,
        // reaching 14 with no dialog yet; only the result after that shows ForceUpdateDialog.
        home.failureCount = 13;
        shadowOf(home).receiveResult(fail.intent, Activity.RESULT_OK, null);
        host.settle(1);
        assertEquals(14, home.failureCount);
        assertNull(ShadowDialog.getLatestDialog());
        // No settle follows this result, so the dialog appears as soon as the result arrives,
        // because the count already stands at 14.
        shadowOf(home).receiveResult(fail.intent, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ForceUpdateDialog);
    }

    @Test
    public void bannerAdvancesAndWrapsAtBannerCount() {
        Home home = home(1);
        // With three banners, the page after 2 wraps to 0. settle(9) gives the timer about 2.7 s
        // of real time and 9 s of looper time to fire.
        home.currentPage = 2;
        host.settle(9);
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void destroyingTheScreenStopsTheBannerTimer() {
        host.signIn(1, 1, "token-1");
        // Built without the token extra and taken through pause, stop and destroy so that
        // onDestroy runs.
        ActivityController<Home> screen = Robolectric.buildActivity(Home.class, new Intent(host.app, Home.class)).setup();
        host.settle(1);
        screen.pause().stop().destroy();
        // A cancelled java.util.Timer throws IllegalStateException on schedule, so this throw
        // proves destroy cancelled bannerTimer.
        assertThrows(IllegalStateException.class, () -> screen.get().bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void gridCellsOpenTheirScreens() {
        Home home = home(1);
        RecyclerView grid = home.findViewById(R.id.gridRV);
        // The expected short class names for cells 0 to 13 in order; the null at index 4 marks the
        // one cell that starts nothing.
        String[] screens = {".Home.TodaysTasks.MainTodayTask", ".Home.SCERT.SCERT_2", ".Home.PreviousQuestions.PQLevels",
                ".Home.Capsule.Capsule", null, ".Home.Subjects.Subjects", ".Home.Videos.VideoCategory",
                ".Home.QuestionAnswer.QuestionAnswer_2", ".Home.CurrentAffairs.CurrentAffairs", ".Home.Subjects.Subjects",
                ".Home.Videos.AudioVideoCategory", ".Home.SideMenu.RankList.ExamList", ".Home.LiveClass.ClassNew",
                ".OMR.OMRBooks.OMRBooks"};
        // The "type" extra each started intent must carry, with -1 where there is no intent or no
        // extra. Cells 5 and 9 both open Subjects and differ only by types 5 and 0.
        int[] types = {-1, 1, 6, 2, -1, 5, 4, 3, -1, 0, -1, -1, -1, -1};
        for (int i = 0; i < 14; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out, so all
            // 14 cells must fit on the test's screen.
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i], intent == null ? null : intent.getComponent().getShortClassName());
            assertEquals(types[i], intent == null ? -1 : intent.getIntExtra("type", -1));
        }
        // Cell 4 shows the exam popup instead of starting a screen, and the popup's start button
        // then opens Practice_2.
        assertEquals(View.VISIBLE, home.popUpExamLayout.getVisibility());
        home.findViewById(R.id.popup_start).performClick();
        assertEquals(".Home.Practice.Practice_2", opened(home));
        home.popupCloseButton.performClick();
        assertEquals(View.GONE, home.popUpExamLayout.getVisibility());
    }

    @Test
    public void drawerAndHandlersOpenTheirScreens() {
        Home home = home(1);
        home.onClickNotifications(null);
        // Notifications and preliminary open for results, with request codes 114 and 443.
        assertEquals(114, forResult(home).requestCode);
        home.onClickPreliminary(null);
        assertEquals(443, forResult(home).requestCode);
        home.onClickProfile(null);
        Intent profile = shadowOf(home).getNextStartedActivity();
        // The profile screen receives the name and student id from the loaded user as extras.
        assertEquals("Anjali Menon", profile.getStringExtra("user_name"));
        assertEquals("TP-1001", profile.getStringExtra("student_id"));
        home.onClickPqExamPaper(null);
        assertTrue(shadowOf(home).getNextStartedActivity().getBooleanExtra("isPractice", false));
        home.onClickCallInstitute(null);
        // Calling the institute dials the phone number saved during loading.
        assertEquals("tel:04842000001", shadowOf(home).getNextStartedActivity().getData().toString());
        home.onClickSearch(null);
        assertEquals(".Home.Search.Search", opened(home));
        // Clearing the active network makes the second search click start nothing.
        shadowOf((ConnectivityManager) home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.onClickSearch(null);
        assertNull(opened(home));
        home.onClickInstiProfile(null);
        assertEquals(".Home.InstituteProfile.InstituteProfile", opened(home));
    }

    @Test
    public void badgeFollowsTheCountOnBroadcastTypeFour() {
        Home home = home(1);
        TextView badge = home.notifCountText;
        // The badge stays hidden until a count arrives.
        assertEquals(View.GONE, badge.getVisibility());
        host.app.getSharedPreferences("notif", 0).edit().putInt("count", 3).commit();
        // A type 4 broadcast on action "task" makes Home reread the count from the "notif"
        // preferences and show it as the badge text.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("task").putExtra("type", 4));
        host.settle(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
    }

    @Test
    public void typeNineLogsOutOnlyWhenTheTokenDiffers() {
        Home home = home(1);
        // While the stored token still equals the one Home started with, a type 9 broadcast leaves
        // the screen open.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("task").putExtra("type", 9));
        host.settle(1);
        assertFalse(home.isFinishing());

        // Changing only the stored token is enough to make the next type 9 broadcast log out.
        host.app.getSharedPreferences("user_and_institute_id", 0).edit().putString("token", "token-2").commit();
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("task").putExtra("type", 9));
        host.settle(1);
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isExpiredUser", false));
        // Logout empties every key of user_and_institute_id, flags the Login intent with
        // isExpiredUser and finishes Home.
        assertEquals(0, host.app.getSharedPreferences("user_and_institute_id", 0).getAll().size());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backClosesThePopupThenAsksToExit() {
        Home home = home(1);
        home.popUpExamLayout.setVisibility(View.VISIBLE);
        // The first back press only hides the visible popup and shows no dialog. The second shows
        // an AlertDialog whose positive button finishes Home.
        home.onBackPressed();
        assertEquals(View.GONE, home.popUpExamLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        home.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(Dialog.BUTTON_POSITIVE).performClick();
        host.settle(1);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pscExamOpensOnlyForAPaidUser() {
        Home home = home(1);
        // For an unpaid user, tapping start shows PaymentAlertDialog and starts nothing.
        home.findViewById(R.id.startText).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentAlertDialog);
        assertNull(opened(home));

        // Marks the first seeded user as paid in the server's data; loadHomeData then refetches so
        // the screen sees the change.
        user(0).addProperty("paid", true);
        home.loadHomeData();
        host.settle(1);
        home.findViewById(R.id.startText).performClick();
        IntentForResult exam = forResult(home);
        assertEquals(".Home.TodayExam.PhysicalExam.PhysicalExamInstructions", exam.intent.getComponent().getShortClassName());
        assertEquals(443, exam.requestCode);
        // The exam and district ids come from the reloaded reply, and the district id is also
        // saved as psc_district_id.
        assertEquals(301, exam.intent.getIntExtra("exam_id", 0));
        assertEquals(7, exam.intent.getIntExtra("district_id", 0));
        assertEquals(7, host.app.getSharedPreferences("user_and_institute_id", 0).getInt("psc_district_id", 0));
    }

    @Test
    public void districtPickerShowsTheDistrictsInGroups() {
        Home home = home(1);
        home.findViewById(R.id.side_district).performClick();
        MenuSheetView sheet = (MenuSheetView) home.bottomSheet.sheetView;
        int separators = 0;
        for (MenuSheetView.SheetMenuItem item : sheet.items) {
            // Separators are counted by identity against the shared SEPARATOR item, not by title.
            separators += item == MenuSheetView.SheetMenuItem.SEPARATOR ? 1 : 0;
        }
        assertEquals(3, separators);
        // Eighteen items less three separators leaves fifteen menu entries, grouped by those
        // separators.
        assertEquals(18, sheet.items.size());
        assertEquals("All Kerala", sheet.items.get(0).menuItem.getTitle().toString());
    }

    @Test
    public void tokenResetSendsTheTokenOnce() {
        home(1);
        // The first start records an fcm entry on the seeded user. Removing it and starting Home
        // again checks that the second start does not send the token a second time.
        assertTrue(user(0).has("fcm"));
        user(0).remove("fcm");
        home(1);
        assertFalse(user(0).has("fcm"));
    }
}
