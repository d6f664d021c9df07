/*
 * Checks when the interaction ad dialog appears after the app returns to the foreground.
 * leaveAndReturn stops MainActivity, lets a second of looper time pass, then restarts and resumes
 * it. The test expects one dialog, shown over MainActivity, after the first return. It expects no
 * further dialog while the switch is off, and none when StartActivity is what comes to the
 * foreground.
 */
package com.wb.qmpt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.wb.em.module.ui.MainActivity;
import com.wb.qmpt.adv.AdvSwitchConfig;
import com.wb.qmpt.ui.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** ProcessLifecycleOwner is one per JVM, so this runs in a JVM of its own (pom.xml), as one test. */
@RunWith(RobolectricTestRunner.class)
public class InteractionAdTest {

    @Test
    public void oneAdAfterEachReturnUnlessSwitchedOffOrOverStartScreen() {
        // Registers ProcessLifecycleOwner, so app-level start and stop events are dispatched.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The first launch shows no dialog.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        leaveAndReturn(main);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The dialog's context wraps MainActivity, so it was shown over that screen.
        assertEquals(main.get(), ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());

        AdvSwitchConfig.setStatusInteraction(false);
        try {
            leaveAndReturn(main);
        } finally {
            // The switch is global, so it is restored in finally even if the return throws.
            AdvSwitchConfig.setStatusInteraction(true);
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        main.pause().stop();
        // Advancing one second passes ProcessLifecycleOwner's delay before it reports the process
        // as stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Still one dialog: coming back through StartActivity shows none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    private static void leaveAndReturn(ActivityController<MainActivity> main) {
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
