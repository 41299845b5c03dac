/*
 * Checks that the phase guide shows four cards, read from their name fields in list order: period,
 * safe, fertile and ovulation day.
 */
package com.norretia.dayima.ui.info;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The 1600 dp tall screen lets all four cards be laid out at once, so each has a bound view
 * holder.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class InfoActivityTest extends AppTest {

    @Test
    public void showsTheFourPhaseCards() {
        // visible attaches the window, which the list needs before it lays out its children.
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        waitUntil(() -> list.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(List.of("姨妈期", "安全期", "易孕期", "排卵日"), names);
    }
}
