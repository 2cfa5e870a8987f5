/*
 * Declares the data-binding class for the efs_self_employed_norne_lix layout. It holds the bound
 * views and the NorneLixViewModel, while EfsSelfEmployedNorneLixBindingImpl supplies the binding
 * logic. inflate builds that implementation directly from a freshly inflated layout. bind maps an
 * existing root view through ViewDataBinding using the layout id.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import efs.nornelix.fields.NorneLixViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public abstract class EfsSelfEmployedNorneLixBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Set through setViewModel, which also marks the bindings dirty and requests a rebind. Writing
     * this field directly schedules no update of the views.
     */
    public NorneLixViewModel viewModel;

    public final AppBarLayout appBarLayout;

    public final AppCompatButton button;

    public final FrameLayout frameLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public final TextView titleView;

    /**
     * The parameter order differs from the field order: scrollView and titleView come before
     * recyclerView, and frameLayout comes before toolbar. Callers must follow the signature.
     */
    public EfsSelfEmployedNorneLixBinding(DataBindingComponent component, View rootView, AppBarLayout appBarLayout, AppCompatButton button, NestedScrollView scrollView, TextView titleView, RecyclerView recyclerView, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, Toolbar toolbar) {
        // The 4 tells ViewDataBinding how many observables this binding may watch. The
        // implementation registers its LiveData at slots 0 to 3.
        super(component, rootView, 4);
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(NorneLixViewModel viewModel);

    /** Inflates efs_self_employed_norne_lix and binds its views; the first pass binds everything. */
    public static EfsSelfEmployedNorneLixBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, and passes a null binding component.
        return new EfsSelfEmployedNorneLixBindingImpl(null, inflater.inflate(R.layout.efs_self_employed_norne_lix, null, false));
    }

    public static EfsSelfEmployedNorneLixBinding bind(View rootView) {
        // Reading the mapper makes sure the holder's static initialization has run.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // Returns whatever ViewDataBinding.bind produces for this layout id, cast to this type.
        return (EfsSelfEmployedNorneLixBinding) ViewDataBinding.bind(null, rootView, R.layout.efs_self_employed_norne_lix);
    }
}
