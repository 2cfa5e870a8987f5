/*
 * Client for QR update and detail requests. The constructor picks an API version from feature
 * flags once, and every request path is built as /nortania/{version}/qr/.... buildRequest creates
 * a request to the primary target with the given body and a header holding the current token,
 * passes it to the request strategy, and returns it. The callers then execute it and unwrap the
 * body from QrGenResponseWrapper.
 */
package cards.params;

import app.qr.QrGenResponseBean;
import app.qr.QrGenResponseWrapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import requests.RequestRunner;

import ru.melrano.mobile.core.efs.beans.EfsServerException;
import ru.melrano.mobile.core.efs.net.api.EfsAuthException;
import ru.melrano.mobile.core.network.ConnectorException;

import textutils.TextUtils;

public final class NortaNiaClient implements NortaNiaApi {
    public final efs.EfsApi requestFactory;
    public final tokens.TokenProvider tokenProvider;
    public final requeststrategy.RequestStrategy strategy;
    public final String apiVersion;

    public NortaNiaClient(qrflags.QrFeatureFlags flags, efs.EfsApi apiFactory, tokens.TokenProvider tokenProvider, requeststrategy.RequestStrategy requestStrategy) {
        Objects.requireNonNull(flags);
        // The v3 flag takes priority, then v2, and v1 is the fallback. For example, v3 off with v2
        // on gives v2, both off gives v1, and v3 on gives v3 whatever v2 is.
        this.apiVersion = flags.isV3Enabled() ? "v3" : !flags.isV2Enabled() ? "v1" : "v2";
        Objects.requireNonNull(apiFactory);
        this.requestFactory = apiFactory;
        Objects.requireNonNull(tokenProvider);
        this.tokenProvider = tokenProvider;
        Objects.requireNonNull(requestStrategy);
        this.strategy = requestStrategy;
    }

    @Override
    public final QrGenResponseBean updateQr(Map<String, Object> map) throws ConnectorException, EfsServerException, EfsAuthException {
        return (QrGenResponseBean) ((QrGenResponseWrapper) buildRequest(map, "/nortania/" + apiVersion + "/qr/update").execute(QrGenResponseWrapper.class)).getBody();
    }

    @Override
    public final QrGenResponseBean getQrDetails(HashMap params) throws ConnectorException, EfsServerException, EfsAuthException {
        // A request with a bare Object body and no parameters is built first. It is kept unless
        // params hold a positive numeric cardId.
        efs.RequestExecutor requestExecutor = buildRequest(new Object(), "/nortania/" + apiVersion + "/qr/details");
        String cardId = (String) params.get("cardId");
        boolean hasCardId = false;
        // For example, cardId "42" parses to 42, which is above 0, so the params become the body.
        // A cardId of "0" or "-5", an empty id, or an empty map keeps the request without
        // parameters.
        if (!params.isEmpty() && TextUtils.isNotEmpty(cardId)) {
            try {
                hasCardId = Long.parseLong(cardId) > 0L;
            } catch (Exception e) {
                // a card id that is not a number keeps the request without parameters
            }
        }
        if (hasCardId) {
            requestExecutor = buildRequest(params, "/nortania/" + apiVersion + "/qr/details");
        }
        return (QrGenResponseBean) ((QrGenResponseWrapper) requestExecutor.execute(QrGenResponseWrapper.class)).getBody();
    }

    @Override
    public final String getApiVersion() {
        return apiVersion;
    }

    public final efs.RequestExecutor buildRequest(Object body, String path) {
        efs.RequestExecutor request = requestFactory.request(targets.ApiRequestTarget.PRIMARY).setBody(body).addHeader(codec.StringCodec.decode("db12775c262d7521315f7c145201"), tokenProvider.getToken()).build(path);
        // The strategy receives the request wrapped in a RequestRunner with 2 as its second
        // argument. The same request object is returned to the caller, which then calls execute on
        // it.
        this.strategy.apply(new RequestRunner(request, 2));
        return request;
    }
}
