package repository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import product.ProductSummary;
import proxysigndata.ButtonDto;
import proxysigndata.ConditionDto;
import proxysigndata.ConditionsDto;
import proxysigndata.TalroNexBody;
import proxysigndata.TalroNexResponse;
import ru.melrano.mobile.backend.BankBackend;
import singles.MapSingle;
import singles.SourceSingle;
import textutils.TextUtils;

/** The client's proxies (shared accesses), from the bank. */
public class ProxySignRepository {

    public final Api api = new Api();

    /**
     * The proxy that the number names, by its document or its account number; a number that names
     * none ends in NoSuchElementException.
     */
    public Single<Map<String, String>> getTalroNex(String number, ProductSummary.TalroNexRequest request) {
        return new MapSingle<List<Map<String, String>>, Map<String, String>>(api.load(), proxies -> {
            for (Map<String, String> proxy : proxies) {
                if (number.equals(proxy.get("documentNumber")) || number.equals(proxy.get("accountNumber"))) {
                    return proxy;
                }
            }
            throw new NoSuchElementException("No proxy " + number);
        });
    }

    /**
     * The shared-access screen as the bank answers it: the proxy's conditions (the page and its
     * rows), the screen's buttons and how many trustees may be added.
     */
    public TalroNexResponse getConditions() {
        Map<String, String> page = BankBackend.records("proxyConditionsPage").get(0);
        List<ConditionDto> conditions = new ArrayList<>();
        for (Map<String, String> row : BankBackend.records("proxyConditions")) {
            conditions.add(new ConditionDto(row.get("icon"), row.get("title"), row.get("subtitle")));
        }
        List<ButtonDto> buttons = new ArrayList<>();
        for (Map<String, String> row : BankBackend.records("proxyButtons")) {
            buttons.add(new ButtonDto(row.get("text"), row.get("style"), !"false".equals(row.get("enabled")), row.get("action")));
        }
        String additional = page.get("additional");
        TalroNexResponse response = new TalroNexResponse();
        response.setBody(new TalroNexBody(
                new ConditionsDto(page.get("title"), page.get("subheader"), conditions, additional == null ? null : Collections.singletonList(additional)),
                null, null, null, buttons, Integer.parseInt(page.get("maxParticipants"))));
        return response;
    }

    /** The bank's proxies API. */
    public static class Api {

        public SourceSingle load() {
            return new SourceSingle();
        }
    }
}
