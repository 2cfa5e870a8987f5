/*
 * Declares the loading-placeholder binding. It holds five placeholder views passed in by the
 * subclass constructor, an isVisible flag, a static bind that casts the generic result, and the
 * abstract setIsVisible that the payment-status binding calls.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

public abstract class TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding
  extends ViewDataBinding
{
  public final View shimmerView1;
  public final View shimmerView2;
  public final View shimmerView3;
  public final View shimmerView4;
  public final View shimmerView5;
  /**
   * Holds the last value given to setIsVisible; K reads it on the next pass.
   */
  public boolean isVisible;
  
  public TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding(c component, View view, View shimmerView1, View shimmerView2, View shimmerView3, View shimmerView4, View shimmerView5)
  {
    // There are no observed fields, so the implementation's onFieldChange always returns false.
    super(component, view, 0);
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.shimmerView3 = shimmerView3;
    this.shimmerView4 = shimmerView4;
    this.shimmerView5 = shimmerView5;
  }
  
  public static TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding bind(View view)
  {
    // Reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = d_2.a;
    return (TorlaRiaContractDetailsPaymentStatusShimmerLayoutBinding) ViewDataBinding.bind(null, view, 2131625922);
  }
  
  /**
   * The implementation stores the flag and schedules a rebind. The caller runs pending bindings to
   * apply it at once.
   */
  public abstract void setIsVisible(boolean visible);
}
