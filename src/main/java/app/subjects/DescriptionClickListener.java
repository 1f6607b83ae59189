/*
 * Shows a FormulaDialog for one SCERTResult when its view is tapped. The dialog receives the
 * description, the hint image, and a flag that is true only when formula_status equals 1.
 */
package app.subjects;

import android.view.View;

import com.exam.app.home.dialogs.FormulaDialog;

import com.alsavia.turningpoint.Model.SCERTResult;

public class DescriptionClickListener implements View.OnClickListener
{
    public final ScertActivity activity;

    public final SCERTResult result;

    public DescriptionClickListener(final ScertActivity a, final SCERTResult s)
    {
        activity = a;
        result = s;
    }

    @Override
    public void onClick(View v) {
        FormulaDialog dialog = new FormulaDialog(activity.context, result.getDescription(),
                result.getHintImage(),
                result.getFormula_status() == 1);
        dialog.show();
    }
}
