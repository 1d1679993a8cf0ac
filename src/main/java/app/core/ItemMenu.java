package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * The androidx PopupMenu under the name the menu listeners use: ItemMenu.OnMenuItemClickListener
 * is PopupMenu's own listener type.
 */
public class ItemMenu extends PopupMenu {

    public ItemMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
