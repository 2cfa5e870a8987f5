// Stand-in for es.F, the minified name under which the app's build calls OkHttp's RequestBody (OkHttp, outside library).
package es;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/** The body of a request: its media type and the bytes it writes. */
public abstract class F {
    /** Factories, as Kotlin callers reach them through the companion. */
    public static final Factory Companion = new Factory();

    public abstract String contentType();

    public abstract long contentLength();

    public abstract void writeTo(OutputStream out) throws IOException;

    public static final class Factory {
        private Factory() {
        }

        /** A body that sends the file's bytes with the given media type (null for none). */
        public F a(Object mediaType, File file) {
            return new F() {
                @Override
                public String contentType() {
                    return mediaType == null ? null : mediaType.toString();
                }

                @Override
                public long contentLength() {
                    return file.length();
                }

                @Override
                public void writeTo(OutputStream out) throws IOException {
                    Files.copy(file.toPath(), out);
                }
            };
        }
    }
}
