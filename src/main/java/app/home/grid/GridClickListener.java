/*
 * Turns a tap on a home-grid tile into navigation. onClick switches on the tile's list position
 * and either starts a screen from adapter.home or, for position 4, shows a pop-up that already
 * exists on the home screen. Most branches first store a code in adapter.type and pass it as the
 * "type" extra, so that field ends up holding the last code chosen. A position outside 0 to 13
 * matches no case and does nothing.
 */
package app.home.grid;

import android.content.Intent;
import android.view.View;

import com.alsavia.turningpoint.Home.Capsule.Capsule;
import com.alsavia.turningpoint.Home.CurrentAffairs.CurrentAffairs;
import com.alsavia.turningpoint.Home.LiveClass.ClassNew;
import com.alsavia.turningpoint.Home.Practice.PracticeSummary;
import com.alsavia.turningpoint.Home.PreviousQuestions.PQLevels;
import com.alsavia.turningpoint.Home.QuestionAnswer.QuestionAnswer_2;
import com.alsavia.turningpoint.Home.SCERT.SCERT_2;
import com.alsavia.turningpoint.Home.SideMenu.RankList.ExamList;
import com.alsavia.turningpoint.Home.Subjects.Subjects;
import com.alsavia.turningpoint.Home.TodaysTasks.MainTodayTask;
import com.alsavia.turningpoint.Home.Videos.AudioVideoCategory;
import com.alsavia.turningpoint.Home.Videos.VideoCategory;
import com.alsavia.turningpoint.OMR.OMRBooks.OMRBooks;

public class GridClickListener implements View.OnClickListener
{
    /**
     * The adapter that created this listener; onClick uses its home screen and writes its type
     * field.
     */
    public final GridAdapter adapter;

    /**
     * Adapter position captured when the row was bound; it alone selects the branch in onClick.
     */
    public final int position;

    public GridClickListener(final GridAdapter a, final int position)
    {
        adapter = a;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Positions do not map to codes in order: position 2 stores type 6 and opens PQLevels,
        // while position 3 stores type 2 and opens Capsule.
        switch (position)
        {
            // Positions 0, 8, 11, 12 and 13 start their screen with no extras and leave
            // adapter.type unchanged.
            case 0:
                adapter.home.startActivity(new Intent(adapter.home, MainTodayTask.class));
                break;

            case 1:
                adapter.type = 1;
                Intent btn1Intent = new Intent(adapter.home, SCERT_2.class);
                btn1Intent.putExtra("type", adapter.type);
                adapter.home.startActivity(btn1Intent);
                break;
            case 2:
                adapter.type = 6;
                Intent btn6Intent = new Intent(adapter.home, PQLevels.class);
                btn6Intent.putExtra("type", adapter.type);
                adapter.home.startActivity(btn6Intent);
                break;
            case 3:
                adapter.type = 2;
                Intent btn2Intent = new Intent(adapter.home, Capsule.class);
                btn2Intent.putExtra("type", adapter.type);
                adapter.home.startActivity(btn2Intent);
                break;
            case 4:
                // shows the exam pop-up on the home screen instead of opening a screen
                adapter.home.popUpExamLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                adapter.type = 5;
                Intent btn5Intent = new Intent(adapter.home, Subjects.class);
                btn5Intent.putExtra("type", adapter.type);
                adapter.home.startActivity(btn5Intent);
                break;
            case 6:
                adapter.type = 4;
                Intent btn4Intent = new Intent(adapter.home, VideoCategory.class);
                btn4Intent.putExtra("type", adapter.type);
                adapter.home.startActivity(btn4Intent);
                break;
            case 7:
                adapter.type = 3;
                Intent btn3Intent = new Intent(adapter.home,QuestionAnswer_2.class);
                btn3Intent.putExtra("type", adapter.type);
                // Besides type 3, this screen also receives a fixed "level" of 5.
                btn3Intent.putExtra("level", 5);
                adapter.home.startActivity(btn3Intent);
                break;
            case 8:
                adapter.home.startActivity(new Intent(adapter.home, CurrentAffairs.class));
                break;
            case 9:
                // adapter.type becomes 4 here, but the "type" extra sent is the static
                // PracticeSummary.practiceType, so the value stored and the value sent can differ.
                adapter.type = 4;
                Intent btn9Intent = new Intent(adapter.home, Subjects.class);
                btn9Intent.putExtra("type", PracticeSummary.practiceType);
                adapter.home.startActivity(btn9Intent);
                break;
            case 10:
                // Opens the audio/video category screen with "is_audio" set to true; adapter.type
                // is left unchanged.
                Intent btn10Intent = new Intent(adapter.home, AudioVideoCategory.class);
                btn10Intent.putExtra("is_audio", true);
                adapter.home.startActivity(btn10Intent);
                break;
            case 11:
                adapter.home.startActivity(new Intent(adapter.home, ExamList.class));
                break;
            case 12:
                adapter.home.startActivity(new Intent(adapter.home, ClassNew.class));
                break;
            case 13:
                adapter.home.startActivity(new Intent(adapter.home, OMRBooks.class));
                break;
        }
    }
}
