/*
 * Robolectric checks of app start and of leaving the app. The first test follows start-up from the
 * launched download service through StartActivity to MainActivity's home fragment and then the
 * mine tab. The second drives the back-key popup through cancel and exit, then checks that
 * teardown stops the service and kills the process.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wb.em.module.service.TxtDownService;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.ui.MinePhotoActivity;
import com.wb.qmpt.ui.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReachesHomeAndMineOpensMyWorks() {
        // Application start must already have started TxtDownService before any activity is built.
        assertEquals(TxtDownService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(StartActivity.class).setup().get().isFinishing());
        // The intent that TestSupport confirms was opened is reused to build MainActivity.
        Intent main = TestSupport.assertOpened(MainActivity.class, "type", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Polls until exactly one fragment is attached before checking its type.
        TestSupport.await(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.nav_mine);
        TestSupport.assertOpened(MinePhotoActivity.class, "type", null);
    }

    @Test
    public void backKeyPopupStaysOnCancelAndEndsAppOnExit() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Keys other than back are not consumed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Clicking 取消 must close the popup, so 退出 is no longer found, and must leave the activity
        // running.
        TestSupport.findText(decor, "取消").performClick();
        assertNull(TestSupport.findText(decor, "退出"));
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Clicking 退出 on a fresh popup finishes the activity; destroying it must then stop
        // TxtDownService and kill the process.
        TestSupport.findText(decor, "退出").performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(TxtDownService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
