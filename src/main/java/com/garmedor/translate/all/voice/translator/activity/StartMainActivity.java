/*
 * Runs the app's home screen: it routes taps to the other translation screens, keeps a
 * clipboard-watching service on or off, and shows ads unless a remove-ads purchase or subscription
 * is stored. onCreate builds the views, starts a native ad request and a posted adaptive banner,
 * and creates a BillingManager whose RemoveAdsListener keeps the item's SkuDetails;
 * launchRemoveAdsPurchase then uses those details to build and launch a Play Billing buy intent.
 * The camera options check permissions, then open showLanguageDialog. openCamera and openGallery
 * start request codes 42 and 41, and onActivityResult sends both through a crop screen (code 203)
 * into an ImageLoadTask. imagePath is shared by openCamera, onSaveInstanceState, onCreate and
 * onActivityResult, and onDestroy tears down the billing connection.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdClientFactory;
import app.core.AdConfigStore;
import app.core.AdLoaderBuilderTask;
import app.core.AdLoaderDelegateBuilder;
import app.core.AdLogger;
import app.core.AdRequestConverter;
import app.core.AdapterCreator;
import app.core.AdsSdkHolder;
import app.core.AlphabetSelectionListener;
import app.core.AppUtils;
import app.core.BillingClientApi;
import app.core.BillingManager;
import app.core.BillingResults;
import app.core.BillingServiceClient;
import app.core.BuyIntentCallable;
import app.core.CropRequestBuilder;
import app.core.CropResult;
import app.core.DialogCancelClickListener;
import app.core.EmptyAdLoaderStub;
import app.core.FlagSpinnerAdapter;
import app.core.ImageLoadTask;
import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.InAppIntentCallable;
import app.core.LanguageUtils;
import app.core.LocaleHelper;
import app.core.LocalizedActivity;
import app.core.Logger;
import app.core.MiscUtils;
import app.core.NativeAdCallback;
import app.core.NativeAdFallback;
import app.core.NativeAdListenerWrapper;
import app.core.NativeAdLoader;
import app.core.Preconditions;
import app.core.PermissionHelper;
import app.core.PurchaseFlowParams;
import app.core.PurchaseResult;
import app.core.ServiceConnectionHolder;
import app.core.SlideButtonClickListener;
import app.core.SourceLanguageSelectionListener;
import app.core.StartCameraClickListener;
import app.core.SubsIntentCallable;
import app.core.TargetLanguageSelectionListener;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.Intelligent.dazzhe.language.R;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garmedor.translate.all.voice.translator.MainActivity;
import com.garmedor.translate.all.voice.translator.PrivacyPolicyActivity;
import com.garmedor.translate.all.voice.translator.constants.Clipboard_service;
import com.garmedor.translate.all.voice.translator.constants.TemplateViewRelativeMain;
import com.garmedor.translate.all.voice.translator.history.UserHistoryActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity is the one View.OnClickListener for every target registered in onCreate, so
 * onClick tells the taps apart only by comparing view ids in one if/else chain.
 */
public class StartMainActivity extends LocalizedActivity implements View.OnClickListener {


    /**
     * showLanguageDialog compares its state against this value: state 0 is the live-camera mode,
     * and any other state replaces the warning text with the gallery message.
     */
    public static final int NO_FLAG = 0;
    public LinearLayout mainPanel;
    public RelativeLayout exitPanel;
    /**
     * Singleton store read for the purchase strings, the clipboard flag and the saved spinner
     * positions; the activity and showLanguageDialog both reach it through this field.
     */
    public AdConfigStore preferences;
    public TemplateViewRelativeMain templateView;
    public Button yesButton, noButton;
    public LinearLayout nativeProgressLayout;
    /**
     * Holds the stored UI language, or the device's default language when none is stored; onCreate
     * uses it to pick the first spinner item when no position is saved.
     */
    public String selectedLanguage;
    public LayoutInflater inflater;
    public View exitDialogView;
    /**
     * Holds the dialog most recently built by showLanguageDialog; each call replaces the
     * reference.
     */
    public AlertDialog exitDialog;
    public FrameLayout adPlaceholderDialog;
    public Spinner alphabetsSpinner;
    public SwitchCompat clipboardSwitch;
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Assigned only when a crop result comes back with a URI, and replaced on each later result.
     */
    public ImageLoadTask imageLoadTask;
    public ImageView photoImageView;
    /**
     * This stays empty until openCamera creates the capture file; it is kept in the saved
     * instance state.
     */
    public String imagePath = "";

    /**
     * Set to null in onDestroy; after that, launchRemoveAdsPurchase returns at its first check.
     */
    public BillingManager billingManager;
    /**
     * Null until RemoveAdsListener.onSkuDetails runs, so a remove-ads tap before then does
     * nothing.
     */
    public SkuDetails skuDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The screen may be recreated while the camera app is open.
            imagePath = savedInstanceState.getString("imagePath", "");
        }

        // The layout must be inflated before any of the findViewById calls below, or they would
        // find nothing.
        setContentView(R.layout.activity_start_main);

        preferences = AdConfigStore.getInstance();
        mainPanel = findViewById(R.id.main_panel);
        exitPanel = findViewById(R.id.exit_panel);
        templateView = findViewById(R.id.my_template);
        yesButton = findViewById(R.id.btn_yes);

        noButton = findViewById(R.id.btn_no);
        nativeProgressLayout = findViewById(R.id.progress_native);
        noButton.setOnClickListener(this);
        yesButton.setOnClickListener(this);
        // The screen starts on the main panel; back presses and the yes/no buttons switch between
        // the two panels.
        exitPanel.setVisibility(View.GONE);
        mainPanel.setVisibility(View.VISIBLE);

        String lang = Locale.getDefault().getLanguage();
        // The helper's preferences are read under the same key name, and the device language is
        // the fallback when no value has been stored.
        selectedLanguage = LocaleHelper.getPreferences(this).getString
                ("Locale.Helper.Selected.Language", lang);

        alphabetsSpinner = findViewById(R.id.alphabets_spinner_id);

        // Inflated with no parent; only the ad placeholder inside it is looked up here.
        exitDialogView = LayoutInflater.from(this).inflate(R.layout.my_exit_dialog, null);
        adPlaceholderDialog = exitDialogView.findViewById(R.id.fl_adplaceholder_dialog);

        findViewById(R.id.translator_main_id).setOnClickListener(this);
        findViewById(R.id.camera_translator_main_id).setOnClickListener(this);
        findViewById(R.id.daily_uses_id).setOnClickListener(this);
        findViewById(R.id.favourites_translator_id).setOnClickListener(this);
        findViewById(R.id.history_translator_id).setOnClickListener(this);
        findViewById(R.id.remove_ad).setOnClickListener(this);
        findViewById(R.id.share_apps_id).setOnClickListener(this);
        findViewById(R.id.rate_us_id).setOnClickListener(this);
        findViewById(R.id.file_translation_id).setOnClickListener(this);
        findViewById(R.id.photo_translation_id).setOnClickListener(this);
        findViewById(R.id.dictionary_id).setOnClickListener(this);

        clipboardSwitch = findViewById(R.id.switch_item);
        clipboardSwitch.setOnClickListener(this);
        adContainer = findViewById(R.id.ad_view_container);
        photoImageView = findViewById(R.id.imgggid);

        // The listener passed here gets the billing callbacks, and through them it shows or hides
        // the remove-ads views and stores the SkuDetails.
        billingManager = new BillingManager(this, new RemoveAdsListener());

        // The service's running state is brought in line with the stored flag every time the
        // screen is created, and the switch below shows the same flag.
        if (preferences.isClipboardServiceEnabled())
            startService(new Intent(this, Clipboard_service.class));
        else
            stopService(new Intent(this, Clipboard_service.class));

        clipboardSwitch.setChecked(preferences.isClipboardServiceEnabled());

        // Ads load only when both the purchase string and the subscription string are empty; if
        // either is non-empty, the else branch hides the banner container and the remove-ads row.
        if (preferences.getRemoveAdsPurchase().equals("") && preferences.getRemoveAdsSubscription().equals("")) {
            // The progress layout is shown while the native ad request below is in flight.
            nativeProgressLayout.setVisibility(View.VISIBLE);

            String adUnitId = getString(R.string.exit_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            AdClientFactory clientFactory = AdsSdkHolder.instance.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            // Builds the loader delegate for the exit_native ad unit through the client factory
            // held by the SDK holder, with a fresh adapter creator.
            AdLoaderDelegateBuilder delegateBuilder = (AdLoaderDelegateBuilder) new AdLoaderBuilderTask(
                    clientFactory, this, adUnitId, adapterCreator).create(this, false);
            NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
            // If attaching the listener fails, the failure is only logged and loading still goes
            // ahead.
            try {
                delegateBuilder.setAdListener(new NativeAdListenerWrapper(nativeAdCallback));
            } catch (RemoteException e) {
                AdLogger.logWarning("Failed to add google native ad listener", e);
            }
            NativeAdLoader adLoaderMain;
            // If building fails, the loader wraps an empty stub, so the loadAd call below still
            // has a delegate to call.
            try {
                adLoaderMain = new NativeAdLoader(this, delegateBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                AdLogger.logError("Failed to build AdLoader.", e);
                EmptyAdLoaderStub emptyStub = new EmptyAdLoaderStub();
                adLoaderMain = new NativeAdLoader(this, new NativeAdFallback(emptyStub), AdRequestConverter.INSTANCE);
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // The request registers one test device id before it is built.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest nativeAdRequest = requestBuilder.build();
            // The request is converted with the loader's own context and converter before the
            // delegate loads it; a RemoteException is only logged.
            try {
                adLoaderMain.delegate.loadAd(adLoaderMain.converter.convert(adLoaderMain.context, nativeAdRequest));
            } catch (RemoteException e) {
                AdLogger.logError("Failed to load ad.", e);
            }


            // AppUtils.shouldLoadBanner decides whether a banner is shown; when it returns false,
            // the container is hidden instead.
            if (AppUtils.shouldLoadBanner(this)) {

                // Posting runs this after layout, when the container may already have its measured
                // width.
                adContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        adView = new AdView(StartMainActivity.this);
                        adView.setAdUnitId(getString(R.string.main_adaptive_banner));
                        adContainer.removeAllViews();
                        adContainer.addView(adView);

                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = MiscUtils.getDisplayMetrics(display);

                        // Despite its name, this holds the display density; dividing a pixel width
                        // by it gives dp. For example, 1080 px at density 2.75 gives (int) 392.7 =
                        // 392 dp.
                        float widthPixels = outMetrics.density;
                        float adWidth = adContainer.getWidth();

                        // The width is still 0 when the container has not been laid out, so the
                        // full screen width in pixels is used instead.
                        if (adWidth == 0) {
                            adWidth = outMetrics.widthPixels;
                        }
                        // The adaptive size is worked out from the dp width for the current
                        // orientation, and it must be set before loadAd.
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(StartMainActivity.this, (int) (adWidth / widthPixels));
                        adView.setAdSize(adSize);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        adView.loadAd(adRequest);
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            // With a purchase or subscription on record, no ad loads, and both the remove-ads
            // entry and its divider line are hidden.
            adContainer.setVisibility(View.GONE);

            findViewById(R.id.remove_ad).setVisibility(View.GONE);
            findViewById(R.id.remove_ads_line).setVisibility(View.GONE);
        }

        // The adapter's getView and getDropDownView inflate through this field, so it is set
        // before the adapter is attached.
        inflater = LayoutInflater.from(this);
        alphabetsSpinner.setAdapter(new LanguageSpinnerAdapter());

        try {
            // A stored position of -1 means none was saved; the code then looks for
            // selectedLanguage in LanguageUtils.alphabets, and with no match the spinner keeps its
            // first item. Any exception is ignored and leaves the current selection.
            if (preferences.getAlphabetPosition() == -1) {
                for (int i = 0; i < LanguageUtils.alphabets.length; i++) {
                    if (LanguageUtils.alphabets[i].equals(selectedLanguage)) {
                        alphabetsSpinner.setSelection(i);
                        break;
                    }
                }
            } else {
                alphabetsSpinner.setSelection(preferences.getAlphabetPosition());
            }
        } catch (Exception ignored) {
        }
        alphabetsSpinner.setOnItemSelectedListener(new AlphabetSelectionListener(this));

        // On Android 10 (Q) and later the clipboard switch is hidden and the image is shown; on
        // earlier versions it is the other way round.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            clipboardSwitch.setVisibility(View.GONE);
            photoImageView.setVisibility(View.VISIBLE);
        } else {
            clipboardSwitch.setVisibility(View.VISIBLE);
            photoImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped with the locale from AppUtils.applyLocale before any
        // resources are looked up, so strings load in the chosen language.
        super.attachBaseContext(AppUtils.applyLocale(newBase));
    }

    @Override
    public void onBackPressed() {

        exitPanel.setVisibility(View.VISIBLE);
        mainPanel.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Most entries play slide_btn on the tapped view and act only when it ends; once the next
        // screen starts, this activity finishes, so it is not left on the back stack.
        if (v.getId() == R.id.translator_main_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LanguageUtils.trackScreen(StartMainActivity.this, "TranslationMainActivity");
                    startActivity(new Intent(StartMainActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.camera_translator_main_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LanguageUtils.trackScreen(StartMainActivity.this, "CameraTranslatorActivity");
                    try {
                        if (!hasCameraPermissions(StartMainActivity.this)) {
                            requestCameraPermissions(StartMainActivity.this);
                        } else {
                            // State 0 opens the dialog in live-camera mode.
                            showLanguageDialog(StartMainActivity.this, 0);
                        }
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.dictionary_id) {
            try {
                Intent intent = new Intent(StartMainActivity.this, DictionaryActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception ignored) {

            }
        } else if (v.getId() == R.id.photo_translation_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LanguageUtils.trackScreen(StartMainActivity.this, "CameraTranslatorActivity");
                    try {
                        if (!hasCameraPermissions(StartMainActivity.this)) {
                            requestCameraPermissions(StartMainActivity.this);
                        } else {
                            showLanguageDialog(StartMainActivity.this, 1);
                        }
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.daily_uses_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    try {
                        LanguageUtils.trackScreen(StartMainActivity.this, "TenseMainActivity");
                        startActivity(new Intent(StartMainActivity.this, TenseMainActivity.class));
                        finish();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.favourites_translator_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LanguageUtils.trackScreen(StartMainActivity.this, "FavouriteActivity");
                    startActivity(new Intent(StartMainActivity.this, FavouriteActivity.class));
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.history_translator_id) {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_btn);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    LanguageUtils.trackScreen(StartMainActivity.this, "UserHistoryActivity");
                    try {
                        startActivity(new Intent(StartMainActivity.this, UserHistoryActivity.class));
                        finish();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(animation);
        } else if (v.getId() == R.id.file_translation_id) {
            try {
                Intent intent = new Intent(StartMainActivity.this, FileTranslatorActivity.class);
                startActivity(intent);
                finish();
            } catch (Exception ignored) {
            }

        } else if (v.getId() == R.id.privacy_id) {
            // The privacy screen opens on top of this one, which stays alive behind it.
            try {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.rate_us_id) {
            try {
                // Builds the store page URL for this app's own package name, and starts it only
                // when some installed app can handle it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.share_apps_id) {
            // The share is a plain-text send of the same store link; any exception is ignored.
            try {
                shareApp();
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.more_apps_id) {
            try {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="));
                if (goToMarket.resolveActivity(getPackageManager()) != null) {
                    startActivity(goToMarket);
                }
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.remove_ad) {
            try {
                // Any exception thrown from the billing flow is ignored here.
                launchRemoveAdsPurchase();
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.switch_item) {
            // The switch's new checked state is written under "boolValue" with commit, which
            // writes synchronously, before the service is started or stopped to match.
            String msg;
            if (clipboardSwitch.isChecked()) {
                preferences.getEditor().putBoolean("boolValue", clipboardSwitch.isChecked()).commit();
                startService(new Intent(this, Clipboard_service.class));
                msg = "Copy Service started running ON..";
            } else {
                preferences.getEditor().putBoolean("boolValue", clipboardSwitch.isChecked()).commit();
                stopService(new Intent(this, Clipboard_service.class));
                msg = "Copy Service started running OFF..";
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else if (v.getId() == R.id.btn_no) {
            // Hides the exit panel and shows the main panel again.
            exitPanel.setVisibility(View.GONE);
            mainPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_yes) {
            finish();
        }
    }

    // Launches the purchase flow for the loaded SKU through the billing client.
    public final void launchRemoveAdsPurchase() {
        // The method returns silently if the manager is null (after onDestroy) or released, or its
        // client is not ready, and also when no SkuDetails has arrived yet.
        BillingManager manager = billingManager;
        if (manager == null || (manager.isReleased() || !manager.billingClient.isReady())) {
            return;
        }

        SkuDetails details = skuDetails;
        if (details == null) {
            return;
        }
        // The manager is read again and its released flag checked once more before its client and
        // activity are used.
        BillingManager readyManager = billingManager;
        if (readyManager.isReleased()) {
            return;
        }
        BillingClientApi client = readyManager.billingClient;
        Activity activity = readyManager.activity;
        // The list always holds exactly one non-null item here, so the empty, null, same-type and
        // same-package checks cannot trigger. A longer list would have to share one type and one package
        // value, unless "play_pass_subs" is on either side of a comparison.
        ArrayList<SkuDetails> skuList = new ArrayList<>();
        skuList.add(details);
        if (skuList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int count = skuList.size();
        for (int i = 0; i < count; i++) {
            if (skuList.get(i) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        if (skuList.size() > 1) {
            SkuDetails first = skuList.get(0);
            String type = first.getType();
            int typeCount = skuList.size();
            for (int i = 0; i < typeCount; i++) {
                SkuDetails other = skuList.get(i);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !type.equals(other.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = first.getSkuPackageName();
            int packageCount = skuList.size();
            for (int i = 0; i < packageCount; i++) {
                SkuDetails other = skuList.get(i);
                if (!type.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                        && !packageName.equals(other.getSkuPackageName())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        PurchaseFlowParams params = new PurchaseFlowParams();
        // skuPackageSet is true whenever the first SKU's package name is non-empty. That alone is enough to
        // require extraParamsSupported in the checks below.
        params.skuPackageSet = !skuList.get(0).getSkuPackageName().isEmpty();
        // Account, profile, old SKU and VR are all off and proration is 0, so skuPackageSet is the
        // only extra-parameter trigger that can be true, and oldSku being null rules out the
        // subscription-update check and SubsIntentCallable.
        params.accountId = null;
        params.profileId = null;
        params.oldSku = null;
        params.oldSkuPurchaseToken = null;
        params.prorationMode = 0;
        params.skuDetailsList = skuList;
        params.vrPurchaseFlow = false;
        BillingServiceClient billingClient = (BillingServiceClient) client;
        PurchaseResult result;
        // The labeled blocks set the outcome: break deliver keeps the result already chosen, break
        // disconnected or a client that is not ready gives SERVICE_DISCONNECTED, and both then
        // reach deliverResult. A launched intent or a non-zero response code returns first,
        // without delivering anything.
        deliver:
        {
            disconnected:
            {
                if (billingClient.isReady()) {
                    ArrayList<SkuDetails> flowSkus = new ArrayList<>();
                    flowSkus.addAll(params.skuDetailsList);
                    SkuDetails firstSku = flowSkus.get(0);
                    String skuType = firstSku.getType();
                    // A SKU of type "subs" on a client without subscription support ends with
                    // SUBSCRIPTIONS_NOT_SUPPORTED, before any buy intent is built.
                    if (skuType.equals("subs") && !billingClient.subscriptionsSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support subscriptions.");
                        result = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                        break deliver;
                    }
                    String oldSku = params.oldSku;
                    if (oldSku != null && !billingClient.subscriptionsUpdateSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support subscriptions update.");
                        result = BillingResults.SUBSCRIPTIONS_UPDATE_NOT_SUPPORTED;
                        break deliver;
                    }
                    // Any of these extras needs extraParamsSupported; without it, the flow ends
                    // with EXTRA_PARAMS_NOT_SUPPORTED.
                    if ((params.vrPurchaseFlow || params.accountId != null || params.profileId != null
                            || params.prorationMode != 0 || params.skuPackageSet)
                            && !billingClient.extraParamsSupported) {
                        Logger.logWarn("BillingClient",
                                "Current client doesn't support extra params for buy intent.");
                        result = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                        break deliver;
                    }
                    if (flowSkus.size() > 1 && !billingClient.multiItemSupported) {
                        Logger.logWarn("BillingClient", "Current client doesn't support multi-item purchases.");
                        result = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                        break deliver;
                    }
                    // Joins each SkuDetails' string form for logging, with ", " between items, so
                    // two SKUs A and B give "A, B" with no trailing comma.
                    String skuNames = "";
                    for (int i = 0; i < flowSkus.size(); i++) {
                        String prefix = String.valueOf(skuNames);
                        String item = String.valueOf(flowSkus.get(i));
                        skuNames = MiscUtils.concatTwo(new StringBuilder(prefix.length() + item.length()), prefix, item);
                        if (i < flowSkus.size() - 1) {
                            skuNames = String.valueOf(skuNames).concat(", ");
                        }
                    }
                    // The added 41 is the length of the two fixed pieces: 28 for "Constructing buy
                    // intent for " and 13 for ", item type: ".
                    Logger.logVerbose("BillingClient",
                            MiscUtils.concatFour(new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length()),
                                    "Constructing buy intent for ", skuNames, ", item type: ", skuType));
                    Callable callable;
                    // Clients that support extra params get a bundle-based buy intent with a
                    // chosen API version; the others use the older subscription or in-app
                    // callables.
                    if (billingClient.extraParamsSupported) {
                        boolean v9Supported = billingClient.v9Supported;
                        boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                        String version = billingClient.version;
                        Bundle extraParams = new Bundle();
                        // The library version string is always put in the bundle; every other key
                        // is added only when its value is set.
                        extraParams.putString("playBillingLibraryVersion", version);
                        int prorationMode = params.prorationMode;
                        if (prorationMode != 0) {
                            extraParams.putInt("prorationMode", prorationMode);
                        }
                        if (!TextUtils.isEmpty(params.accountId)) {
                            extraParams.putString("accountId", params.accountId);
                        }
                        if (!TextUtils.isEmpty(params.profileId)) {
                            extraParams.putString("obfuscatedProfileId", params.profileId);
                        }
                        if (params.vrPurchaseFlow) {
                            extraParams.putBoolean("vr", true);
                        }
                        if (!TextUtils.isEmpty(params.oldSku)) {
                            extraParams.putStringArrayList("skusToReplace",
                                    new ArrayList<>(Arrays.asList(new String[]{params.oldSku})));
                        }
                        if (!TextUtils.isEmpty(params.oldSkuPurchaseToken)) {
                            extraParams.putString("oldSkuPurchaseToken", params.oldSkuPurchaseToken);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("paymentsPurchaseParams", null);
                        }
                        // Pending purchases are switched on only when the client supports version
                        // 9 and has them enabled.
                        if (v9Supported && pendingPurchasesEnabled) {
                            extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        // The three offer lists get one entry per SKU, empty values included, so
                        // their indexes stay in line with flowSkus; each list goes into the bundle
                        // only if at least one entry is non-empty or non-zero.
                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> offerIds = new ArrayList<>();
                        ArrayList<Integer> offerTypes = new ArrayList<>();
                        int flowCount = flowSkus.size();
                        boolean hasOfferIdToken = false;
                        boolean hasOfferId = false;
                        boolean hasOfferType = false;
                        for (int i = 0; i < flowCount; i++) {
                            SkuDetails sku = flowSkus.get(i);
                            // Unlike the offer lists, a token is added only when it is non-empty,
                            // so this list can be shorter than the SKU list.
                            if (!sku.parsedJson.optString("skuDetailsToken").isEmpty()) {
                                skuDetailsTokens.add(sku.parsedJson.optString("skuDetailsToken"));
                            }
                            String originalJson = sku.originalJson;
                            String offerIdToken = "";
                            try {
                                // The offer id token is read by parsing originalJson again; a
                                // parse failure leaves it as "".
                                offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                            } catch (JSONException ignored) {
                            }
                            String offerId = sku.parsedJson.optString("offer_id");
                            // optInt gives 0 for a missing key, so a type of 0 counts as absent
                            // when hasOfferType is set.
                            int offerType = sku.parsedJson.optInt("offer_type");
                            offerIdTokens.add(offerIdToken);
                            hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                            offerIds.add(offerId);
                            hasOfferId |= !TextUtils.isEmpty(offerId);
                            offerTypes.add(Integer.valueOf(offerType));
                            hasOfferType |= offerType != 0;
                        }
                        if (!skuDetailsTokens.isEmpty()) {
                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                        }
                        if (hasOfferIdToken) {
                            // If any SKU has an offer id token and the client cannot take one, the
                            // flow ends with OFFER_ID_TOKEN_NOT_SUPPORTED and no intent.
                            if (!billingClient.offerIdTokenSupported) {
                                result = BillingResults.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                break deliver;
                            }
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (hasOfferId) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                        }
                        if (hasOfferType) {
                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                        }
                        boolean hasSkuPackageName;
                        // hasSkuPackageName feeds the API version choice below, where version 15
                        // needs it to be true.
                        if (!TextUtils.isEmpty(firstSku.getSkuPackageName())) {
                            extraParams.putString("skuPackageName", firstSku.getSkuPackageName());
                            hasSkuPackageName = true;
                        } else {
                            hasSkuPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                            extraParams.putString("accountName", null);
                        }
                        // The first SKU goes to the callable on its own, and the rest go in these
                        // lists; three SKUs give two-item lists holding entries 1 and 2.
                        if (flowSkus.size() > 1) {
                            ArrayList<String> additionalSkus = new ArrayList<>(flowSkus.size() - 1);
                            ArrayList<String> additionalSkuTypes = new ArrayList<>(flowSkus.size() - 1);
                            for (int i = 1; i < flowSkus.size(); i++) {
                                additionalSkus.add(flowSkus.get(i).getSku());
                                additionalSkuTypes.add(flowSkus.get(i).getType());
                            }
                            extraParams.putStringArrayList("additionalSkus", additionalSkus);
                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                        }
                        // The proxy package comes from the intent that launched the billing
                        // manager's activity. Its version is looked up through the package
                        // manager, and a missing package is recorded as "package not found".
                        if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                            String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                            extraParams.putString("proxyPackage", proxyPackage);
                            try {
                                extraParams.putString("proxyPackageVersion",
                                        billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                            } catch (PackageManager.NameNotFoundException e) {
                                extraParams.putString("proxyPackageVersion", "package not found");
                            }
                        }
                        // This picks the highest API the client supports. 15 also needs a package
                        // name, then comes 9, then 7 for a VR flow, else 6. For example,
                        // v15Supported true with an empty package name and v9Supported true gives 9.
                        int apiVersion = billingClient.v15Supported && hasSkuPackageName ? 15
                                : billingClient.v9Supported ? 9 : params.vrPurchaseFlow ? 7 : 6;
                        callable = new BuyIntentCallable(billingClient, apiVersion, firstSku, skuType, params, extraParams);
                    } else {
                        callable = oldSku != null ? new SubsIntentCallable(billingClient, params, firstSku)
                                : new InAppIntentCallable(billingClient, firstSku, skuType);
                    }
                    // The task is submitted with a 5000 ms timeout, and get waits up to 5000 ms as
                    // well. A timeout or cancellation gives SERVICE_TIMEOUT, and any other
                    // exception gives SERVICE_DISCONNECTED.
                    Future future = billingClient.submitTask(callable, 5000L, null);
                    try {
                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        // The response code is read from the returned bundle; any non-zero code is
                        // logged, and the method returns without delivering a result.
                        int responseCode = Logger.getResponseCode(buyIntentBundle, "BillingClient");
                        Logger.getDebugMessage(buyIntentBundle, "BillingClient");
                        if (responseCode != 0) {
                            Logger.logWarn("BillingClient",
                                    new StringBuilder(52)
                                            .append("Unable to buy item, Error response code: ").append(responseCode)
                                            .toString());
                            BillingManager purchaseListener = (BillingManager) billingClient.broadcastManager.receiver.listener;
                            if (responseCode == 0) {
                                purchaseListener.handlePurchases(null);
                            }
                            return;
                        }
                        // On code 0, the PendingIntent stored under "BUY_INTENT" is handed to
                        // ProxyBillingActivity, which is started from the billing manager's
                        // activity.
                        Intent intent = new Intent(activity, ProxyBillingActivity.class);
                        intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                        activity.startActivity(intent);
                    } catch (TimeoutException | CancellationException e) {
                        Logger.logWarn("BillingClient",
                                new StringBuilder(String.valueOf(skuNames).length() + 68)
                                        .append("Time out while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                        result = BillingResults.SERVICE_TIMEOUT;
                        break deliver;
                    } catch (Exception e) {
                        Logger.logWarn("BillingClient",
                                new StringBuilder(String.valueOf(skuNames).length() + 69)
                                        .append("Exception while launching billing flow: ; for sku: ").append(skuNames)
                                        .append("; try to reconnect").toString());
                        break disconnected;
                    }
                    PurchaseResult okResult = BillingResults.OK;
                    return;
                }
            }
            result = BillingResults.SERVICE_DISCONNECTED;
        }
        // Only failure codes reach this call; success returns earlier.
        billingClient.deliverResult(result);
    }

    // Shows the remove-ads entries while the item is not owned and hides them once it is, and keeps
    // the item's details for launchRemoveAdsPurchase.
    public class RemoveAdsListener implements BillingManager.PurchaseListener {
        @Override
        public void setRemoveAdsVisible(boolean visible) {
            findViewById(R.id.remove_ad).setVisibility(visible ? View.VISIBLE : View.GONE);
            findViewById(R.id.remove_ads_line).setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onSkuDetails(SkuDetails details) {
            // Each call replaces the stored details, so the next purchase launch uses the latest
            // ones.
            skuDetails = details;
        }
    }

    /**
     * Builds spinner rows from the parallel arrays LanguageUtils.flagResIds and languageLabels.
     * getCount uses flagResIds, so a label array that is too short, or a zero id, throws inside
     * the try and leaves that row blank. getItem returns null, so the selection listener has only
     * positions to work with.
     */
    public class LanguageSpinnerAdapter extends BaseAdapter {

        @Override
        @SuppressLint("InflateParams")
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused; each call inflates a fresh row with no parent.
            View view = inflater.inflate(R.layout.language_drop_down, null);
            ImageView imageView = view.findViewById(R.id.flagImg_ID);
            TextView textView = view.findViewById(R.id.language_text_ID);
            try {
                ImageLoader imageLoader = ImageLoader.get();
                int resourceId = LanguageUtils.flagResIds[position];
                // A zero id throws before setText runs, so that row gets neither a flag nor a
                // label.
                if (resourceId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                new ImageRequestBuilder(imageLoader, null, resourceId).into(imageView, null);
                textView.setText(LanguageUtils.languageLabels[position]);
            } catch (Exception ignored) {
            }
            return view;
        }

        @Override
        @SuppressLint({"ViewHolder", "InflateParams"})
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = inflater.inflate(R.layout.language_spinner, null);
            ImageView imageView = view.findViewById(R.id.flagImg_ID);
            TextView textView = view.findViewById(R.id.language_text_ID);
            // The closed spinner shows only the flag; the label is still set but stays hidden.
            textView.setVisibility(View.GONE);
            try {
                ImageLoader imageLoader = ImageLoader.get();
                int resourceId = LanguageUtils.flagResIds[position];
                if (resourceId == 0) {
                    throw new IllegalArgumentException("Resource ID must not be zero.");
                }
                new ImageRequestBuilder(imageLoader, null, resourceId).into(imageView, null);
                textView.setText(LanguageUtils.languageLabels[position]);
            } catch (Exception ignored) {
            }
            return view;

        }

        @Override
        public int getCount() {
            // The item count comes from the flag array alone.
            return LanguageUtils.flagResIds.length;
        }

        @Override
        public Object getItem(int position) {
            // Always null, so callers must work from the position or the item id, which is the
            // position itself.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Sends this app's store link as plain text through a chooser titled "Share App", and only
     * when some app can handle ACTION_SEND.
     */
    public void shareApp() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Share App"));
        }
    }

    /**
     * Opens a picker for images in external media under request code 41; onActivityResult sends
     * the picked URI to the crop screen. Any exception is ignored.
     */
    public static void openGallery(StartMainActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(Intent.createChooser(intent, "Select File"), 41);
        } catch (Exception ignored) {
        }
    }

    /**
     * Nothing happens when no camera app resolves the intent. Otherwise a temp .jpg is created in
     * the app's external files directory, and its path is stored in imagePath before launch under
     * request code 42, so onActivityResult can rebuild the URI. Exceptions, including a failure to
     * create the file, are ignored.
     */
    public static void openCamera(StartMainActivity activity) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                File file = File.createTempFile("temp", ".jpg", activity.getExternalFilesDir(null));
                if (file != null) {
                    activity.imagePath = file.getAbsolutePath();
                    Uri photoURI;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On Android M and later, the file goes out as a FileProvider URI under
                        // this package name plus ".provider", with read permission granted;
                        // earlier versions use a plain file URI.
                        photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        photoURI = Uri.fromFile(file);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(intent, 42);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * State 1 shows the photo start button and the photo title; any other value shows the
     * live-camera button and title. Both spinners start at the positions stored in preferences,
     * and only the button that is visible is animated.
     */
    public static void showLanguageDialog(StartMainActivity activity, int state) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.langauge_select_dialog, null);


        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeAllViews();
        }

        TextView not_support_gallery = view.findViewById(R.id.not_suported_id);
        TextView text = view.findViewById(R.id.text);

        ImageView startImageView = view.findViewById(R.id.start_id);
        ImageView startPhotoImageView = view.findViewById(R.id.start_photo_id);
        final ImageView cancelImageView = view.findViewById(R.id.cancel);
        final TextView ToolTV = view.findViewById(R.id.tool_dialog);

        cancelImageView.setOnClickListener(new DialogCancelClickListener(activity));

        if (state == 1) {
            startPhotoImageView.setVisibility(View.VISIBLE);
            startImageView.setVisibility(View.GONE);
            ToolTV.setText(activity.getString(R.string.photo_trans));
        } else {
            startPhotoImageView.setVisibility(View.GONE);
            startImageView.setVisibility(View.VISIBLE);
            ToolTV.setText(activity.getString(R.string.live_camera_translation));
        }


        Spinner sourceSpinner = view.findViewById(R.id.from_spinner_id);
        Spinner targetSpinner = view.findViewById(R.id.to_spinner_id);

        sourceSpinner.setAdapter(new FlagSpinnerAdapter(activity, LanguageUtils.languageFlags, LanguageUtils.languageNames));
        sourceSpinner.setSelection(activity.preferences.getSourceLanguagePosition());

        try {
            LanguageUtils.tintBackground(activity, sourceSpinner.getBackground());
        } catch (Exception ignored) {
        }

        // If the selected source language has an empty OCR code, the warning is shown; in state 0
        // it keeps the layout's own text, and otherwise it shows the gallery message.
        if ((LanguageUtils.ocrLanguageCodes[sourceSpinner.getSelectedItemPosition()]).equals("")) {
            if (state != NO_FLAG) {
                not_support_gallery.setText(activity.getString(R.string.not_suport_gallery));
            }
            not_support_gallery.setVisibility(View.VISIBLE);
        } else {
            not_support_gallery.setVisibility(View.GONE);
        }

        // The listener gets the same spinner, state and warning view, so it has what it needs to
        // update the warning when the source changes.
        sourceSpinner.setOnItemSelectedListener(new SourceLanguageSelectionListener(activity, sourceSpinner, state, not_support_gallery));


        targetSpinner.setAdapter(new FlagSpinnerAdapter(activity, LanguageUtils.languageFlags, LanguageUtils.languageNames));
        targetSpinner.setSelection(activity.preferences.getTargetLanguagePosition());

        try {
            LanguageUtils.tintBackground(activity, targetSpinner.getBackground());
        } catch (Exception ignored) {
        }

        targetSpinner.setOnItemSelectedListener(new TargetLanguageSelectionListener(activity));

        // Both start buttons get listeners, though only the one made visible above can be tapped;
        // each listener is given the source spinner.
        startPhotoImageView.setOnClickListener(new SlideButtonClickListener(activity, sourceSpinner));

        startImageView.setOnClickListener(new StartCameraClickListener(activity, sourceSpinner));

        // This pulses the visible start button. X and Y scale toward 0.5 and back every 1000 ms,
        // repeating until the dialog is dismissed.
        ObjectAnimator anim1, anim2;
        if (state == 1) {
            anim1 = ObjectAnimator.ofFloat(startPhotoImageView, "scaleX", 0.5f);
            anim1.setRepeatMode(ValueAnimator.REVERSE);
            anim1.setRepeatCount(ValueAnimator.INFINITE);
            anim1.setDuration(1000);

            anim2 = ObjectAnimator.ofFloat(startPhotoImageView, "scaleY", 0.5f);

        } else {
            anim1 = ObjectAnimator.ofFloat(startImageView, "scaleX", 0.5f);
            anim1.setRepeatMode(ValueAnimator.REVERSE);
            anim1.setRepeatCount(ValueAnimator.INFINITE);
            anim1.setDuration(1000);

            anim2 = ObjectAnimator.ofFloat(startImageView, "scaleY", 0.5f);

        }

        // Whichever view was picked above, the Y animator gets the same reverse, infinite, 1000 ms
        // settings as the X one.
        anim2.setRepeatMode(ValueAnimator.REVERSE);
        anim2.setRepeatCount(ValueAnimator.INFINITE);
        anim2.setDuration(1000);

        anim1.start();
        anim2.start();

        builder.setView(view);
        activity.exitDialog = builder.create();
        // The pulse ends with the dialog.
        activity.exitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                anim1.cancel();
                anim2.cancel();
            }
        });
        // Back can close the dialog, but a touch outside it cannot.
        activity.exitDialog.setCancelable(true);
        if (activity.exitDialog.getWindow() != null) {
            // A transparent window background leaves only the layout's own drawn shape visible.
            activity.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        activity.exitDialog.setCanceledOnTouchOutside(false);
        activity.exitDialog.show();
    }

    /**
     * Returns true only when both CAMERA and READ_EXTERNAL_STORAGE are granted; if either is
     * missing, the caller requests both.
     */
    public static boolean hasCameraPermissions(StartMainActivity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    public static void requestCameraPermissions(StartMainActivity activity) {
        // Request code 11 is the one onRequestPermissionsResult checks for.
        PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                11);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, which is CAMERA given the order of the request, is checked, and
        // only for a toast; nothing is opened afterwards.
        if (requestCode == 11) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the capture path so onCreate can restore it if the activity is recreated while
        // the camera app is open.
        outState.putString("imagePath", imagePath);
    }

    // Ends the billing connection before the activity goes away.
    @Override
    public void onDestroy() {
        // Teardown runs in this order: the listener is cleared, the broadcast manager destroyed,
        // the connection marked disconnected, the service unbound if bound, and the executor shut
        // down. Any exception is logged, and the client state is still set in finally. Nulling
        // billingManager makes later purchase taps return at the first check.
        BillingManager manager = billingManager;
        if (manager != null) {
            if (!manager.isReleased()) {
                manager.listener = null;
                if (manager.billingClient.isReady()) {
                    BillingServiceClient client = (BillingServiceClient) manager.billingClient;
                    try {
                        client.broadcastManager.destroy();
                        ServiceConnectionHolder connection = client.connection;
                        if (connection != null) {
                            // Both fields change under the connection's lock, so code
                            // synchronizing on the same lock sees the listener cleared and the
                            // disconnected flag set together.
                            synchronized (connection.lock) {
                                connection.listener = null;
                                connection.disconnected = true;
                            }
                        }
                        // The service is unbound only when both a connection and a bound service
                        // exist; after that the connection reference is dropped so it is not
                        // unbound twice.
                        if (client.connection != null && client.service != null) {
                            Logger.logVerbose("BillingClient", "Unbinding from service.");
                            client.context.unbindService(client.connection);
                            client.connection = null;
                        }
                        client.service = null;
                        ExecutorService executorService = client.executorService;
                        if (executorService != null) {
                            executorService.shutdownNow();
                            client.executorService = null;
                        }
                    } catch (Exception e) {
                        String message = String.valueOf(e);
                        Logger.logWarn("BillingClient",
                                new StringBuilder(message.length() + 48).append("There was an exception while ending connection: ")
                                        .append(message).toString());
                    } finally {
                        client.clientState = 3;
                    }
                }
                // The client reference is dropped whether or not the client was ready, but only
                // when the manager was not already released.
                manager.billingClient = null;
            }
            billingManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result only shows an error toast for a crop error. Code 42 rebuilds the camera
        // file URI and crops it, and code 41 with data crops the picked URI. Code 203 loads the
        // cropped image. Code 41 with no data returns silently, while 41 with a null URI, or 203
        // with no URI, shows img_not_found.
        super.onActivityResult(requestCode, resultCode, data);
        File file;
        try {
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == CropImageActivity.RESULT_ERROR) {
                    Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (requestCode != 42) {
                // When data is null, code 41 falls into the else branch, fails the 203 check there
                // and returns without the toast.
                if (requestCode == 41 && data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        CropRequestBuilder requestBuilder = AppUtils.cropActivity(uri);
                        requestBuilder.options.guidelines = CropImageView.Guidelines.ON;
                        requestBuilder.start(this);
                        return;
                    }
                } else {
                    if (requestCode != 203) {
                        return;
                    }
                    CropResult cropImageResult = null;
                    if (data != null) {
                        // The cropper's result is read from the "CROP_IMAGE_EXTRA_RESULT" extra;
                        // with no data, or no extra, the method returns silently.
                        cropImageResult = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    }
                    if (cropImageResult == null) {
                        return;
                    }
                    if (cropImageResult.uri != null) {
                        // The cropped image is loaded by an ImageLoadTask whose listener does
                        // nothing on completion.
                        imageLoadTask = new ImageLoadTask(this, cropImageResult.uri);
                        imageLoadTask.listener = new ImageLoadTask.Listener() {
                            @Override
                            public void onImageLoaded() {

                            }
                        };
                        imageLoadTask.execute();
                        return;
                    }
                }
                AppUtils.showToast(this, getString(R.string.img_not_found));
                return;
            }
            // The file comes from imagePath, which openCamera set or onCreate restored.
            file = new File(imagePath);
        } catch (Exception ignored) {
            return;
        }

        Uri imageData = null;
        try {
            Uri photoURI;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The URI is built with the same FileProvider authority that openCamera used for
                // the capture file.
                photoURI = FileProvider.getUriForFile(this, getApplicationContext()
                        .getPackageName() + ".provider", file);
            } else {
                photoURI = Uri.fromFile(file);
            }

            imageData = photoURI;
        } catch (Exception ignored) {

        }

        try {
            // The camera image goes to the crop screen with guidelines on; the result comes back
            // under request code 203, which the branch above handles.
            CropRequestBuilder requestBuilder = AppUtils.cropActivity(imageData);
            requestBuilder.options.guidelines = CropImageView.Guidelines.ON;
            requestBuilder.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
