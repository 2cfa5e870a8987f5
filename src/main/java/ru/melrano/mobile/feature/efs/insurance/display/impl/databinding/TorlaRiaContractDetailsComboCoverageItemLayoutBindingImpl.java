/*
 * Binds a ComboCoverageItemViewModel to a single DesignSimpleTextField, mirroring its title,
 * subtitle, icon and divider-visibility LiveData and attaching an ItemClickListener. Each LiveData
 * change and each setVariable call sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits and re-reads only the LiveData whose own bit, or
 * the data or invalidate bit, is set. It then calls only the matching setters on the text field.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import contract.ComboCoverageItemViewModel;

import listeners.ItemClickListener;

import clicks.ClickBindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

@SuppressWarnings("unchecked")
public final class TorlaRiaContractDetailsComboCoverageItemLayoutBindingImpl
        extends TorlaRiaContractDetailsComboCoverageItemLayoutBinding {
    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 subtitle, 0x8 divider visibility, 0x10 data variable, 0x20
     * invalidateAll.
     */
    public long dirtyFlags;

    public final DesignSimpleTextField textField;

    public TorlaRiaContractDetailsComboCoverageItemLayoutBindingImpl(
            DataBindingComponent _bindingComponent, View _root
    ) {
        // 4 observed fields, matching cases 0 to 3 in onFieldChange.
        super(_bindingComponent, _root, 4);
        // Maps one tagged view from the root, and its tag is cleared right after it is captured.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null);
        this.textField = (DesignSimpleTextField) bindings[0];
        this.textField.setTag(null);
        // invalidateAll below overwrites -1 with 0x20. That value still selects every block in
        // executeBindings, so the first pass sets all five properties.
        this.dirtyFlags = -1L;
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((MutableLiveData) object, index);
            case 1:
                return onChangeDataIcon((MutableLiveData) object, index);
            case 2:
                return onChangeDataSubtitle((MutableLiveData) object, index);
            case 3:
                return onChangeDataDividerVisibility((MutableLiveData) object, index);
        }
        return false;
    }

    /**
     * Each of the four onChange handlers reacts only to change index 0 and sets the bit for its
     * own field. Any other index is ignored.
     */
    private boolean onChangeDataTitle(MutableLiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataIcon(MutableLiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataSubtitle(MutableLiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataDividerVisibility(MutableLiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // Only variable id 67 is accepted: it stores the view model, flags 0x10 and schedules a
        // rebind. Any other id leaves state untouched and returns false.
        if (67 == variableId) {
            data = (ComboCoverageItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataTitle = null;
        String dataSubtitle = null;
        int dataIcon = 0;
        LiveData observable = null;
        ComboCoverageItemViewModel data = this.data;
        int dataDividerVisibility = 0;
        String title = null;
        ItemClickListener itemClickListener = null;

        long bitmask = dirtyFlags & 0x3fL;
        if (bitmask != 0) {
            // Each mask combines the field's own bit with 0x10 and 0x20, for example 0x31 for
            // title. A title change alone (dirtyFlags 0x1) re-reads and sets only the title, while
            // a new data object refreshes everything.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null)
                    observable = data.title;
                updateLiveDataRegistration(0, observable);
                if (observable != null) {
                    dataTitle = (String) observable.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null)
                    observable = data.icon;
                updateLiveDataRegistration(1, observable);
                // safeUnbox turns a null Integer into 0, so an unset icon is passed to setIcon as
                // 0.
                dataIcon = safeUnbox(observable != null ? (Integer) observable.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null)
                    observable = data.subtitle;
                updateLiveDataRegistration(2, observable);
                if (observable != null) {
                    title = (String) observable.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null)
                    observable = data.dividerVisibility;
                updateLiveDataRegistration(3, observable);
                // Divider visibility likewise falls back to 0 when the LiveData or its value is
                // null.
                dataDividerVisibility = safeUnbox(observable != null ? (Integer) observable.getValue() : null);
            }
            // The click listener is rebuilt only when data is replaced or everything is
            // invalidated. With null data it becomes null.
            if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    itemClickListener = new ItemClickListener(data, 1);
                }
                dataSubtitle = title;
            } else {
                dataSubtitle = title;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.textField.setIcon(dataIcon);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.textField.setSubtitleText(dataSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.textField.setTitleText(dataTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ClickBindings.setClickListener(this.textField, itemClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.textField.setDividerVisibility(dataDividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
