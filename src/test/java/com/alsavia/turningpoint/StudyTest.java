/*
 * Robolectric tests of the study screens: the SCERT_2 and Subjects lists, SCERT_3's question rows
 * and their actions, and RelatedAnswers. After signing in user 1, each test starts a screen with
 * the extras a caller would pass and reads rows from the listRV RecyclerView. It then taps rows
 * and row buttons. Checks cover the intents started, the server's bookmark set, dialogs, the popup
 * menu, and the error text or error screens shown when a load fails.
 */
package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.turningpoint.Home.RelatedAnswers.RelatedAnswers;
import com.alsavia.turningpoint.Home.SCERT.SCERT_2;
import com.alsavia.turningpoint.Home.SCERT.SCERT_3;
import com.alsavia.turningpoint.Home.Subjects.Subjects;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.subjects.ScertActivity;

@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    @Rule
    public final AppHost host = new AppHost();

    @Before
    public void setUp() {
        host.signIn(1, 1, "token-1");
    }

    /**
     * Rows come from view holders, so the row must already be laid out; an unlaid row gives null
     * and fails here.
     */
    View row(android.app.Activity screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.listRV)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search for the first ListView, used to reach the list inside the popup window's
     * content view.
     */
    ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    @Test
    public void subjectTapOpensQuestionsOrQuestionNumbers() {
        // Type 1 lists Social Science first with subject id 101, and that row opens SCERT_3 with
        // the id, name and type.
        SCERT_2 subjects = host.start(SCERT_2.class, new Intent(host.app, SCERT_2.class).putExtra("type", 1));
        assertEquals("Social Science", ((TextView) row(subjects, 0).findViewById(R.id.sub_name)).getText().toString());
        row(subjects, 0).performClick();
        Intent questions = host.nextStarted();
        assertEquals(SCERT_3.class.getName(), questions.getComponent().getClassName());
        assertEquals(101, questions.getIntExtra("sub_id", 0));
        assertEquals("Social Science", questions.getStringExtra("sub_name"));
        assertEquals(1, questions.getIntExtra("type", 0));
        // The third row opens SelectQuestionNumber instead, passing the type on as count_type.
        row(subjects, 2).performClick();
        Intent numbers = host.nextStarted();
        assertEquals(".Home.QuestionNumber.SelectQuestionNumber", numbers.getComponent().getShortClassName());
        assertEquals(1, numbers.getIntExtra("count_type", 0));
    }

    @Test
    public void gridSubjectsAndTheLoadError() {
        // Type 5 loads two subjects; the second carries subject id 502.
        Subjects grid = host.start(Subjects.class, new Intent(host.app, Subjects.class).putExtra("type", 5));
        assertEquals(2, ((RecyclerView) grid.findViewById(R.id.listRV)).getAdapter().getItemCount());
        row(grid, 1).performClick();
        assertEquals(502, host.nextStarted().getIntExtra("sub_id", 0));

        // Type 3 loads nothing, and the screen shows its error text rather than leaving.
        Subjects none = host.start(Subjects.class, new Intent(host.app, Subjects.class).putExtra("type", 3));
        assertEquals("Something wrong", none.errorText.getText().toString());
        assertEquals(View.VISIBLE, none.errorText.getVisibility());
    }

    @Test
    public void questionRowsBookmarkDescribeRelateAndReport() {
        // Started with the extras a subject row passes, plus cls.
        SCERT_3 questions = host.start(SCERT_3.class, new Intent(host.app, SCERT_3.class)
                .putExtra("sub_id", 101).putExtra("cls", 10).putExtra("type", 1).putExtra("sub_name", "Social Science"));
        ScertActivity rows = questions.questionsAdapter;
        assertEquals(2, rows.getItemCount());
        assertEquals("1956", ((TextView) row(questions, 1).findViewById(R.id.answer)).getText().toString());

        // The bookmark toggles. The first tap adds the key 1/1002 to the server's bookmarks, sets
        // the item's status to 1 and selects the button; the second tap removes the key and sets
        // 0.
        row(questions, 1).findViewById(R.id.bookmark).performClick();
        host.settle(1);
        assertTrue(host.server.bookmarks.contains("1/1002"));
        assertEquals(1, rows.items.get(1).getBookmark_status());
        assertTrue(row(questions, 1).findViewById(R.id.bookmark).isSelected());
        row(questions, 1).findViewById(R.id.bookmark).performClick();
        host.settle(1);
        assertFalse(host.server.bookmarks.contains("1/1002"));
        assertEquals(0, rows.items.get(1).getBookmark_status());

        // The description button opens a dialog with the explanation text and the hint view
        // hidden.
        row(questions, 0).findViewById(R.id.description).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.description)).getText().toString().startsWith("The satyagraha"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.hint).getVisibility());

        // The related button and the answer text each start RelatedAnswers for answer 1956; each
        // check reads the intent its own tap started.
        row(questions, 1).findViewById(R.id.related).performClick();
        assertEquals("1956", shadowOf(questions).getNextStartedActivity().getStringExtra("answer"));
        row(questions, 1).findViewById(R.id.answer).performClick();
        assertEquals(RelatedAnswers.class.getName(), shadowOf(questions).getNextStartedActivity().getComponent().getClassName());

        // The menu opens a popup; settle lets it show before its list is searched, and item 0
        // opens ExamPopup for reporting question 1002.
        row(questions, 1).findViewById(R.id.menu).performClick();
        host.settle(1);
        ListView menu = findList(shadowOf(host.app).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 0, 0);
        Intent report = shadowOf(questions).getNextStartedActivity();
        assertEquals(".ExamPopup", report.getComponent().getShortClassName());
        assertEquals(1002, report.getIntExtra("con_id", 0));
    }

    @Test
    public void relatedAnswersListOrTheirErrorScreens() {
        // Answer 1956 has three related entries; row 1 is labelled Previous Questions and row 2
        // shows question number 3.
        RelatedAnswers related = host.start(RelatedAnswers.class, new Intent(host.app, RelatedAnswers.class).putExtra("answer", "1956"));
        assertEquals(3, related.relatedAdapter.getItemCount());
        assertEquals(View.GONE, related.progressBar.getVisibility());
        assertEquals("Previous Questions", ((TextView) row(related, 1).findViewById(R.id.type)).getText().toString());
        assertEquals("3", ((TextView) row(related, 2).findViewById(R.id.question_no)).getText().toString());

        // An answer with no matches finishes the screen and opens PageNotFound.
        RelatedAnswers none = host.start(RelatedAnswers.class, new Intent(host.app, RelatedAnswers.class).putExtra("answer", "nobody"));
        assertTrue(none.isFinishing());
        assertEquals(".PageNotFound", shadowOf(none).getNextStartedActivity().getComponent().getShortClassName());

        // Without an answer extra the screen opens ConnectionFail but stays open.
        RelatedAnswers refused = host.start(RelatedAnswers.class);
        assertFalse(refused.isFinishing());
        assertEquals(".ConnectionFail", shadowOf(refused).getNextStartedActivity().getComponent().getShortClassName());

        host.server.stop();
        // With the server stopped the load fails, the screen finishes and opens ConnectionFail.
        RelatedAnswers offline = host.start(RelatedAnswers.class, new Intent(host.app, RelatedAnswers.class).putExtra("answer", "1956"));
        assertTrue(offline.isFinishing());
        assertEquals(".ConnectionFail", shadowOf(offline).getNextStartedActivity().getComponent().getShortClassName());
    }
}
