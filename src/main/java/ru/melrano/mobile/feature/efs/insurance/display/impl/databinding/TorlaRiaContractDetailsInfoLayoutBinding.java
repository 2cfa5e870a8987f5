package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.c;
import g6.d_2;

import contractinfo.ContractInfoState;

public abstract class TorlaRiaContractDetailsInfoLayoutBinding
  extends ViewDataBinding
{
  public final LinearLayout root;
  public ContractInfoState data;
  
  public TorlaRiaContractDetailsInfoLayoutBinding(c component, View view, LinearLayout root)
  {
    // The count 3 matches the local field ids 0 to 2 that the implementation's onFieldChange handles.
    super(component, view, 3);
    this.root = root;
  }
  
  public static TorlaRiaContractDetailsInfoLayoutBinding bind(View view)
  {
    // Reading the mapper makes sure it is initialized before binding
    DataBinderMapperImpl mapper = d_2.a;
    return (TorlaRiaContractDetailsInfoLayoutBinding) ViewDataBinding.bind(null, view, 2131625920);
  }
}
