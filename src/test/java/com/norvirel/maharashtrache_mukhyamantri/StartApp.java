/*
 * Runs the whole app in one test. The splash loop polls the way the splash test does but prints
 * each new progress value. The Intent the splash started is then launched, and every pager page is
 * printed in turn. The launch helper builds whichever activity an Intent names, so neither
 * screen's class appears here. The print helper walks one page's children and puts those with
 * equal tops on one line.
 */
package com.norvirel.maharashtrache_mukhyamantri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): Robolectric is the app's host. Launches the manifest's launcher
 * activity, lets the splash run to its end, follows the Intent it starts and prints what each
 * screen shows. Surefire leaves it out of a plain mvn test; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    @Test
    public void start() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ProgressBar progressBar = splash.findViewById(R.id.progressBar);
        // Progress is never -1, so the first reading is always printed.
        int shown = -1;
        // This loops until the splash finishes and has no time limit.
        while (!splash.isFinishing())
        {
            Thread.sleep(20);
            idle();
            if (progressBar.getProgress() != shown)
            {
                shown = progressBar.getProgress();
                System.out.println("Splash: progress " + shown + " of " + progressBar.getMax());
            }
        }

        // The intent that the splash recorded decides which screen comes second.
        Activity main = launch(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = main.findViewById(R.id.viewPager);
        int count = pager.getAdapter().getCount();
        for (int position = 0; position < count; position++)
        {
            pager.setCurrentItem(position, false);
            idle();
            System.out.println("\n" + main.getClass().getSimpleName() + ": page " + (position + 1) + " of " + count);
            for (int i = 0; i < pager.getChildCount(); i++)
            {
                // Several pages are children at once, and the one whose left edge equals the
                // pager's scroll offset is on screen. For example, at position 2 with pages of
                // width w, the scroll is 2w and the child at left 2w is printed.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX())
                {
                    print((ViewGroup) pager.getChildAt(i));
                }
            }
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException
    {
        // This throws ClassNotFoundException or ClassCastException if the Intent names a missing
        // class or one that is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the intent along lets the activity read it through getIntent, as it would on a
        // device.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the page's visible views, those laid out side by side on one line. */
    private static void print(ViewGroup page)
    {
        StringBuilder line = new StringBuilder();
        // No view sits at top -1, but the empty-line check below is what keeps the first view from
        // printing a blank line.
        int top = -1;
        for (int i = 0; i < page.getChildCount(); i++)
        {
            View view = page.getChildAt(i);
            if (view.getVisibility() != View.VISIBLE)
            {
                continue;
            }
            // A new top starts a new row. Views that share a top are joined with no separator, so
            // born, dash, died and bracket print as one line.
            if (view.getTop() != top && line.length() > 0)
            {
                System.out.println("  " + line);
                line.setLength(0);
            }
            top = view.getTop();
            if (view instanceof TextView)
            {
                line.append(((TextView) view).getText());
            }
            else
            {
                // Any visible child that is not a TextView is taken to be the portrait ImageView
                // holding a BitmapDrawable, and the cast throws otherwise.
                line.append(((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() == null ? "[no portrait]" : "[portrait]");
            }
        }
        // This prints the last row, which no later change of top would flush.
        System.out.println("  " + line);
    }
}
