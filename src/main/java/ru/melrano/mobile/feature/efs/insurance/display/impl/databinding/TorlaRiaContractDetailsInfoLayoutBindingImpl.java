/*
 * Binds the contract-info section: a header whose title and visibility come from ContractInfoState
 * LiveData, and a RecyclerView filled with the state's items through its adapter delegate. F2
 * stores the state, and onFieldChange sets bits 1, 2 and 4 when the title, header-visible and
 * items LiveData change. K copies and clears the flags and updates only the views whose bits are
 * set. Bit 8 stands for the state variable and 16 for a full rebind.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import recyclerbinding.AdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import g6.c;

import java.util.List;

import ru.sber.nova.components.readonly.DesignHeaderBasicField;

import contractinfo.ContractInfoState;

public final class TorlaRiaContractDetailsInfoLayoutBindingImpl
  extends TorlaRiaContractDetailsInfoLayoutBinding
{
  /**
   * Starts with every bit set; the constructor's call to t1 then narrows it to the full-rebind bit
   * 16.
   */
  public long dirtyFlags = -1L;
  public final DesignHeaderBasicField header;
  public final RecyclerView recyclerView;
  
  public TorlaRiaContractDetailsInfoLayoutBindingImpl(c component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
  }
  
  /**
   * In bindings, slot 0 is the root layout, slot 1 the header and slot 2 the RecyclerView. Their
   * tags are cleared once they are bound.
   */
  private TorlaRiaContractDetailsInfoLayoutBindingImpl(c component, View view, Object[] bindings)
  {
    super(component, view, (LinearLayout) bindings[0]);
    root.setTag(null);
    header = (DesignHeaderBasicField) bindings[1];
    header.setTag(null);
    recyclerView = (RecyclerView) bindings[2];
    recyclerView.setTag(null);
    setRootTag(view);
    t1();
  }
  
  @Override
  public final boolean t0()
  {
    synchronized (this)
    {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final void t1()
  {
    synchronized (this)
    {
      dirtyFlags = 16L;
    }
    requestRebind();
  }
  
  /**
   * Accepts only variable id 67. It stores the state and sets bit 8 so K re-reads the title,
   * header visibility and items; other ids return false.
   */
  @Override
  public final boolean F2(int variableId, Object value)
  {
    boolean handled;
    if (67 == variableId)
    {
      data = (ContractInfoState) value;
      synchronized (this)
      {
        dirtyFlags |= 8L;
      }
      notifyPropertyChanged(67);
      requestRebind();
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  public final void K()
  {
    long dirty;
    // Taking and zeroing the flags under the lock keeps changes made during this pass pending for
    // the next one.
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    ContractInfoState state = data;
    String titleText;
    int headerVisibility;
    AdapterDelegate adapterDelegate;
    List items;
    if ((0x1fL & dirty) != 0L)
    {
      if ((dirty & 0x19L) != 0L)
      {
        LiveData titleData;
        if (state != null) {
          titleData = state.title;
        } else {
          titleData = null;
        }
        H2(0, titleData);
        if (titleData != null) {
          titleText = (String) titleData.getValue();
        } else {
          titleText = null;
        }
      }
      else
      {
        titleText = null;
      }
      long headerDirty = dirty & 0x1aL;
      if (headerDirty != 0L)
      {
        LiveData headerVisibleData;
        if (state != null) {
          headerVisibleData = state.headerVisible;
        } else {
          headerVisibleData = null;
        }
        H2(1, headerVisibleData);
        boolean headerVisible = ViewDataBinding.safeUnbox(headerVisibleData != null ? (Boolean) headerVisibleData.getValue() : null);
        if (headerDirty != 0L) {
          dirty |= headerVisible ? 64L : 32L;
        }
        // A false or null headerVisible, including a null state, hides the header with GONE.
        if (!headerVisible) {
          headerVisibility = View.GONE;
        } else {
          headerVisibility = View.VISIBLE;
        }
      }
      else
      {
        headerVisibility = View.VISIBLE;
      }
      if ((dirty & 0x1cL) != 0L)
      {
        // The adapter delegate is a plain field read together with the items. A new delegate is
        // picked up only when the items, the state or a full rebind is pending.
        LiveData itemsData;
        if (state != null) {
          itemsData = state.items;
          adapterDelegate = state.adapterDelegate;
        } else {
          adapterDelegate = null;
          itemsData = null;
        }
        H2(2, itemsData);
        if (itemsData != null) {
          items = (List) itemsData.getValue();
        } else {
          items = null;
        }
      }
      else
      {
        adapterDelegate = null;
        items = null;
      }
    }
    else
    {
      adapterDelegate = null;
      titleText = null;
      headerVisibility = View.VISIBLE;
      items = null;
    }
    if ((0x1aL & dirty) != 0L) {
      header.setVisibility(headerVisibility);
    }
    if ((dirty & 0x19L) != 0L) {
      header.setTitleText(titleText);
    }
    if ((dirty & 0x1cL) != 0L) {
      RecyclerBindingAdapters.setItems(recyclerView, adapterDelegate, items, null, null);
    }
  }
  
  /**
   * Local ids 0, 1 and 2 match the H2 slots in K and set bits 1, 2 and 4. Only fieldId 0 marks a
   * change.
   */
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    switch (localFieldId)
    {
    case 0:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 1L;
          changed = true;
        }
      }
      return changed;
    }
    case 1:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    case 2:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 4L;
          changed = true;
        }
      }
      return changed;
    }
    default:
      return false;
    }
  }
}
