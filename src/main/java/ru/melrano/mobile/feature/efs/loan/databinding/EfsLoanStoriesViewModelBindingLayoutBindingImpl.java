/*
 * Passes a stories view model's content and listener to StoriesBindingAdapter.bindStories,
 * together with the frame container, whenever the view model bit or the invalidation bit is set.
 * The constructor receives the container directly and does not invalidate. The flags therefore
 * start at zero, and the first bind waits for setVariable or invalidateAll.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import stories.StoriesBindingAdapter;
import stories.StoriesContent;
import stories.StoriesListener;
import stories.StoriesViewModel;

public final class EfsLoanStoriesViewModelBindingLayoutBindingImpl extends EfsLoanStoriesViewModelBindingLayoutBinding {

    public long dirtyFlags;

    public EfsLoanStoriesViewModelBindingLayoutBindingImpl(DataBindingComponent component, View root, FrameLayout container) {
        super(component, root, container);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (67 == variableId) {
            super.viewModel = (StoriesViewModel) variable;
            synchronized (this) {
                // Bit 1 marks a new view model. Only variable id 67 is handled; any other id
                // returns false.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(67);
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
        StoriesViewModel viewModel = super.viewModel;
        long viewModelChanged = dirtyFlags & 3L;
        StoriesListener storiesListener;
        StoriesContent storiesContent;

        // A null view model under a change passes null content and a null listener to the adapter;
        // the fourth adapter argument is always null.
        if (viewModelChanged != 0L && viewModel != null) {
            storiesListener = viewModel.listener;
            storiesContent = viewModel.content;
        } else {
            storiesListener = null;
            storiesContent = null;
        }

        if (viewModelChanged != 0L) {
            StoriesBindingAdapter.bindStories(this.container, storiesContent, storiesListener, null);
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
            // Bit 2 lies inside mask 3, so an invalidation binds the stories again with the
            // current view model.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
