/*
 * Translates typed text between two languages chosen on flag spinners, whose positions persist in
 * AdConfigStore under SPINNER_FROM and SPINNER_TO. onCreate opens the history and favourites
 * databases, fills the input from the "text" extra and routes eight buttons to onClick. Translate
 * starts a TranslateTask, which calls Translator off the UI thread; on success it shows the
 * result, records its target position in outputPosition and inserts a history row. Speak, copy,
 * share and favourite all act on the shown output, with speak and favourite taking their language
 * from outputPosition. The activity holds one MediaPlayer at a time, released before new speech,
 * after a new translation and on destroy.
 */
package com.garmedor.translate.all.voice.translator;

import app.core.AdConfigStore;
import app.core.AppUtils;
import app.core.CommonUtils;
import app.core.DbHelper;
import app.core.FlagSpinnerAdapter;
import app.core.LanguageUtils;
import app.core.LocalizedActivity;
import app.core.MainMenuItemClickListener;
import app.core.TranslationHelper;
import app.core.Translator;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.StartMainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The text translator: translates the typed text (or the "text" extra its callers hand on) from
 * the source to the target language, shows it and stores it in the history; the translation can
 * be spoken, copied, shared and made a favourite.
 */
public class MainActivity extends LocalizedActivity implements View.OnClickListener {
    /**
     * The settings singleton; its getSpinnerFrom and getSpinnerTo restore both spinners in
     * onCreate.
     */
    public AdConfigStore preferences;
    public Spinner fromSpinner;
    public Spinner toSpinner;
    public EditText inputText;
    public TextView outputText;
    public LinearLayout progressLayout;
    public ClipboardManager clipboardManager;
    /**
     * The current speech player, or null when none exists; stopMediaPlayer releases it and resets
     * it to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * saveHistory inserts through the static TranslationHelper.database, which open() assigns.
     */
    public TranslationHelper historyDb;
    /**
     * Opened in onCreate, before the favourite button can insert through DbHelper.database.
     */
    public DbHelper favouritesDb;
    // Target language position of the translation shown, for speaking and storing it.
    public int outputPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        preferences = AdConfigStore.getInstance();
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        historyDb = new TranslationHelper(this);
        // Must run before any TranslateTask finishes, because saveHistory writes through the
        // static database that open() sets.
        historyDb.open();
        favouritesDb = new DbHelper(this);
        favouritesDb.open();

        inputText = findViewById(R.id.input_text_id);
        outputText = findViewById(R.id.translated_text_id);
        progressLayout = findViewById(R.id.progress_layout);
        // The camera, photo, clipboard and favourites screens hand their text on in "text".
        String text = getIntent().getStringExtra("text");
        if (text != null) {
            inputText.setText(text);
        }

        // Both spinners keep their positions under the keys the other screens read.
        fromSpinner = findViewById(R.id.from_spinner_id);
        fromSpinner.setAdapter(new FlagSpinnerAdapter(this, LanguageUtils.languageFlags, LanguageUtils.languageNames));
        // The stored source position is restored before the listener is attached.
        fromSpinner.setSelection(preferences.getSpinnerFrom());
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writes only when the position differs from the stored one, so reports of an
                // unchanged position cost no write.
                if (preferences.getSpinnerFrom() != position) {
                    preferences.edit().putInt(AdConfigStore.SPINNER_FROM, position).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        toSpinner = findViewById(R.id.to_spinner_id);
        toSpinner.setAdapter(new FlagSpinnerAdapter(this, LanguageUtils.languageFlags, LanguageUtils.languageNames));
        toSpinner.setSelection(preferences.getSpinnerTo());
        toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (preferences.getSpinnerTo() != position) {
                    preferences.edit().putInt(AdConfigStore.SPINNER_TO, position).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // If tinting the spinner backgrounds fails, the exception is dropped and the spinners keep
        // their default look.
        try {
            LanguageUtils.tint(fromSpinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
            LanguageUtils.tint(toSpinner.getBackground(), ContextCompat.getColor(this, android.R.color.white));
        } catch (Exception ignored) {
        }

        findViewById(R.id.shuffle_language_id).setOnClickListener(this);
        findViewById(R.id.translate_btn_id).setOnClickListener(this);
        findViewById(R.id.speaking_id).setOnClickListener(this);
        findViewById(R.id.copinggg_id).setOnClickListener(this);
        findViewById(R.id.sharing_id).setOnClickListener(this);
        findViewById(R.id.favourite_id).setOnClickListener(this);
        findViewById(R.id.more_option_id).setOnClickListener(this);
        findViewById(R.id.back_press_id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read once up front: speak, copy, share and favourite all use the trimmed output text,
        // never the input.
        String translation = outputText.getText().toString().trim();
        int id = v.getId();
        if (id == R.id.shuffle_language_id) {
            // Both setSelection calls fire the listeners, so both swapped positions get stored.
            int from = fromSpinner.getSelectedItemPosition();
            fromSpinner.setSelection(toSpinner.getSelectedItemPosition(), true);
            toSpinner.setSelection(from, true);
        } else if (id == R.id.translate_btn_id) {
            String text = inputText.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and sends no request.
            if (TextUtils.isEmpty(text)) {
                LanguageUtils.showToast(this, getString(R.string.text_not_fnd));
            } else {
                // Both positions are captured at the tap. Changing a spinner while the request
                // runs changes neither the languages sent nor the history row.
                new TranslateTask(fromSpinner.getSelectedItemPosition(), toSpinner.getSelectedItemPosition()).execute(text);
            }
        } else if (id == R.id.speaking_id) {
            if (TextUtils.isEmpty(translation)) {
                LanguageUtils.showToast(this, getString(R.string.txt_speak_no_fnd));
            } else {
                // The voice comes from outputPosition, not from the current target spinner. If the
                // spinner has changed since the last translation, the shown text is still spoken
                // in the language it was translated into.
                speak(translation, LanguageUtils.speechCodes[outputPosition]);
            }
        } else if (id == R.id.copinggg_id) {
            // A missing clipboard service is handled like an empty text.
            if (TextUtils.isEmpty(translation) || clipboardManager == null) {
                LanguageUtils.showToast(this, getString(R.string.text_not_fnd));
            } else {
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text copy", translation));
                AppUtils.toast(this, getString(R.string.text_copy));
            }
        } else if (id == R.id.sharing_id) {
            if (TextUtils.isEmpty(translation)) {
                LanguageUtils.showToast(this, getString(R.string.not_found_for_share));
            } else {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, translation);
                // The chooser starts only when some activity handles ACTION_SEND.
                if (shareIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                }
            }
        } else if (id == R.id.favourite_id) {
            if (TextUtils.isEmpty(translation)) {
                LanguageUtils.showToast(this, getString(R.string.text_not_fnd));
            } else {
                // FavouriteActivity lists the text and speaks it in the language at pos.
                ContentValues values = new ContentValues();
                values.put("favourite", translation);
                values.put("pos", outputPosition);
                DbHelper.database.insert("dbfavourites", null, values);
                LanguageUtils.showToast(this, getString(R.string.added_to_favourites));
            }
        } else if (id == R.id.more_option_id) {
            showPopupMenu(v);
        } else if (id == R.id.back_press_id) {
            onBackPressed();
        }
    }

    // The screen menu, without this screen's own entry (index 1).
    public void showPopupMenu(View v) {
        // Any failure while building or showing the popup is swallowed, and the button then does
        // nothing.
        try {
            PopupMenu popup = new PopupMenu(this, v);
            popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new MainMenuItemClickListener(this));
            // The menu is shown through MenuPopupHelper rather than popup.show(), which makes
            // setForceShowIcon and start gravity available. The cast relies on the appcompat
            // popup's menu being a MenuBuilder.
            MenuPopupHelper menuPopup = new MenuPopupHelper(this, (MenuBuilder) popup.getMenu(), v);
            popup.getMenu().getItem(1).setVisible(false);
            menuPopup.setForceShowIcon(true);
            menuPopup.setGravity(Gravity.START);
            menuPopup.show();
        } catch (Exception ignored) {
        }
    }

    // Speech for the translation; languages without a speech code are refused with a message.
    public void speak(String text, String language) {
        if (language.equals("")) {
            LanguageUtils.showToast(this, getString(R.string.not_speak));
        } else if (!AppUtils.haveNetworkConnection(this)) {
            LanguageUtils.showToast(this, getString(R.string.check_net));
        } else {
            // The previous player is stopped and released first, so the previous speech stops
            // before the new one loads.
            stopMediaPlayer();
            // If setting up the player fails, the exception is dropped. Any half-built player
            // stays in the field until the next stopMediaPlayer releases it.
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(this, Uri.parse(CommonUtils.getSpeechUrl(text, language)));
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                // Preparation runs asynchronously, and the listener above starts playback only
                // once it completes.
                mediaPlayer.prepareAsync();
            } catch (Exception ignored) {
            }
        }
    }

    public void stopMediaPlayer() {
        // stop() is called only while playing; release and the null reset then run whatever the
        // player's state was.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                // Nulling the field tells later calls that nothing is left to release.
                mediaPlayer = null;
            }
        } catch (Exception ignored) {
        }
    }

    // One history row in table dbstoring, with the columns UserHistoryActivity reads.
    public void saveHistory(String text, int from, String translation, int to) {
        // from and to index the parallel LanguageUtils arrays. For example, from 3 and to 7 take
        // names[3], flags[3] and codes[3] for the from_ columns and names[7], flags[7] and
        // codes[7] for the to_ columns, with position 7. from_lang and from_name_country both get
        // the language name, and so do the matching to_ pair.
        ContentValues values = new ContentValues();
        values.put("from_lang", LanguageUtils.languageNames[from]);
        values.put("from_text", text);
        values.put("from_image_country", LanguageUtils.languageFlags[from]);
        values.put("from_name_country", LanguageUtils.languageNames[from]);
        values.put("from_code", LanguageUtils.languageCodes[from]);
        // The history screen takes the day from before the first space and compares it as dd-MM-yyyy.
        values.put("datetime_text", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(Calendar.getInstance().getTime()));
        values.put("to_lang", LanguageUtils.languageNames[to]);
        values.put("to_text", translation);
        values.put("to_image_country", LanguageUtils.languageFlags[to]);
        values.put("to_name_country", LanguageUtils.languageNames[to]);
        values.put("to_code", LanguageUtils.languageCodes[to]);
        values.put("position", to);
        TranslationHelper.database.insert("dbstoring", null, values);
    }

    @Override
    public void onBackPressed() {
        // Back, from the device or from back_press_id, starts StartMainActivity and finishes this
        // screen instead of returning through the back stack.
        startActivity(new Intent(this, StartMainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases any speech still playing when the screen is destroyed.
        stopMediaPlayer();
    }

    /**
     * Translates on a background thread; a failed request (service down, pair not served) shows
     * a message and leaves the output and the history as they were.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<String, Void, String> {
        /**
         * from and to are the spinner positions at the tap. text is set in doInBackground and read
         * in onPostExecute for the history row.
         */
        public final int from;
        public final int to;
        public String text;

        public TranslateTask(int from, int to) {
            this.from = from;
            this.to = to;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before the request, so the progress overlay appears at once.
            progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public String doInBackground(String... texts) {
            text = texts[0];
            try {
                // Each position becomes a language name, and translateCodes maps that name to the
                // code the service uses. For example, to 7 sends
                // translateCodes.get(languageNames[7]) as target. The source code goes in as the
                // third argument, and the answer is trimmed.
                return new Translator().translate(text, LanguageUtils.translateCodes.get(LanguageUtils.languageNames[to]),
                        LanguageUtils.translateCodes.get(LanguageUtils.languageNames[from])).trim();
            } catch (Exception e) {
                // Any exception, such as a failed connection or a non-200 status from
                // Translator.get, becomes "". An answer that trims to empty is handled the same
                // way.
                return "";
            }
        }

        @Override
        public void onPostExecute(String translation) {
            // The overlay is hidden on failure and on success alike.
            progressLayout.setVisibility(View.GONE);
            if (translation.equals("")) {
                LanguageUtils.showToast(MainActivity.this, getString(R.string.try_again));
                return;
            }
            // The previous translation's speech is stopped before its text is replaced.
            stopMediaPlayer();
            outputText.setText(translation);
            // Changed only on success, so speak and favourite keep matching the text on screen.
            outputPosition = to;
            // Only successful translations reach the history, and the insert runs on the UI
            // thread.
            saveHistory(text, from, translation, to);
        }
    }
}
