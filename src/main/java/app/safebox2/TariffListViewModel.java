/*
 * Builds the tariff rows once, in the constructor: a hint banner, then one cell per tariff ordered
 * by minimum days, with dividers between cells, all posted to liveItems. The type registry ties
 * each of the three row view model classes to a layout resource for the adapter. When the list is
 * null nothing is posted, and liveItems then holds no value.
 */
package app.safebox2;

import adapterdelegates.AdapterDelegate;
import blocks.BlockViewModel;

import formatting.LoanAmountFormatter;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import listblocks.DividerViewModel;
import listblocks.TariffCellViewModel;

import moneyformat.MoneyFormatter;

import registries.StringKeyUtils;

import resources.ResourceManager;

import ru.melrano.mobile.R;
import ru.melrano.mobile.core.models.data.base.money.Money;
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.wf2.models.TariffModel;

import viewmodel.BaseViewModel;

public final class TariffListViewModel extends BaseViewModel {
    public final MutableLiveData<List<BlockViewModel>> liveItems;
    public final MoneyFormatter formatter;
    public final AdapterDelegate typeRegistry;
    public final ResourceManager resources;

    /** The screen's form: the app's resources and a money formatter. */
    public TariffListViewModel(List<TariffModel> list) {
        this(list, locator.ServiceLocator.get(helpers.HelperDependencies.class).getResourceManager(), new MoneyFormatter());
    }

    public TariffListViewModel(List<TariffModel> list, ResourceManager resourceManager, MoneyFormatter moneyFormatter) {
        this.liveItems = new MutableLiveData<>();
        AdapterDelegate registry = StringKeyUtils.createRegistry(TariffCellViewModel.class, 2131628054, HintBannerFieldViewModel.class, 2131627520);
        registry.register(2131625229, DividerViewModel.class);
        this.typeRegistry = registry;
        // The null check on resourceManager runs before any field is assigned, so a missing
        // manager fails here rather than later.
        Objects.requireNonNull(resourceManager);
        this.resources = resourceManager;
        this.formatter = moneyFormatter;
        if (list != null) {
            MutableLiveData<List<BlockViewModel>> items = this.liveItems;
            ArrayList arrayList = new ArrayList();
            arrayList.add(new HintBannerFieldViewModel(resourceManager.getString(R.string.safe_box_tariffs_hint)));
            // Sorts the caller's list in place. Collections.sort is stable, so tariffs with equal
            // minValue keep their given order, which the min-amount comparison below depends on.
            Collections.sort(list, new TariffOrderComparator());
            for (int i = 0; i < list.size(); i++) {
                int minDays = list.get(i).minValue;
                int maxDays = list.get(i).maxValue;
                // A range starting at day 1 shows only its upper bound. For example, 1 to 30 uses
                // the up-to text with 30, while 31 to 90 uses the range text with both numbers.
                String periodText = minDays == 1 ? resourceManager.getFormattedString(R.string.safe_box_tariff_period_up_to, new Object[]{Integer.valueOf(maxDays)}) : resourceManager.getFormattedString(R.string.safe_box_tariff_period_range, new Object[]{Integer.valueOf(minDays), Integer.valueOf(maxDays)});
                BigDecimal amountPerDay = list.get(i).amountPerDay;
                MoneyCurrency moneyCurrency = MoneyCurrency.RUB;
                String amountText = LoanAmountFormatter.formatAmount(new Money(amountPerDay, moneyCurrency));
                // The minimum amount is shown only where it differs from the previous tariff's
                BigDecimal minAmount;
                // Example: minimum amounts 1000, 1000, 5000 give no minimum text on the second
                // cell and show 5000 on the third. BigDecimal.equals also compares scale, so 1000
                // and 1000.00 count as different and both are shown.
                if (i != 0 && list.get(i).minAmount.equals(list.get(i - 1).minAmount)) {
                    minAmount = null;
                } else {
                    minAmount = list.get(i).minAmount;
                }
                String minAmountDescription = "";
                String minAmountText = minAmount != null ? resourceManager.getFormattedString(R.string.safe_box_tariff_min_amount, new Object[]{LoanAmountFormatter.formatAmount(new Money(minAmount, moneyCurrency))}) : "";
                String amountDescription = this.formatter.formatMoney(list.get(i).amountPerDay, moneyCurrency, false, true);
                if (minAmount != null) {
                    minAmountDescription = resourceManager.getFormattedString(R.string.safe_box_tariff_min_amount_description, new Object[]{this.formatter.formatMoney(minAmount, moneyCurrency, false, true)});
                }
                // The cell description joins the period, the per-day amount and the min-amount
                // sentence, which stays empty when the minimum is omitted.
                arrayList.add(new TariffCellViewModel(amountText, minAmountText, periodText, null, null, null, 8, resourceManager.getFormattedString(R.string.safe_box_tariff_cell_description, new Object[]{periodText, amountDescription, minAmountDescription}), 0, null));
                // A divider follows every cell except the last, so three tariffs give six rows:
                // banner, cell, divider, cell, divider, cell.
                if (i < list.size() - 1) {
                    arrayList.add(new DividerViewModel());
                }
            }
            ((MutableLiveData) items).postValue(arrayList);
        }
    }
}
