package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A PopupMenu whose menu and click listener are public fields. The menu is shown through a
 * MenuPopup built on the same menu; a click on one of its items goes to the listener set in the
 * field at that time.
 */
public class PopupMenuHelper extends ItemMenu {
    public final MenuBuilder menu = (MenuBuilder) getMenu();
    public OnMenuItemClickListener listener;

    public PopupMenuHelper(Context context, View anchor) {
        super(context, anchor);
        setOnMenuItemClickListener(item -> listener.onMenuItemClick(item));
    }
}
