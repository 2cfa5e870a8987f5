// Stand-in for androidx.fragment.app.DialogFragment (AndroidX fragment, served only as an AAR).
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment shown in a {@link Dialog}: its view becomes the dialog's content, the dialog is shown
 * while the fragment is started, and dismissing the dialog removes the fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    private int style = STYLE_NORMAL;
    private int theme = 0;
    private boolean cancelable = true;
    private boolean showsDialog = true;
    private Dialog dialog;
    private boolean dismissed = true;
    private boolean viewDestroyed;

    public DialogFragment() {
        super();
    }

    public DialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        // AndroidX first sets the panel theme for STYLE_NO_FRAME and STYLE_NO_INPUT before a
        // nonzero theme overrides it; this stub keeps the previous theme then.
        if (theme != 0) this.theme = theme;
    }

    public int getTheme() {
        return theme;
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public int show(FragmentTransaction transaction, String tag) {
        dismissed = false;
        transaction.add(this, tag);
        return transaction.commit();
    }

    public void showNow(FragmentManager manager, String tag) {
        dismissed = false;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitNow();
    }

    public void dismiss() {
        dismissInternal(false, false);
    }

    public void dismissAllowingStateLoss() {
        dismissInternal(true, false);
    }

    public void dismissNow() {
        dismissInternal(false, true);
    }

    private void dismissInternal(boolean allowStateLoss, boolean now) {
        if (dismissed) return;
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        FragmentManager manager = fragmentManager;
        if (manager == null) return;
        // AndroidX pops the back stack instead when show(FragmentTransaction, tag) put the
        // fragment on it; this stub always removes.
        FragmentTransaction ft = manager.beginTransaction().remove(this);
        if (now) ft.commitNow();
        else if (allowStateLoss) ft.commitAllowingStateLoss();
        else ft.commit();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public final Dialog requireDialog() {
        if (dialog == null) throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        return dialog;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setShowsDialog(boolean showsDialog) {
        this.showsDialog = showsDialog;
    }

    public boolean getShowsDialog() {
        return showsDialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        if (style == STYLE_NO_TITLE || style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            // AndroidX also makes the window unfocusable and untouchable for STYLE_NO_INPUT; here
            // each of the three styles only drops the title.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (viewDestroyed) return;
        dismissInternal(true, false);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (!showsDialog) return inflater;
        if (dialog == null) {
            dismissed = false;
            dialog = onCreateDialog(savedInstanceState);
            setupDialog(dialog, style);
            dialog.setCancelable(cancelable);
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }
        Context context = dialog.getContext();
        return inflater.cloneInContext(context);
    }

    @Override
    void performCreateView(ViewGroup container, Bundle savedInstanceState) {
        viewDestroyed = false;
        super.performCreateView(container, savedInstanceState);
        if (showsDialog && dialog == null) getLayoutInflater();
        if (showsDialog && dialog != null && view != null && view.getParent() == null) {
            dialog.setContentView(view);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (dialog != null && showsDialog) dialog.show();
    }

    @Override
    void performStop() {
        super.performStop();
        if (dialog != null) dialog.hide();
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        viewDestroyed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
        resetInflater();
    }

    @Override
    public View getView() {
        return super.getView();
    }
}
