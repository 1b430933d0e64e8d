/*
 * Drives Three end to end: choosing an industry in its spinner and clicking btn3 must start Five,
 * and all 59 of Five's rows must carry that industry's rate. Two calculations run in one Three to
 * check that backing out of Five empties the shared table, so the second list holds only its own
 * rows. A second test opens Three's menu and checks that Four shows items.txt from assets
 * verbatim.
 */
package com.galrovel.insurancesvsei;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThreeTest {

    @Test
    public void eachCalculationListsOnlyItsOwnRows() {
        ActivityController<Three> controller = Robolectric.buildActivity(Three.class).setup();
        // 3.石油及天然氣礦業 (0.96%), then 25.建築工程業 (0.61%)
        calculate(controller.get(), 2, "0.96", "763", "1,507", "4,521");
        calculate(controller.get(), 24, "0.61", "740", "1,484", "4,452");
        controller.destroy();
    }

    private void calculate(Three three, int industry, String rate, String labor, String month, String season) {
        three.spnPrefer.setSelection(industry);
        // Idling the main looper delivers the spinner's selection callback before the click, so
        // Three reads the new industry.
        shadowOf(Looper.getMainLooper()).idle();
        three.btn3.performClick();

        // Five is built from the exact Intent that Three started.
        ActivityController<Five> five = Robolectric.buildActivity(Five.class, shadowOf(three).getNextStartedActivity()).setup();
        ListView list = five.get().listview01;
        assertEquals(59, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            // Index 6 is the sixp column, shown in textView14.
            assertEquals(rate, FirstTest.row(list, i)[6]);
        }
        // 11,100 with health at 24,000: labour 60% of 10.5% and of the rate, health 60% of 5.17%
        assertArrayEquals(new String[]{"11,100", "24,000", labor, "744", month, season, rate, "低收入適用/依各縣市政府補助", "", ""},
                FirstTest.row(list, 0));
        // Back empties the table before the next calculation. Without it, the second run's list
        // would also hold the first run's rows and the count of 59 would fail.
        five.get().onBackPressed();
        five.destroy();
    }

    @Test
    public void menuOpensTheNotesOfItemsTxt() throws Exception {
        ActivityController<Three> controller = Robolectric.buildActivity(Three.class).setup();
        Three three = controller.get();
        // A MenuBuilder gives onCreateOptionsMenu a concrete menu to fill, so findItem returns the
        // real menu_about1 item.
        MenuBuilder menu = new MenuBuilder(three);
        three.onCreateOptionsMenu(menu);
        three.onOptionsItemSelected(menu.findItem(R.id.menu_about1));

        Four four = Robolectric.buildActivity(Four.class, shadowOf(three).getNextStartedActivity()).setup().get();
        try (InputStream in = four.getAssets().open("items.txt")) {
            // The whole asset is decoded as UTF-8 and compared, so Four must show items.txt in
            // full.
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), four.tv1.getText().toString());
        }
        controller.destroy();
    }
}
