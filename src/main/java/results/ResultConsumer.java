package results;

import io.reactivex.functions.Consumer;

import java.util.Map;

import product.ProductSummary;
import viewmodel.TalroNexMainViewModel;

/** Hands the loaded proxy, with the request the screen was opened with, to the view model. */
public final class ResultConsumer implements Consumer<Map<String, String>> {

    private final TalroNexMainViewModel viewModel;
    private final ProductSummary.TalroNexRequest request;

    public ResultConsumer(TalroNexMainViewModel viewModel, ProductSummary.TalroNexRequest request) {
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public void accept(Map<String, String> proxy) {
        viewModel.onResult(proxy, request);
    }
}
