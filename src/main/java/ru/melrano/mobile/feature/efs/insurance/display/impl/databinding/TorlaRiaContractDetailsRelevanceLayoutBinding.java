/*
 * Base data-binding class for the relevance layout: it holds the RelevanceViewModel that the
 * generated subclass reads, and bind() attaches a binding to a view that is already inflated.
 */
package ru.melrano.mobile.feature.efs.insurance.display.impl.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import g6.d_2;

import relevance.RelevanceViewModel;

public abstract class TorlaRiaContractDetailsRelevanceLayoutBinding extends ViewDataBinding {

    public RelevanceViewModel viewModel;

    public TorlaRiaContractDetailsRelevanceLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static TorlaRiaContractDetailsRelevanceLayoutBinding bind(View view) {
        // reading the static mapper makes sure the binding util class is initialised
        DataBinderMapperImpl mapper = d_2.a;
        // The returned binding is cast to this type, so a ClassCastException follows if it is of
        // another class.
        return (TorlaRiaContractDetailsRelevanceLayoutBinding) ViewDataBinding.bind(null, view, 2131625923);
    }
}
