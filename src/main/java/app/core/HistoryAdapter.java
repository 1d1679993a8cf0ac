/*
 * Shows translation history in a RecyclerView whose rows can also hold a native ad slot.
 * getItemViewType marks an item as an ad slot by two sentinel field values. Creation and binding
 * honour that type only when both ad IDs in AdConfigStore are empty; otherwise every row is a
 * history row. History rows show source and target text with flag images, a day header when the
 * day differs from the previous item, and an option panel to copy, share, speak or delete.
 * Deleting removes the database row and the list entry together.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ClipboardManager clipboardManager;
    public MediaPlayer player;
    /**
     * The adapter keeps the caller's list rather than a copy and removes entries from it on
     * delete, so the caller's list shrinks too.
     */
    public final ArrayList<HistoryItem> items;
    public final TranslationHelper database;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> items) {
        this.context = context;
        this.items = items;
        // The clipboard service may be null; the copy handler checks for that before use.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The helper is created and initialised once per adapter, before any row is created or
        // bound.
        database = new TranslationHelper(context);
        database.init();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An item is an ad slot only when marker1 is "show1" and textFrom is "show2"; every other
        // item is type 2. marker1 must be non-null because equals is called on it.
        HistoryItem item = this.items.get(position);
        if (item.marker1.equals("show1") && item.textFrom.equals("show2")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The store is read on every create and bind call, not cached, so a change to it affects rows
     * made afterwards.
     */
    public final AdConfigStore prefs = AdConfigStore.getInstance();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The native ad layout is used only for type 1 while both stored IDs are empty. Once
        // either ID is set, every row gets the history layout regardless of its type.
        if (prefs.getAdUnitId().equals("") && prefs.getAppId().equals("")) {
            if (viewType == 1) {
                View medium = LayoutInflater.from(parent.getContext()).inflate(R.layout.medium_adapter_native, parent, false);
                return new NativeAdViewHolder(medium);
            } else {
                View small = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_layout_adapter, parent, false);
                return new HistoryViewHolder(small);
            }
        } else {
            View small = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_layout_adapter, parent, false);
            return new HistoryViewHolder(small);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This repeats the create-time test. The cast in case 1 relies on the stored IDs being the
        // same here as when the holder was created.
        if (prefs.getAdUnitId().equals("") && prefs.getAppId().equals("")) {
            switch (getItemViewType(position)) {
                case 1:
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;

                    FrameLayout adContainer = nativeAdViewHolder.adFrame;
                    LinearLayout adMob = nativeAdViewHolder.adBody;
                    NativeAdView adView = nativeAdViewHolder.nativeAdView;

                    Context context = this.context;

                    // The options ask for image assets as URLs and are wrapped below into the data
                    // passed to the builder.
                    NativeOptions.Builder optionsBuilder = new NativeOptions.Builder();
                    optionsBuilder.returnUrlsForImageAssets = true;
                    NativeOptions nativeOptions = new NativeOptions(optionsBuilder);

                    // The ad unit ID for this slot comes from the history_native string resource,
                    // not from the store.
                    String adUnitId = context.getString(R.string.history_native);
                    Checks.checkNotNull(context, "context cannot be null");
                    AdClientFactory clientFactory = AdsSdkHolder.instance.clientFactory;
                    AdapterCreator adapterCreator = new AdapterCreator();
                    // The task's result is cast to the remote builder type, which the listener and
                    // option calls below need.
                    AdLoaderBuilderRemote loaderBuilder = (AdLoaderBuilderRemote) new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).run(context, false);

                    // The native callback gets the holder's container views to render into; the ad
                    // listener callback gets only the holder.
                    NativeAdCallback nativeAdCallback = new NativeAdCallback(nativeAdViewHolder, adView, context, adContainer, adMob);
                    // Each setup step catches RemoteException on its own and only logs it. A
                    // failed listener or option step therefore still lets the build and the load
                    // go ahead.
                    try {
                        loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(nativeAdCallback));
                    } catch (RemoteException e) {
                        AdsUtil.logWarning("Failed to add google native ad listener", e);
                    }
                    AdListenerCallback adListenerCallback = new AdListenerCallback(nativeAdViewHolder);
                    try {
                        loaderBuilder.setAdListener(new AdListenerWrapper(adListenerCallback));
                    } catch (RemoteException e) {
                        AdsUtil.logWarning("Failed to set AdListener.", e);
                    }
                    try {
                        NativeOptionsData optionsData = new NativeOptionsData(nativeOptions);
                        loaderBuilder.setNativeAdOptions(new NativeAdOptionsData(4, false, -1, false, 1, optionsData, false, 0));
                    } catch (RemoteException e) {
                        AdsUtil.logWarning("Failed to specify native ad options", e);
                    }

                    AdLoaderClient adLoader;
                    try {
                        // adLoader is assigned on both paths, so the load below always has a
                        // loader to call.
                        AdLoaderRemote loaderRemote = loaderBuilder.build();
                        adLoader = new AdLoaderClient(context, loaderRemote, RequestParcelFactory.INSTANCE);
                    } catch (RemoteException e) {
                        AdsUtil.logError("Failed to build AdLoader.", e);
                        // Falls back to a loader that does nothing
                        EmptyAdLoaderStub loaderStub = new EmptyAdLoaderStub();
                        EmptyAdLoaderRemote emptyRemote = new EmptyAdLoaderRemote(loaderStub);
                        adLoader = new AdLoaderClient(context, emptyRemote, RequestParcelFactory.INSTANCE);
                    }

                    // Every bind of an ad row builds a new loader and sends a new request, so a
                    // recycled or rebound ad row requests again. The request registers one test
                    // device ID.
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    AdRequest adRequest = requestBuilder.build();
                    try {
                        // The request is turned into a parcel with the loader's context. A failure
                        // is only logged, and the slot keeps its inflated layout.
                        adLoader.loaderRemote.loadAd(adLoader.parcelFactory.create(adLoader.context, adRequest));
                    } catch (RemoteException e) {
                        AdsUtil.logError("Failed to load ad.", e);
                    }
                    break;
                case 2:
                    // The instanceof check keeps a mismatched holder from being cast; such a row
                    // is left unbound.
                    if (holder instanceof HistoryViewHolder) {
                        ((HistoryViewHolder) holder).bind(items.get(position), position);
                    }
                    break;
            }
        } else {
            // With either ID set, ad-slot items are bound as ordinary history rows using their own
            // fields.
            if (holder instanceof HistoryViewHolder) {
                ((HistoryViewHolder) holder).bind(items.get(position), position);
            }
        }
    }

    /**
     * Holds one history row. The constructor looks up its views once. Click handlers read the item
     * at getAdapterPosition() when clicked, so they follow list changes such as deletions.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public TextView userTextFrom;
        public TextView userTextTo;
        public ImageView countryImageFrom;
        public ImageView countryImageTo;
        public ImageView upBtn;
        public ImageView dwonBtn;
        public ImageView dwonBtnWhole;
        public LinearLayout dateTextWhole;
        public LinearLayout optionLayout;
        public LinearLayout wholeLayout;
        public LinearLayout optionSpeak;
        public LinearLayout optionCopy;
        public LinearLayout optionShare;
        public LinearLayout optionCancel;

        /**
         * Both flag images skip the in-memory cache, so each bind loads them through the disk
         * strategy.
         */
        public void bind(HistoryItem item, int position) {
            userTextFrom.setText(item.textFrom);
            ImageLoader.with(context)
                    .load(item.flagFromUrl)
                    .apply(DiskStrategy.DEFAULT)
                    .skipMemoryCache(true)
                    .into(countryImageFrom);
            userTextTo.setText(item.textTo);
            ImageLoader.with(context)
                    .load(item.flagToUrl)
                    .apply(DiskStrategy.DEFAULT)
                    .skipMemoryCache(true)
                    .into(countryImageTo);
            // The first item shows a header whenever it has a date. The header reads "Today" when
            // its day part equals today's date formatted as dd-MM-yyyy, and otherwise shows the
            // day part itself.
            if (position == 0) {
                if (item.date != null && !item.date.equals("")) {
                    String date = item.date;
                    // The day part is everything before the first space, so a stored date must
                    // contain a space after its day part.
                    int index = date.indexOf(" ");
                    String dateOld = date.substring(0, index);
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                    Calendar cal = Calendar.getInstance();
                    String c = dateFormat.format(cal.getTime());
                    if (dateOld.equals(c)) {
                        dateText.setText("Today");
                    } else {
                        dateText.setText(dateOld);
                    }
                    dateTextWhole.setVisibility(View.VISIBLE);
                } else {
                    dateTextWhole.setVisibility(View.GONE);
                }
            } else if (position - 1 < items.size() - 1) {
                if (item.date != null && !item.date.equals("")) {
                    String date = item.date;
                    int index = date.indexOf(" ");
                    String dateOld = date.substring(0, index);
                    if (items.get(position - 1).date != null && !items.get(position - 1).date.startsWith(dateOld)) {
                        dateTextWhole.setVisibility(View.VISIBLE);
                        dateText.setText(dateOld);
                    } else {
                        dateTextWhole.setVisibility(View.GONE);
                    }
                } else {
                    dateTextWhole.setVisibility(View.GONE);
                }
            } else {
                dateTextWhole.setVisibility(View.GONE);
            }
            // The stored expanded flag sets the whole layout's visibility and the arrow image;
            // nothing in the adapter changes that flag.
            if (item.expanded) {
                wholeLayout.setVisibility(View.VISIBLE);
                dwonBtnWhole.setImageResource(R.drawable.up_btnn);
            } else {
                wholeLayout.setVisibility(View.GONE);
                dwonBtnWhole.setImageResource(R.drawable.down_btnn);
            }
        }

        public HistoryViewHolder(View medium) {
            super(medium);
            wholeLayout = medium.findViewById(R.id.whole_layout_id);
            dateTextWhole = medium.findViewById(R.id.dateText_whole);
            dwonBtnWhole = medium.findViewById(R.id.dwon_btn_whole);
            dateText = medium.findViewById(R.id.dateText);
            userTextFrom = medium.findViewById(R.id.user_text_from_id);
            countryImageFrom = medium.findViewById(R.id.country_image_from_id);
            userTextTo = medium.findViewById(R.id.user_text_to_id);
            countryImageTo = medium.findViewById(R.id.country_image_to_id);
            dwonBtn = medium.findViewById(R.id.dwon_btn);
            upBtn = medium.findViewById(R.id.up_btn);
            optionLayout = medium.findViewById(R.id.option_id);
            optionSpeak = medium.findViewById(R.id.option_speak_id);
            optionCopy = medium.findViewById(R.id.option_Copy_id);
            optionShare = medium.findViewById(R.id.option_Share_id);
            optionCancel = medium.findViewById(R.id.option_cancel_id);
            // Copies the item's target text. A missing clipboard service makes the click do
            // nothing, and an empty or null target text shows a not-found toast instead.
            optionCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(items.get(getAdapterPosition()).textTo)) {
                        ClipboardManager clipboard = clipboardManager;
                        if (clipboard == null) {
                            return;
                        }
                        ClipData clip = ClipData.newPlainText("text", items.get(getAdapterPosition()).textTo);
                        clipboard.setPrimaryClip(clip);
                        AppUtils.showToast(context, context.getString(R.string.text_copy));
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.copy_txt_not_fnd));
                    }
                }
            });
            // Opens a chooser only if some activity handles plain-text ACTION_SEND; otherwise the
            // click has no effect.
            optionShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(items.get(getAdapterPosition()).textTo)) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, items.get(getAdapterPosition()).textTo);

                        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(shareIntent, "Share Text"));
                        }
                    } else {
                        AppUtils.showToast(context, "Text not found for share");
                    }
                }
            });

            // Speaks the text shown in userTextTo, not the stored item text, using the speech code
            // at the item's languageIndex. Any exception, such as an index outside speechCodes, is
            // dropped.
            optionSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        speak(HistoryAdapter.this, userTextTo.getText().toString().trim(), LanguageUtils.speechCodes[items.get(getAdapterPosition()).languageIndex]);
                    } catch (Exception ignored) {
                    }
                }
            });
            // An id of -1 marks an item without a database row, so the click is ignored. Otherwise
            // the row with that id is deleted from the dbstoring table, then the list entry is
            // removed and the removal is reported at that position.
            optionCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int getID = items.get(getAdapterPosition()).id;
                    if (getID != -1) {
                        TranslationHelper.database.delete("dbstoring", "`id`=" + getID, null);
                        items.remove(getAdapterPosition());
                        notifyItemRangeRemoved(getAdapterPosition(), 1);
                    }
                }
            });
            // The down and up buttons swap visibility to show or hide the option panel. This state
            // lives only in the views and is not stored on the item.
            dwonBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionLayout.setVisibility(View.VISIBLE);
                    upBtn.setVisibility(View.VISIBLE);
                    dwonBtn.setVisibility(View.GONE);
                }
            });
            upBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionLayout.setVisibility(View.GONE);
                    upBtn.setVisibility(View.GONE);
                    dwonBtn.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Speech runs on a new thread only when the language has a speech code and the network is
     * available. Otherwise a toast says which is missing. Exceptions are swallowed.
     */
    public static void speak(HistoryAdapter historyAdapter, String text, String language_code) {
        try {
            if (language_code.equals("")) {
                AppUtils.showToast(historyAdapter.context, historyAdapter.context.getString(R.string.not_speak));
                return;
            }
            if (AppUtils.isNetworkAvailable(historyAdapter.context)) {
                new Thread(new SpeakTask(historyAdapter, text, language_code)).start();
            } else {
                AppUtils.showToast(historyAdapter.context, historyAdapter.context.getString(R.string.check_net));
            }
        } catch (Exception ignored) {
        }
    }
}
