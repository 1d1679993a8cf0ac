/*
 * Shows the stored translation history as a vertical list. It reads every row of the dbstoring
 * table through TranslationHelper and wraps each row in a HistoryItem for HistoryAdapter. onCreate
 * wires three entry points: a history button that opens a reusable yes/no dialog, an overflow
 * button that opens a popup menu, and a back button routed through onBackPressed. When both ad ids
 * in AdConfigStore are empty strings, it also requests a native ad for the dialog, interleaves
 * placeholder rows into the list, and preloads an interstitial that onBackPressed shows before
 * returning to StartMainActivity. The fields are public, and the activity itself is handed to the
 * History* listener classes.
 */
package com.garmedor.translate.all.voice.translator.history;

import app.core.AdConfigStore;
import app.core.AppUtils;
import app.core.HistoryAdapter;
import app.core.HistoryAdListener;
import app.core.HistoryItem;
import app.core.HistoryMenuListener;
import app.core.HistoryNativeAdListener;
import app.core.HistoryNoListener;
import app.core.HistoryYesListener;
import app.core.TranslationHelper;
import app.core.NativeAdListenerWrapper;
import app.core.NativeAdOptionsWrapper;
import app.core.NativeAd;
import app.core.NativeAdOptions;
import app.core.ParcelHelper;
import app.core.AdListenerWrapper;
import app.core.AdLoaderBuilderFactory;
import app.core.NativeAdLoaderBuilder;
import app.core.AdServiceClient;
import app.core.AdsSdkHolder;
import app.core.InterstitialAd;
import app.core.InterstitialAdLoadCallback;
import app.core.AdRequestConverter;
import app.core.FullScreenAdError;
import app.core.Preconditions;
import app.core.NativeAdFallback;
import app.core.LocalizedActivity;
import app.core.MediaContentBuilder;
import app.core.AdLoader;
import app.core.AdOptions;
import app.core.FullScreenContentCallback;
import app.core.AdError;
import app.core.NativeAdOptionsParcel;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class UserHistoryActivity extends LocalizedActivity {
    public ImageView moreOptionButton;
    public RecyclerView historyRecycler;
    public TextView emptyView;
    /**
     * Rows shown by the adapter. onCreate replaces this list with whatever the database read
     * produced, so it is null when no row was read, and it may also hold placeholder HistoryItem
     * entries built from two strings.
     */
    public ArrayList<HistoryItem> historyItems;
    public HistoryAdapter adapter;
    public TranslationHelper historyDb;
    /**
     * Set only by the getInterstitialback load callback, and cleared on load failure or once the
     * ad has been shown; onBackPressed checks it to choose between showing the ad first and
     * leaving at once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Never assigned in this class; the dialog reads it to decide whether the ad slot is visible,
     * and onDestroy releases it.
     */
    public NativeAd nativeAd;
    public AlertDialog dialog;
    public LinearLayout dialogProgressLayout,progressLayout,smallAdProgressLayout;
    /**
     * Inflated once in onCreate and reused by every dialog the history button builds, so
     * adPlaceholder and the progress views found in it stay the same objects across dialogs.
     */
    public View dialogView;
    public FrameLayout adPlaceholder;
    /**
     * Singleton store whose two ad ids are compared with the empty string in four places: the
     * native ad request, the dialog ad slot, the list placeholders and the interstitial preload.
     */
    public AdConfigStore adSettings;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_history);
        progressLayout = findViewById(R.id.progress_layout);
        adSettings = AdConfigStore.getInstance();

        // Inflate your dialog layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a null root leaves the view without a parent; the dialog's setView
        // supplies one later.
        dialogView = inflater.inflate(R.layout.dialog_history_layout, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_history_dialog);
        dialogProgressLayout = dialogView.findViewById(R.id.progress_dialog);
        smallAdProgressLayout = dialogView.findViewById(R.id.progress_layout_small_ad);
        // Both spinners start hidden and stay hidden unless the ad branch below picks one of them.
        dialogProgressLayout.setVisibility(View.GONE);
        smallAdProgressLayout.setVisibility(View.GONE);

        if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals("")){
            // With a network connection the full dialog spinner is shown, otherwise the small ad
            // spinner is shown instead, so exactly one of the two becomes visible.
            if (AppUtils.isNetworkAvailable(UserHistoryActivity.this)) {
                dialogProgressLayout.setVisibility(View.VISIBLE);
                smallAdProgressLayout.setVisibility(View.GONE);
            }else {
                dialogProgressLayout.setVisibility(View.GONE);
                smallAdProgressLayout.setVisibility(View.VISIBLE);
            }

            // startMuted is set on the builder before the options are built from it, so video in
            // the native ad begins without sound.
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.startMuted = true;
            NativeAdOptions options = new NativeAdOptions(optionsBuilder);
            String adUnitId = getString(R.string.history_delete_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            AdServiceClient clientFactory = AdsSdkHolder.instance.client;
            AdOptions adapterCreator = new AdOptions();
            // The builder comes from the SDK client held in AdsSdkHolder and the
            // history_delete_native unit id. Each configuration step below catches its own
            // RemoteException and only logs it, so a failed step leaves the builder without that
            // setting while the load still proceeds.
            NativeAdLoaderBuilder adLoaderBuilder = (NativeAdLoaderBuilder) new AdLoaderBuilderFactory(clientFactory, this, adUnitId, adapterCreator).create(this, false);
            HistoryNativeAdListener nativeAdListener = new HistoryNativeAdListener(UserHistoryActivity.this);
            try {
                adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to add google native ad listener", e);
            }
            HistoryAdListener adListener = new HistoryAdListener(UserHistoryActivity.this);
            try {
                adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to set AdListener.", e);
            }
            try {
                NativeAdOptionsWrapper optionsWrapper = new NativeAdOptionsWrapper(options);
                adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, optionsWrapper, false, 0));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If building throws, a loader backed by NativeAdFallback is created instead, so
                // adLoader is non-null when loadAd is called below.
                adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                ParcelHelper.logError("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new NativeAdFallback(new MediaContentBuilder()), AdRequestConverter.INSTANCE);
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = requestBuilder.build();
            try {
                // The request is converted with the loader's own converter and context and then
                // sent through its service; a RemoteException here is only logged, and the
                // dialog's ad slot stays hidden while nativeAd is null.
                adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                ParcelHelper.logError("Failed to load ad.", e);
            }
        }

        moreOptionButton = findViewById(R.id.more_option_id);
        historyRecycler = findViewById(R.id.histry_recycler_id);
        emptyView = findViewById(R.id.his_empty_id);


        ImageView historyButton = findViewById(R.id.history_id);
        historyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserHistoryActivity.this);
                // Guards against a null dialogView, although onCreate inflates it before this
                // listener can run.
                if (dialogView == null) {
                    dialogView = LayoutInflater.from(UserHistoryActivity.this).inflate(R.layout.dialog_history_layout, null);
                }
                // A View may have only one parent, and the previous dialog's container still holds
                // dialogView, so that container is emptied before setView attaches the view again;
                // without this step, the second opening would fail when the view is added.
                if (dialogView.getParent() != null) {
                    ((ViewGroup) dialogView.getParent()).removeAllViews();
                }
                // The ad slot is visible only when the empty-id check passes and a native ad is
                // already present; every other case hides it.
                if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals("")){
                    if (nativeAd != null) {
                        adPlaceholder.setVisibility(View.VISIBLE);
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                }else {
                    adPlaceholder.setVisibility(View.GONE);
                }
                LinearLayout background = dialogView.findViewById(R.id.bg_change_id);
                Button yesbtn = dialogView.findViewById(R.id.trans_btn_yes);
                Button nobtn = dialogView.findViewById(R.id.trans_btn_no);
                // The background is set to the theme color and then tinted with that same color
                // through AppUtils.tint.
                background.setBackgroundColor(ContextCompat.getColor(UserHistoryActivity.this,R.color.theme_color));
                Drawable drawable = background.getBackground();
                AppUtils.tint(drawable, ContextCompat.getColor(UserHistoryActivity.this,R.color.theme_color));

                // Create GradientDrawable for Yes button
                GradientDrawable yesrectangleDrawable = new GradientDrawable();
                yesrectangleDrawable.setColor(ContextCompat.getColor(UserHistoryActivity.this,R.color.theme_color)); // Background color
                yesrectangleDrawable.setCornerRadius(30); // Radius for button corners
                yesrectangleDrawable.setStroke(2, Color.WHITE); // Set white stroke width and color

                // Apply drawable to Yes button
                yesbtn.setBackground(yesrectangleDrawable);

                // Create GradientDrawable for No button
                GradientDrawable norectangleDrawable = new GradientDrawable();
                norectangleDrawable.setColor(ContextCompat.getColor(UserHistoryActivity.this,R.color.theme_color)); // Background color
                norectangleDrawable.setCornerRadius(30);// Radius for button corners
                norectangleDrawable.setStroke(2, Color.WHITE); // Set white stroke width and color

                // Apply drawable to No button
                nobtn.setBackground(norectangleDrawable);
                yesbtn.setOnClickListener(new HistoryYesListener(UserHistoryActivity.this));
                nobtn.setOnClickListener(new HistoryNoListener(UserHistoryActivity.this));
                builder.setView(dialogView);
                // Each press builds a new AlertDialog and overwrites the public dialog field, so
                // the field refers to the most recently created dialog.
                dialog = builder.create();
                // A back press can cancel the dialog, but setCanceledOnTouchOutside(false) below
                // stops taps outside it from doing so.
                dialog.setCancelable(true);
                if (dialog.getWindow() != null) {
                    // A transparent window background lets the layout's own background show
                    // without the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The query below goes through the static TranslationHelper.database rather than this
        // instance, and it is issued only after historyDb.open().
        historyDb = new TranslationHelper(this);
        historyDb.open();
        historyItems = new ArrayList<>();

        // Read the saved translations, newest first; null when nothing is stored
        ArrayList<HistoryItem> savedItems = null;
        Cursor cursor = null;
        try {
            // Runs a distinct query over all rows with no selection or ordering. Column names are
            // backtick-quoted in the projection but looked up without quotes through
            // getColumnIndex.
            cursor = TranslationHelper.database.query(true, "dbstoring",
                    new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`",
                    "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`",
                    "`to_image_country`", "`to_name_country`", "`to_code`", "`position`"}, null, null,
                    null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Walking from the last row back until the cursor is before the first reverses the
                // query order, so rows A, B, C become C, B, A. Each value is read by column name,
                // so the projection's column order does not affect the result.
                cursor.moveToLast();
                savedItems = new ArrayList<>();
                while (!cursor.isBeforeFirst()) {
                    int id = cursor.getInt(cursor.getColumnIndex("id"));
                    String fromLang = cursor.getString(cursor.getColumnIndex("from_lang"));
                    String fromText = cursor.getString(cursor.getColumnIndex("from_text"));
                    int fromImageCountry = cursor.getInt(cursor.getColumnIndex("from_image_country"));
                    String fromNameCountry = cursor.getString(cursor.getColumnIndex("from_name_country"));
                    String fromCode = cursor.getString(cursor.getColumnIndex("from_code"));
                    String datetimeText = cursor.getString(cursor.getColumnIndex("datetime_text"));
                    String toLang = cursor.getString(cursor.getColumnIndex("to_lang"));
                    String toText = cursor.getString(cursor.getColumnIndex("to_text"));
                    int toImageCountry = cursor.getInt(cursor.getColumnIndex("to_image_country"));
                    String toNameCountry = cursor.getString(cursor.getColumnIndex("to_name_country"));
                    String toCode = cursor.getString(cursor.getColumnIndex("to_code"));
                    int position = cursor.getInt(cursor.getColumnIndex("position"));
                    savedItems.add(new HistoryItem(id, fromLang, fromText, fromImageCountry, fromNameCountry, fromCode,
                            datetimeText, toLang, toText, toImageCountry, toNameCountry, toCode, position, true));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            // keep the rows read before the failure
        } finally {
            // Closing in finally releases the cursor whether the loop ends normally or an
            // exception stops it partway.
            if (cursor != null) {
                cursor.close();
            }
        }
        // A partial list kept after an exception is still assigned here; when no row was read this
        // is null, and the visibility changes and adapter setup below are skipped.
        historyItems = savedItems;

        if (historyItems != null && historyItems.size() > 0){
            historyRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyRecycler.setLayoutManager(new LinearLayoutManager(UserHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
            // Insert a placeholder row every 10 entries
            for (int i = 1; i < historyItems.size() && adSettings.getPrimaryAdId().equals("") && adSettings.getSecondaryAdId().equals(""); i += 10) {
                historyItems.add(i, new HistoryItem("show1","show2"));
            }
            // The adapter receives the same list object, placeholders included.
            adapter = new HistoryAdapter(this, historyItems);
            historyRecycler.setAdapter(adapter);

        }


        moreOptionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    PopupMenu popupMenu = new PopupMenu(UserHistoryActivity.this, view);

                    popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
                    // Menu clicks go to HistoryMenuListener, which receives the activity.
                    popupMenu.setOnMenuItemClickListener(new HistoryMenuListener(UserHistoryActivity.this));
                    //displaying the popup
                    MenuPopupHelper menuPopup = new MenuPopupHelper(UserHistoryActivity.this, (MenuBuilder) popupMenu.getMenu(), view);
                    // The fifth menu entry is hidden before showing. The menu is shown through
                    // MenuPopupHelper so that icons can be forced on with start gravity. Any
                    // exception from these steps is swallowed, leaving no popup.
                    popupMenu.getMenu().getItem(4).setVisible(false);
                    menuPopup.setForceShowIcon(true);
                    menuPopup.setGravity(Gravity.START);
                    menuPopup.show();
                } catch (Exception unused) {
                }
            }
        });
        // Preloading starts at the end of onCreate, so a back press before the load completes
        // finds interstitialAd null and leaves without an ad.
        if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals(""))    {
            getInterstitialback();
        }

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // AppUtils.wrapContext.
        super.attachBaseContext(AppUtils.wrapContext(newBase));
    }
    @Override
    public void onBackPressed() {
        // With a loaded ad, the progress overlay is shown and the ad is displayed after a 1000 ms
        // delay on the main looper. The field is re-read inside the delayed task rather than
        // captured beforehand.
        if (interstitialAd != null) {
            progressLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal and failure to show end the same way: the overlay is
                                // hidden, StartMainActivity opens and this activity finishes.
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(FullScreenAdError error) {
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field once the ad is on screen makes a later back
                                // press take the direct path below instead of showing the same ad
                                // again.
                                interstitialAd = null;
                            }
                        });
                        interstitialAd.show(UserHistoryActivity.this);
                    }
                }
            }, 1000);
        } else {
            // Without a loaded ad, the user goes straight to StartMainActivity and this activity
            // finishes.
            startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
            finish();
        }
    }


    /**
     * Loads the interstitial for the history back unit with a default request. The result arrives
     * asynchronously and is only stored here; onBackPressed decides when to show it.
     */
    private void getInterstitialback() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(UserHistoryActivity.this, getString(R.string.interstitial_ads_history_back), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(Object object) {
                // The callback delivers an Object, which is cast to InterstitialAd before being
                // stored.
                InterstitialAd mInterstitialAd = (InterstitialAd) object;
                interstitialAd = mInterstitialAd;
            }

            @Override
            public void onAdFailedToLoad(AdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // nativeAd is released only if something set it, before super.onDestroy runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Adds nothing beyond the superclass; onResume below does the same.
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }











}
