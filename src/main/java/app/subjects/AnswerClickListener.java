/*
 * Opens the RelatedAnswers screen for one answer string when its view is tapped. The string is
 * passed as the "answer" extra, and the intent is built and started through the ScertActivity's
 * context field.
 */
package app.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.turningpoint.Home.RelatedAnswers.RelatedAnswers;

public class AnswerClickListener implements View.OnClickListener
{
    public final ScertActivity activity;

    public final String answer;

    public AnswerClickListener(final ScertActivity a, final String s)
    {
        activity = a;
        answer = s;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, RelatedAnswers.class);
        intent.putExtra("answer", answer);
        activity.context.startActivity(intent);
    }
}
