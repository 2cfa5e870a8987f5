// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX appcompat, served only as an AAR).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

/** An alert dialog built by {@link Builder}; shown by the platform's AlertDialog underneath. */
public class AlertDialog extends AppCompatDialog implements DialogInterface {
    /**
     * Unlike AppCompat, where the AlertDialog is itself the window that is shown, this stub shows
     * a separate platform dialog held here. The Dialog this class extends never appears, so
     * inherited members that are not forwarded below, such as getWindow or setOnDismissListener,
     * act on a dialog that is never shown.
     */
    private final android.app.AlertDialog platform;

    private AlertDialog(Context context, android.app.AlertDialog platform) {
        super(context);
        this.platform = platform;
    }

    @Override
    public void show() {
        platform.show();
    }

    @Override
    public void dismiss() {
        platform.dismiss();
    }

    @Override
    public void cancel() {
        platform.cancel();
    }

    @Override
    public boolean isShowing() {
        return platform.isShowing();
    }

    public Button getButton(int whichButton) {
        return platform.getButton(whichButton);
    }

    public void setMessage(CharSequence message) {
        platform.setMessage(message);
    }

    @Override
    public void setTitle(CharSequence title) {
        platform.setTitle(title);
    }

    /** Builds an alert dialog: title, message, buttons, items or a custom view. */
    public static class Builder {
        private final Context context;
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context) {
            this.context = context;
            this.builder = new android.app.AlertDialog.Builder(context);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.builder = new android.app.AlertDialog.Builder(context, themeResId);
        }

        public Context getContext() {
            return builder.getContext();
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setTitle(int titleId) {
            builder.setTitle(titleId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setMessage(int messageId) {
            builder.setMessage(messageId);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            builder.setIcon(icon);
            return this;
        }

        public Builder setIcon(int iconId) {
            builder.setIcon(iconId);
            return this;
        }

        /**
         * Click listeners set through this builder receive the platform dialog as their
         * DialogInterface, not the AlertDialog that create returns, whereas AppCompat passes that
         * AlertDialog itself.
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textId, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textId, listener);
            return this;
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(text, listener);
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            builder.setNeutralButton(textId, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            builder.setOnCancelListener(listener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            builder.setItems(items, listener);
            return this;
        }

        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            builder.setItems(itemsId, listener);
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            builder.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        public Builder setView(int layoutResId) {
            builder.setView(layoutResId);
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(context, builder.create());
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
