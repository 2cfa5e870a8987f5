/*
 * Concrete binding for the promo screen layout, which has no variables or expressions. setVariable
 * accepts any id, executeBindings only clears the dirty flag, and invalidateAll sets one bit and
 * asks for a rebind.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.feature.efs.mobilebank.impl.R;
import ru.sber.nova.components.readonly.DesignButtonsField;
import ru.sber.nova.components.readonly.DesignSimpleTextField;

public final class EnableFullTariffMobilebankPromoActivityBindingImpl extends EnableFullTariffMobilebankPromoActivityBinding {
    /**
     * Maps view ids in the layout to slot indices 1 to 7 in the bindings array, and is filled once
     * in the static block below.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    /**
     * A nonzero value means a rebind is pending. The field is read and written only inside blocks
     * synchronized on this.
     */
    public long dirtyFlags;

    static {
        idMap.put(R.id.header, 1);
        idMap.put(R.id.collapsing_toolbar, 2);
        idMap.put(R.id.container, 3);
        idMap.put(R.id.toolbar, 4);
        idMap.put(R.id.scroll_view, 5);
        idMap.put(R.id.text_field, 6);
        idMap.put(R.id.buttons, 7);
    }

    public EnableFullTariffMobilebankPromoActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView, AppBarLayout appBar, LinearLayout container, DesignButtonsField buttons, NestedScrollView scrollView, DesignSimpleTextField textField, Toolbar toolbar) {
        super(dataBindingComponent, rootView, appBar, container, buttons, scrollView, textField, toolbar);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for every variable id, so each assignment counts as accepted even though
        // nothing is stored.
        return true;
    }

    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind leads to executeBindings, which resets the flag to zero, so
        // hasPendingBindings turns false after that pass.
        requestRebind();
    }
}
