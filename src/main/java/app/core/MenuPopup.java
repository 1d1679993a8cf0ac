package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

/**
 * The androidx MenuPopupHelper with its drop-down gravity as a public field, read when the popup
 * is shown. Used to show a PopupMenuHelper's menu with its icons.
 */
public class MenuPopup extends MenuPopupHelper {
    public int gravity = Gravity.START;

    public MenuPopup(Context context, MenuBuilder menu, View anchor) {
        super(context, menu, anchor);
    }

    @Override
    public void show() {
        setGravity(gravity);
        super.show();
    }

    // The screens' menu listeners, as PopupMenu item click listeners.
    public interface ItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }

    public interface OnItemClickListener extends PopupMenu.OnMenuItemClickListener {
    }
}
