/*
 * Shows the eleven daily-use topics of topicTitles as a vertical RecyclerView fed by
 * TenseListAdapter. Each topic is a TenseItem with its localized title, the shared tense_topic
 * image and its array index. The activity registers itself as the adapter's OnTenseClickListener.
 * Back, from the device or the back_press button, returns to StartMainActivity. The more button
 * opens the shared popup menu with this screen's own entry hidden.
 */
package com.garmedor.translate.all.voice.translator.activity;

import app.core.LocalizedActivity;
import app.core.MenuItemClickListener;
import app.core.TenseItem;
import app.core.TenseListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Intelligent.dazzhe.language.R;

import java.util.ArrayList;

/**
 * The daily-use topics. A row opens SentencesActivity with the topic's phrases; TenseListAdapter
 * sends the extra for the item's index (index n gives "pos(n+1)").
 */
public class TenseMainActivity extends LocalizedActivity implements TenseListAdapter.OnTenseClickListener {
    // The topics in the order of SentencesActivity's extras pos1 to pos11.
    public static final int[] topicTitles = {R.string.topic_apologies, R.string.topic_appointments,
            R.string.topic_asking_for_help, R.string.topic_money_and_banking, R.string.topic_presentations,
            R.string.topic_customer_service, R.string.topic_cv_words, R.string.topic_graphs,
            R.string.topic_invitations, R.string.topic_products, R.string.topic_reservations};

    public RecyclerView tenseRecycler;
    public ImageView moreOptionButton;
    public ArrayList<TenseItem> items;
    public TenseListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tense_main);
        tenseRecycler = findViewById(R.id.tense_recycler_id);
        moreOptionButton = findViewById(R.id.more_option_id);

        items = new ArrayList<>();
        for (int i = 0; i < topicTitles.length; i++) {
            TenseItem item = new TenseItem();
            item.title = getString(topicTitles[i]);
            item.image = R.drawable.tense_topic;
            // index is the position in topicTitles, so reordering the array changes which topic
            // each row leads to.
            item.index = i;
            items.add(item);
        }
        tenseRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new TenseListAdapter(this, items);
        // The adapter takes its click listener as a public field rather than through the
        // constructor, and it is set before the adapter is attached.
        adapter.listener = this;
        tenseRecycler.setAdapter(adapter);

        findViewById(R.id.back_press).setOnClickListener(v -> onBackPressed());
        // The method reference passes the tapped more button to showPopupMenu, which uses it as
        // the popup's anchor.
        moreOptionButton.setOnClickListener(this::showPopupMenu);
    }

    // The main menu finished itself when it opened this screen, so Back opens it again.
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, StartMainActivity.class));
        finish();
    }

    public void showPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        // The daily-uses entry (index 6) is this screen.
        popup.getMenu().getItem(6).setVisible(false);
        // Shown through MenuPopupHelper so the icons are forced visible and the menu opens at the
        // anchor's start edge. Unlike the popup in MainActivity, any failure here is not caught.
        MenuPopupHelper menuPopup = new MenuPopupHelper(this, (MenuBuilder) popup.getMenu(), v);
        menuPopup.setForceShowIcon(true);
        menuPopup.setGravity(Gravity.START);
        menuPopup.show();
    }
}
