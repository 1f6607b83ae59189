/*
 * Handles a tap on a SubjectGridAdapter row. It stores the subject's id, type and name in the
 * adapter, then picks the next screen by subject type. Type 1 opens SCERT_3 with the adapter's
 * countType as "type". Any other type opens SelectQuestionNumber with a fixed "count_type" of 1.
 * Both intents carry "sub_id", "sub_name" and "cls".
 */
package app.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.turningpoint.Home.QuestionNumber.SelectQuestionNumber;
import com.alsavia.turningpoint.Home.SCERT.SCERT_3;
import com.alsavia.turningpoint.Model.SubjectsResult;

public class SubjectRowClickListener implements View.OnClickListener
{
    public final SubjectGridAdapter adapter;

    public final SubjectsResult subject;

    public SubjectRowClickListener(final SubjectGridAdapter a, final SubjectsResult s)
    {
        adapter = a;
        subject = s;
    }

    @Override
    public void onClick(View v) {
        // Written before the intent is built, because the extras are read back from these adapter
        // fields.
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();

        Intent intent;

        // For example, a subject whose sub is 2 goes to SelectQuestionNumber, and the adapter's
        // countType is not sent.
        if (adapter.subType == 1) {
            intent = new Intent(adapter.context, SCERT_3.class);
            intent.putExtra("sub_id",adapter.subId);
            intent.putExtra("sub_name",adapter.subName);
            intent.putExtra("cls",adapter.classId);
            intent.putExtra("type",adapter.countType);
        } else {
            intent = new Intent(adapter.context, SelectQuestionNumber.class);
            intent.putExtra("sub_id",adapter.subId);
            intent.putExtra("sub_name",adapter.subName);
            intent.putExtra("cls",adapter.classId);
            intent.putExtra("count_type",1);
        }

        adapter.context.startActivity(intent);
    }
}
