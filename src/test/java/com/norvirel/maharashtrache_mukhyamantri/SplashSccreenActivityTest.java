/*
 * Robolectric tests of the splash screen's timing, exit and ad. The first test sleeps in real time
 * and idles the main looper until the splash finishes or ten seconds pass, and it records each
 * progress value on the way. The second test leaves at once and checks that the progress thread
 * ends without starting MainActivity. The third test captures standard output to see that the ad
 * was shown.
 */
package com.norvirel.maharashtrache_mukhyamantri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashSccreenActivityTest
{
    @Test
    public void fillsTheBarStepByStepThenOpensMainActivityAndFinishes() throws InterruptedException
    {
        SplashSccreenActivity splash = Robolectric.buildActivity(SplashSccreenActivity.class).setup().get();
        Set<Integer> shown = new LinkedHashSet<>();
        // A ten-second cap makes a splash that never finishes fail the assertions instead of
        // hanging the test.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end)
        {
            // The test sleeps in real time because the progress comes from a real thread, and
            // idling then runs what that thread has posted to the paused looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // A LinkedHashSet keeps each distinct value once, in the order it was first seen.
            shown.add(splash.progressBar.getProgress());
        }
        // 0 is missed when a cold start holds the main thread past the first step
        shown.remove(0);
        assertEquals(Arrays.asList(20, 40, 60, 80, 100), new ArrayList<>(shown));
        // Robolectric records started intents instead of launching them, and this returns the one
        // the splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashStopsItsThreadAndOpensNothing() throws InterruptedException
    {
        ActivityController<SplashSccreenActivity> controller = Robolectric.buildActivity(SplashSccreenActivity.class).setup();
        SplashSccreenActivity splash = controller.get();
        splash.onBackPressed();
        controller.pause().stop().destroy();
        // The test waits at most two seconds for the thread to notice that the activity is
        // leaving.
        splash.progressThread.join(2000);
        assertFalse(splash.progressThread.isAlive());
        // Anything the thread posted before it stopped runs here, and it must still start no
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void showsTheInterstitialOnceItHasLoaded()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes the splash's printout reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try
        {
            SplashSccreenActivity splash = Robolectric.buildActivity(SplashSccreenActivity.class).setup().get();
            // The stub InterstitialAd posts its load to the main looper, so the ad counts as
            // loaded only after this idle.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.interstitial.isLoaded());
        }
        finally
        {
            // Standard output is restored even when the assertion throws.
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("show_splash_ad"));
    }
}
