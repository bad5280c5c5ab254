package com.norvirel.maharashtrache_mukhyamantri;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Splash screen that fills a progress bar while an interstitial ad loads, then opens MainActivity
 * and finishes itself.
 */
public class SplashSccreenActivity extends AppCompatActivity
{
    ProgressBar progressBar;
    int progressBarStatus;
    int progressBarValue = 0;
    Handler progressBarHandler = new Handler();
    Thread progressThread;

    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_sccreen);
        // Ads are initialised with the app id before interstitial_add makes its first request.
        MobileAds.initialize(this, getString(R.string.app_id));

        interstitial_add();

        progressBar = findViewById(R.id.progressBar);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        progressBarStatus = 0;

        // The loop sleeps off the UI thread so drawing is not blocked. Progress goes 20, 40, 60,
        // 80, 100, one step a second, so with the 300 ms pause the splash lasts about 5.3 seconds.
        progressThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Advance the progress in a background thread
                while (progressBarStatus < 100) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // interrupted by onDestroy: the splash was left, so open nothing
                        return;
                    }
                    // Raised after the sleep, so the step posted below shows this value, not the next one
                    progressBarStatus = progressBarStatus + 20;
                    // Update the progress bar on the UI thread

                    progressBarHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Views may only be changed on the UI thread, so each step is posted
                            // through the Handler created there.
                            progressBar.setProgress(progressBarStatus);
                        }
                    });
                }

                // Progress complete, start Main Activity
                if (progressBarStatus >= 100) {

                    // short pause so that the 100% can be seen
                    try {
                        Thread.sleep(300);

                        // getBaseContext is used because this inside the Runnable refers to the
                        // Runnable, not the activity.
                        Intent i = new Intent(getBaseContext(), MainActivity.class);
                        startActivity(i);

                        // close this activity
                        finish();


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        progressThread.start();

    }

    @Override
    protected void onDestroy()
    {
        // Stop the progress thread so that a splash the user has left opens no MainActivity
        progressThread.interrupt();
        super.onDestroy();
    }



    public void interstitial_add()
    {
        System.out.println("splash ad");
        interstitial = new InterstitialAd(getApplicationContext());
        interstitial.setAdUnitId(getString(R.string.interstitial_id));

        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest1);

        interstitial.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // The ad is shown as soon as it loads, on its own timing, independent of the
                // progress thread.
                displayInterstitial();
                System.out.println("splash_ad");
            }
        });
    }

    public void displayInterstitial()
    {
        // show is only called once the ad reports it has loaded.
        if (interstitial.isLoaded())
        {
            interstitial.show();
            System.out.println("show_splash_ad");
        }

    }
}
