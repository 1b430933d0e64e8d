/*
 * Robolectric test that starts First, checks its title and that its list holds 59 rows, then
 * compares two rows field by field: row 0 and the row whose second field reads 182,000. Pressing
 * back must then remove the db12.db file. The static row helper reads the ten TextViews of one
 * adapter row and is shared with ThreeTest.
 */
package com.galrovel.insurancesvsei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    /** The texts that mylayouta shows for one row of the list. */
    static String[] row(ListView list, int position) {
        // A null convertView makes the adapter build a new row view, so each call reads only this
        // position's texts.
        View view = list.getAdapter().getView(position, null, list);
        int[] ids = {R.id.textView2, R.id.textView4, R.id.textView6, R.id.textView8, R.id.textView10,
                R.id.textView12, R.id.textView14, R.id.textView17, R.id.textView20, R.id.textView22};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) view.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void listsThisYearsSharesAndBackDeletesTheDatabase() {
        ActivityController<First> controller = Robolectric.buildActivity(First.class).setup();
        First first = controller.get();
        ListView list = first.listview01;

        assertEquals("2021勞健保費分攤明細", first.getTitle().toString());
        assertEquals(59, list.getCount());
        String note = "以上金額含1%就業險,但不含行業職災險";
        // 11,100: health at the 24,000 floor
        assertArrayEquals(new String[]{"11,100", "24,000", "255", "372", "627", "894", "1,176", "666", "2,736", note},
                row(list, 0));
        // 182,000: labour at the 45,800 cap
        String[] capped = null;
        // Stops at the first row whose second field is 182,000. If no row matches, capped stays
        // null and the assertArrayEquals below fails.
        for (int i = 0; i < list.getCount() && capped == null; i++) {
            String[] texts = row(list, i);
            if (texts[1].equals("182,000")) {
                capped = texts;
            }
        }
        assertArrayEquals(new String[]{"45,800", "182,000", "1,054", "2,823", "3,877", "3,687", "8,920", "10,920", "23,527", note},
                capped);

        // Back is called directly on the activity. destroy follows so onDestroy still closes the
        // cursor and database.
        first.onBackPressed();
        assertFalse(first.getDatabasePath("db12.db").exists());
        controller.destroy();
    }
}
