package handlers;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import proxymodels.ParticipantInfoViewModel;

/** Maps the client's proxies to the participant info rows of its view model. */
public final class ViewModelFunction implements Function<List<Map<String, String>>, List<String>> {

    private final ParticipantInfoViewModel viewModel;

    public ViewModelFunction(ParticipantInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public List<String> apply(List<Map<String, String>> proxies) {
        return viewModel.participantInfo(proxies);
    }
}
