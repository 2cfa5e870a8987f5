// Stand-in for es.y, the minified name under which the app's build calls OkHttp's MultipartBody (OkHttp, outside library).
package es;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A multipart body: parts, each with its own headers and body, separated by a boundary. */
public class y extends F {
    /** The form-data media type (f = FORM). */
    public static final String f = "multipart/form-data";

    private final String type;
    private final String boundary;
    private final List<String> partHeaders;
    private final List<F> partBodies;

    private y(String type, String boundary, List<String> partHeaders, List<F> partBodies) {
        this.type = type;
        this.boundary = boundary;
        this.partHeaders = partHeaders;
        this.partBodies = partBodies;
    }

    /** A new builder (the compiled call with defaults passes a mask). */
    public static Builder a(int defaultsMask) {
        return new Builder();
    }

    @Override
    public String contentType() {
        return type + "; boundary=" + boundary;
    }

    @Override
    public long contentLength() {
        return -1;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (int i = 0; i < partBodies.size(); i++) {
            out.write(("--" + boundary + "\r\n" + partHeaders.get(i) + "\r\n").getBytes(StandardCharsets.UTF_8));
            partBodies.get(i).writeTo(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Collects the parts; d sets the media type, c builds the body. */
    public static final class Builder {
        private String type = "multipart/mixed";
        private final List<String> headers = new ArrayList<>();
        private final List<F> bodies = new ArrayList<>();

        public Builder d(Object mediaType) {
            type = String.valueOf(mediaType);
            return this;
        }

        /** Adds a form-data part with a file name. */
        public Builder addFormDataPart(String name, String fileName, F body) {
            StringBuilder header = new StringBuilder("Content-Disposition: form-data; name=\"").append(name).append('"');
            if (fileName != null) header.append("; filename=\"").append(fileName).append('"');
            header.append("\r\n");
            if (body.contentType() != null) header.append("Content-Type: ").append(body.contentType()).append("\r\n");
            headers.add(header.toString());
            bodies.add(body);
            return this;
        }

        public y c() {
            return new y(type, UUID.randomUUID().toString(), new ArrayList<>(headers), new ArrayList<>(bodies));
        }
    }
}
