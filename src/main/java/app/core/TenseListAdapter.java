/*
 * RecyclerView adapter that shows each tense item as a title and an image, with one view type.
 * Tapping a row does nothing unless listener is set. Otherwise it casts listener to
 * TenseMainActivity, logs the screen as "DailyUsesActivity" and opens SentencesActivity with a
 * one-entry extra chosen by the item's index field. Index n (0 to 10) gives key "pos(n+1)" with
 * value n+1; for example, index 3 sends "pos4" = 4. Any other index opens nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;
import com.garmedor.translate.all.voice.translator.activity.SentencesActivity;
import com.garmedor.translate.all.voice.translator.activity.TenseMainActivity;

import java.util.List;

public class TenseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so later changes to it show up once the adapter
     * is notified.
     */
    public List<TenseItem> items;

    /**
     * Acts as the on/off switch for row clicks. It must be a TenseMainActivity, or the cast in
     * onClick throws ClassCastException.
     */
    public OnTenseClickListener listener;

    public TenseListAdapter(Context context, List<TenseItem> items) {
        this.context = context;
        this.items = items;
        AdConfigStore.load();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row correct layout params.
        View view = inflater.inflate(R.layout.tense_layout, viewGroup, false);
        TenseViewHolder holder = new TenseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder always builds a TenseViewHolder, so this check passes for every
        // holder this adapter created.
        if (holder instanceof TenseViewHolder) {
            TenseViewHolder tenseViewHolder = (TenseViewHolder) holder;
            tenseViewHolder.title.setText(items.get(position).title);
            // Loads the item's image into the icon, asking for every variant to be disk cached
            // while skipping the memory cache.
            ImageLoader.with(context).load(items.get(position).image).diskCache(DiskCachePolicy.ALL).skipMemoryCache(true).into(tenseViewHolder.icon);

        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return items.size();
    }

    public class TenseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView icon;
        public TextView title;

        public TenseViewHolder(View itemView) {
            super(itemView);
            // The whole row view handles taps, not just the icon or the title.
            itemView.setOnClickListener(this);
            icon = itemView.findViewById(R.id.route_finder);
            title = itemView.findViewById(R.id.textId);
        }

        @Override
        public void onClick(View view) {

            if (listener != null) {

                // Branches on the item's own index field, not its list position, so reordered
                // items keep their target.
                int pos = items.get(getAdapterPosition()).index;
                Activity activity = (TenseMainActivity) listener;

                // Cases 0 to 10 differ only in the extra: key "pos" plus index + 1, with value
                // index + 1 (index 0 gives "pos1" = 1, index 10 gives "pos11" = 11).
                switch (pos) {
                    case 0:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");

                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos1", 1));


                        break;


                    case 1:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");

                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos2", 2));

                        break;
                    case 2:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");

                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos3", 3));

                        break;
                    case 3:

                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos4", 4));
                        break;
                    case 4:

                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos5", 5));

                        break;
                    case 5:

                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos6", 6));
                        break;
                    case 6:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos7", 7));

                        break;

                    case 7:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos8", 8));

                        break;
                    case 8:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos9", 9));

                        break;
                    case 9:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos10", 10));

                        break;
                    case 10:
                        LanguageUtils.trackScreen(activity, "DailyUsesActivity");
                        activity.startActivity(new Intent(activity, SentencesActivity.class).putExtra("pos11", 11));

                        break;


                }

            }

        }
    }


    /**
     * Declares no methods; in onClick it only gates handling through a null check and serves as
     * the source of the TenseMainActivity cast.
     */
    public interface OnTenseClickListener {

    }
}
