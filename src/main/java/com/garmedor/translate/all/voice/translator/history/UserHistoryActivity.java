package com.garmedor.translate.all.voice.translator.history;

import app.core.AdConfigStore;
import app.core.AppUtils;
import app.core.ContextHelper;
import app.core.HistoryAdapter;
import app.core.HistoryAdListener;
import app.core.HistoryItem;
import app.core.HistoryMenuListener;
import app.core.HistoryNativeAdListener;
import app.core.HistoryNoListener;
import app.core.HistoryYesListener;
import app.core.TranslationHelper;
import app.core.am0;
import app.core.b11;
import app.core.b3;
import app.core.bn0;
import app.core.ca0;
import app.core.e1;
import app.core.f30;
import app.core.gd0;
import app.core.gd4;
import app.core.ge4;
import app.core.gk0;
import app.core.j7;
import app.core.je4;
import app.core.le4;
import app.core.m80;
import app.core.n80;
import app.core.nd4;
import app.core.o;
import app.core.o20;
import app.core.of0;
import app.core.om0;
import app.core.p;
import app.core.pm0;
import app.core.r20;
import app.core.s20;
import app.core.ux0;
import app.core.x20;
import app.core.y20;
import app.core.zl0;
import app.core.zp0;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import java.util.ArrayList;

/**
 * Screen that lists saved translation history. It also offers a yes/no dialog, an options popup,
 * and an optional interstitial ad before returning to StartMainActivity.
 */
public class UserHistoryActivity extends p {
    public ImageView moreOptionButton;
    public RecyclerView historyRecycler;
    public TextView emptyView;
    public ArrayList<HistoryItem> historyItems;
    public HistoryAdapter adapter;
    public TranslationHelper historyDb;
    public m80 interstitialAd;
    public ca0 nativeAd;
    public o dialog;
    public LinearLayout dialogProgressLayout,progressLayout,smallAdProgressLayout;
    public View dialogView;
    public FrameLayout adPlaceholder;
    public AdConfigStore adSettings;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_history);
        progressLayout = findViewById(R.id.progress_layout);
        adSettings = AdConfigStore.getInstance();

        // Inflate your dialog layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated once with no parent and reused every time the dialog opens. The native ad
        // placeholder and progress views are looked up from this single instance.
        dialogView = inflater.inflate(R.layout.dialog_history_layout, null);
        adPlaceholder = dialogView.findViewById(R.id.fl_adplaceholder_history_dialog);
        dialogProgressLayout = dialogView.findViewById(R.id.progress_dialog);
        smallAdProgressLayout = dialogView.findViewById(R.id.progress_layout_small_ad);
        dialogProgressLayout.setVisibility(View.GONE);
        smallAdProgressLayout.setVisibility(View.GONE);

        // The ad loading below runs only when both configured ad IDs are empty strings. The same
        // condition guards the dialog placeholder and the back interstitial.
        if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals("")){
            // The network state decides which progress indicator shows while the native ad loads.
            if (AppUtils.isNetworkAvailable(UserHistoryActivity.this)) {
                dialogProgressLayout.setVisibility(View.VISIBLE);
                smallAdProgressLayout.setVisibility(View.GONE);
            }else {
                dialogProgressLayout.setVisibility(View.GONE);
                smallAdProgressLayout.setVisibility(View.VISIBLE);
            }

            f30.a optionsBuilder = new f30.a();
            optionsBuilder.a = true;
            f30 options = new f30(optionsBuilder);
            String adUnitId = getString(R.string.history_delete_native);
            of0.i(this, "context cannot be null");
            je4 clientFactory = le4.j.b;
            ux0 adapterCreator = new ux0();
            gk0 adLoaderBuilder = (gk0) new ge4(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            HistoryNativeAdListener nativeAdListener = new HistoryNativeAdListener(UserHistoryActivity.this);
            // Each registration has its own try block, so one RemoteException is only logged and
            // the later steps still run.
            try {
                adLoaderBuilder.i3(new b11(nativeAdListener));
            } catch (RemoteException e) {
                gd0.e4("Failed to add google native ad listener", e);
            }
            HistoryAdListener adListener = new HistoryAdListener(UserHistoryActivity.this);
            try {
                adLoaderBuilder.O1(new gd4(adListener));
            } catch (RemoteException e) {
                gd0.e4("Failed to set AdListener.", e);
            }
            try {
                bn0 optionsWrapper = new bn0(options);
                adLoaderBuilder.O3(new zp0(4, false, -1, false, 1, optionsWrapper, false, 0));
            } catch (RemoteException e) {
                gd0.e4("Failed to specify native ad options", e);
            }
            r20 adLoader;
            try {
                // If building fails, a fallback loader is used instead, so the load call below
                // always has an adLoader.
                adLoader = new r20(this, adLoaderBuilder.b(), nd4.a);
            } catch (RemoteException e) {
                gd0.P3("Failed to build AdLoader.", e);
                adLoader = new r20(this, new om0(new pm0()), nd4.a);
            }
            zl0 requestBuilder = new zl0();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            am0 request = new am0(requestBuilder);
            try {
                adLoader.c.Y(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                gd0.P3("Failed to load ad.", e);
            }
        }

        moreOptionButton = findViewById(R.id.more_option_id);
        historyRecycler = findViewById(R.id.histry_recycler_id);
        emptyView = findViewById(R.id.his_empty_id);


        ImageView historyButton = (ImageView) findViewById(R.id.history_id);
        historyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                o.a builder3 = new o.a(UserHistoryActivity.this);
                if (dialogView == null) {
                    dialogView = LayoutInflater.from(UserHistoryActivity.this).inflate(R.layout.dialog_history_layout, null);
                }
                // A view can have only one parent. Reusing dialogView in a new dialog while it is
                // still attached to the previous one would throw, so it is detached first.
                if (dialogView.getParent() != null) {
                    ((ViewGroup) dialogView.getParent()).removeAllViews();
                }
                // The ad placeholder is shown only when ad loading was enabled and nativeAd has
                // been set. In every other case it is hidden.
                if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals("")){
                    if (nativeAd != null) {
                        adPlaceholder.setVisibility(View.VISIBLE);
                    } else {
                        adPlaceholder.setVisibility(View.GONE);
                    }
                }else {
                    adPlaceholder.setVisibility(View.GONE);
                }
                LinearLayout background = (LinearLayout)dialogView.findViewById(R.id.bg_change_id);
                Button yesbtn = (Button)dialogView.findViewById(R.id.trans_btn_yes);
                Button nobtn = (Button)dialogView.findViewById(R.id.trans_btn_no);
                background.setBackgroundColor(j7.b(UserHistoryActivity.this,R.color.theme_color));
                Drawable drawable = background.getBackground();
                AppUtils.tint(drawable, j7.b(UserHistoryActivity.this,R.color.theme_color));

                // Create GradientDrawable for Yes button
                GradientDrawable yesrectangleDrawable = new GradientDrawable();
                yesrectangleDrawable.setColor(j7.b(UserHistoryActivity.this,R.color.theme_color)); // Background color
                yesrectangleDrawable.setCornerRadius(30); // Radius for button corners
                yesrectangleDrawable.setStroke(2, Color.WHITE); // Set white stroke width and color

                // Apply drawable to Yes button
                yesbtn.setBackground(yesrectangleDrawable);

                // Create GradientDrawable for No button
                GradientDrawable norectangleDrawable = new GradientDrawable();
                norectangleDrawable.setColor(j7.b(UserHistoryActivity.this,R.color.theme_color)); // Background color
                norectangleDrawable.setCornerRadius(30);// Radius for button corners
                norectangleDrawable.setStroke(2, Color.WHITE); // Set white stroke width and color

                // Apply drawable to No button
                nobtn.setBackground(norectangleDrawable);
                yesbtn.setOnClickListener(new HistoryYesListener(UserHistoryActivity.this));
                nobtn.setOnClickListener(new HistoryNoListener(UserHistoryActivity.this));
                builder3.b(dialogView);
                dialog = builder3.a();
                // The back key can dismiss the dialog, but a touch outside it cannot, because of
                // the setting after the window background.
                dialog.setCancelable(true);
                if (dialog.getWindow() != null) {
                    // The transparent window background lets the rounded dialog layout show
                    // without the default frame.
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


        historyDb = new TranslationHelper(this);
        // The query below reads the static TranslationHelper.database, so open() has to run before
        // it.
        historyDb.open();
        historyItems = new ArrayList<>();

        // Read the saved translations, newest first; null when nothing is stored
        ArrayList<HistoryItem> savedItems = null;
        Cursor cursor = null;
        try {
            cursor = TranslationHelper.database.query(true, "dbstoring",
                    new String[]{"`id`", "`from_lang`", "`from_text`", "`from_image_country`",
                    "`from_name_country`", "`from_code`", "`datetime_text`", "`to_lang`", "`to_text`",
                    "`to_image_country`", "`to_name_country`", "`to_code`", "`position`"}, null, null,
                    null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // The cursor is walked from the last row back to the first, so the list is the
                // reverse of the query order. The loop ends once moveToPrevious steps before the
                // first row.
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
            if (cursor != null) {
                cursor.close();
            }
        }
        // This may be null here, either when the table is empty or when the query itself failed. A
        // failure partway through leaves only the rows read so far.
        historyItems = savedItems;

        // With nothing saved, no adapter is attached and both views keep the visibility the layout
        // gives them.
        if (historyItems != null && historyItems.size() > 0){
            historyRecycler.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            historyRecycler.setLayoutManager(new LinearLayoutManager(UserHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
            // Insert a placeholder row every 10 entries
            for (int i = 1; i < historyItems.size(); i += 10) {
                historyItems.add(i, new HistoryItem("show1","show2"));
            }
            adapter = new HistoryAdapter(this, historyItems);
            historyRecycler.setAdapter(adapter);

        }


        moreOptionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    b3 popupMenu = new b3(UserHistoryActivity.this, view);

                    popupMenu.a().inflate(R.menu.popup_menu, popupMenu.b);
                    popupMenu.e = new HistoryMenuListener(UserHistoryActivity.this);
                    //displaying the popup
                    e1 menuPopup = new e1(UserHistoryActivity.this, popupMenu.b, view);
                    // This needs the inflated menu to have at least five items. Otherwise the
                    // exception is swallowed and no popup appears.
                    popupMenu.b.getItem(4).setVisible(false);
                    menuPopup.d(true);
                    menuPopup.g = 8388611;
                    menuPopup.f();
                } catch (Exception unused) {
                }
            }
        });
        if (adSettings.getPrimaryAdId().equals("")&&adSettings.getSecondaryAdId().equals(""))    {
            getInterstitialback();
        }

    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // ContextHelper.wrapContext.
        super.attachBaseContext(ContextHelper.wrapContext(newBase));
    }
    @Override
    public void onBackPressed() {
        // When an interstitial has loaded, a progress view shows for one second before the ad.
        // Otherwise navigation happens immediately.
        if (interstitialAd != null) {
            progressLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field can be cleared during the one-second delay.
                    if (interstitialAd != null) {
                        interstitialAd.b(new x20() {
                            @Override
                            public void a() {
                                // The dismiss and failure callbacks both end the same way: hide
                                // the progress view, open StartMainActivity and finish this
                                // activity.
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void b(o20 error) {
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void c() {
                                interstitialAd = null;
                            }
                        });
                        interstitialAd.d(UserHistoryActivity.this);
                    }
                }
            }, 1000);
        } else {
            startActivity(new Intent(UserHistoryActivity.this, StartMainActivity.class));
            finish();
        }
    }


    /**
     * interstitialAd is set only by a successful load. A failed load leaves it null, so back
     * navigation skips the ad.
     */
    private void getInterstitialback() {
        s20 adRequest = new s20(new s20.a());
        m80.a(UserHistoryActivity.this, getString(R.string.interstitial_ads_history_back), adRequest, new n80() {
            @Override
            public void b(Object object) {
                m80 mInterstitialAd = (m80) object;
                interstitialAd = mInterstitialAd;
            }

            @Override
            public void a(y20 loadAdError) {
                interstitialAd = null;
            }
        });
    }

    @Override
    public void onDestroy() {
        // The native ad is released only if one was stored, and this runs before the superclass
        // teardown.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }











}
