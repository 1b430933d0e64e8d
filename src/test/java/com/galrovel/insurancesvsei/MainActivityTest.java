/*
 * Checks that the app's launch intent resolves to MainActivity. It then starts MainActivity from
 * that intent and taps each of its three buttons in turn, expecting each tap to start the matching
 * page.
 */
package com.galrovel.insurancesvsei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachPageWithATap() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] buttons = {R.id.btnFirst, R.id.btnSecond, R.id.btnThree};
        Class<?>[] pages = {First.class, Second.class, Three.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Each getNextStartedActivity call consumes one recorded start, so the starts are
            // checked in click order. A button wired to the wrong page fails at its own index.
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
