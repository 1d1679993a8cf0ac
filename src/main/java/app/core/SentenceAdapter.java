/*
 * Shows a list of Sentence items in a RecyclerView as two kinds of row: a heading row when an
 * item's heading is non-empty, and a numbered sentence row when it is empty. Tapping a sentence
 * row builds and shows a dialog holding the sentence, a language spinner and action areas. Each
 * action is handled by a separate listener object built with this adapter. The adapter's public
 * fields, above all dialog, translatedView and language, are shared state that those listeners and
 * TranslateTask read and write. TranslateTask translates text on a background thread and writes
 * the first '+'-separated part of the result into the current translatedView.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;

import java.util.ArrayList;

/**
 * Fields are public because each dialog listener is given this adapter instance rather than the
 * individual values.
 */
public class SentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Sentence> sentences;
    /**
     * Replaced on every sentence-row tap, so it always refers to the most recently built dialog.
     */
    public AlertDialog dialog;
    /**
     * Reassigned on every sentence-row tap, so a TranslateTask that finishes after a newer dialog
     * has opened writes into the newer dialog's view.
     */
    public TextView translatedView;
    /**
     * Used as the key into LanguageUtils.languageCodes when a TranslateTask runs, so the value at
     * that moment decides the target language.
     */
    public String language = "English";
    public MediaPlayer mediaPlayer;
    public AdConfigStore sharedPref;
    public ClipboardManager _clipboard;
    public TranslationHelper translat;
    public ArrayList<SLanguage> languages = new ArrayList<>();

    /**
     * The sentence list is stored by reference. Later changes to it must be followed by a
     * RecyclerView notify call to show up. A single TranslationHelper is created and initialised
     * per adapter.
     */
    public SentenceAdapter(Context context, ArrayList<Sentence> sentences) {
        this.sharedPref = AdConfigStore.getInstance();
        this.context = context;
        this.sentences = sentences;
        this._clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        translat = new TranslationHelper(context);
        translat.init();
    }


    /**
     * Row for items with a non-empty heading. Its layout background is set on every bind, not
     * here.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public LinearLayout layout;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(com.Intelligent.dazzhe.language.R.id.text_view);
            this.layout = itemView.findViewById(com.Intelligent.dazzhe.language.R.id.layout_id);
        }
    }


    /**
     * The click listener is attached once, when the holder is created. Because it reads
     * sentenceView at click time, a recycled holder opens the dialog for whichever sentence is
     * currently bound to it.
     */
    public class SentenceViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;
        public TextView sentenceView;
        public LinearLayout layout;

        public SentenceViewHolder(@NonNull View itemView) {
            super(itemView);
            this.numberView = itemView.findViewById(com.Intelligent.dazzhe.language.R.id.number);
            this.sentenceView = itemView.findViewById(com.Intelligent.dazzhe.language.R.id.senten_id);
            this.layout = itemView.findViewById(com.Intelligent.dazzhe.language.R.id.layout_id);
            this.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Surrounding whitespace is trimmed, so the dialog and any copy, share or
                    // translation work on the trimmed text.
                    String text = sentenceView.getText().toString().trim();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    View dialogView = inflater.inflate(com.Intelligent.dazzhe.language.R.layout.sentence_dialog, null);
                    TextView senTextView = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.text_one_id);
                    // Stored in the shared field so TranslateTask can reach this dialog's result
                    // view after the background work ends.
                    translatedView = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.text_two_id);
                    LinearLayout spinnerLayout = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.layout_spin_id);
                    LinearLayout speakLayout = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.speak_one_id);
                    LinearLayout copyLayout = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.Copy_one_id);
                    LinearLayout translateAll = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.abc_id_layout);
                    LinearLayout dialogBackground = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.bg_trans_di_id);
                    LinearLayout cancelLayout = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.cancel_one_id);
                    LinearLayout shareLayout = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.Share_one_id);
                    Button translatorButton = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.translator_btn_id);
                    Spinner spinner = dialogView.findViewById(com.Intelligent.dazzhe.language.R.id.spinner_id);
                    // Each background is set to the theme colour and then also tinted with it
                    // through LanguageUtils.tintDrawable.
                    translateAll.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
                    dialogBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_color));
                    LanguageUtils.tintDrawable(translateAll.getBackground(), ContextCompat.getColor(context, R.color.theme_color));
                    LanguageUtils.tintDrawable(dialogBackground.getBackground(), ContextCompat.getColor(context, R.color.theme_color));

                    // Fresh GradientDrawable objects are made for every dialog: theme-coloured
                    // fill, 30-pixel corner radius and a 2-pixel white border, matching the
                    // heading rows.
                    GradientDrawable translateButtonBackground = new GradientDrawable();
                    translateButtonBackground.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    translateButtonBackground.setCornerRadius(30f);
                    translateButtonBackground.setStroke(2, Color.WHITE);
                    translatorButton.setBackground(translateButtonBackground);

                    GradientDrawable spinnerBackground = new GradientDrawable();
                    spinnerBackground.setColor(ContextCompat.getColor(context, R.color.theme_color));
                    spinnerBackground.setCornerRadius(30f);
                    spinnerBackground.setStroke(2, Color.WHITE);
                    spinnerLayout.setBackground(spinnerBackground);

                    if (sharedPref.getTextViewOneColor().equals("")) {
                        sharedPref.getTextViewTwoColor().equals("");
                    }

                    senTextView.setText(text);
                    // The spinner entries come from LanguageUtils.languageNames with their
                    // matching languageFlags.
                    LanguageAdapter languageAdapter = new LanguageAdapter(context, LanguageUtils.languageNames, LanguageUtils.languageFlags);
                    spinner.setAdapter(languageAdapter);

                    // Applied after setAdapter so the stored index refers to entries of languageAdapter.
                    int spinnerThemeColor = sharedPref.getSpinnerPosition();
                    spinner.setSelection(spinnerThemeColor);

                    // Any exception thrown while tinting the spinner background is swallowed, so
                    // the dialog still opens with the spinner's default look.
                    try {
                        LanguageUtils.tintDrawable(spinner.getBackground(), ContextCompat.getColor(context, android.R.color.white));
                    } catch (Exception e) {
                    }
                    copyLayout.setOnClickListener(new CopyTextClickListener(SentenceAdapter.this));
                    shareLayout.setOnClickListener(new ShareListener(SentenceAdapter.this));
                    // The speak and translate listeners receive this dialog's spinner. The
                    // translate listener also receives the source text view.
                    speakLayout.setOnClickListener(new SpeakListener(SentenceAdapter.this, spinner));
                    cancelLayout.setOnClickListener(new CancelListener(SentenceAdapter.this));
                    spinner.setOnItemSelectedListener(new SpinnerSelectionListener(SentenceAdapter.this));
                    translatorButton.setOnClickListener(new TranslateClickListener(SentenceAdapter.this, senTextView, spinner));


                    // The dialog can be closed with Back but not by touching outside it. Its
                    // window background is made transparent so only the layout's own coloured
                    // background shows.
                    builder.setView(dialogView);
                    dialog = builder.create();
                    dialog.setCancelable(true);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return sentences.size();
    }

    /**
     * Returns 1 for a sentence row and 2 for a heading row. An item with heading "" gives 1, and
     * an item with heading "Greetings" gives 2. The heading must not be null, or equals throws.
     */
    @Override
    public int getItemViewType(int position) {
        int number = 0;
        if (sentences.get(position).heading.equals("")) {
            number = 1;
        } else {
            number = 2;
        }
        return number;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Only viewType 1 gets the sentence layout. Any other value falls through to the heading
        // layout.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(com.Intelligent.dazzhe.language.R.layout.sentence_layout_items, parent, false);
            return new SentenceViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(com.Intelligent.dazzhe.language.R.layout.layout_head, parent, false);
            return new HeadViewHolder(view);
        }
    }

    /**
     * Holders are told apart with instanceof rather than by view type, so each holder is filled
     * according to the class that onCreateViewHolder produced.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SentenceViewHolder) {
            SentenceViewHolder sentenceViewHolder = (SentenceViewHolder) holder;
            sentenceViewHolder.numberView.setText(sentences.get(position).number);
            sentenceViewHolder.sentenceView.setText(sentences.get(position).text);


        }
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            Sentence sentence = sentences.get(position);
            headViewHolder.textView.setText(sentence.heading);

            // A new rounded, white-bordered, theme-coloured drawable is built on each bind and
            // replaces the layout's background.
            GradientDrawable layoutColor = new GradientDrawable();
            layoutColor.setColor(ContextCompat.getColor(context, R.color.theme_color));
            layoutColor.setCornerRadius(30f);
            layoutColor.setStroke(2, Color.WHITE);
            headViewHolder.layout.setBackground(layoutColor);
        }
    }

    /**
     * An inner, non-static AsyncTask, so it can read language, context and translatedView from the
     * adapter. It must be executed with at least two strings, which become the first two arguments
     * of Translator.translate. The third argument is the code found in
     * LanguageUtils.translateCodes under the current language.
     */
    @SuppressLint("StaticFieldLeak")
    public class TranslateTask extends AsyncTask<String, Void, Void> {
        /**
         * Remains null unless doInBackground completes without an exception. onPostExecute relies
         * on this to detect failure.
         */
        public String tempText;

        public TranslateTask(TranslateCallback callback) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(String... val) {
            try {
                Translator translator = new Translator();
                String result = translator.translate(val[0], val[1], LanguageUtils.translateCodes.get(language));
                // The split pattern is an escaped regex, so it matches a literal '+', and only the
                // part before the first '+' is kept. For example, "Hola+abc" yields "Hola", and a
                // result with no '+' is kept whole. A result of just "+" splits into an empty
                // array, which the length check turns into "".
                String[] parts = result.split("\\+");
                tempText = parts.length > 0 ? parts[0] : "";

            } catch (Exception e) {
            }
            return null;
        }

        /**
         * Runs on the main thread after doInBackground, so it can touch translatedView and show a
         * toast.
         */
        @Override
        public void onPostExecute(Void result) {
            // A failed translation leaves tempText unset: the user is asked to try again.
            if (tempText == null) {
                AppUtils.showToast(context, context.getString(R.string.try_again));
                return;
            }
            try {
                String tryColor = tempText;
                // The flagged fromHtml overload is used from API 24 (N) onward and the older one
                // below that. Either way, toString drops any styling, so the view gets plain text
                // with HTML entities decoded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    translatedView.setText(Html.fromHtml(tryColor, Html.FROM_HTML_MODE_LEGACY).toString());
                } else {
                    translatedView.setText(Html.fromHtml(tryColor).toString());
                }
            } catch (Exception e) {
            }
        }
    }

}
