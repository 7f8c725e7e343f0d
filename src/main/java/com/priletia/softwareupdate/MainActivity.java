/*
 * Start screen reached from the splash. It loads an interstitial and a native ad, configures a
 * KProgressHUD spinner, and wires a start button and a rate button. A start tap checks for a Wi-Fi
 * or mobile connection and shows the spinner, either at once or after its grace delay. Three
 * seconds later a CountDownTimer opens HomeActivity, shows the interstitial if it has loaded, and
 * tears the spinner down. Because the KProgressHUD fields are driven directly here, finished and
 * graceTimer must stay consistent between the show path and onFinish. A banner layout is visible
 * only when no network was active at creation.
 */
package com.priletia.softwareupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.common.components.MainAdListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kaopiz.kprogresshud.ShowAfterGraceTime;

public class MainActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;
    public ImageView startButton,rateButton;
    public static boolean adsShown = false;
    public LinearLayout bannerLayout;
    public KProgressHUD loadingDialog;
    @Override
    public void onBackPressed() {
        // On this AppCompat activity the dispatcher runs any registered back callbacks or else the
        // default back handling; finish() follows either way.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, so it must stay ahead of
        // the layout call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.main_activity);

        interstitialAd = new InterstitialAd(this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        MainAdListener interstitialAdListener = new MainAdListener(this);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        AudienceNetworkAds.initialize(this);
        nativeAd = new NativeAd(MainActivity.this, "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");

        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load only shows a toast and leaves native_ad_container empty.
                Toast.makeText(MainActivity.this, "faild", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView= NativeAdView.render(MainActivity.this, nativeAd);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                // Fixed height of 800 pixels, not dp, at full width, so the ad's physical size
                // varies with screen density.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,800);
                nativeAdContainer.addView(adView,params);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());

        // The start button shows and hides loadingDialog, which the settings below configure.
        loadingDialog = new KProgressHUD(this);
        loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Not cancelable, so neither the back key nor a touch outside closes the dialog; only the
        // dismiss in onFinish removes it.
        loadingDialog.progressDialog.setCancelable(false);

        loadingDialog.progressDialog.setOnCancelListener(null);
        loadingDialog.animateSpeed = 2;
        // label keeps the text for when the label view exists later.
        loadingDialog.progressDialog.label = "show ads";
        // labelText may be null at this point, so it is updated only when present, while label
        // always gets the text.
        if (loadingDialog.progressDialog.labelText != null) {
            loadingDialog.progressDialog.labelText.setText("show ads");
            loadingDialog.progressDialog.labelText.setVisibility(View.VISIBLE);
        }
        loadingDialog.dimAmount = 0.5f;

        startButton = findViewById(R.id.imgStart);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager cm = (ConnectivityManager)getApplicationContext()
                        .getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Example: Wi-Fi off and mobile connected gives false || true, so the tap
                // proceeds. A connection of any other type, such as Ethernet, counts as offline
                // here.
                boolean isConnected = (wifiNetwork != null && wifiNetwork.isConnected()) || (mobileNetwork != null && mobileNetwork.isConnected());

                if(isConnected) {
                    // Show Loading Progress
                    // A tap while the dialog is up shows nothing and starts no second timer.
                    if (loadingDialog.progressDialog == null || !loadingDialog.progressDialog.isShowing()) {
                        // Cleared before a show begins and set again in onFinish, so it marks one
                        // show-to-dismiss cycle.
                        loadingDialog.finished = false;
                        // A grace time of 0 shows the dialog immediately. A positive value delays
                        // the show by that many milliseconds, so a countdown that ends first never
                        // shows it.
                        if (loadingDialog.graceTimeMs == 0) {
                            loadingDialog.progressDialog.show();
                        } else {
                            // Show the dialog only after the grace delay
                            loadingDialog.graceTimer = new Handler();
                            // The handler is kept in loadingDialog.graceTimer so that onFinish can
                            // cancel the delayed show.
                            loadingDialog.graceTimer.postDelayed(new ShowAfterGraceTime(loadingDialog), loadingDialog.graceTimeMs);
                        }
                    } else {
                        // Returning here skips the timer, so a second tap during the wait does not
                        // start HomeActivity twice.
                        return;
                    }


                    // Create a CountDown Timer with 3 second duration
                    new CountDownTimer(3000, 1000) {
                        // Ticks are ignored; only the end of the countdown does any work.
                        public void onTick(long millisUntilFinished) {}
                        public void onFinish() {

                            // When timer is finished then start your second activity screen
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));

                            // HomeActivity is started before the interstitial is shown, the same
                            // order HomeActivity's buttons use, so the ad appears over the new
                            // screen.
                            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }

                            // Hide the loading progress and cancel a pending delayed show
                            loadingDialog.finished = true;
                            // context is cast to Activity, so loadingDialog must have been built
                            // with an Activity, as onCreate does with this. The dismiss is
                            // attempted only while that activity is not finishing.
                            if (loadingDialog.context != null && !((Activity) loadingDialog.context).isFinishing()) {
                                if (loadingDialog.progressDialog != null && loadingDialog.progressDialog.isShowing()) {
                                    loadingDialog.progressDialog.dismiss();
                                }
                            }
                            // Removing all callbacks cancels a ShowAfterGraceTime that is still
                            // pending. Setting the handler to null lets the next tap create a
                            // fresh one.
                            if (loadingDialog.graceTimer != null) {
                                loadingDialog.graceTimer.removeCallbacksAndMessages(null);
                                loadingDialog.graceTimer = null;
                            }
                        }
                    }.start();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();
                }

                }

        });

        rateButton = findViewById(R.id.imgStar);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens this app's own store page through any app that handles https links; unlike
                // the detail screen, there is no market: attempt first.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        });

        bannerLayout = findViewById(R.id.banner_layout);
        //check internet
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active; isConnectedOrConnecting
        // also counts a connection that is still being set up.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // The check runs once in onCreate; the banner layout is not updated if connectivity
        // changes later.
        if (isConnected) {
            bannerLayout.setVisibility(View.GONE);
        } else {
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Both ads are released before super.onDestroy(); onCreate must have created both.
        nativeAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

}
