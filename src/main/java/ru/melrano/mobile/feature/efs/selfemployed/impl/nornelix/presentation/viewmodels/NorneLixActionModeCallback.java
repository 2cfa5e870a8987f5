package ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// Returning false from onCreateActionMode cancels the action mode, so no contextual menu is shown
public final class NorneLixActionModeCallback implements ActionMode.Callback {
    /**
     * Returning false reports the click as not handled here.
     */
    @Override  // android.view.ActionMode$Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override  // android.view.ActionMode$Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override  // android.view.ActionMode$Callback
    public final void onDestroyActionMode(ActionMode mode) {
    }

    @Override  // android.view.ActionMode$Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false reports that neither the menu nor the mode was updated.
        return false;
    }
}
