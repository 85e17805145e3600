/*
 * Checks under Robolectric that a foreign package signature makes onCreate post a main-looper task
 * two to six seconds ahead.
 */
package com.brivenor.jankenup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JankenUpApplicationTest {

    @Test
    public void foreignSignatureSchedulesExitTwoToSixSecondsLater() {
        JankenUpApplication app = (JankenUpApplication) RuntimeEnvironment.getApplication();
        // Nothing is queued yet, so the next scheduled task afterwards must come from onCreate.
        assertEquals(0, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        // Replaces the package's signatures with an arbitrary one before onCreate runs again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0102")};
        app.onCreate();

        // Delay is the task's due uptime minus the current uptime.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
