/*
 * Starts Second under Robolectric and checks its title, and that tv1 shows the ssa string resource
 * unchanged.
 */
package com.galrovel.insurancesvsei;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

    @Test
    public void showsTheUsageNotes() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertEquals("使用說明", second.getTitle().toString());
        // Comparing against getString keeps the test valid whatever text ssa holds.
        assertEquals(second.getString(R.string.ssa), second.tv1.getText().toString());
    }
}
