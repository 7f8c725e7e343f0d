/*
 * Shows an AllianceLoader animation for three seconds, then opens MainActivity and closes itself.
 * The wait runs on a separate thread, so the main thread keeps animating the loader while that
 * thread sleeps.
 */
package com.priletia.softwareupdate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.agrawalsuneet.dotsloader.loaders.AllianceLoader;

public class splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AllianceLoader allianceLoader = new AllianceLoader(this, 40, 6, true,10,
                ContextCompat.getColor(this,R.color.red),
                ContextCompat.getColor(this,R.color.amber),
                ContextCompat.getColor(this,R.color.green));

        //durations in milliseconds
        allianceLoader.setAnimDuration(500);
        ((LinearLayout) findViewById(R.id.loader_container)).addView(allianceLoader);



        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeping 3000 ms here blocks only this background thread; startActivity and
                    // finish are then called from it.
                    sleep(3000);
                    Intent intent = new Intent(splash.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                } catch (InterruptedException e) {
                    // If the thread is interrupted, neither startActivity nor finish runs, and the
                    // splash stays on screen.
                    e.printStackTrace();
                }
            }
        };
        timerThread.start();
    }



}
