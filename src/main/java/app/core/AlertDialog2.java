package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The androidx AlertDialog as the screens build it: they put their inflated layout on the
 * builder (through params.view or setView) and create() shows it as the dialog's content.
 */
public class AlertDialog2 extends AlertDialog {

    public AlertDialog2(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            params.view = view;
            return this;
        }

        public AlertDialog2 create() {
            AlertDialog2 dialog = new AlertDialog2(context);
            dialog.setView(params.view);
            return dialog;
        }
    }

    // What the builder hands on to the dialog; the screens only set the content view.
    public static class Params {
        public View view;
    }
}
