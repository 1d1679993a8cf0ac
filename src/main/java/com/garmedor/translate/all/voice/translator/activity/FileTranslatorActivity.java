/*
 * Lets the user pick a txt, pdf, doc or docx file, extracts its text on a background task,
 * translates it into the language chosen in the spinner, and shows the result with share, copy,
 * speak and clear actions. A tap on the pick button checks the network and, on Android 6 and up,
 * asks for storage permission; the picker then opens from the permission result. The picker's
 * result starts ExtractTextTask, whose non-empty output starts TranslateTask, which fills
 * outputText and swaps the pick button for the scroll view. Both tasks and the speech thread share
 * the activity's fields, chiefly progressDialog, mediaPlayer and outputText. Banner and
 * interstitial ads load only when the stored purchase and subscription values are both empty.
 * Going back shows a loaded interstitial before opening StartMainActivity.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.AdConfigStore;
import app.core.AdError;
import app.core.AppUtils;
import app.core.DisplayHelper;
import app.core.FilePickerConfig;
import app.core.FlagSpinnerAdapter;
import app.core.FullScreenAdError;
import app.core.FullScreenContentCallback;
import app.core.InterstitialAd;
import app.core.InterstitialAdLoadCallback;
import app.core.LanguageUtils;
import app.core.LocalizedActivity;
import app.core.Logger;
import app.core.MediaFile;
import app.core.PdfDocument;
import app.core.PdfPage;
import app.core.PdfRuntimeException;
import app.core.PdfTextExtractor;
import app.core.PermissionRequester;
import app.core.TextFileReader;
import app.core.Translator;
import app.core.WordTextExtractor;
import app.core.XmlParseException;
import app.core.XmlParser;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileTranslatorActivity extends LocalizedActivity implements View.OnClickListener {
    /**
     * Main-thread handler created in onCreate. The share and copy actions use it to keep their
     * theme-coloured highlight for 500 ms before the action runs.
     */
    public Handler handler;
    public ImageView fileImage;
    public FrameLayout adContainer;
    /**
     * Set only by a successful load in onCreate, and cleared on load failure or once the ad has
     * shown. onBackPressed checks it to choose between showing the ad and leaving at once.
     */
    public InterstitialAd interstitialAd;
    public AdView adView;
    /**
     * The current speech player. speak creates a new one on a worker thread; stopMediaPlayer stops
     * it, releases it and nulls the field, so a new request releases the previous player first.
     */
    public MediaPlayer mediaPlayer;
    public ClipboardManager clipboardManager;
    public Spinner languageSpinner;
    /**
     * Replaced on every showProgressDialog call, so each task's onPostExecute dismisses whichever
     * dialog was created last.
     */
    public ProgressDialog progressDialog;
    public TextView outputText;
    public TextView shareLabel;
    public ImageView shareImage;
    public ImageView copyImage;
    public TextView copyLabel;
    public TextView speakText;
    public ImageView speakImage;
    public static final int DEFAULT_POSITION = 0;
    public LinearLayout progressLayout;
    /**
     * Kept in a field so the cancel listener in showNotSupportedDialog can dismiss the dialog,
     * which is only built after that listener is set.
     */
    public AlertDialog languageDialog;
    /**
     * Holds the saved target-language position, read through getSpinnerTo, and the purchase state.
     * The spinner listener writes a new position under the key SpinnerValueTo.
     */
    public AdConfigStore preferences;

    /**
     * Wires views and click handlers, restores the spinner to the saved target position, sets up
     * ads when needed and starts the pulsing icon animation. The layout must be set first because
     * every findViewById below depends on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_translator);

        preferences = AdConfigStore.getInstance();
        handler = new Handler();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        fileImage = findViewById(R.id.image_file);

        shareImage = findViewById(R.id.share_img_id);
        shareLabel = findViewById(R.id.share_txt_id);
        copyImage = findViewById(R.id.copy_img_id);
        copyLabel = findViewById(R.id.copy_txt_id);
        speakImage = findViewById(R.id.speak_img_id);
        speakText = findViewById(R.id.speak_txt_id);
        outputText = findViewById(R.id.textView_id);
        progressLayout = findViewById(R.id.progress_layout);

        findViewById(R.id.click_file_translator_id).setOnClickListener(this);
        findViewById(R.id.speaking_id).setOnClickListener(this);
        findViewById(R.id.copinggg_id).setOnClickListener(this);
        findViewById(R.id.sharing_id).setOnClickListener(this);
        findViewById(R.id.clearing_id).setOnClickListener(this);
        findViewById(R.id.back_press_id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        languageSpinner = findViewById(R.id.to_spinner_id);
        FlagSpinnerAdapter languageSpinnerAdapter = new FlagSpinnerAdapter(this, LanguageUtils.languageFlags, LanguageUtils.languageNames);
        languageSpinner.setAdapter(languageSpinnerAdapter);
        // Restoring the saved position before the listener is attached means the spinner's first
        // selection callback, which Android sends after layout, reports that same position. It
        // then matches the saved value and clears nothing.
        languageSpinner.setSelection(preferences.getSpinnerTo());

        // Tinting is cosmetic, so any exception from it is swallowed and the screen still opens.
        try {
            LanguageUtils.tint(languageSpinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
        } catch (Exception ignored) {
        }

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int savedPos = preferences.getSpinnerTo();
                // Only a real change of language is saved and resets the screen. The old
                // translation is cleared, the pick button is shown again and any speech is
                // stopped, because the shown text no longer matches the chosen language.
                if (savedPos != position) {
                    preferences.edit().putInt("SpinnerValueTo", position).commit();
                    findViewById(R.id.click_file_translator_id).setVisibility(View.VISIBLE);
                    outputText.setText("");
                    findViewById(R.id.scroll_id_file).setVisibility(View.GONE);
                    stopMediaPlayer();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        adContainer = findViewById(R.id.ad_view_container);
        // Ads are set up only when the stored purchase and subscription values are both empty;
        // otherwise the container is hidden.
        if (preferences.getPurchase().equals("") && preferences.getSubscription().equals("")) {
            AdRequest interstitialRequest = new AdRequest.Builder().build();

            // Loaded up front so it can be ready by the time the user goes back. The callbacks set
            // or clear interstitialAd, which onBackPressed reads.
            InterstitialAd.load(this, getString(R.string.File_translation_Interstitial_back), interstitialRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(FullScreenAdError loadAdError) {
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(Object ad) {
                    interstitialAd = (InterstitialAd) ad;
                }
            });

            if (AppUtils.haveNetworkConnection(this)) {
                // Posted so the container has been laid out and getWidth can return its real
                // width. If it still reports 0, the screen width is used instead.
                adContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        adView = new AdView(FileTranslatorActivity.this);
                        adView.setAdUnitId(getString(R.string.file_translator_adaptive_banner));
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                        DisplayMetrics outMetrics = DisplayHelper.getDisplayMetrics(getWindowManager().getDefaultDisplay());
                        float density = outMetrics.density;
                        float adWidthPixels = adContainer.getWidth();
                        if (adWidthPixels == 0) {
                            adWidthPixels = outMetrics.widthPixels;
                        }

                        // Adaptive banners take a width in dp. For example, 1080 px at density
                        // 2.75 gives 392.7, which is truncated to 392.
                        int adWidth = (int) (adWidthPixels / density);
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(FileTranslatorActivity.this, adWidth);
                        adView.setAdSize(adSize);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                    }
                });
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // Each axis animates the icon to half size over 1000 ms and back, repeating forever. The
        // two animators are separate but share the same duration and mode, so they stay in step
        // and the icon pulses evenly.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(fileImage, "scaleX", 0.5f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setDuration(1000);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(fileImage, "scaleY", 0.5f);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setDuration(1000);
        scaleX.start();
        scaleY.start();
    }

    /**
     * Handles the five action buttons. Cases that end with break reach stopMediaPlayer after the
     * switch, so share, copy and clear also stop speech. The pick and speak cases return early;
     * speak stops the old player itself.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.click_file_translator_id:
                // Translation needs the network, so the picker is not opened without a connection.
                if (!AppUtils.haveNetworkConnection(this)) {
                    LanguageUtils.showToast(this, getString(R.string.no_conn));
                    return;
                }
                // On Android 6 and up, storage access is granted at runtime. Older versions grant
                // it at install, so the picker opens directly there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The picker opens only from onRequestPermissionsResult with request code 3,
                    // so the grant is what moves the flow on.
                    PermissionRequester.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                } else {
                    if (!AppUtils.haveNetworkConnection(this)) {
                        LanguageUtils.showToast(this, getString(R.string.no_conn));
                        return;
                    }
                    openFilePicker();
                }
                return;

            case R.id.sharing_id:
                // The text is trimmed before the check, so output made only of whitespace counts
                // as nothing to share.
                if (!TextUtils.isEmpty(outputText.getText().toString().trim())) {
                    shareLabel.setTextColor(getResources().getColor(R.color.theme_color));
                    shareImage.setColorFilter(shareImage.getContext().getResources().getColor(R.color.theme_color), PorterDuff.Mode.SRC_ATOP);
                    // After 500 ms the chooser opens and the label and icon return to the label
                    // colour. The text is read again at that moment, so it is whatever outputText
                    // holds after the delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, outputText.getText().toString().trim());
                                // resolveActivity checks that some app can receive text/plain
                                // before the chooser is started.
                                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                                }
                                shareLabel.setTextColor(getResources().getColor(R.color.label_color));
                                shareImage.setColorFilter(shareImage.getContext().getResources().getColor(R.color.label_color), PorterDuff.Mode.SRC_ATOP);
                            } catch (Exception ignored) {
                            }
                        }
                    }, 500);
                } else {
                    LanguageUtils.showToast(this, getString(R.string.not_found_for_share));
                }
                break;

            case R.id.copinggg_id:
                if (!TextUtils.isEmpty(outputText.getText().toString().trim())) {
                    copyLabel.setTextColor(getResources().getColor(R.color.theme_color));
                    copyImage.setColorFilter(copyImage.getContext().getResources().getColor(R.color.theme_color), PorterDuff.Mode.SRC_ATOP);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // With no clipboard service, the user gets the not-found toast and
                                // the label keeps the theme colour.
                                if (clipboardManager != null) {
                                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text copy", outputText.getText().toString().trim()));
                                    AppUtils.toast(FileTranslatorActivity.this, getString(R.string.text_copy));
                                    copyLabel.setTextColor(getResources().getColor(R.color.label_color));
                                    copyImage.setColorFilter(copyImage.getContext().getResources().getColor(R.color.label_color), PorterDuff.Mode.SRC_ATOP);
                                } else {
                                    LanguageUtils.showToast(FileTranslatorActivity.this, getString(R.string.text_not_fnd));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }, 500);
                } else {
                    LanguageUtils.showToast(FileTranslatorActivity.this, getString(R.string.text_not_fnd));
                }
                break;

            case R.id.speaking_id:
                if (!TextUtils.isEmpty(outputText.getText().toString().trim())) {
                    try {
                        // The speech code is looked up by the spinner position, so speechCodes has
                        // to follow the same order as the spinner's languageNames. An out-of-range
                        // index is swallowed by the catch.
                        speak(outputText.getText().toString().trim(), LanguageUtils.speechCodes[languageSpinner.getSelectedItemPosition()]);
                    } catch (Exception ignored) {
                    }
                } else {
                    LanguageUtils.showToast(FileTranslatorActivity.this, getString(R.string.txt_speak_no_fnd));
                }
                return;

            case R.id.clearing_id:
                // Resets to the pick state; the break then stops any speech.
                findViewById(R.id.click_file_translator_id).setVisibility(View.VISIBLE);
                outputText.setText("");
                findViewById(R.id.scroll_id_file).setVisibility(View.GONE);
                break;

            default:
                return;
        }
        stopMediaPlayer();
    }

    /**
     * Configures the picker for a single txt, pdf, doc or docx file under the external storage
     * root. It starts the picker with request code 990, which onActivityResult matches.
     */
    public final void openFilePicker() {
        Intent intent = new Intent(this, MyFilePickerActivity.class);
        FilePickerConfig.Builder builder = new FilePickerConfig.Builder();
        builder.multiSelect = true;
        builder.showFolders = true;
        builder.showHidden = false;
        builder.showDirectories = false;
        builder.showCheckbox = true;
        builder.maxSelection = 1;
        builder.filter = null;
        String[] extensions = new String[]{"txt", "pdf", "doc", "docx"};
        builder.extensions = extensions;
        builder.showFiles = true;
        builder.rootPath = "" + Environment.getExternalStorageDirectory().getPath();
        FilePickerConfig fpc = builder.build();
        // The configuration is passed under CONFIGS; onActivityResult reads the chosen files back
        // under MEDIA_FILES.
        intent.putExtra("CONFIGS", fpc);
        startActivityForResult(intent, 990);
    }

    /**
     * Acts only on request code 990 with RESULT_OK and non-null data. A cancelled pick does
     * nothing, while a returned pick with no usable path shows the file-not-found toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 990 && resultCode == RESULT_OK && data != null) {
            ArrayList<MediaFile> files = data.getParcelableArrayListExtra("MEDIA_FILES");
            String filepath = "";
            if (files != null) {
                // The last selected path wins, which with maxSelection 1 is the only file. An
                // empty or missing list leaves the path as "", which is not found.
                for (MediaFile mediaFile : files) {
                    filepath = mediaFile.path;
                }
            }
            if (filepath != null && !filepath.equals("")) {
                // Extraction runs off the main thread, and its onPostExecute hands the text on to
                // TranslateTask.
                new ExtractTextTask().execute(filepath);
            } else {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Wraps the base context before the activity uses it, so every resource lookup here goes
     * through the context returned by AppUtils.updateResourcesLegacy.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppUtils.updateResourcesLegacy(newBase));
    }

    /**
     * Shows a cancelable dialog inflated from language_not_support; speak calls it when the speech
     * code it gets is an empty string. The window background is made transparent so only the
     * inflated layout is drawn.
     */
    public final void showNotSupportedDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.language_not_support, null);

        LinearLayout bgDialog = layout.findViewById(R.id.bg_dialog_id);
        ImageView cancel = layout.findViewById(R.id.cancel);
        bgDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_color));
        LanguageUtils.tint(bgDialog.getBackground(), ContextCompat.getColor(this, R.color.theme_color));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // languageDialog is assigned and shown below, so it is set by the time cancel can
                // be tapped.
                languageDialog.dismiss();
            }
        });
        dialogBuilder.setView(layout);
        languageDialog = dialogBuilder.create();
        languageDialog.setCancelable(true);
        if (languageDialog.getWindow() != null) {
            languageDialog.getWindow().setBackgroundDrawable(new
                    ColorDrawable(Color.TRANSPARENT));
        }
        languageDialog.show();
    }

    /**
     * Plays spoken audio of str in destLang, streamed from a URL built on Translator.baseUrl. An
     * empty language code opens the not-supported dialog instead, and without a network only a
     * toast is shown. Player setup runs on a new thread and preparation is asynchronous, so the
     * method returns at once. The label and icon turn the theme colour, then return to the label
     * colour when playback completes.
     */
    public final void speak(final String str, final String destLang) {
        try {
            if (destLang.equals("")) {
                showNotSupportedDialog();
                return;
            }
            if (AppUtils.haveNetworkConnection(FileTranslatorActivity.this)) {
                speakText.setTextColor(getResources().getColor(R.color.theme_color));
                speakImage.setColorFilter(speakImage.getContext().getResources().getColor(R.color.theme_color),
                        PorterDuff.Mode.SRC_ATOP);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The previous player is released first, so a new request replaces the
                            // current speech instead of overlapping it.
                            stopMediaPlayer();

                        } catch (Exception e) {
                        }
                        // Only the first 100 characters are sent to the speech service
                        String geturl = "";
                        // The text is URL-encoded after "&q=". For example, "hello world" becomes
                        // "&q=hello%20world". For text over 100 characters, only characters 0 to
                        // 99 are used.
                        if (str.length() > 100) {
                            geturl = str.substring(0, 100);
                            geturl = new StringBuilder("&q=").append(Uri.encode(geturl)).toString();
                        } else {
                            geturl = new StringBuilder("&q=").append(Uri.encode(str)).toString();
                        }

                        // Stored in the field so a later stopMediaPlayer, from a click, a language
                        // change or onDestroy, can stop this player.
                        mediaPlayer = new MediaPlayer();
                        try {

                            // destLang is appended as it is, while the text part was encoded
                            // above.
                            mediaPlayer.setDataSource(FileTranslatorActivity.this,
                                    Uri.parse(Translator.baseUrl() + "translate_tts?ie=UTF-8" + geturl + "&tl=" + destLang + "&client=tw-ob"));
                            // Playback starts only once asynchronous preparation finishes.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    try {
                                        mp.start();
                                    } catch (Exception e) {
                                    }
                                }
                            });
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    speakText.setTextColor(getResources().getColor(R.color.label_color));
                                    speakImage.setColorFilter(speakImage.getContext().getResources().getColor(R.color.label_color),
                                            PorterDuff.Mode.SRC_ATOP);
                                }
                            });
                            // Returning false makes MediaPlayer also call the completion listener
                            // after an error, which restores the label colours.
                            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                                    return false;
                                }
                            });
                            mediaPlayer.prepareAsync();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                AppUtils.toast(this, getString(R.string.check_net));
            }
        } catch (Exception e) {
        }
    }

    /**
     * With an interstitial loaded, shows the progress overlay and waits 1000 ms. It then shows the
     * ad, and opens StartMainActivity and finishes once the ad is dismissed or fails to show. With
     * no ad, it goes there at once. The super method is not called, so default back handling does
     * not run.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            progressLayout.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the field can be cleared during the 1000 ms wait, for
                    // example by an earlier press whose ad has started showing.
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(FileTranslatorActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                progressLayout.setVisibility(View.GONE);
                                startActivity(new Intent(FileTranslatorActivity.this, StartMainActivity.class));
                                finish();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once shown, so a further back press does not try to show
                                // the same ad again.
                                interstitialAd = null;
                            }
                        });
                        interstitialAd.show(FileTranslatorActivity.this);
                    }
                }
            }, 1000);
        } else {
            startActivity(new Intent(FileTranslatorActivity.this, StartMainActivity.class));
            finish();
        }
    }

    /**
     * Reads the picked file's text on a background thread, choosing the reader by the lower-cased
     * extension. On the main thread it dismisses the progress dialog and passes a non-empty result
     * to TranslateTask. A docx that can't be opened gives null; a failing pdf or txt gives the
     * text read so far, possibly empty.
     */
    public class ExtractTextTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Posted to the main thread's queue, so the dialog is shown on a later pass of the
            // main loop.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                }
            });
        }

        @Override
        public String doInBackground(String... strings) {
            String path = strings[0];
            if (path.equals("")) {
                return TextFileReader.readText(path);
            }

            // The path is lower-cased for each check, so report.DOCX and report.docx take the same
            // branch.
            if (path.toLowerCase().endsWith(".doc")) {
                return TextFileReader.readText(path);
            } else if (path.toLowerCase().endsWith(".docx")) {
                // The text of a .docx file lives in word/document.xml inside the zip archive
                synchronized (WordTextExtractor.class) {
                    String read = null;
                    // A file that can't be read gives null, not the text of the document read before.
                    WordTextExtractor.text = null;
                    try (ZipFile zipFile = new ZipFile(new File(path))) {
                        ZipEntry entry = zipFile.getEntry("word/document.xml");
                        if (entry == null) {
                            // A zip without this entry takes the FileNotFoundException catch; its
                            // message is logged and the result stays null.
                            throw new FileNotFoundException(path + ": no word/document.xml");
                        }
                        InputStream inputStream = zipFile.getInputStream(entry);
                        // collectText is given only the root element, so the collected text is
                        // read from the static field after the try.
                        WordTextExtractor.text = new StringBuilder();
                        WordTextExtractor.collectText(new XmlParser().parse(inputStream).getRootElement());
                    } catch (OutOfMemoryError ignored) {
                    } catch (FileNotFoundException e) {
                        Logger.log(e.getMessage());
                    } catch (XmlParseException e) {
                        Logger.log(e.getMessage());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                    // Read after the try so that every catch, including a swallowed out-of-memory
                    // error, still returns what was gathered. The result is null if the builder
                    // was never created, otherwise the text collected up to the failure.
                    StringBuilder text = WordTextExtractor.text;
                    if (text != null) {
                        read = text.toString();
                    }
                    return read;
                }

            } else if (path.toLowerCase().endsWith(".pdf")) {
                synchronized (this) {
                    StringBuilder builder = new StringBuilder();
                    try {
                        PdfDocument document = new PdfDocument(path);
                        PdfDocument.PageRefs pageRefs = document.pageRefs;
                        ArrayList<PdfPage> refs = pageRefs.refs;
                        // Uses the size of the loaded page list when there is one, otherwise the
                        // recorded page count.
                        int pageCount = refs != null ? refs.size() : pageRefs.size;
                        int page = 0;
                        // Pages are numbered from 1
                        while (page < pageCount) {
                            page++;
                            // For a 3-page file the loop asks for pages 1, 2 and 3. Each page is
                            // trimmed and followed by a newline, so a blank page leaves an empty
                            // line.
                            builder.append(PdfTextExtractor.getTextFromPage(document, page).trim());
                            builder.append("\n");
                        }
                        try {
                            // An IOException on close is wrapped in a PdfRuntimeException, which
                            // the outer catch swallows; the pages already gathered are still
                            // returned.
                            document.tokeniser.file.close();
                        } catch (IOException e) {
                            throw new PdfRuntimeException(e);
                        }
                    } catch (Exception ignored) {
                    }
                    // Any failure returns the pages read so far, or an empty string, which
                    // onPostExecute treats as nothing to translate.
                    return builder.toString();
                }

            } else if (path.toLowerCase().endsWith(".txt")) {
                synchronized (this) {
                    StringBuilder builder = new StringBuilder();
                    // readLine drops each line ending, and the loop adds '\n' back. Every line,
                    // including the last, therefore ends with '\n', and CRLF endings come out as
                    // '\n'.
                    try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                            builder.append('\n');
                        }
                    } catch (IOException ignored) {
                    }
                    return builder.toString();
                }

            } else {
                return TextFileReader.readText(path);
            }
        }

        /**
         * Runs on the main thread after extraction. The dismiss is wrapped so a missing or
         * detached dialog does not stop the result from being handled.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ignored) {
            }

            try {
                // A null result throws here and is swallowed. An unreadable docx therefore starts
                // no translation, just like an empty text.
                if (!result.equals("")) {
                    // The new task shows its own progress dialog, which replaces the one just
                    // dismissed.
                    new TranslateTask().execute(result);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Translates the extracted text from source "auto" into the spinner's language. On the main
     * thread it turns HTML entities into plain text and shows the result, or shows a toast when
     * the result is missing or empty.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<String, Void, Void> {
        /**
         * Stays null unless the request returns; onPostExecute uses null as the failure signal.
         */
        public String translatedText;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    showProgressDialog();
                }
            });
        }

        @Override
        public Void doInBackground(String... texts) {
            try {
                // The spinner position picks a name from languageNames, and that name is looked up
                // in translateCodes. The spinner is read when this line runs on the background
                // thread.
                String translatedTexts = new Translator().translate(texts[0], LanguageUtils.translateCodes.get(
                        LanguageUtils.languageNames[languageSpinner.getSelectedItemPosition()]), "auto");
                // Only the text before the first '+' is kept. For example, "Hola+extra" gives
                // "Hola", and text with no '+' is kept whole.
                String[] array = translatedTexts.split("\\+");
                translatedText = array.length > 0 ? array[0] : "";
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A failed request leaves translatedText unset: the user is asked to try again.
                if (translatedText == null) {
                    Toast.makeText(FileTranslatorActivity.this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The two-argument form with FROM_HTML_MODE_LEGACY exists from API 24; older
                // versions use the one-argument form. For example, "Tom &amp; Jerry" becomes "Tom
                // & Jerry".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    translatedText = Html.fromHtml(translatedText, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    translatedText = Html.fromHtml(translatedText).toString();
                }
                // Non-empty text replaces the pick button with the scroll view. Text that is empty
                // after HTML decoding shows a toast and restores the pick state.
                if (!translatedText.equals("")) {
                    findViewById(R.id.click_file_translator_id).setVisibility(View.GONE);
                    findViewById(R.id.scroll_id_file).setVisibility(View.VISIBLE);
                    outputText.setText(translatedText);
                } else {
                    Toast.makeText(FileTranslatorActivity.this, getString(R.string.text_not_found), Toast.LENGTH_SHORT).show();
                    findViewById(R.id.scroll_id_file).setVisibility(View.GONE);
                    findViewById(R.id.click_file_translator_id).setVisibility(View.VISIBLE);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Releases any speech player so playback does not continue after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            stopMediaPlayer();
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates and shows a new non-cancelable horizontal dialog on each call and stores it in
     * progressDialog. Exceptions, such as showing after the window is gone, are swallowed.
     */
    public void showProgressDialog() {
        try {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.file_read));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Does nothing when no player exists. Otherwise it stops playback if it is running, releases
     * the player and nulls the field, so a second call does nothing.
     */
    public final void stopMediaPlayer() {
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
     * Continues the pick flow for request code 3. Only the first result is checked, which is read
     * storage since it was requested first. An empty result array, as from an interrupted request,
     * counts as a denial and shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openFilePicker();
            } else {
                LanguageUtils.showToast(this, "Per not given");
            }
        }
    }
}
