/*
 * Declares the about-screen binding. It holds the screen's toolbar, app bar, three text views,
 * seven text fields and the bound view model, and it offers two ways to obtain one. inflate builds
 * the concrete binding directly from the semp_about_screen layout. bind hands an existing view to
 * the data-binding runtime under that layout id. The concrete subclass fills the fields from its
 * bindings array and implements setViewModel.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import selfemployed.about.SempAboutViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;
import bindingsupport.BindingMapperHolder;

import ru.sber.nova.components.readonly.DesignSimpleTextField;

public abstract class SempAboutScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final FrameLayout rootFrame;
    public final DesignSimpleTextField firstItemField;
    public final TextView descriptionView;
    public final DesignSimpleTextField fourthItemField;
    public final DesignSimpleTextField seventhItemField;
    public final TextView infoTextView;
    public final DesignSimpleTextField sixthItemField;
    public final DesignSimpleTextField fifthItemField;
    public final DesignSimpleTextField secondItemField;
    public final TextView footerTextView;
    public final CoordinatorLayout coordinatorLayout;
    public final DesignSimpleTextField thirdItemField;
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;

    public SempAboutViewModel viewModel;

    /**
     * The parameter order is fixed by the subclass's super call and does not follow the field
     * names: the first TextView becomes descriptionView, the second infoTextView, and the fourth
     * DesignSimpleTextField becomes sixthItemField. Reorder both sides together.
     */
    public SempAboutScreenBinding(DataBindingComponent bindingComponent, View view, TextView textView,
            AppBarLayout appBarLayout, DesignSimpleTextField designSimpleTextField, FrameLayout frameLayout,
            DesignSimpleTextField designSimpleTextField2, TextView textView2, TextView footerTextView,
            DesignSimpleTextField thirdItemField, DesignSimpleTextField fourthItemField,
            DesignSimpleTextField fifthItemField, CoordinatorLayout coordinatorLayout,
            DesignSimpleTextField designSimpleTextField7, DesignSimpleTextField designSimpleTextField8,
            Toolbar toolbar) {
        // 3 is the number of observed local fields, which matches the LiveData slots 0 to 2 that
        // the subclass registers.
        super(bindingComponent, view, 3);
        this.descriptionView = textView;
        this.appBarLayout = appBarLayout;
        this.firstItemField = designSimpleTextField;
        this.rootFrame = frameLayout;
        this.secondItemField = designSimpleTextField2;
        this.infoTextView = textView2;
        this.footerTextView = footerTextView;
        this.thirdItemField = thirdItemField;
        this.fourthItemField = fourthItemField;
        this.fifthItemField = fifthItemField;
        this.coordinatorLayout = coordinatorLayout;
        this.sixthItemField = designSimpleTextField7;
        this.seventhItemField = designSimpleTextField8;
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the model, sets the view-model dirty bit and requests a rebind.
     */
    public abstract void setViewModel(SempAboutViewModel sempAboutViewModel);

    public static SempAboutScreenBinding inflate(android.view.LayoutInflater inflater) {
        // The self-employed binder mapper can't be had (it names the receipt form's bindings too), so the
        // layout's binding is made directly, as the mapper would for its tag.
        return new SempAboutScreenBindingImpl(null, inflater.inflate(R.layout.semp_about_screen, null, false));
    }

    public static SempAboutScreenBinding bind(View view) {
        // Touches the shared mapper so that its holder is initialized.
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The layout id tells the runtime which binding to build for the view, and the result is
        // cast to this type.
        return (SempAboutScreenBinding) ViewDataBinding.bind(null, view, R.layout.semp_about_screen);
    }
}
