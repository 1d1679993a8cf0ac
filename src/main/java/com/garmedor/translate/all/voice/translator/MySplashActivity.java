/*
 * Full-screen splash whose button leads to StartMainActivity, showing an interstitial first when
 * one has loaded. The interstitial field is shared by the load callback, the button and the show
 * callbacks: set on load, cleared on load failure or once shown. Ads are requested only in one
 * config case; the native ad goes through a builder, a listener wrapper around
 * NativeAdLoadedCallback, and an AdLoader that falls back to a placeholder service if building
 * fails.
 */
package com.garmedor.translate.all.voice.translator;

import app.core.AdConfigStore;
import app.core.AdError;
import app.core.AdLoader;
import app.core.AdLoaderConfig;
import app.core.AdOptions;
import app.core.AdSdkInitializer;
import app.core.AdServiceClient;
import app.core.AdsSdkHolder;
import app.core.AnalyticsLogger;
import app.core.AppUtils;
import app.core.FullScreenAdError;
import app.core.FullScreenContentCallback;
import app.core.InitializationStatus;
import app.core.InterstitialAd;
import app.core.InterstitialAdLoadCallback;
import app.core.LocalizedActivity;
import app.core.MediaContentBuilder;
import app.core.NativeAdFallback;
import app.core.NativeAdHolder;
import app.core.NativeAdListenerWrapper;
import app.core.NativeAdLoadedCallback;
import app.core.NativeAdLoaderBuilder;
import app.core.OnInitializationCompleteListener;
import app.core.ParcelHelper;
import app.core.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.garmedor.translate.all.voice.translator.constants.TemplateViewRelative;
import com.google.android.gms.ads.AdRequest;

public class MySplashActivity extends LocalizedActivity {
    /**
     * Its nativeAd, if present, is destroyed in onDestroy.
     */
    public com.garmedor.translate.all.voice.translator.constants.TemplateViewRelative templateView;
    /**
     * Null until the load callback delivers an ad; back to null on load failure or once the ad is
     * shown, which sends the button down the direct-navigation branch.
     */
    public InterstitialAd interstitialAd;
    public TextView actionButton;
    public LinearLayout progressLayout;
    public LinearLayout nativeProgressLayout;
    public AdConfigStore adConfig;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_splash);
        try {
            // The completion callback is empty; the ad loads below do not wait for it.
            AdSdkInitializer.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }catch (Exception e){}

         // Looked up after setContentView, because before it findViewById would return null.
         actionButton = findViewById(R.id.btn);
         progressLayout = findViewById(R.id.progress_layout);
         nativeProgressLayout = findViewById(R.id.progress_native);
         templateView = findViewById(R.id.my_template);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interstitialAd != null) {
                    // Attached on each tap with a loaded ad, just before showing, so every show
                    // has navigation wired to its outcome.
                    interstitialAd.setContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShown() {
                            // A later tap now navigates directly, and a pending delayed runnable
                            // that runs after this finds null and skips show.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdDismissed() {
                            try {
                                // If StartMainActivity is already in the task, CLEAR_TOP closes
                                // the activities above it; finish keeps back navigation from
                                // returning to the splash.
                                startActivity(new Intent(MySplashActivity.this, StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            } catch (Exception exception) {
                                AnalyticsLogger.getInstance().recordException(exception);
                            }
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            try {
                                // A failed show navigates exactly like a dismissal, so the user
                                // still leaves the splash.
                                startActivity(new Intent(MySplashActivity.this, StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            } catch (Exception exception) {
                                AnalyticsLogger.getInstance().recordException(exception);
                            }
                        }
                    });

                    progressLayout.setVisibility(View.VISIBLE);
                    // give the progress layout a moment before showing the ad
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because onAdShown from an earlier tap may have cleared
                            // the field during the one-second wait.
                            if (interstitialAd != null) {
                                interstitialAd.show(MySplashActivity.this);
                            }
                        }
                    }, 1000);

                } else {
                    try {
                        // No interstitial is loaded, either not yet or not at all, so the tap
                        // moves on at once.
                        startActivity(new Intent(MySplashActivity.this, StartMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }catch (Exception exception){
                        AnalyticsLogger.getInstance().recordException(exception);
                    }
                }
            }

        });


        // If either stored value is non-empty nothing below runs, interstitialAd stays null and
        // the button always navigates immediately.
        adConfig=AdConfigStore.getInstance();


        // ads are only loaded when both stored values are empty
        if(adConfig.getPrimaryValue().equals("") && adConfig.getSecondaryValue().equals("")){
            nativeProgressLayout.setVisibility(View.VISIBLE);


                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = requestBuilder.build();
                    InterstitialAd.load(MySplashActivity.this, getString(R.string.Splash_Interstitial), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(FullScreenAdError loadAdError) {
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(Object loadedAd) {
                            // The callback hands over an Object, so it is cast back; any other
                            // type would throw ClassCastException.
                            InterstitialAd ad = (InterstitialAd) loadedAd;
                            interstitialAd=ad;
                        }
                    });

                    Preconditions.checkNotNull(MySplashActivity.this, "context cannot be null");
                            AdServiceClient adServiceClient=AdsSdkHolder.instance.client;
                            // The builder is tied to the shared SDK client and the Splash_Native
                            // unit id; the cast result both takes the listener and builds the
                            // loader's service.
                            NativeAdHolder adServiceHolder=(NativeAdHolder) new NativeAdLoaderBuilder(adServiceClient, MySplashActivity.this,getString(R.string.Splash_Native) ,new AdOptions()).execute(MySplashActivity.this,false);
                            NativeAdLoadedCallback callback=new NativeAdLoadedCallback(MySplashActivity.this);
                     try {
                        // Load events reach NativeAdLoadedCallback through this wrapper; if
                        // registering throws RemoteException, only a warning is logged and loading
                        // goes on without the listener.
                        NativeAdListenerWrapper adEventListener=new NativeAdListenerWrapper(callback);
                        adServiceHolder.addListener(adEventListener);
                    } catch (RemoteException remoteException) {
                        ParcelHelper.logWarning("Failed to add google native ad listener", remoteException);
                    }


                     AdLoader adLoader;
                     try {
                         // On RemoteException an AdLoader over a NativeAdFallback with empty media
                         // content is used instead, so adLoader is assigned on either path before
                         // the load call.
                         adLoader = new AdLoader(MySplashActivity.this, adServiceHolder.build(), AdLoaderConfig.DEFAULT);
                    } catch (RemoteException remoteException) {
                        ParcelHelper.logError("Failed to build AdLoader.", remoteException);
                        MediaContentBuilder mediaContent = new MediaContentBuilder();
                        adLoader = new AdLoader(MySplashActivity.this, new NativeAdFallback(mediaContent), AdLoaderConfig.DEFAULT);
                    }
                    AdRequest.Builder adRequestBuilder=new AdRequest.Builder();
                    // Unlike the interstitial request above, this one marks a test device id.
                    adRequestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequest nativeAdRequest=adRequestBuilder.build();
                    try {
                        // The request is converted with the loader's context before reaching its
                        // service; a RemoteException is only logged and the activity carries on.
                        adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, nativeAdRequest));
                    } catch (RemoteException e) {
                        ParcelHelper.logError("Failed to load ad.", e);
                    }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers both a missing template view and a view whose nativeAd was never set.
        if (templateView!=null&&templateView.nativeAd!= null) {
            templateView.nativeAd.destroy();
        }
    }

}
