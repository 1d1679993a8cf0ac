/*
 * Shows the saved favourites as a newest-first list. When both stored keys are empty strings, it
 * also loads an interstitial ad for leaving the screen and a native ad linked to the delete
 * dialog. onCreate reads every row of the dbfavourites table through the static DbHelper.database,
 * walks the cursor from last to first, and hands the list to FavouritesAdapter. The delete dialog
 * view is inflated once and reused by showDeleteDialog, whose buttons delegate to
 * DeleteClickListener and CancelClickListener. onBackPressed opens StartMainActivity and finishes,
 * either directly or from the interstitial's dismiss or show-failure callback.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdConfigStore;
import app.core.AdError;
import app.core.AdListenerImpl;
import app.core.AdListenerWrapper;
import app.core.AdLoader;
import app.core.AdLoaderBuilderFactory;
import app.core.AdOptions;
import app.core.AdRequestConverter;
import app.core.AdsSdkHolder;
import app.core.AppUtils;
import app.core.CancelClickListener;
import app.core.DbHelper;
import app.core.DeleteClickListener;
import app.core.Favourite;
import app.core.FavouritesAdapter;
import app.core.FullScreenAdError;
import app.core.FullScreenContentCallback;
import app.core.InterstitialAd;
import app.core.InterstitialAdLoadCallback;
import app.core.LanguageUtils;
import app.core.LocalizedActivity;
import app.core.MediaContentBuilder;
import app.core.MenuItemClickListener;
import app.core.NativeAd;
import app.core.NativeAdFallback;
import app.core.NativeAdListenerWrapper;
import app.core.NativeAdLoadedListener;
import app.core.NativeAdLoaderBuilder;
import app.core.NativeAdOptions;
import app.core.NativeAdOptionsParcel;
import app.core.NativeAdOptionsWrapper;
import app.core.ParcelHelper;
import app.core.Preconditions;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class FavouriteActivity extends LocalizedActivity {
    public LinearLayout progressLayout;
    public LinearLayout progressAd;
    public LinearLayout progressLayoutSmallAd;
    /**
     * Set by the load callback and cleared on load failure or once the ad has shown; onBackPressed
     * checks it to choose between showing the ad first and leaving at once.
     */
    public InterstitialAd interstitialAd;
    public ImageView moreOptionButton;
    public RecyclerView sentenceRecycler;
    public ImageView deleteButton;

    public ArrayList<Favourite> favourites;
    public FavouritesAdapter adapter;
    public TextView emptyText;
    /**
     * Only read in onDestroy, which releases it when it is non-null.
     */
    public NativeAd adView;
    /**
     * Inflated with no parent so it can later be attached to a dialog; the same instance is reused
     * by every showDeleteDialog call.
     */
    public View dialogView;
    public FrameLayout adPlaceholder;
    /**
     * Replaced by a newly built dialog on each showDeleteDialog call.
     */
    public AlertDialog deleteDialog;
    public AdConfigStore settings;
    /**
     * Opened in onCreate before the query, because the query goes through the static
     * DbHelper.database rather than through this instance.
     */
    public DbHelper dbHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        settings=AdConfigStore.getInstance();
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated before the layout lookups so the dialog's ad container can be found right away.
        dialogView = inflater.inflate(R.layout.favourite_delete_dialog, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_dialog);

        progressLayout = findViewById(R.id.progress_layout);
        progressAd = findViewById(R.id.progress_ad);
        progressLayoutSmallAd = findViewById(R.id.progress_layout_small_ad);
        // Both ad progress views start hidden; the key check below makes at most one of them
        // visible.
        progressLayoutSmallAd.setVisibility(View.GONE);
        progressAd.setVisibility(View.GONE);

        findViewById(R.id.back_press).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Ads are requested only when both keys are empty strings; otherwise the progress views
        // stay hidden and interstitialAd stays null, so a back press goes straight to the main
        // screen.
        if (settings.getPurchaseKey().equals("") && settings.getSubscriptionKey().equals("")) {
            if (LanguageUtils.isLargeScreen(this)) {
                progressAd.setVisibility(View.VISIBLE);
                progressLayoutSmallAd.setVisibility(View.GONE);
            } else {
                progressAd.setVisibility(View.GONE);
                progressLayoutSmallAd.setVisibility(View.VISIBLE);
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            // The load is asynchronous: until onAdLoaded runs, interstitialAd is null and a back
            // press skips the ad.
            InterstitialAd.load(this, getString(R.string.Favourites_Interstitial_back), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(AdError loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(Object interstitialAd) {
                    FavouriteActivity.this.interstitialAd = (InterstitialAd) interstitialAd;
                }
            });
        }

        moreOptionButton = findViewById(R.id.more_option_id);
        sentenceRecycler = findViewById(R.id.sentence_recycler_id);
        deleteButton = findViewById(R.id.fav_del_id);
        emptyText = findViewById(R.id.his_empty_id);
        dbHelper = new DbHelper(this);
        dbHelper.open();
        favourites = new ArrayList<>();

        Cursor cursor = null;
        // Stays null unless the query returns rows
        favourites = null;
        try {
            // A distinct query with no selection or ordering, so rows arrive in whatever order the
            // database returns them.
            cursor = DbHelper.database.query(true, "dbfavourites", new String[]{"`fav_id`", "`favourite`", "`pos`"}, null,
                    null, null, null, null, null);

            if (cursor != null && cursor.getCount() > 0) {
                // Starting at the last row and moving backwards reverses the query order; rows A,
                // B, C end up in the list as C, B, A.
                cursor.moveToLast();
                ArrayList<Favourite> arrayList = new ArrayList<>();

                while (true) {
                    try {
                        // After moveToPrevious passes the first row, the cursor sits before the
                        // first row; this is the normal exit, and it publishes the built list.
                        if (cursor.isBeforeFirst()) {
                            favourites = arrayList;
                            break;
                        }

                        int i = cursor.getInt(cursor.getColumnIndex("fav_id"));
                        String string = cursor.getString(cursor.getColumnIndex("favourite"));
                        int anInt = cursor.getInt(cursor.getColumnIndex("pos"));
                        Favourite his = new Favourite(i, string, anInt);
                        arrayList.add(his);
                        cursor.moveToPrevious();
                    } catch (Exception e) {
                        // A read error stops the walk but keeps the rows already collected.
                        favourites = arrayList;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed whether the walk finished, failed, or the query threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        // Set up the RecyclerView
        if (favourites != null && favourites.size() > 0) {
            // Runs only with at least one row; if the query failed or was empty, no layout manager
            // or adapter is set and the views keep their layout visibility.
            sentenceRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            sentenceRecycler.setLayoutManager(linearLayoutManager);
            adapter = new FavouritesAdapter(this, favourites);
            sentenceRecycler.setAdapter(adapter);
        }

        // The native ad follows the same key condition as the interstitial.
        if (settings.getPurchaseKey().equals("") && settings.getSubscriptionKey().equals("")) {
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            optionsBuilder.startMuted = true;
            NativeAdOptions adOptions = new NativeAdOptions(optionsBuilder);
            String adUnitId = getString(R.string.favourite_delete_native);
            Preconditions.checkNotNull(this, "context cannot be null");
            NativeAdLoaderBuilder nativeAdLoaderBuilder = (NativeAdLoaderBuilder) new AdLoaderBuilderFactory(
                    AdsSdkHolder.instance.client, this, adUnitId, new AdOptions()).create(this, false);

            // Each configuration step catches and logs its own RemoteException, so one failed step
            // does not stop the later steps or the build.
            try {
                nativeAdLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(new NativeAdLoadedListener(this)));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to add google native ad listener", e);
            }

            try {
                nativeAdLoaderBuilder.setAdListener(new AdListenerWrapper(new AdListenerImpl(this)));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to set AdListener.", e);
            }

            try {
                nativeAdLoaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new NativeAdOptionsWrapper(adOptions), false, 0));
            } catch (RemoteException e) {
                ParcelHelper.logWarning("Failed to specify native ad options", e);
            }

            AdLoader adLoader;
            try {
                // If building fails, a fallback loader is made so that loadAd below still has a
                // service to call.
                adLoader = new AdLoader(this, nativeAdLoaderBuilder.build(), AdRequestConverter.INSTANCE);
            } catch (RemoteException e) {
                ParcelHelper.logError("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new NativeAdFallback(new MediaContentBuilder()), AdRequestConverter.INSTANCE);
            }

            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest requestData = requestBuilder.build();
            try {
                // The request is converted with the loader's own converter and context before it
                // is passed to the service.
                adLoader.service.loadAd(adLoader.converter.convert(adLoader.context, requestData));
            } catch (RemoteException e) {
                ParcelHelper.logError("Failed to load ad.", e);
            }
        }
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();

            }
        });
        moreOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu1(v);

            }
        });


    }

    @Override
    public void attachBaseContext(Context context) {
        // The incoming context is replaced by the one AppUtils.applyLocale returns, so the
        // activity's resources resolve through it.
        super.attachBaseContext(AppUtils.applyLocale(context));
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            // The progress layout covers the one-second delay before the ad is shown.
            progressLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again after the delay, because it may have been cleared in
                    // the meantime; if it is null, nothing is shown and no navigation happens
                    // here.
                    InterstitialAd interstitialAdLocal = interstitialAd;
                    if (interstitialAdLocal != null) {
                        interstitialAdLocal.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                progressLayout.setVisibility(View.GONE);

                                startActivity(new Intent(FavouriteActivity.this, StartMainActivity.class));
                                finish();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(FullScreenAdError adError) {
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(FavouriteActivity.this, StartMainActivity.class));
                                finish();
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field here makes any later back press take the
                                // direct path to the main screen.
                                interstitialAd = null;
                            }
                        });
                        interstitialAd.show(FavouriteActivity.this);
                    }
                }
            }, 1000);
        } else {
            startActivity(new Intent(FavouriteActivity.this, StartMainActivity.class));
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Re-inflates the view if it was cleared; normally onCreate has already set it.
        if (dialogView==null)
        {
            dialogView = LayoutInflater.from(this).inflate(R.layout.favourite_delete_dialog, null);

        }
        // The reused view may still belong to the previous dialog's container; adding a view that
        // has a parent throws IllegalStateException, so it is detached first.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeAllViews();
        }

        LinearLayout relativeLayout = dialogView.findViewById(R.id.dd_id_dial);
        Button btn_yes = dialogView.findViewById(R.id.trans_btn_yes);
        Button btn_no = dialogView.findViewById(R.id.trans_btn_no);


        // Each button gets its own drawable: a theme-coloured fill, a corner radius of 30 and a
        // white 1-pixel stroke.
        GradientDrawable yesBackground = new GradientDrawable();
        yesBackground.setColor(ContextCompat.getColor(FavouriteActivity.this, R.color.theme_color));
        yesBackground.setCornerRadius(30);
        yesBackground.setStroke(1, Color.WHITE);
        btn_yes.setBackground(yesBackground);


        GradientDrawable noBackground = new GradientDrawable();
        noBackground.setColor(ContextCompat.getColor(FavouriteActivity.this, R.color.theme_color));
        noBackground.setCornerRadius(30);
        noBackground.setStroke(1, Color.WHITE);
        btn_no.setBackground(noBackground);


        relativeLayout.setBackgroundColor(ContextCompat.getColor(FavouriteActivity.this, R.color.theme_color));
        // The tint is applied to the background set on the line above, using the same theme
        // colour.
        LanguageUtils.tint(relativeLayout.getBackground(), ContextCompat.getColor(FavouriteActivity.this, R.color.theme_color));

        btn_yes.setOnClickListener(new DeleteClickListener(this));
        btn_no.setOnClickListener(new CancelClickListener(this));

        builder.setView(dialogView);

        deleteDialog = builder.create();
        // The back key can cancel the dialog, but a touch outside it cannot.
        deleteDialog.setCancelable(true);
        if (deleteDialog.getWindow() != null) {
            // A colour value of 0 is fully transparent, so only the layout's own backgrounds show
            // around the content.
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();
    }
    private void showPopupMenu1(View v) {

        try {
            PopupMenu popup = new PopupMenu(FavouriteActivity.this, v);
            popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new MenuItemClickListener(this));

            // The helper wraps the same menu so that icons can be forced visible; only the helper
            // is shown, never the PopupMenu itself.
            MenuPopupHelper mediaPopup=new MenuPopupHelper(FavouriteActivity.this,(MenuBuilder) popup.getMenu(),v);


            Menu menu = popup.getMenu();
            // Hides the item at index 5, which is the sixth item; if the menu has fewer items, the
            // surrounding catch absorbs the exception and no menu appears.
            menu.getItem(5).setVisible(false);


            mediaPopup.setForceShowIcon(true);
            mediaPopup.setGravity(Gravity.START);
            mediaPopup.show();

        } catch (Exception e) {}
    }
}
