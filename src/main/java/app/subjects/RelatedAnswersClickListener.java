/*
 * Starts RelatedAnswers with the given string as the "answer" extra, through the ScertActivity's
 * context field. It behaves line for line like AnswerClickListener.
 */
package app.subjects;

import android.content.Intent;
import android.view.View;

import com.alsavia.turningpoint.Home.RelatedAnswers.RelatedAnswers;

public class RelatedAnswersClickListener implements View.OnClickListener
{
    public final ScertActivity activity;

    public final String answer;

    public RelatedAnswersClickListener(final ScertActivity a, final String s)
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
