// Stand-in for es.G_2, the minified name under which the app's build calls OkHttp's Response (OkHttp, outside library).
package es;

import java.util.Collections;
import java.util.Map;

/** An HTTP response: status code, headers and body text. */
public class G_2 {
    public final int code;
    public final Map<String, String> headers;
    public final String body;

    public G_2(int code, Map<String, String> headers, String body) {
        this.code = code;
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
