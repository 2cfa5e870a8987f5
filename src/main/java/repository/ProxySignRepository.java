package repository;

import io.reactivex.y;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import product.ProductSummary;
import singles.MapSingle;
import singles.SourceSingle;
import textutils.TextUtils2;

/** The client's proxies (shared accesses), from the bank. */
public class ProxySignRepository {

    public final Api api = new Api();

    /**
     * The proxy that the number names, by its document or its account number; a number that names
     * none ends in NoSuchElementException.
     */
    public y<Map<String, String>> getTalroNex(String number, ProductSummary.TalroNexRequest request) {
        return new MapSingle<List<Map<String, String>>, Map<String, String>>(api.load(), proxies -> {
            for (Map<String, String> proxy : proxies) {
                if (number.equals(proxy.get("documentNumber")) || number.equals(proxy.get("accountNumber"))) {
                    return proxy;
                }
            }
            throw new NoSuchElementException("No proxy " + number);
        });
    }

    /** The bank's proxies API. */
    public static class Api {

        public SourceSingle load() {
            return new SourceSingle();
        }
    }
}
