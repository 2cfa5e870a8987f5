/*
 * Shows one payment order entry. On rebind it copies the entry's title and subtitle into two text
 * views with fixed text appearances, and clicks on the root layout go to the view model's
 * listener. Bit 1 marks a new view model and bit 2 marks full invalidation; the text refreshes for
 * either bit. The click handler is attached only on invalidation, because the listener object is
 * created once in the constructor.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import paymentorder.PaymentOrderMainEntryViewModel;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.loan.LoanModel;

import viewhelpers.ViewBindingHelper;

import callback.ClickListener;

import ru.melrano.mobile.feature.efs.loan.R;

public final class EfsLoanPaymentOrderMainEntryItemBindingImpl extends EfsLoanPaymentOrderMainEntryItemBinding implements ClickListener.Handler {

    /**
     * Places the arrow view at bindings slot 3 by its id when mapBindings runs.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.paymentOrderMainEntryArrowView, 3);
    }

    public final ConstraintLayout rootLayout;
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public EfsLoanPaymentOrderMainEntryItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, viewIds));
    }

    private EfsLoanPaymentOrderMainEntryItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 becomes the title view and slot 1 the subtitle view; slot 0 is the root layout.
        super(component, root, (TextView) bindings[2], (TextView) bindings[1]);
        // The arrow view has no bindings of its own
        ImageView arrowView = (ImageView) bindings[3];
        super.titleView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        super.subtitleView.setTag(null);
        setRootTag(root);
        // The listener calls back into onClick on this binding, which looks up the view model only
        // when the click happens.
        clickListener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding accepts variable id 18, not the 67 used by the other bindings here; any
        // other id returns false.
        if (18 == variableId) {
            super.viewModel = (PaymentOrderMainEntryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentOrderMainEntryViewModel viewModel = super.viewModel;
        long viewModelChanged = 3L & dirtyFlags;
        String subtitle;
        String title;
        int subtitleAppearance;
        int titleAppearance;

        if (viewModelChanged != 0L && viewModel != null) {
            // A non-null view model must carry a non-null entry, because the entry is read here
            // without a check.
            LoanModel entry = viewModel.entry;
            subtitle = entry.subtitle;
            title = entry.title;
            // The styles are fixed: the title always gets the secondary appearance and the
            // subtitle the default one. Without a view model both fall back to 0.
            subtitleAppearance = R.style.TextAppearance_PenaltiesHeader_Subtitle_Default;
            titleAppearance = R.style.TextAppearance_PenaltiesHeader_Subtitle_Secondary;
        } else {
            subtitleAppearance = 0;
            subtitle = null;
            title = null;
            titleAppearance = 0;
        }

        if (viewModelChanged != 0L) {
            TextViewBindingAdapter.setText(super.titleView, title);
            TextViewBindingAdapter.setText(super.subtitleView, subtitle);
            // TextView.setTextAppearance(int) exists only from API 23, so older platforms keep the
            // layout's own appearance.
            if (getBuildSdkInt() >= 23) {
                super.titleView.setTextAppearance(titleAppearance);
                super.subtitleView.setTextAppearance(subtitleAppearance);
            }
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Runs only for bit 2, so replacing the view model does not attach the same listener
            // again.
            ViewBindingHelper.setClickHandler(rootLayout, clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so the latest one set receives the event; with
        // none set, the click does nothing.
        PaymentOrderMainEntryViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            viewModel.listener.onEntryClicked(viewModel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
