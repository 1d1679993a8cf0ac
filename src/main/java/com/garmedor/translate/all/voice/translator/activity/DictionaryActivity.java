/*
 * Runs a dictionary lookup screen where the user types or dictates a word, picks its language from
 * a flag spinner, and starts a DictionarySearchTask whose outcome is handed to a
 * SearchResultCallback bound to this activity. The click handler, spinner listener and media
 * helpers all share resultText, audioUrl, speaking and mediaPlayer: an empty resultText blocks
 * share, copy, speak and translate, and speaking decides whether the speak button starts or stops
 * audio. A reusable bottom sheet offers translation of the result. Banner and interstitial ads are
 * requested only while both the subscription and purchase ids are empty, and leaving always goes
 * to StartMainActivity, sometimes after an interstitial.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdConfigStore;
import app.core.AdError;
import app.core.ApplyClickListener;
import app.core.AppUtils;
import app.core.CommonUtils;
import app.core.DescriptionCheckClickListener;
import app.core.DictionarySearchTask;
import app.core.DisplayHelper;
import app.core.DismissClickListener;
import app.core.FlagSpinnerAdapter;
import app.core.FullScreenContentCallback;
import app.core.ImageLoader;
import app.core.InterstitialAd;
import app.core.InterstitialLoadCallback;
import app.core.LanguageUtils;
import app.core.LocalizedActivity;
import app.core.OptionsDialog;
import app.core.PreparedPlayerListener;
import app.core.SearchResultCallback;
import app.core.SpeakingRunnable;
import app.core.SpinnerSelectListener;
import app.core.TranslationHelper;
import app.core.WordCheckClickListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class DictionaryActivity extends LocalizedActivity implements View.OnClickListener {

    public EditText editText;
    public ProgressBar progressBar;
    public WebView webView;
    public ImageView searchIcon, speakIcon;
    public TranslationHelper dictionaryClient;
    public Spinner languageSpinner;
    public Activity activity;
    public MediaPlayer mediaPlayer;
    public LinearLayout voicePickLayout, progressLayout;
    /**
     * Empty string means there is no result yet; share, copy, speak and the translate sheet all
     * test it before acting.
     */
    public String resultText = "";
    public ClipboardManager clipboardManager;
    /**
     * Empty means there is no ready audio clip, so the speak button falls back to speech built
     * from resultText; each new search resets it to empty.
     */
    public String audioUrl = "";

    /**
     * True while spoken output from resultText is active, making the next speak tap stop it
     * instead of starting it.
     */
    public boolean speaking = false;
    /**
     * Inflated once in onCreate and reused for every translate sheet, so its ad placeholder and
     * child views persist between dialogs.
     */
    public View bottomSheetView;

    /**
     * Stays null unless an interstitial was loaded; onBackPressed shows it only when non-null.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adViewContainer;
    public AdView adView;
    public AdConfigStore preferences;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Kept so onDestroy can detach its listener from a search that may still be running.
     */
    public DictionarySearchTask searchTask;
    public FrameLayout adPlaceholderContainer;

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context before super attaches it means every later getString and
        // resource lookup here resolves through the wrapped context.
        super.attachBaseContext(AppUtils.wrapContext(base));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        preferences = AdConfigStore.getInstance();
        activity = this;

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        dictionaryClient = new TranslationHelper(activity);
        webView = findViewById(R.id.web_id);
        progressLayout = findViewById(R.id.progress_layout);
        editText = findViewById(R.id.edit_text_id);
        voicePickLayout = findViewById(R.id.voice_pick_id);
        progressBar = findViewById(R.id.send_progress);
        languageSpinner = findViewById(R.id.dictionary_spinner_id);
        searchIcon = findViewById(R.id.search_icon);
        speakIcon = findViewById(R.id.img_speak);

        voicePickLayout.setOnClickListener(this);
        findViewById(R.id.search_dic_id).setOnClickListener(this);
        findViewById(R.id.clearing_id).setOnClickListener(this);
        findViewById(R.id.sharing_id).setOnClickListener(this);
        findViewById(R.id.coping_id).setOnClickListener(this);
        findViewById(R.id.speaking_id).setOnClickListener(this);
        findViewById(R.id.translatee_id).setOnClickListener(this);
        findViewById(R.id.back_press_id).setOnClickListener(this);
        // The interstitial is requested only when both stored ids are exactly empty strings; a
        // non-empty value in either one skips the load.
        if (preferences.getSubscriptionId().equals("") && preferences.getPurchaseId().equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(
                    this,
                    getString(R.string.Dictionary_Interstitial),
                    adRequest,
                    new InterstitialLoadCallback(this)
            );
        }
        // The flag, name and code arrays in CommonUtils are indexed by the same spinner position,
        // so they must stay the same length and order.
        FlagSpinnerAdapter spinnerAdapter = new FlagSpinnerAdapter(activity, CommonUtils.dictionaryLanguageFlags, CommonUtils.dictionaryLanguageNames);
        languageSpinner.setAdapter(spinnerAdapter);
        // Restores the last chosen language, defaulting to position 3 when nothing has been saved
        // under this key.
        languageSpinner.setSelection(AdConfigStore.sharedPreferences.getInt("Dictionary_Spinner", 3));
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Switching language first stops any speech so audio in the old language cannot
                // keep playing over the new one.
                if (speaking) {
                    resetSpeakingState();
                    releaseMediaPlayer();
                }
                // Persists the position under the same key read at startup, so the choice survives
                // a restart.
                preferences.edit().putInt("Dictionary_Spinner", position).commit();
                resultText = "";
                editText.setText("");
                // Results from the old language are wiped, the WebView's cache and history are
                // cleared and it is pointed at about:blank so no old page stays visible.
                webView.clearView();
                webView.removeAllViews();
                webView.clearCache(true);
                webView.clearHistory();
                webView.loadUrl("about:blank");
                // The hint joins the type_word string, a space and the language name, so a
                // position whose name is French ends the hint with " French".
                editText.setHint(getString(R.string.type_word) + " " + CommonUtils.dictionaryLanguageNames[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        adViewContainer = findViewById(R.id.ad_view_container);

        // Inflated with no parent; the translate handler attaches it to a dialog later and
        // detaches it from any earlier parent before reuse.
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog_option, null);

        adPlaceholderContainer = bottomSheetView.findViewById(R.id.fl_adplaceholder_dd);

        // The banner is hidden if either id is set or AppUtils.canShowBanner refuses; otherwise it
        // is built in a post so the container has been laid out first.
        if (!preferences.getSubscriptionId().equals("") || !preferences.getPurchaseId().equals("") || !AppUtils.canShowBanner(this)) {
            adViewContainer.setVisibility(View.GONE);
        } else {
            adViewContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Initialize a new AdView instance
                    adView = new AdView(DictionaryActivity.this);

                    // Set the Ad Unit ID
                    adView.setAdUnitId(getString(R.string.dictioanry_adaptive_banner));


                    // Remove any existing views from the ad view container
                    adViewContainer.removeAllViews();

                    // Add the AdView to the Ad View Container
                    adViewContainer.addView(adView);

                    // Get the display metrics
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = DisplayHelper.getDisplayMetrics(display);
                    float density = outMetrics.density;
                    // Container width in pixels; a container not yet measured reports 0.
                    float adWidth = adViewContainer.getWidth();

                    // Fall back to the screen width while the container has no width yet
                    if (adWidth == 0) {
                        adWidth = outMetrics.widthPixels;
                    }

                    // Calculate the ad width in DP
                    int adWidthPixels = (int) (adWidth / density);

                    // Get the adaptive ad size
                    AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(DictionaryActivity.this, adWidthPixels);

                    // Set the adaptive ad size to the AdView
                    adView.setAdSize(adSize);

                    // Load an ad into the AdView
                    AdRequest adRequest = new AdRequest.Builder().build();

                    adView.loadAd(adRequest);
                }
            });
        }
        // A transparent WebView lets the layout behind it show through the dictionary result.
        webView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        // A single handler routes every registered button by view id, so any new button must also
        // be registered in onCreate and given a case here.
        switch (v.getId()) {
            case R.id.voice_pick_id:
                // Any failure while starting voice input is swallowed, leaving the screen
                // unchanged.
                try {
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        startVoiceRecognition();
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.check_net));
                    }
                } catch (Exception e) {
                }
                break;
            case R.id.search_dic_id:
                // Trimming rejects whitespace-only input, and the same trimmed word is what the
                // search receives, so "  house " is looked up as "house".
                if (editText.getText().toString().trim().equals("")) {
                    CommonUtils.showToast(this, getString(R.string.txttt));
                } else {
                    if (CommonUtils.isNetworkAvailable(activity)) {
                        // Hide the keyboard
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        } catch (Exception e) {
                        }
                        // The search icon is swapped for the progress bar while the lookup runs.
                        searchIcon.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        // Clears any clip from the previous word so the speak button cannot play
                        // stale audio before the new result arrives.
                        audioUrl = "";
                        // Name, code and flag are all read at the current spinner position, and
                        // the code and trimmed word are also passed to execute.
                        searchTask = new DictionarySearchTask(dictionaryClient, editText.getText().toString().trim(), CommonUtils.dictionaryLanguageNames[languageSpinner.getSelectedItemPosition()], CommonUtils.dictionaryLanguageCodes[languageSpinner.getSelectedItemPosition()], CommonUtils.dictionaryLanguageFlags[languageSpinner.getSelectedItemPosition()]);
                        searchTask.listener = new SearchResultCallback(this);
                        searchTask.execute(CommonUtils.dictionaryLanguageCodes[languageSpinner.getSelectedItemPosition()], editText.getText().toString().trim());
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.check_net));
                    }
                }
                break;
            case R.id.clearing_id:
                // While speaking, one tap only stops the audio; a second tap is needed to clear
                // the text and result page.
                if (speaking) {
                    resetSpeakingState();
                    releaseMediaPlayer();
                } else {
                    resultText = "";
                    webView.clearView();
                    webView.removeAllViews();
                    webView.clearCache(true);
                    webView.clearHistory();
                    webView.loadUrl("about:blank");
                    editText.setText("");
                }
                break;
            case R.id.back_press_id:
                onBackPressed();
                break;
            case R.id.translatee_id:
                // The sheet opens only when a result exists; otherwise a toast explains there is
                // nothing to translate.
                if (!TextUtils.isEmpty(resultText)) {
                    final OptionsDialog dialog = new OptionsDialog(this);
                    // A view can have only one parent, so the reused sheet is detached from the
                    // dialog it sat in last, or setContentView would fail when adding it again.
                    if (bottomSheetView == null)
                        bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dialog_option, null);

// Remove the old view from its parent if it exists
                    if (bottomSheetView.getParent() != null) {
                        ((ViewGroup) bottomSheetView.getParent()).removeAllViews();
                    }


                    Spinner spinner = bottomSheetView.findViewById(R.id.spinner_bottom_dialog);
                    CheckBox wordCb = bottomSheetView.findViewById(R.id.word_check_id);
                    CheckBox desCb = bottomSheetView.findViewById(R.id.description_check_id);
                    TextView textView = bottomSheetView.findViewById(R.id.btn_id);
                    LinearLayout cancl = bottomSheetView.findViewById(R.id.cancle_dialog);

                    // Both boxes start unchecked each time; their listeners get each other so one
                    // box can react to the other.
                    wordCb.setChecked(false);
                    desCb.setChecked(false);
                    wordCb.setOnClickListener(new WordCheckClickListener(this, wordCb, desCb));

                    desCb.setOnClickListener(new DescriptionCheckClickListener(this, desCb, wordCb));
                    cancl.setOnClickListener(new DismissClickListener(this, dialog));
                    spinner.setAdapter(new FlagSpinnerAdapter(this, LanguageUtils.languageFlags, LanguageUtils.languageNames));
                    // The target language spinner opens at the saved translate position, using
                    // LanguageUtils arrays rather than the dictionary ones.
                    spinner.setSelection(preferences.getTranslateLanguagePosition());
                    try {
                        CommonUtils.tintDrawable(spinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
                    } catch (Exception e) {
                    }
                    spinner.setOnItemSelectedListener(new SpinnerSelectListener(this));

                    // The apply button gets both checkboxes and the dialog, so it reads the choice
                    // and can dismiss the sheet.
                    textView.setOnClickListener(new ApplyClickListener(this, wordCb, dialog, desCb));

                    dialog.setContentView(bottomSheetView);
                    // Touches outside do not close the sheet; only the cancel row or the apply
                    // button lead out.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    CommonUtils.showToast(activity, getString(R.string.text_not_fnd_trans));
                }

                break;
            case R.id.speaking_id:
                // A clip URL, when present, takes priority over speech from resultText.
                if (!audioUrl.equals("")) {
                    try {
                        if (CommonUtils.isNetworkAvailable(activity)) {
                            CommonUtils.showToast(activity, getString(R.string.preparing));
                            // Any earlier player is stopped and freed before a new one is created,
                            // so two clips never overlap.
                            releaseMediaPlayer();
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(activity, Uri.parse(audioUrl));
                            mediaPlayer.setOnPreparedListener(new PreparedPlayerListener(this));
                            // prepareAsync returns at once and the PreparedPlayerListener is
                            // called once the clip is ready.
                            mediaPlayer.prepareAsync();
                        } else {
                            CommonUtils.showToast(activity, getString(R.string.check_net));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    if (!resultText.equals("")) {
                        // The same button toggles: a second tap while speaking stops and frees the
                        // audio.
                        if (speaking) {
                            resetSpeakingState();
                            releaseMediaPlayer();
                        } else {
                            speaking = true;
                            ImageLoader.with(activity).load(R.drawable.speak_new).into(speakIcon);
                            String language = CommonUtils.dictionaryLanguageCodes[languageSpinner.getSelectedItemPosition()];

                            // Only the part before the first dash is kept, so a code such as
                            // "en-US" becomes "en" for the speech URL.
                            if (language.contains("-")) {
                                language = language.substring(0, language.indexOf("-"));
                            }
                            try {
                                if (CommonUtils.isNetworkAvailable(activity)) {
                                    releaseMediaPlayer();
                                    CommonUtils.showToast(activity, getString(R.string.prep));
                                    mediaPlayer = new MediaPlayer();
                                    // The player's source is a URL built by CommonUtils from the
                                    // result text and the shortened language code.
                                    mediaPlayer.setDataSource(activity, Uri.parse(CommonUtils.getSpeechUrl(resultText, language)));
                                    // The SpeakingRunnable runs on a new thread rather than on the
                                    // main thread.
                                    Thread thread = new Thread(new SpeakingRunnable(this));
                                    thread.start();
                                } else {
                                    CommonUtils.showToast(activity, getString(R.string.check_net));
                                }
                            } catch (Exception e) {
                                // Nothing plays, so the next tap speaks again.
                                resetSpeakingState();
                            }
                        }
                    } else {
                        CommonUtils.showToast(activity, getString(R.string.txt_speak_no_fnd));
                    }
                }
                break;
            case R.id.sharing_id:
                // Sharing needs a result; the text goes out as plain text with an empty subject.
                if (resultText.equals("")) {
                    CommonUtils.showToast(activity, getString(R.string.not_found_for_share));
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_SUBJECT, "");
                        i.putExtra(Intent.EXTRA_TEXT, resultText);
                        // The chooser opens only if some installed activity can take ACTION_SEND,
                        // so a device without one does nothing silently.
                        if (i.resolveActivity(getPackageManager()) != null) {
                            startActivity(Intent.createChooser(i, "Share via"));
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.coping_id:
                try {
                    // A clipboard failure is caught and reported with a toast instead of crashing
                    // the screen.
                    if (resultText.equals("")) {
                        CommonUtils.showToast(activity, "No text to copy");
                    } else {
                        if (clipboardManager != null) {
                            ClipData clip = ClipData.newPlainText("copyText", resultText);
                            clipboardManager.setPrimaryClip(clip);
                            CommonUtils.showToast(activity, getString(R.string.text_copy));
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.showToast(activity, "Failed to copy text");
                }
                break;
        }
    }

    /**
     * Starts the system speech recognizer for the selected language, doing nothing when no
     * installed activity handles speech recognition or when launching fails.
     */
    public final void startVoiceRecognition() {
        try {
            // Asking the package manager first avoids launching an intent that no activity can
            // handle.
            List<ResolveInfo> activities = activity.getPackageManager().queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
            if (activities.size() != 0) {
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                // speechLanguageCodes is indexed by the dictionary spinner position, so it must
                // line up with the other dictionary arrays.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, CommonUtils.speechLanguageCodes[languageSpinner.getSelectedItemPosition()]);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Recording...\nPlease Speak");
                intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
                // Request code 543 is what onActivityResult checks to recognize this result.
                startActivityForResult(intent, 543);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled or other result leaves the text field unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    // Results from other request codes are ignored here.
                    if (requestCode == 543) {
                        ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // Only the first match is used, matching the single result requested; an
                        // empty match gets a speak-again toast and a missing list a try-again
                        // toast.
                        if (matches != null && matches.size() > 0) {
                            String pickedText = matches.get(0);
                            if (!pickedText.equals("")) {
                                editText.setText(pickedText);
                            } else {
                                CommonUtils.showToast(activity, getString(R.string.speak_again));
                            }
                        } else {
                            CommonUtils.showToast(activity, getString(R.string.try_again));
                        }
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * Stops the player only if it is playing, then releases it and nulls the field, so repeated
     * calls are harmless and any exception from the player is ignored.
     */
    public final void releaseMediaPlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the speaking flag and reloads the speaker icon; it does not touch the media player,
     * so callers pair it with releaseMediaPlayer.
     */
    public final void resetSpeakingState() {
        speaking = false;
        ImageLoader.with(activity).load(R.drawable.speak_new).into(speakIcon);
    }

    @Override
    public void onDestroy() {
        // Tears down what this screen holds: the search listener, any audio player and the banner.
        super.onDestroy();
        if (searchTask != null) {
            // The task's listener is cleared so a search still running no longer references the
            // callback bound to this activity.
            searchTask.listener = null;
        }
        // Stops and frees any audio, and the banner, still held when the screen goes away.
        releaseMediaPlayer();
        // The banner exists only if the post in onCreate ran, hence the null check.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // With an interstitial loaded, a progress overlay shows and the ad is presented after a
        // 1000 ms delay; the field is checked again after that delay in case it was cleared
        // meanwhile.
        if (interstitialAd != null) {
            progressLayout.setVisibility(View.VISIBLE);
            // The delay is posted to the main looper, so the ad callbacks are installed and the ad
            // is shown on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            progressLayout.setVisibility(View.GONE);
                            startActivity(new Intent(DictionaryActivity.this, StartMainActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError error) {
                            progressLayout.setVisibility(View.GONE);
                            startActivity(new Intent(DictionaryActivity.this, StartMainActivity.class));
                            finish();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clearing the field once the ad shows means a later back press
                            // navigates straight away instead of trying to show the same ad again.
                            interstitialAd = null;
                        }
                    });
                    interstitialAd.show(DictionaryActivity.this);

                }
            }, 1000);

        } else {
            // Without an ad, back always opens StartMainActivity and finishes this screen rather
            // than returning to whatever came before.
            startActivity(new Intent(DictionaryActivity.this, StartMainActivity.class));
            finish();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Any audio is stopped and freed whenever the screen leaves the foreground.
        releaseMediaPlayer();
    }

}
