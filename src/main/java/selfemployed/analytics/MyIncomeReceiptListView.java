/*
 * Declares the callbacks for a receipt list screen in two groups. The first group are default
 * methods with empty bodies, so an implementer overrides only the ones it needs, and the rest
 * simply return when called. The methods from trackReceiptLongTap down are abstract, so every
 * implementing class must supply all of them. Because it has many abstract methods, the interface
 * cannot be implemented by a lambda. Receipts and their kind and status values use types nested in
 * SempMyIncomeReceiptListDomainModel.
 */
package selfemployed.analytics;

import image.ImageState;

import filter.PeriodFilterType;
import filter.ProductFilterType;
import filter.SelectedProduct;

import models.MyIncomeScreenState;

import java.math.BigDecimal;
import java.util.Date;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.domain.SempMyIncomeReceiptListDomainModel;

public interface MyIncomeReceiptListView {
    /**
     * Takes the nested ProductFilterType.SelectedProduct. This is a different type from the
     * top-level filter.SelectedProduct that trackApplyFilter receives, so the two cannot be
     * swapped when wiring calls.
     */
    default void showSelection(MyIncomeScreenState myIncomeScreenState, ProductFilterType.SelectedProduct option) {}

    default void dismissDialog() {}

    default void showTitle(String value) {}

    default void applyFilter(ImageState imageState) {}

    default void showMessage(String value) {}

    default void onSortChanged(ImageState imageState) {}

    default void showLoading() {}

    /**
     * Accepts only a CustomPeriod. A caller holding a general PeriodFilterType must cast it first.
     */
    default void onPeriodSelected(PeriodFilterType.CustomPeriod customPeriod) {}

    default void hideLoading() {}

    default void showDate(String value) {}

    default void openReceiptDetails(PeriodFilterType periodFilterType) {}

    default void updateReceipt(PeriodFilterType periodFilterType) {}

    default void confirmReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState) {}

    default void showEmptyState() {}

    default void navigateTo(String value) {}

    default void onReceiptAction(MyIncomeScreenState myIncomeScreenState) {}

    default void onReceiptDelete(MyIncomeScreenState myIncomeScreenState) {}

    default void replaceReceipt(MyIncomeScreenState myIncomeScreenState, PeriodFilterType periodFilterType) {}

    default void onReceiptEdit(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState) {}

    /**
     * Has the same parameter shape as the abstract showErrorByCode, but as a default it does
     * nothing unless overridden.
     */
    default void showError(boolean flag, String value, PeriodFilterType periodFilterType) {}

    default void setCategory(String value) {}

    default void removeReceipt(MyIncomeScreenState myIncomeScreenState) {}

    default void setAmount(int i, BigDecimal bigDecimal) {}

    default void bindReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState) {}

    default void hideReceipt(MyIncomeScreenState myIncomeScreenState) {}

    default void showRetry() {}

    default void clearList() {}

    default void scrollToTop() {}

    /**
     * The third parameter is the outer ProductFilterType, not its nested SelectedProduct.
     */
    default void attachReceipt(MyIncomeScreenState myIncomeScreenState, PeriodFilterType periodFilterType, ProductFilterType selectionConfig) {}

    default void openReceiptEditor(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState) {}

    default void onReceiptLongClick(MyIncomeScreenState myIncomeScreenState) {}

    default void refreshList() {}

    default void onReceiptClick(SempMyIncomeReceiptListDomainModel.Receipt receipt) {}

    default void onReceiptSwipe(MyIncomeScreenState myIncomeScreenState) {}

    /**
     * setAmount pairs its int with a BigDecimal, whereas this method pairs the int with a
     * PeriodFilterType.
     */
    default void setReceiptAmount(int i, PeriodFilterType periodFilterType) {}

    default void openReceiptPreview(SempMyIncomeReceiptListDomainModel.Receipt receipt) {}

    /**
     * Takes the nested Kind type, whereas trackReceiptSummary takes a ReceiptStatus alongside the
     * same BigDecimal and Date pair.
     */
    default void addReceipt(BigDecimal bigDecimal, Date date, SempMyIncomeReceiptListDomainModel.Kind kind) {}

    default void onReceiptShare(SempMyIncomeReceiptListDomainModel.Receipt receipt) {}

    /** A receipt's unbind (cancel) tapped on "My income", with the list it was on. */
    default void clickReceiptUnbind(String type) {}

    /** A receipt held on "My income". */
    default void clickAddAccountOrCardToShowcase() {}

    /** The product filter's full list opened from the filter screen ([owner] is the filter's view). */
    default void goToProductTypeFilter(androidx.lifecycle.LifecycleOwner owner) {}

    // The receipt list's analytics events, as ReceiptListAnalytics sends them; the view callbacks
    // above do nothing unless an implementer handles them.
    void trackReceiptLongTap();

    /**
     * Abstract, like every method below it, so it has no fallback body and must be implemented.
     */
    void showReceiptFromPush(ImageState imageState);

    void trackBackFromPush();

    void showReceiptLoader();

    void showReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    /**
     * count is an int and averageSum a BigDecimal, so the sum keeps decimal precision.
     */
    void showReceiptsWidgetSummary(int count, BigDecimal averageSum);

    void trackDeleteReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void trackLongTapDelete(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    void trackSendFromReceipt(ImageState imageState);

    void trackLongTapSend(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    void trackLongTapCreate(String typeTransfer);

    void trackTransferAddIncome(String typeTransfer);

    void trackSendReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void trackRepeatReceipt(SempMyIncomeReceiptListDomainModel.Receipt receipt, ImageState imageState);

    void trackReceiptBack();

    void showErrorByCode(boolean isAlert, String code, PeriodFilterType periodFilterType);

    void showTransferError(String errorId);

    void trackStatisticButton(MyIncomeScreenState screenState);

    void trackIncomeMenuClick(String typeTransfer);

    void showTransferLoader();

    void showRequestList(PeriodFilterType periodFilterType);

    void trackAdditionalRequest(int version, PeriodFilterType periodFilterType);

    void showEndOfList();

    void showEmptyRequestList(PeriodFilterType periodFilterType);

    void showIncomeMenu();

    void showInfoSheet(MyIncomeScreenState screenState);

    /**
     * The parameter is typed CustomPeriod despite being named periodFilterType, so only custom
     * periods can be passed.
     */
    void showTransferRequest(PeriodFilterType.CustomPeriod periodFilterType);

    void trackTabSwitch(MyIncomeScreenState state);

    void trackTransferLongTap(String typeTransfer);

    void trackAddIncomeButton(MyIncomeScreenState screenState);

    void trackReceiptSummary(BigDecimal sum, Date createDate, SempMyIncomeReceiptListDomainModel.ReceiptStatus status);

    void trackReceiptListTap();

    void onReceiptLongTapRepeat(SempMyIncomeReceiptListDomainModel.Receipt receipt);

    void trackPeriodButtonClick(MyIncomeScreenState screenState);

    void trackResetFilter(MyIncomeScreenState screenState);

    /**
     * Receives the top-level filter.SelectedProduct together with the chosen period and the
     * current screen state.
     */
    void trackApplyFilter(MyIncomeScreenState screenState, PeriodFilterType selectedPeriod, SelectedProduct selectedProduct);

    void trackFilterByPeriod(MyIncomeScreenState screenState, PeriodFilterType periodType);

    /**
     * Takes SelectedProduct.ProductSelection, a type nested in filter.SelectedProduct, rather than
     * the enclosing type.
     */
    void trackFilterSelection(MyIncomeScreenState screenState, SelectedProduct.ProductSelection productItem);
}
