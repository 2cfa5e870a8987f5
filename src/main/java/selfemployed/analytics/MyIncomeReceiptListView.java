package selfemployed.analytics;

import image.ImageState;

import filter.PeriodFilterType;
import filter.ProductFilterType;

import models.MyIncomeScreenState;

import java.math.BigDecimal;
import java.util.Date;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel;

/**
 * Operations on a receipt list screen. Every method returns void, so nothing comes back to the
 * caller through this interface.
 */
public interface MyIncomeReceiptListView {
    void showSelection(MyIncomeScreenState myIncomeScreenState, ProductFilterType.SelectedProduct option);

    void dismissDialog();

    void showTitle(String value);

    void applyFilter(ImageState imageState);

    void showMessage(String value);

    void onSortChanged(ImageState imageState);

    void showLoading();

    void onPeriodSelected(PeriodFilterType.CustomPeriod customPeriod);

    void hideLoading();

    void showDate(String value);

    void openReceiptDetails(PeriodFilterType periodFilterType);

    void updateReceipt(PeriodFilterType periodFilterType);

    /**
     * confirmReceipt, onReceiptEdit, bindReceipt and openReceiptEditor each take a Receipt
     * together with an ImageState.
     */
    void confirmReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void showEmptyState();

    void navigateTo(String value);

    void onReceiptAction(MyIncomeScreenState myIncomeScreenState);

    void onReceiptDelete(MyIncomeScreenState myIncomeScreenState);

    void replaceReceipt(MyIncomeScreenState myIncomeScreenState, PeriodFilterType periodFilterType);

    void onReceiptEdit(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void showError(boolean flag, String value, PeriodFilterType periodFilterType);

    void setCategory(String value);

    void removeReceipt(MyIncomeScreenState myIncomeScreenState);

    /**
     * The int comes before the BigDecimal here. setReceiptAmount pairs an int with a
     * PeriodFilterType instead.
     */
    void setAmount(int i, BigDecimal bigDecimal);

    void bindReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void hideReceipt(MyIncomeScreenState myIncomeScreenState);

    void showRetry();

    void clearList();

    void scrollToTop();

    void attachReceipt(MyIncomeScreenState myIncomeScreenState, PeriodFilterType periodFilterType, ProductFilterType selectionConfig);

    void openReceiptEditor(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void onReceiptLongClick(MyIncomeScreenState myIncomeScreenState);

    void refreshList();

    void onReceiptClick(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    void onReceiptSwipe(MyIncomeScreenState myIncomeScreenState);

    void setReceiptAmount(int i, PeriodFilterType periodFilterType);

    void openReceiptPreview(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    void addReceipt(BigDecimal bigDecimal, Date date, SempMyIncomeReceiptListDomainModel.Kind kind);

    void onReceiptShare(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    /** A receipt's unbind (cancel) tapped on "My income", with the list it was on. */
    void clickReceiptUnbind(String type);

    /** A receipt held on "My income". */
    void clickAddAccountOrCardToShowcase();

    /** The product filter's full list opened from the filter screen ([owner] is the filter's view). */
    void goToProductTypeFilter(androidx.lifecycle.LifecycleOwner owner);
}
