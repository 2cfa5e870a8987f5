/*
 * Binds a ComboCoverageTitleViewModel to a header field and a RecyclerView inside a LinearLayout
 * container. The title LiveData sets the header text, and a Boolean LiveData shows or hides the
 * header. The coverages list is passed, with the model's adapter delegate, to
 * RecyclerBindingAdapters.bindItems. Changes mark bits in dirtyFlags and request a rebind, and
 * executeBindings applies only the parts whose bits are set.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import contract.ComboCoverageTitleViewModel;

import recycler.AdapterDelegate;
import recycler.RecyclerBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;

@SuppressWarnings("unchecked")
public final class TorlaRiaContractDetailsComboCoverageTitleLayoutBindingImpl
        extends TorlaRiaContractDetailsComboCoverageTitleLayoutBinding {
    /**
     * Bits: 0x1 title, 0x2 title visibility, 0x4 coverages, 0x8 data variable, 0x10 invalidateAll.
     */
    public long dirtyFlags;

    public final DesignHeaderBasicField headerField;
    public final RecyclerView itemsView;

    public TorlaRiaContractDetailsComboCoverageTitleLayoutBindingImpl(
            DataBindingComponent _bindingComponent, View _root
    ) {
        // Maps three views from the root up front, so the private constructor can hand bindings[0]
        // to the base as the container.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private TorlaRiaContractDetailsComboCoverageTitleLayoutBindingImpl(
            DataBindingComponent _bindingComponent, View _root, Object[] bindings
    ) {
        super(_bindingComponent, _root, (LinearLayout) bindings[0]);
        // Each mapped view's tag is cleared once the view has been captured into its field.
        this.container.setTag(null);
        this.headerField = (DesignHeaderBasicField) bindings[1];
        this.headerField.setTag(null);
        this.itemsView = (RecyclerView) bindings[2];
        this.itemsView.setTag(null);
        // Set to -1 and then replaced by 0x10 in invalidateAll, which still triggers every block
        // on the first pass.
        this.dirtyFlags = -1L;
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        switch (localFieldId) {
            case 0:
                return onChangeDataTitle((LiveData) object, index);
            case 1:
                return onChangeDataTitleVisible((LiveData) object, index);
            case 2:
                return onChangeDataCoverages((LiveData) object, index);
        }
        return false;
    }

    /**
     * Each of the three handlers sets its field's bit only for change index 0 and ignores any
     * other index.
     */
    private boolean onChangeDataTitle(LiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataTitleVisible(LiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDataCoverages(LiveData data, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isVariableSet = true;
        // Only id 67 is accepted: it stores the model, flags 0x8 and requests a rebind. Any other
        // id returns false.
        if (67 == variableId) {
            data = (ComboCoverageTitleViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataTitleVisibleViewVISIBLEViewGONE = 0;
        String dataTitle = null;
        List dataCoveragesGet = null;
        ComboCoverageTitleViewModel data = this.data;
        boolean dataTitleVisible = false;
        LiveData observable = null;
        AdapterDelegate dataAdapterDelegate = null;

        // 0x1f spans all five bits. Each inner mask adds 0x8 and 0x10 to one field bit, for
        // example 0x1a for visibility. So replacing data refreshes every part, while a lone title
        // change (0x1) only resets the header text.
        long bitmask = dirtyFlags & 0x1fL;
        if (bitmask != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (data != null)
                    observable = data.title;
                updateLiveDataRegistration(0, observable);
                if (observable != null) {
                    dataTitle = (String) observable.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (data != null)
                    observable = data.titleVisible;
                updateLiveDataRegistration(1, observable);
                // A null Boolean unboxes to false, so a missing visibility value hides the header
                // with GONE rather than leaving its space.
                dataTitleVisible = safeUnbox(observable != null ? (Boolean) observable.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (dataTitleVisible) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                dataTitleVisibleViewVISIBLEViewGONE = dataTitleVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (data != null) {
                    observable = data.coverages;
                    // The adapter delegate is read only together with coverages. It stays null
                    // when data is null, so bindItems then receives a null delegate and a null
                    // list.
                    dataAdapterDelegate = data.adapterDelegate;
                }
                // Registering with a null observable drops the observer on any earlier coverages
                // LiveData.
                updateLiveDataRegistration(2, observable);
                if (observable != null) {
                    dataCoveragesGet = (List) observable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.headerField.setVisibility(dataTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.headerField.setTitleText(dataTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerBindingAdapters.bindItems(this.itemsView, dataAdapterDelegate, dataCoveragesGet, null, null);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
