/*
 * Robolectric tests of the app's Room database and of OmrPaints. The first test creates the
 * database, writes an Exam row with plain SQL, closes it and reopens it to check that the version
 * holds and the row survives. The second writes a one-column Exam table before Room ever opens the
 * file, expecting Room's schema validation to reject it. The last test checks that OmrPaints takes
 * its counts from an OMRSheet and marks with green and red paints.
 */
package com.alsavia.turningpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.alsavia.turningpoint.OMR.object.OMRSheet;
import com.alsavia.turningpoint.Room.RoomDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.omr.scoring.OmrPaints;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    final Context context = RuntimeEnvironment.getApplication();

    RoomDB open() {
        // Robolectric runs tests on the main thread, and without allowMainThreadQueries Room
        // rejects queries made there.
        return Room.databaseBuilder(context, RoomDB.class, "exam.db").allowMainThreadQueries().build();
    }

    @Test
    public void examDatabaseIsCreatedAndValidatedOnReopen() {
        RoomDB db = open();
        SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
        // Opening a new file creates it at RoomDB's declared version, which this test pins at 6.
        assertEquals(6, sqlite.getVersion());
        // The row fills every Exam column, so any rename or addition in the entity has to change
        // this statement too.
        sqlite.execSQL("INSERT INTO Exam (user_id, time, attend_qs, miss_qs, correct_ans, wrong_ans, type, examId, districtId, instituteId, is_physical) VALUES (1, 2, 3, 4, 5, 6, 7, 'e1', 8, 9, 0)");
        // getExamDao has to hand back the same instance on every call.
        assertSame(db.getExamDao(), db.getExamDao());
        db.close();

        RoomDB again = open();
        // Finding exactly one row after reopening shows that the second open kept the first one's
        // data.
        try (android.database.Cursor rows = again.getOpenHelper().getWritableDatabase().query("SELECT examId FROM Exam")) {
            assertEquals(1, rows.getCount());
        }
        again.close();
    }

    @Test
    public void aTableWithOtherColumnsFailsValidation() {
        // The table is created outside Room, so Room finds only examId when it validates the Exam
        // entity.
        context.openOrCreateDatabase("exam.db", 0, null).execSQL("CREATE TABLE Exam (examId TEXT PRIMARY KEY)");
        try {
            open().getOpenHelper().getWritableDatabase();
            // This line is reached only if opening succeeded. It sits outside the catch because an
            // AssertionError is not an IllegalStateException.
            throw new AssertionError("validation passed");
        } catch (IllegalStateException e) {
            // Passing the message as the first argument prints the full validation text if the
            // check fails.
            assertTrue(e.getMessage(), e.getMessage().contains("Exam(com.alsavia.turningpoint.Model.Exam).\n Expected:\n"));
            assertTrue(e.getMessage().contains(" Found:\nTableInfo{name='Exam', columns={examId="));
        }
    }

    @Test
    public void omrPaintsCopyTheSheetAndMarkInGreenAndRed() {
        // The key holds two answers, but only the layout numbers and the paints' colours and style
        // are checked.
        OmrPaints paints = new OmrPaints(new OMRSheet(4, 25, new int[]{1, 3}));
        assertEquals(4, paints.optionsPerQuestion);
        assertEquals(25, paints.questionsPerBlock);
        assertEquals(Color.GREEN, paints.correctPaint.getColor());
        assertEquals(Color.RED, paints.wrongPaint.getColor());
        assertEquals(Paint.Style.STROKE, paints.wrongPaint.getStyle());
    }
}
