/*
 * Binds the loading placeholder. setIsVisible or F2 stores a visibility flag and sets bit 1, and
 * t1 sets bit 2 for a full rebind. K turns either bit into VISIBLE or GONE on the root card view.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import g6.c;

import io.supercharge.shimmerlayout.ShimmerLayout;
import ru.melrano.mobile.feature.efs.insurance.display.impl.R;

public final class TorlaRiaContractDetailsPaymentStatusShimmerLayoutBindingImpl
  extends TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding
{
  /**
   * Maps view ids to binding slots 1 to 6. Slot 0 is the root card view, so the mapped count is 7.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final CardView cardView;
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(2131434396, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.template_text_second, 3);
    sViewsWithIds.put(2131434701, 4);
    sViewsWithIds.put(2131431038, 5);
    sViewsWithIds.put(2131431425, 6);
  }
  
  public TorlaRiaContractDetailsPaymentStatusShimmerLayoutBindingImpl(c component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
  }
  
  private TorlaRiaContractDetailsPaymentStatusShimmerLayoutBindingImpl(c component, View view, Object[] bindings)
  {
    // Slots are passed in the order 5, 6, 4, 3, 2 to shimmerView1 through shimmerView5, so slot
    // numbers do not follow the field numbers.
    super(component, view, (View) bindings[5], (View) bindings[6], (View) bindings[4], (View) bindings[3], (View) bindings[2]);
    // The shimmer container is only type-checked, it is not kept
    ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[1];
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean F2(int variableId, Object value)
  {
    boolean handled;
    if (69 == variableId)
    {
      // The value must be a non-null Boolean, since a null throws NullPointerException when
      // unboxed.
      setIsVisible(((Boolean) value).booleanValue());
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
    boolean visible = isVisible;
    long visibleDirty = dirty & 3L;
    // The default is VISIBLE, but the flag starts false, so the first full pass hides the card
    // until setIsVisible(true) arrives.
    int visibility = View.VISIBLE;
    if (visibleDirty != 0L)
    {
      if (visibleDirty != 0L) {
        dirty |= visible ? 8L : 4L;
      }
      if (!visible) {
        visibility = View.GONE;
      }
    }
    if ((dirty & 3L) != 0L) {
      cardView.setVisibility(visibility);
    }
  }
  
  /**
   * No LiveData is observed, so nothing here marks a change.
   */
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void setIsVisible(boolean visible)
  {
    isVisible = visible;
    // Sets bit 1 under the lock and notifies variable id 69, the same id F2 accepts.
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }
}
