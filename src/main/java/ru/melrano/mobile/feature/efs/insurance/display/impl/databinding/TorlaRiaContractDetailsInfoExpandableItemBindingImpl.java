/*
 * Binds one expandable contract-detail item to its views. F2 stores the item, onFieldChange marks
 * bits as its LiveData values change, and K reads those bits and updates only the affected views:
 * the icon, the expandable field and the title view. dirtyFlags is guarded by synchronizing on
 * this. Bits 1, 2, 4, 8 and 16 track the title, text, expanded, icon-visible and subtitle
 * LiveData; 32 tracks the item variable and 64 forces a full rebind. A change in expanded also
 * animates the title view's height.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import expandableitem.ExpandableFieldStyle;
import expandableitem.ExpandableItemData;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import g6.c;

import h6.b;

import expandanimation.CollapseAnimation;
import expandanimation.ExpandAnimation;

import ru.sber.nova.components.editable.DesignExpandableField;

public final class TorlaRiaContractDetailsInfoExpandableItemBindingImpl
  extends TorlaRiaContractDetailsInfoExpandableItemBinding
{
  /**
   * Holds the bits still to be applied; it starts at 0, so nothing is pending until F2,
   * onFieldChange or t1 sets a bit.
   */
  public long dirtyFlags;
  
  public TorlaRiaContractDetailsInfoExpandableItemBindingImpl(c component, View view, ImageView iconView, DesignExpandableField field, TextView textView)
  {
    super((androidx.databinding.DataBindingComponent) component, view, iconView, field, textView);
  }
  
  /**
   * Reports whether any bit is still pending, reading the flags under the same lock K takes to
   * clear them.
   */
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
  
  /**
   * Sets bit 64 alone. Every group mask in K includes it, so the next pass refreshes every view.
   */
  @Override
  public final void t1()
  {
    synchronized (this)
    {
      dirtyFlags = 64L;
    }
    requestRebind();
  }
  
  /**
   * Only variable id 67 is accepted: it stores the item, sets bit 32 so K re-reads every value
   * from it, and schedules a rebind. Any other id returns false and changes nothing.
   */
  @Override
  public final boolean F2(int variableId, Object value)
  {
    boolean handled;
    if (67 == variableId)
    {
      data = (ExpandableItemData) value;
      synchronized (this)
      {
        dirtyFlags |= 0x20L;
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
    // Copies and zeroes the flags in one locked step, so changes that arrive during this pass stay
    // pending for the next one.
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    ExpandableItemData itemData = (ExpandableItemData) data;
    String subtitleText = null;
    ExpandableFieldStyle fieldStyle;
    String titleText;
    String bodyText;
    boolean expanded;
    int iconVisibility;
    if ((0x7fL & dirty) != 0L)
    {
      // The style is a plain field, not LiveData, so it is refreshed only when the item or a full
      // rebind is pending (mask 0x60).
      fieldStyle = (dirty & 0x60L) != 0L && itemData != null ? itemData.style : null;
      if ((dirty & 0x61L) != 0L)
      {
        LiveData titleData;
        if (itemData != null) {
          titleData = itemData.title;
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
      if ((dirty & 0x62L) != 0L)
      {
        LiveData textData;
        if (itemData != null) {
          textData = itemData.text;
        } else {
          textData = null;
        }
        H2(1, textData);
        if (textData != null) {
          bodyText = (String) textData.getValue();
        } else {
          bodyText = null;
        }
      }
      else
      {
        bodyText = null;
      }
      if ((dirty & 0x64L) != 0L)
      {
        LiveData expandedData;
        if (itemData != null) {
          expandedData = itemData.expanded;
        } else {
          expandedData = null;
        }
        H2(2, expandedData);
        // safeUnbox turns a missing item, a missing LiveData or a null value into false, so a null
        // item collapses the field.
        expanded = ViewDataBinding.safeUnbox(expandedData != null ? (Boolean) expandedData.getValue() : null);
      }
      else
      {
        expanded = false;
      }
      long iconDirty = dirty & 0x68L;
      if (iconDirty != 0L)
      {
        LiveData iconVisibleData;
        if (itemData != null) {
          iconVisibleData = itemData.iconVisible;
        } else {
          iconVisibleData = null;
        }
        H2(3, iconVisibleData);
        boolean iconVisible = ViewDataBinding.safeUnbox(iconVisibleData != null ? (Boolean) iconVisibleData.getValue() : null);
        if (iconDirty != 0L) {
          dirty |= iconVisible ? 256L : 128L;
        }
        // A false or null iconVisible hides the icon with GONE rather than INVISIBLE.
        if (!iconVisible) {
          iconVisibility = View.GONE;
        } else {
          iconVisibility = View.VISIBLE;
        }
      }
      else
      {
        iconVisibility = View.VISIBLE;
      }
      if ((dirty & 0x70L) != 0L)
      {
        LiveData subtitleData;
        if (itemData != null) {
          subtitleData = itemData.subtitle;
        } else {
          subtitleData = null;
        }
        H2(4, subtitleData);
        if (subtitleData != null) {
          subtitleText = (String) subtitleData.getValue();
        }
      }
    }
    else
    {
      subtitleText = null;
      fieldStyle = null;
      titleText = null;
      bodyText = null;
      iconVisibility = View.VISIBLE;
      expanded = false;
    }
    // Each view is written only when its own bit, the item bit or the full-rebind bit is set. For
    // example, a change to expanded alone (bit 4) matches only mask 0x64, so the icon, texts and
    // style are left alone.
    if ((0x68L & dirty) != 0L) {
      icon.setVisibility(iconVisibility);
    }
    if ((0x64L & dirty) != 0L)
    {
      expandableField.setExpanded(expanded);
      View textView = title;
      if (textView != null)
      {
        if (expanded)
        {
          // Measures first, then sets the height to zero and shows the view, so the expand
          // animation grows it from nothing to the measured height.
          textView.measure(-1, -2);
          int measuredHeight = textView.getMeasuredHeight();
          textView.getLayoutParams().height = 0;
          textView.setVisibility(View.VISIBLE);
          Animation animation = new ExpandAnimation(measuredHeight, textView);
          // The duration is the height in density-independent pixels, used as milliseconds: 300 px
          // at density 2.0 gives 150 ms.
          animation.setDuration((long) (measuredHeight / textView.getContext().getResources().getDisplayMetrics().density));
          textView.startAnimation(animation);
        }
        else
        {
          // Collapsing reuses the last measured height without measuring again.
          int measuredHeight = textView.getMeasuredHeight();
          Animation animation = new CollapseAnimation(measuredHeight, textView);
          animation.setDuration((long) (measuredHeight / textView.getContext().getResources().getDisplayMetrics().density));
          textView.startAnimation(animation);
        }
      }
    }
    if ((dirty & 0x60L) != 0L)
    {
      DesignExpandableField field = expandableField;
      field.style = fieldStyle;
      field.styleApplied = false;
    }
    if ((0x70L & dirty) != 0L) {
      expandableField.setSubtitleText(subtitleText);
    }
    if ((dirty & 0x61L) != 0L) {
      expandableField.setTitleText(titleText);
    }
    if ((dirty & 0x62L) != 0L) {
      // The body text goes to the title view, the same view the height animation works on.
      b.a(title, bodyText);
    }
  }
  
  /**
   * Local ids match the H2 slots in K: 0 to 4 set bits 1, 2, 4, 8 and 16. Only fieldId 0 marks a
   * change and returns true.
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
    default:
      return false;
    }
  }
}
