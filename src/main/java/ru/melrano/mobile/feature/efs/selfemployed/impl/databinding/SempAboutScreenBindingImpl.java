/*
 * Concrete binding for the about screen. It fills seven text fields and three text views from the
 * view model's screen LiveData, toggles the progress bar and the coordinator layout from two
 * Boolean LiveData, and routes clicks on four fields back to the view model. LiveData changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * those bits and refreshes only the views tied to them. Clicks arrive through four ClickCallback
 * instances, each carrying its own id, and onCallbackClick turns each into an analytics call plus
 * an item-type event.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import bindingadapters.RecyclerBindingAdapters;

import callback.ClickCallback;

import clickbinding.ClickBindingAdapters;

import ru.melrano.mobile.feature.efs.selfemployed.impl.R;
import selfemployed.about.SempAboutViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.StableInsetsCollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.sber.nova.components.readonly.DesignSimpleTextField;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoItem;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMainFunctions;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoMoreFunctions;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenInfoSection;
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenPdfSection;

/**
 * Implementing ClickCallback.Listener lets the four callbacks built in the constructor report back
 * to onCallbackClick.
 */
public final class SempAboutScreenBindingImpl extends SempAboutScreenBinding implements ClickCallback.Listener {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Callback id 1 is attached to fifthItemField, whose click posts the products button type.
     */
    public final ClickCallback aboutListener;
    /**
     * Callback id 3 is attached to fourthItemField for the offer-terms button.
     */
    public final ClickCallback contactListener;
    /**
     * -1 sets every bit, so pending work is reported from construction until the constructor's
     * invalidateAll narrows the flags to 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * Callback id 2 is attached to firstItemField for the autofiscal button.
     */
    public final ClickCallback infoListener;
    /**
     * Callback id 4 is attached to thirdItemField for the more-info button.
     */
    public final ClickCallback learnMoreListener;
    /**
     * The progress bar comes from bindings slot 12 and is shown or hidden from the loading
     * LiveData. The base class has no field for it, so this class keeps it.
     */
    public final ProgressBar progressBar;

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 67 is the only id accepted, and it is the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (67 != i) {
            return false;
        }
        setViewModel((SempAboutViewModel) obj);
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot passed to updateLiveDataRegistration in executeBindings: 0 is screen data,
        // 1 is content visibility and 2 is loading. Unknown slots return false.
        if (i == 0) {
            return onViewModelChange((LiveData) obj, i2);
        }
        if (i != 1) {
            return i != 2 ? false : onViewModelLoadingObservable((LiveData) obj, i2);
        }
        return onViewModelContentVisibleObservable((LiveData) obj, i2);
    }

    private boolean onViewModelChange(LiveData k, int i) {
        // Only change id 0 counts. Any other id returns false and leaves the flags untouched, so
        // no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is inside mask 25, so the next pass re-reads the screen data and resets every
            // text field.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onViewModelContentVisibleObservable(LiveData k, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is inside mask 26, so only the coordinator layout's visibility is refreshed.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onViewModelLoadingObservable(LiveData k, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is inside mask 28, so only the progress bar's visibility is refreshed.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views carry no expressions and are located by id into slots 13 to 17 of the
        // bindings array.
        sparseIntArray.put(R.id.header, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.semp_about_scroll_view, 16);
        sViewsWithIds.put(R.id.semp_about_stories_frame, 17);
    }

    public SempAboutScreenBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 18 is the size of the bindings array, covering slots 0 to 17 that the cast below reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private SempAboutScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order in this call must match the base constructor's parameter order. For
        // example, slot 9 becomes firstItemField, slot 1 coordinatorLayout and slot 17 rootFrame.
        super(bindingComponent, view, (TextView) bindings[2], (AppBarLayout) bindings[13],
                (DesignSimpleTextField) bindings[9], (FrameLayout) bindings[17], (DesignSimpleTextField) bindings[4],
                (TextView) bindings[3], (TextView) bindings[7], (DesignSimpleTextField) bindings[11],
                (DesignSimpleTextField) bindings[10], (DesignSimpleTextField) bindings[8],
                (CoordinatorLayout) bindings[1], (DesignSimpleTextField) bindings[5],
                (DesignSimpleTextField) bindings[6], (Toolbar) bindings[15]);
        // Layout views that have no field of their own.
        StableInsetsCollapsingToolbarLayout collapsingToolbarLayout = (StableInsetsCollapsingToolbarLayout) bindings[14];
        NestedScrollView scrollView = (NestedScrollView) bindings[16];
        TextView textView = this.descriptionView;
        // Clearing the tags removes the markers these views carried for lookup during mapBindings.
        textView.setTag(null);
        this.firstItemField.setTag(null);
        this.secondItemField.setTag(null);
        this.infoTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[12];
        this.progressBar = progressBar2;
        progressBar2.setTag(null);
        this.footerTextView.setTag(null);
        this.thirdItemField.setTag(null);
        this.fourthItemField.setTag(null);
        this.fifthItemField.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.sixthItemField.setTag(null);
        this.seventhItemField.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be found from the
        // view later.
        setRootTag(view);
        // The number given to each callback is the id that onCallbackClick switches on. Each
        // callback is paired with a field in executeBindings under bit 16.
        this.learnMoreListener = new ClickCallback(this, 4);
        this.contactListener = new ClickCallback(this, 3);
        this.infoListener = new ClickCallback(this, 2);
        this.aboutListener = new ClickCallback(this, 1);
        // Replaces the initial -1 with 16 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 16 alone suffices because masks 31, 25, 26, 28 and 16
            // all test it, so every view block and the click wiring run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SempAboutViewModel sempAboutViewModel) {
        // The model is stored before the flag is set, so the next executeBindings reads the new
        // one.
        this.viewModel = sempAboutViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so all three LiveData are re-registered against the
            // new model and every view refreshes. The click listeners are under bit 16 only and
            // stay as they are.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    // Dirty bits: 1 screen data, 2 content visibility, 4 loading, 8 view model, 16 full rebind.
    public final void executeBindings() {
        long j;
        // Flags are read and zeroed under the lock. A change that arrives during the pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SempAboutViewModel sempAboutViewModel = this.viewModel;
        int moreInfoIcon;
        String checksDescription;
        int taxesIcon;
        int productsIcon;
        Boolean loading;
        Boolean contentVisible;
        String taxesDescription;
        String productsTitle;
        String offerTermsTitle;
        String statsDescription;
        int statsIcon;
        int autofiscalIcon;
        int checksIcon;
        int offerTermsIcon;
        String moreInfoTitle;
        String header;
        String statsTitle;
        String moreFunctionsTitle;
        String taxesTitle;
        String autofiscalTitle;
        String mainFunctionsTitle;
        String checksTitle;
        // 31 covers every bit. With none set, every value falls back to null or 0 in the final
        // else, and no view block below runs.
        if ((31 & j) != 0) {
            // 25 is 16, 8 and 1: a full rebind, a new view model, or new screen data. For example,
            // after only a loading change j is 4, 4 & 25 is 0, and the text fields are neither
            // read nor touched.
            if ((j & 25) != 0) {
                LiveData screenLiveData;
                if (sempAboutViewModel != null) {
                    screenLiveData = sempAboutViewModel.screenLiveData;
                } else {
                    screenLiveData = null;
                }
                // Ties slot 0 to the current LiveData, replacing any earlier one, so a later value
                // change reaches onFieldChange with i equal to 0. A null argument drops the
                // observation.
                updateLiveDataRegistration(0, screenLiveData);
                SempAboutScreen sempAboutScreen;
                if (screenLiveData != null) {
                    sempAboutScreen = (SempAboutScreen) screenLiveData.getValue();
                } else {
                    sempAboutScreen = null;
                }
                SempAboutScreenPdfSection pdfSection;
                SempAboutScreenInfoSection infoSection;
                // Each level of the screen model is null-checked. A missing screen, section or
                // button leaves its texts null and hands a null icon name onward instead of
                // failing.
                if (sempAboutScreen != null) {
                    header = sempAboutScreen.header;
                    pdfSection = sempAboutScreen.pdfSection;
                    infoSection = sempAboutScreen.infoSection;
                } else {
                    infoSection = null;
                    pdfSection = null;
                    header = null;
                }
                SempAboutScreenInfoItem moreInfoButton;
                SempAboutScreenInfoItem offerTermsButton;
                if (pdfSection != null) {
                    moreInfoButton = pdfSection.moreInfoButton;
                    offerTermsButton = pdfSection.offerTermsButton;
                } else {
                    offerTermsButton = null;
                    moreInfoButton = null;
                }
                SempAboutScreenInfoMoreFunctions moreFunctions;
                SempAboutScreenInfoMainFunctions mainFunctions;
                if (infoSection != null) {
                    moreFunctions = infoSection.moreFunctions;
                    mainFunctions = infoSection.mainFunctions;
                } else {
                    mainFunctions = null;
                    moreFunctions = null;
                }
                String moreInfoIconName;
                if (moreInfoButton != null) {
                    moreInfoIconName = moreInfoButton.icon;
                    moreInfoTitle = moreInfoButton.title;
                } else {
                    moreInfoIconName = null;
                    moreInfoTitle = null;
                }
                String offerTermsIconName;
                if (offerTermsButton != null) {
                    offerTermsIconName = offerTermsButton.icon;
                    offerTermsTitle = offerTermsButton.title;
                } else {
                    offerTermsIconName = null;
                    offerTermsTitle = null;
                }
                SempAboutScreenInfoItem autofiscalButton;
                SempAboutScreenInfoItem productsButton;
                if (moreFunctions != null) {
                    autofiscalButton = moreFunctions.autofiscalButton;
                    moreFunctionsTitle = moreFunctions.title;
                    productsButton = moreFunctions.productsButton;
                } else {
                    moreFunctionsTitle = null;
                    productsButton = null;
                    autofiscalButton = null;
                }
                SempAboutScreenInfoItem checksInfo;
                SempAboutScreenInfoItem statsInfo;
                SempAboutScreenInfoItem taxesInfo;
                if (mainFunctions != null) {
                    checksInfo = mainFunctions.checksInfo;
                    mainFunctionsTitle = mainFunctions.title;
                    statsInfo = mainFunctions.statsInfo;
                    taxesInfo = mainFunctions.taxesInfo;
                } else {
                    taxesInfo = null;
                    mainFunctionsTitle = null;
                    statsInfo = null;
                    checksInfo = null;
                }
                // getIconResId turns icon names into int ids. With no view model, every icon id is
                // 0.
                if (sempAboutViewModel != null) {
                    moreInfoIcon = sempAboutViewModel.getIconResId(moreInfoIconName);
                    offerTermsIcon = sempAboutViewModel.getIconResId(offerTermsIconName);
                } else {
                    offerTermsIcon = 0;
                    moreInfoIcon = 0;
                }
                String autofiscalIconName;
                if (autofiscalButton != null) {
                    autofiscalIconName = autofiscalButton.icon;
                    autofiscalTitle = autofiscalButton.title;
                } else {
                    autofiscalIconName = null;
                    autofiscalTitle = null;
                }
                String productsIconName;
                if (productsButton != null) {
                    productsTitle = productsButton.title;
                    productsIconName = productsButton.icon;
                } else {
                    productsIconName = null;
                    productsTitle = null;
                }
                String checksIconName;
                if (checksInfo != null) {
                    checksTitle = checksInfo.title;
                    checksIconName = checksInfo.icon;
                    checksDescription = checksInfo.description;
                } else {
                    checksIconName = null;
                    checksDescription = null;
                    checksTitle = null;
                }
                String statsIconName;
                if (statsInfo != null) {
                    statsTitle = statsInfo.title;
                    statsDescription = statsInfo.description;
                    statsIconName = statsInfo.icon;
                } else {
                    statsIconName = null;
                    statsDescription = null;
                    statsTitle = null;
                }
                String taxesIconName;
                if (taxesInfo != null) {
                    taxesIconName = taxesInfo.icon;
                    taxesTitle = taxesInfo.title;
                    taxesDescription = taxesInfo.description;
                } else {
                    taxesDescription = null;
                    taxesIconName = null;
                    taxesTitle = null;
                }
                if (sempAboutViewModel != null) {
                    autofiscalIcon = sempAboutViewModel.getIconResId(autofiscalIconName);
                    productsIcon = sempAboutViewModel.getIconResId(productsIconName);
                    checksIcon = sempAboutViewModel.getIconResId(checksIconName);
                    statsIcon = sempAboutViewModel.getIconResId(statsIconName);
                    taxesIcon = sempAboutViewModel.getIconResId(taxesIconName);
                } else {
                    statsIcon = 0;
                    taxesIcon = 0;
                    checksIcon = 0;
                    productsIcon = 0;
                    autofiscalIcon = 0;
                }
            } else {
                // The screen-data bits are clear, so these defaults are never applied: the setters
                // below sit behind the same mask 25.
                moreFunctionsTitle = null;
                autofiscalTitle = null;
                taxesDescription = null;
                productsTitle = null;
                offerTermsTitle = null;
                mainFunctionsTitle = null;
                statsDescription = null;
                checksDescription = null;
                moreInfoIcon = 0;
                statsIcon = 0;
                productsIcon = 0;
                autofiscalIcon = 0;
                taxesIcon = 0;
                checksIcon = 0;
                offerTermsIcon = 0;
                moreInfoTitle = null;
                header = null;
                checksTitle = null;
                statsTitle = null;
                taxesTitle = null;
            }
            // 26 is 16, 8 and 2. Slot 1 follows the content-visibility LiveData.
            if ((j & 26) != 0) {
                LiveData k;
                if (sempAboutViewModel != null) {
                    k = sempAboutViewModel.contentVisibleObservable;
                } else {
                    k = null;
                }
                updateLiveDataRegistration(1, k);
                if (k != null) {
                    contentVisible = (Boolean) k.getValue();
                } else {
                    contentVisible = null;
                }
            } else {
                contentVisible = null;
            }
            // 28 is 16, 8 and 4. Slot 2 follows the loading LiveData.
            if ((j & 28) != 0) {
                LiveData k2;
                if (sempAboutViewModel != null) {
                    k2 = sempAboutViewModel.loadingObservable;
                } else {
                    k2 = null;
                }
                updateLiveDataRegistration(2, k2);
                if (k2 != null) {
                    loading = (Boolean) k2.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        } else {
            checksIcon = 0;
            offerTermsIcon = 0;
            offerTermsTitle = null;
            moreInfoTitle = null;
            header = null;
            autofiscalTitle = null;
            checksTitle = null;
            mainFunctionsTitle = null;
            checksDescription = null;
            moreInfoIcon = 0;
            autofiscalIcon = 0;
            productsIcon = 0;
            moreFunctionsTitle = null;
            taxesIcon = 0;
            statsIcon = 0;
            productsTitle = null;
            statsDescription = null;
            statsTitle = null;
            taxesDescription = null;
            taxesTitle = null;
            loading = null;
            contentVisible = null;
        }
        if ((j & 25) != 0) {
            // Field-to-data pairing: first is autofiscal, second is checks, third is more info,
            // fourth is offer terms, fifth is products, sixth is stats and seventh is taxes. Only
            // the second, sixth and seventh get a subtitle.
            TextViewBindingAdapter.setText(this.descriptionView, header);
            this.firstItemField.setIcon(autofiscalIcon);
            this.firstItemField.setTitleText(autofiscalTitle);
            this.secondItemField.setIcon(checksIcon);
            this.secondItemField.setSubtitleText(checksDescription);
            this.secondItemField.setTitleText(checksTitle);
            TextViewBindingAdapter.setText(this.infoTextView, mainFunctionsTitle);
            TextViewBindingAdapter.setText(this.footerTextView, moreFunctionsTitle);
            this.thirdItemField.setIcon(moreInfoIcon);
            this.thirdItemField.setTitleText(moreInfoTitle);
            this.fourthItemField.setIcon(offerTermsIcon);
            this.fourthItemField.setTitleText(offerTermsTitle);
            this.fifthItemField.setIcon(productsIcon);
            this.fifthItemField.setTitleText(productsTitle);
            this.sixthItemField.setIcon(statsIcon);
            this.sixthItemField.setSubtitleText(statsDescription);
            this.sixthItemField.setTitleText(statsTitle);
            this.seventhItemField.setIcon(taxesIcon);
            this.seventhItemField.setSubtitleText(taxesDescription);
            this.seventhItemField.setTitleText(taxesTitle);
        }
        // Listeners are attached only on a full rebind, because the callbacks are final fields.
        // Four of the seven fields are clickable.
        if ((j & 16) != 0) {
            ClickBindingAdapters.setOnClick(this.firstItemField, this.infoListener);
            ClickBindingAdapters.setOnClick(this.thirdItemField, this.learnMoreListener);
            ClickBindingAdapters.setOnClick(this.fourthItemField, this.contactListener);
            ClickBindingAdapters.setOnClick(this.fifthItemField, this.aboutListener);
        }
        if ((j & 28) != 0) {
            // A null Boolean, such as when there is no view model, is passed through unchanged,
            // and setVisible decides how it shows.
            RecyclerBindingAdapters.setVisible(this.progressBar, loading);
        }
        if ((j & 26) != 0) {
            RecyclerBindingAdapters.setVisible(this.coordinatorLayout, contentVisible);
        }
    }

    @Override
    public final void onCallbackClick(int i, View view) {
        // The ids match the callbacks made in the constructor. Each branch logs an analytics event
        // and then posts the clicked button's type to itemClickEvent. It does nothing further when
        // the view model or the screen value is null.
        if (i == 1) {
            SempAboutViewModel sempAboutViewModel = this.viewModel;
            if (sempAboutViewModel != null) {
                sempAboutViewModel.analyticsPlugin.onProductsButtonClick();
                SempAboutScreen sempAboutScreen = (SempAboutScreen) ((LiveData) sempAboutViewModel.screenLiveData).getValue();
                if (sempAboutScreen != null) {
                    // For example, tapping fifthItemField fires callback 1, so the products button
                    // type from the more-functions section is posted.
                    sempAboutViewModel.itemClickEvent.setValue(sempAboutScreen.infoSection.moreFunctions.productsButton.type);
                }
            }
        } else if (i == 2) {
            SempAboutViewModel sempAboutViewModel2 = this.viewModel;
            if (sempAboutViewModel2 != null) {
                sempAboutViewModel2.analyticsPlugin.onAutofiscalButtonClick();
                SempAboutScreen sempAboutScreen2 = (SempAboutScreen) ((LiveData) sempAboutViewModel2.screenLiveData).getValue();
                if (sempAboutScreen2 != null) {
                    sempAboutViewModel2.itemClickEvent.setValue(sempAboutScreen2.infoSection.moreFunctions.autofiscalButton.type);
                }
            }
        } else if (i == 3) {
            SempAboutViewModel sempAboutViewModel3 = this.viewModel;
            if (sempAboutViewModel3 != null) {
                sempAboutViewModel3.analyticsPlugin.onOfferTermsButtonClick();
                SempAboutScreen sempAboutScreen3 = (SempAboutScreen) ((LiveData) sempAboutViewModel3.screenLiveData).getValue();
                if (sempAboutScreen3 != null) {
                    sempAboutViewModel3.itemClickEvent.setValue(sempAboutScreen3.pdfSection.offerTermsButton.type);
                }
            }
        } else if (i == 4) {
            SempAboutViewModel sempAboutViewModel4 = this.viewModel;
            if (sempAboutViewModel4 != null) {
                sempAboutViewModel4.analyticsPlugin.onMoreInfoButtonClick();
                SempAboutScreen sempAboutScreen4 = (SempAboutScreen) ((LiveData) sempAboutViewModel4.screenLiveData).getValue();
                if (sempAboutScreen4 != null) {
                    sempAboutViewModel4.itemClickEvent.setValue(sempAboutScreen4.pdfSection.moreInfoButton.type);
                }
            }
        }
    }
}
