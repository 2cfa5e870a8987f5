// Stand-in for es.B, the minified name under which the app's build calls OkHttp's Request (OkHttp, outside library).
package es;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request: URL, method, headers and body. */
public class B {
    public final String url;
    public final String method;
    public final Map<String, String> headers;
    public final F body;

    private B(String url, String method, Map<String, String> headers, F body) {
        this.url = url;
        this.method = method;
        this.headers = Collections.unmodifiableMap(headers);
        this.body = body;
    }

    /** A new request builder. */
    public static Builder a() {
        return new Builder();
    }

    /** l sets the URL, h makes it a POST with the body, a adds a header, b builds. */
    public static final class Builder {
        private String url;
        private String method = "GET";
        private final Map<String, String> headers = new LinkedHashMap<>();
        private F body;

        public Builder l(String url) {
            this.url = url;
            return this;
        }

        public Builder h(F body) {
            this.method = "POST";
            this.body = body;
            return this;
        }

        public Builder a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public B b() {
            if (url == null) throw new IllegalStateException("url == null");
            return new B(url, method, new LinkedHashMap<>(headers), body);
        }
    }
}
