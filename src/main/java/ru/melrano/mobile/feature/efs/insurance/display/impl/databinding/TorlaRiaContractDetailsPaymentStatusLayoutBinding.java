package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import paymentstatus.PaymentStatusState;

public abstract class TorlaRiaContractDetailsPaymentStatusLayoutBinding
  extends ViewDataBinding
{
  public final LinearLayout root;
  public PaymentStatusState data;
  
  public TorlaRiaContractDetailsPaymentStatusLayoutBinding(c component, View view, LinearLayout root)
  {
    // The count 6 matches the local field ids 0 to 5 that the implementation's onFieldChange handles.
    super(component, view, 6);
    this.root = root;
  }
  
  public static TorlaRiaContractDetailsPaymentStatusLayoutBinding bind(View view)
  {
    // Reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = d_2.a;
    return (TorlaRiaContractDetailsPaymentStatusLayoutBinding) ViewDataBinding.bind(null, view, 2131625921);
  }
}
