/*
 * Binds the payment-status section. It drives a status card whose title, subtitle, content
 * description and visibility come from PaymentStatusState LiveData, a list of items handed to the
 * root layout, and an included shimmer binding shown while the status loads. Bits 1, 2, 4, 8, 16
 * and 32 of dirtyFlags track the hidden, description, loading, title, subtitle and items LiveData;
 * 64 tracks the state variable and 128 a full rebind. t0, t1 and D2 also reach into the shimmer
 * binding, and K sets the shimmer's visibility and then runs its pending bindings in the same
 * pass.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import g6.c;

import java.util.List;

import ru.sber.nova.components.readonly.DesignCardField;

import cardbinding.CardBindingAdapter;

import paymentstatus.PaymentStatusState;

public final class TorlaRiaContractDetailsPaymentStatusLayoutBindingImpl
  extends TorlaRiaContractDetailsPaymentStatusLayoutBinding
{
  /**
   * The constructor casts slot 3, named in the static block, to the shimmer binding. The mapped
   * view count of 4 covers slots 0 to 3.
   */
  public static final ViewDataBinding.e sIncludes = new ViewDataBinding.e(4);
  public final DesignCardField cardField;
  /**
   * Starts with all bits set until the constructor's t1 narrows it to bit 128.
   */
  public long dirtyFlags = -1L;
  public final TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding shimmerBinding;
  
  static
  {
    sIncludes.a(0, new String[] { "insurance_display_contract_details_payment_status_shimmer_layout" }, new int[] { 3 }, new int[] { 2131625922 });
  }
  
  public TorlaRiaContractDetailsPaymentStatusLayoutBindingImpl(c component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, null));
  }
  
  /**
   * Slot 2 is the root LinearLayout, slot 0 a FrameLayout and slot 1 the card.
   */
  private TorlaRiaContractDetailsPaymentStatusLayoutBindingImpl(c component, View view, Object[] bindings)
  {
    super(component, view, (LinearLayout) bindings[2]);
    root.setTag(null);
    shimmerBinding = (TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding) bindings[3];
    if (shimmerBinding != null) {
      shimmerBinding.k = this;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    cardField = (DesignCardField) bindings[1];
    cardField.setTag(null);
    setRootTag(view);
    t1();
  }
  
  /**
   * Pending work in either this binding or the included shimmer binding counts.
   */
  @Override
  public final boolean t0()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (shimmerBinding.t0()) {
      return true;
    }
    return false;
  }
  
  /**
   * A full rebind here also invalidates the shimmer binding.
   */
  @Override
  public final void t1()
  {
    synchronized (this)
    {
      dirtyFlags = 128L;
    }
    shimmerBinding.t1();
    requestRebind();
  }
  
  /**
   * Forwards the lifecycle owner, so the included binding gets the same owner.
   */
  @Override
  public final void D2(LifecycleOwner owner)
  {
    super.D2(owner);
    shimmerBinding.D2(owner);
  }
  
  /**
   * Only variable id 67 is handled: the state is stored and bit 64 is set so every LiveData is
   * read again. Other ids return false.
   */
  @Override
  public final boolean F2(int variableId, Object value)
  {
    boolean handled;
    if (67 == variableId)
    {
      data = (PaymentStatusState) value;
      synchronized (this)
      {
        dirtyFlags |= 0x40L;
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
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    PaymentStatusState state = data;
    boolean hidden;
    String contentDescription;
    String titleText;
    String subtitleText;
    List items;
    if ((0xffL & dirty) != 0L)
    {
      // Hidden is re-read under mask 0xc5, which also includes the loading bit 4, because card
      // visibility depends on both values.
      long hiddenDirty = dirty & 0xc5L;
      if (hiddenDirty != 0L)
      {
        LiveData hiddenData;
        if (state != null) {
          hiddenData = state.isHidden;
        } else {
          hiddenData = null;
        }
        H2(0, hiddenData);
        hidden = ViewDataBinding.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
        if (hiddenDirty != 0L) {
          // These extra bits live only in the local copy. Hidden sets 0x800 and not-hidden sets
          // 0x100, so the loading check below (mask 0x900) runs exactly when this branch did. Bit
          // 0x100 lets the shimmer follow loading only while the card is not hidden.
          dirty |= hidden ? 2560L : 1280L;
        }
      }
      else
      {
        hidden = false;
      }
      if ((dirty & 0xc2L) != 0L)
      {
        LiveData descriptionData;
        if (state != null) {
          descriptionData = state.contentDescription;
        } else {
          descriptionData = null;
        }
        H2(1, descriptionData);
        if (descriptionData != null) {
          contentDescription = (String) descriptionData.getValue();
        } else {
          contentDescription = null;
        }
      }
      else
      {
        contentDescription = null;
      }
      if ((dirty & 0xc8L) != 0L)
      {
        LiveData titleData;
        if (state != null) {
          titleData = state.title;
        } else {
          titleData = null;
        }
        H2(3, titleData);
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
      if ((dirty & 0xd0L) != 0L)
      {
        LiveData subtitleData;
        if (state != null) {
          subtitleData = state.subtitle;
        } else {
          subtitleData = null;
        }
        H2(4, subtitleData);
        if (subtitleData != null) {
          subtitleText = (String) subtitleData.getValue();
        } else {
          subtitleText = null;
        }
      }
      else
      {
        subtitleText = null;
      }
      if ((dirty & 0xe0L) != 0L)
      {
        LiveData itemsData;
        if (state != null) {
          itemsData = state.items;
        } else {
          itemsData = null;
        }
        H2(5, itemsData);
        if (itemsData != null) {
          items = (List) itemsData.getValue();
        } else {
          items = null;
        }
      }
      else
      {
        items = null;
      }
    }
    else
    {
      contentDescription = null;
      titleText = null;
      items = null;
      hidden = false;
      subtitleText = null;
    }
    boolean hideCard;
    boolean shimmerVisible;
    if ((dirty & 0x900L) != 0L)
    {
      LiveData loadingData;
      if (state != null) {
        loadingData = state.isLoading;
      } else {
        loadingData = null;
      }
      H2(2, loadingData);
      hideCard = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
      // Example: hidden false and loading true give bits 0x100 and 0x400, so hideCard and
      // shimmerVisible both become true.
      if ((dirty & 0x100L) != 0L) {
        shimmerVisible = hideCard;
      } else {
        shimmerVisible = false;
      }
    }
    else
    {
      hideCard = false;
      shimmerVisible = false;
    }
    long cardDirty = dirty & 0xc5L;
    int cardVisibility;
    // The outcome is that the card is gone when it is hidden or loading. The shimmer shows only
    // when the card is not hidden and loading, and it is off in every other case.
    if (cardDirty != 0L)
    {
      if (hidden) {
        hideCard = true;
      }
      if (hidden) {
        shimmerVisible = false;
      }
      if (cardDirty != 0L) {
        dirty |= hideCard ? 8192L : 4096L;
      }
      cardVisibility = hideCard ? View.GONE : View.VISIBLE;
    }
    else
    {
      cardVisibility = View.VISIBLE;
      shimmerVisible = false;
    }
    // The list goes to the root layout, not the card, whenever the items, the state or a full
    // rebind is pending.
    if ((dirty & 0xe0L) != 0L) {
      CardBindingAdapter.setItems(root, items);
    }
    // Shimmer and card visibility are written under the same mask, so they switch in the same
    // pass.
    if ((dirty & 0xc5L) != 0L)
    {
      shimmerBinding.setIsVisible(shimmerVisible);
      cardField.setVisibility(cardVisibility);
    }
    if ((dirty & 0xc2L) != 0L && ViewDataBinding.o >= 4) {
      cardField.setContentDescription(contentDescription);
    }
    if ((dirty & 0xd0L) != 0L) {
      cardField.setSubtitleText(subtitleText);
    }
    // The fixed styling and the STATUS type are applied only on a full rebind, because no data bit
    // is in mask 0x80.
    if ((0x80L & dirty) != 0L)
    {
      cardField.setSubtitleTextStyle(3);
      cardField.setTitleTextStyle(0);
      cardField.setType(DesignCardField.CardType.STATUS);
    }
    if ((dirty & 0xc8L) != 0L) {
      cardField.setTitleText(titleText);
    }
    // Runs the shimmer binding's pending work now, so the visibility set above takes effect in
    // this pass.
    shimmerBinding.executePendingBindings();
  }
  
  /**
   * Local ids 0 to 5 match the H2 slots in K and set bits 1, 2, 4, 8, 16 and 32. Only fieldId 0
   * marks a change and returns true.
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
    case 3:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 8L;
          changed = true;
        }
      }
      return changed;
    }
    case 4:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x10L;
          changed = true;
        }
      }
      return changed;
    }
    case 5:
    {
      LiveData liveData = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 0x20L;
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
