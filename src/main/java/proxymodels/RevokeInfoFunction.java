package proxymodels;

import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/** Maps the client's proxies to the revoke info rows of the proxy with the document number. */
public final class RevokeInfoFunction implements Function<List<Map<String, String>>, List<String>> {

    private final ParticipantInfoViewModel viewModel;
    private final String documentNumber;

    public RevokeInfoFunction(ParticipantInfoViewModel viewModel, String documentNumber) {
        this.viewModel = viewModel;
        this.documentNumber = documentNumber;
    }

    @Override
    public List<String> apply(List<Map<String, String>> proxies) {
        return viewModel.revokeInfo(proxies, documentNumber);
    }
}
