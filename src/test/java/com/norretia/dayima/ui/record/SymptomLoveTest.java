/*
 * Robolectric tests of the symptom picker and the love-record screen. The symptom screen is a
 * RecyclerView of groups, and each group holds its own grid RecyclerView. The helpers reach a cell
 * by group index and position, idling the main looper first so that the view holders exist. Group
 * 5 is the custom group: its last cell is a name input, and the names entered are kept in the
 * more_symptom preference. The love test adds and deletes a record through the screen and checks
 * the records server() holds for this device.
 */
package com.norretia.dayima.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norretia.dayima.AppTest;
import com.norretia.dayima.R;
import com.norretia.dayima.util.MainUtil;
import com.norretia.dayima.util.MobileInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * A very tall screen, so every group and cell gets laid out. findViewHolderForAdapterPosition
 * gives null for a position that has no laid-out view.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class SymptomLoveTest extends AppTest {

    /** The item view at a position of a list, after the pending layout. */
    private static View item(RecyclerView list, int position) {
        // Runs layout work posted to the main looper, so holders exist before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The grid of a symptom group. */
    private static RecyclerView grid(SymptomAddActivity activity, int group) {
        return item(activity.findViewById(R.id.recycler_view), group).findViewById(R.id.recycler_view);
    }

    private static View symptom(SymptomAddActivity activity, int group, int position) {
        return item(grid(activity, group), position);
    }

    /** Types a name into the input slot, the last of the custom group, and presses Done. */
    private static void addCustom(SymptomAddActivity activity, String name) {
        // Group 5 is the custom group.
        RecyclerView custom = grid(activity, 5);
        // The input slot is always the last item, at itemCount - 1, behind any saved custom names.
        EditText input = item(custom, custom.getAdapter().getItemCount() - 1).findViewById(R.id.et_name);
        input.setText(name);
        // Done on the keyboard is what adds the typed name.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void tickedAndCustomSymptomsAreReturned() {
        SymptomAddActivity activity = Robolectric.buildActivity(SymptomAddActivity.class).setup().visible().get();
        symptom(activity, 0, 0).performClick(); // 腹痛明显
        symptom(activity, 1, 0).performClick(); // 头痛
        addCustom(activity, "手脚 冰凉");
        // The space is dropped before saving: "手脚 冰凉" is stored as "手脚冰凉", followed by a comma.
        assertEquals("手脚冰凉", MainUtil.getInstance().getString("more_symptom"));
        // The new custom name sits at position 0 of the custom group, and clicking it ticks it.
        symptom(activity, 5, 0).performClick();
        activity.findViewById(R.id.tv_sure).performClick();
        // The result carries code 16 and the ticked names in group order. Each name, the last one
        // too, is followed by a comma.
        assertEquals(16, shadowOf(activity).getResultCode());
        assertEquals("腹痛明显,头痛,手脚冰凉,", shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customNamesAreKeptOnceWithTheNewestFirst() {
        SymptomAddActivity activity = Robolectric.buildActivity(SymptomAddActivity.class).setup().visible().get();
        addCustom(activity, "甲");
        addCustom(activity, "乙");
        addCustom(activity, "甲");
        // Newest first, and a repeat moves to the front instead of being added again. After 甲 the
        // list is "甲,"; after 乙 it is "乙,甲,"; after 甲 again it is "甲,乙,".
        assertEquals("甲,乙,", MainUtil.getInstance().getString("more_symptom"));
        SymptomAddActivity again = Robolectric.buildActivity(SymptomAddActivity.class).setup().visible().get();
        // A fresh activity reads the saved list back, so 乙 is the second custom cell.
        assertEquals("乙", ((TextView) symptom(again, 5, 1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aLoveRecordIsAddedListedAndDeleted() {
        Intent intent = new Intent().putExtra("date", "2024-05-10").putExtra("scheme", "卵");
        AddAiActivity activity = Robolectric.buildActivity(AddAiActivity.class, intent).setup().visible().get();
        // The scheme "卵" adds the fertile-period notice after two spaces.
        assertEquals("2024-05-10  易孕期，请注意避孕", ((TextView) activity.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Opens the choice dialog, whose item 1 is saved and listed as "避孕套".
        activity.findViewById(R.id.tv_add).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The list fills only once the save has gone through, so the test waits before checking
        // server().
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        List<StubServer.Entry> saved = server().records("love", MobileInfoUtil.getDeviceId());
        assertEquals(1, saved.size());
        // Only the date part is fixed; the time that follows the space is not checked.
        assertTrue(saved.get(0).datetime.startsWith("2024-05-10 "));
        assertEquals("避孕套", ((TextView) item(list, 0).findViewById(R.id.tv_content)).getText().toString());

        // The delete icon removes the row and also the record held by server().
        item(list, 0).findViewById(R.id.img_del).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(server().records("love", MobileInfoUtil.getDeviceId()).isEmpty());
    }
}
