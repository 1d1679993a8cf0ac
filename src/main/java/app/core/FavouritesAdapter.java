/*
 * Shows saved favourite texts in a RecyclerView and gives each row a small action menu. The
 * adapter opens its DbHelper and fetches the clipboard service when constructed. Each view holder
 * tints its icons and labels with the theme colour and wires its click listeners once. Binding
 * only sets the row text, so every listener looks up its Favourite at getAdapterPosition() when
 * clicked instead of capturing it. Removing a row deletes its database record and then its list
 * entry, keeping items and the table in step.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.MainActivity;

import java.util.ArrayList;

public class FavouritesAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored directly, not copied, so a cancel tap shrinks the caller's list
     * too.
     */
    public ArrayList<Favourite> items;

    public Context context;
    public MediaPlayer player;

    /**
     * The copy action returns quietly when this is null.
     */
    public ClipboardManager clipboard;
    /**
     * Opened in the constructor; deletes go through DbHelper's static database field rather than
     * this instance.
     */
    public DbHelper database;

    /**
     * Holds one row's views; all listeners are attached in the constructor, so they stay in place
     * while the holder is rebound to other positions.
     */
    public class FavouriteViewHolder extends RecyclerView.ViewHolder {


        public TextView shareText;
        public ImageView shareIcon;
        public LinearLayout shareOption;
        public TextView copyText;
        public ImageView copyIcon;
        public LinearLayout copyOption;
        public TextView speakText;
        public ImageView speakIcon;
        public LinearLayout speakOption;
        public TextView translateText;
        public ImageView translateIcon;
        public LinearLayout translateLayout;
        public LinearLayout cancelOption;
        public LinearLayout optionLayout;
        public ImageView openMenuButton;
        public ImageView closeMenuButton;
        public LinearLayout backgroundLayout;
        public LinearLayout favouriteLayout;
        public TextView dText;
        public ImageView dIcon;
        public TextView favText;

        public FavouriteViewHolder(View itemView) {
            super(itemView);
            dText = itemView.findViewById(R.id.d_txt_id);
            dIcon = itemView.findViewById(R.id.d_id);
            shareText = itemView.findViewById(R.id.sh_txt_id);
            shareIcon = itemView.findViewById(R.id.sh_id);
            copyText = itemView.findViewById(R.id.c_txt_id);
            copyIcon = itemView.findViewById(R.id.c_id);
            speakText = itemView.findViewById(R.id.s_txt_id);
            speakIcon = itemView.findViewById(R.id.s_id);
            translateText = itemView.findViewById(R.id.t_txt_id);
            translateIcon = itemView.findViewById(R.id.t_id);
            translateLayout = itemView.findViewById(R.id.translate_id);

            favText = itemView.findViewById(R.id.fav_text_id);
            favouriteLayout = itemView.findViewById(R.id.favourite_layout_id);
            optionLayout = itemView.findViewById(R.id.option_id);
            openMenuButton = itemView.findViewById(R.id.meun_fav_open_id);
            backgroundLayout = itemView.findViewById(R.id.bg_lay_id);
            closeMenuButton = itemView.findViewById(R.id.meun_fav_close_id);
            speakOption = itemView.findViewById(R.id.option_speak_id);
            copyOption = itemView.findViewById(R.id.option_Copy_id);
            shareOption = itemView.findViewById(R.id.option_Share_id);
            cancelOption = itemView.findViewById(R.id.option_cancel_id);

            // Uses the outer adapter's context, so the colours come from the context passed to the
            // adapter rather than from the parent view.
            closeMenuButton.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            openMenuButton.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            dText.setTextColor(ContextCompat.getColor(context,R.color.theme_color));
            shareText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            copyText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            translateText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            speakText.setTextColor(ContextCompat.getColor(context, R.color.theme_color));

            copyIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            translateIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            speakIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            shareIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            dIcon.setColorFilter(ContextCompat.getColor(context, R.color.theme_color));
            LanguageUtils.tintDrawable(backgroundLayout.getBackground(), ContextCompat.getColor(context,R.color.theme_color));
            translateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens MainActivity with the row text as the "text" extra;
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and
                    // finishes the activities above it.
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("text", getAdapter().items.get(getAdapterPosition()).text);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            copyOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty or null text shows a not-found toast instead of copying.
                    if (!TextUtils.isEmpty(getAdapter().items.get(getAdapterPosition()).text)) {
                        FavouritesAdapter adapter = getAdapter();
                        ClipboardManager clipboard = adapter.clipboard;
                        // Without a clipboard service the tap is ignored and no message is shown.
                        if (clipboard == null) {
                            return;
                        }
                        clipboard.setPrimaryClip(ClipData.newPlainText("text", adapter.items.get(getAdapterPosition()).text));
                        AppUtils.showToast(context, context.getString(R.string.text_copy));
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.text_not_fnd));
                    }
                }
            });

            shareOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(getAdapter().items.get(getAdapterPosition()).text)) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", getAdapter().items.get(getAdapterPosition()).text);
                        // The chooser starts only if some app handles ACTION_SEND for plain text;
                        // otherwise the tap does nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(intent, "Share Text"));
                        }
                    } else {
                        AppUtils.showToast(context, context.getString(R.string.not_found_for_share));

                    }
                }
            });


            speakOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavouritesAdapter adapter = getAdapter();
                    String text = adapter.items.get(getAdapterPosition()).text;
                    // The row's languageIndex selects a code from speechCodes; an empty code shows
                    // the not-supported toast and stops there.
                    String lang = LanguageUtils.speechCodes[getAdapter().items.get(getAdapterPosition()).languageIndex];
                    try {
                        if (lang.equals("")) {
                            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.not_supportt));
                            return;
                        }

                        // Speech runs on a new thread through SpeakTask, and only with a network
                        // connection; offline gives the check-network toast.
                        if (AppUtils.isNetworkAvailable(adapter.context)) {
                            Thread thread = new Thread(new SpeakTask(adapter, text, lang));
                            thread.start();
                        } else {
                            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.check_net));
                        }
                    } catch (Exception unused) {
                    }

                }
            });


            cancelOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = getAdapter().items.get(getAdapterPosition()).id;
                    // Rows whose id is -1 are left as they are: nothing is deleted or removed.
                    if (id != -1) {
                        database.getClass();
                        // Deletes the dbfavourites row whose fav_id matches, before the list entry
                        // is removed.
                        DbHelper.database.delete("dbfavourites", "fav_id = ?", new String[]{String.valueOf(id)});
                        // For position 2 of 5 items, items drops to 4; getAdapterPosition still
                        // reports 2, so one item at position 2 is reported removed and the rows
                        // below shift up.
                        getAdapter().items.remove(getAdapterPosition());
                        RecyclerView.Adapter adapter = getAdapter();
                        int pos = getAdapterPosition();
                        adapter.notifyItemRangeRemoved(pos, 1);
                    }
                }
            });


            openMenuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the options swaps the two buttons, so open hides and close shows;
                    // the close listener reverses all three changes.
                    optionLayout.setVisibility(View.VISIBLE);
                    closeMenuButton.setVisibility(View.VISIBLE);
                    openMenuButton.setVisibility(View.GONE);
                }
            });
            closeMenuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    optionLayout.setVisibility(View.GONE);
                    closeMenuButton.setVisibility(View.GONE);
                    openMenuButton.setVisibility(View.VISIBLE);
                }
            });
            // Setting a listener makes the row clickable, so taps on it are consumed with no
            // action.
            favouriteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }


        /**
         * Gives the listeners the enclosing adapter, whose items, context and clipboard they read.
         */
        private FavouritesAdapter getAdapter() {
            return FavouritesAdapter.this;
        }
    }

    public FavouritesAdapter(Context context, ArrayList<Favourite> favobj) {
        AdConfigStore.load();
        this.context = context;
        this.items = favobj;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        database = new DbHelper(context);
        // Opened once here, before any row can be cancelled.
        database.open();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new FavouritesAdapter.FavouriteViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.favourites_layout_items, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the text is set per position; the listeners find their item at click time.
        if (holder instanceof FavouritesAdapter.FavouriteViewHolder) {
            ((FavouriteViewHolder) holder).favText.setText(items.get(position).text);
        }
    }


    @Override
    public int getItemCount() {
        // Reads items directly, so a cancel tap lowers the count at once.
        return items.size();

    }


}
