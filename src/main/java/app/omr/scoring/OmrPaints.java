/*
 * Builds two 2-pixel outline paints with no fill, green in correctPaint and red in wrongPaint. It
 * also records the given sheet together with its options-per-question and questions-per-block
 * counts.
 */
package app.omr.scoring;

import android.graphics.Color;
import android.graphics.Paint;

import com.alsavia.turningpoint.OMR.object.OMRSheet;

public class OmrPaints {

    public Paint correctPaint;
    public Paint wrongPaint;
    public OMRSheet sheet;
    public int optionsPerQuestion;
    public int questionsPerBlock;

    public OmrPaints(OMRSheet sheet) {
        this.sheet = sheet;
        // The counts are read once here, so later changes to the sheet are not reflected in these
        // fields.
        this.optionsPerQuestion = sheet.getOptionsPerQuestions();
        this.questionsPerBlock = sheet.getQuestionsPerBlock();

        correctPaint = new Paint();
        correctPaint.setStyle(Paint.Style.STROKE);
        correctPaint.setColor(Color.GREEN);
        correctPaint.setStrokeWidth(2);

        wrongPaint = new Paint();
        wrongPaint.setStyle(Paint.Style.STROKE);
        wrongPaint.setColor(Color.RED);
        wrongPaint.setStrokeWidth(2);
    }
}
