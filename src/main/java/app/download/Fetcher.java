/*
 * Declares the contract a download backend implements. It chooses sequential or parallel execution
 * for a request, prepares and fetches a response under an interrupt monitor, checks a stored file
 * against a hash, and releases or closes what it holds. Request carries everything that identifies
 * and addresses one download attempt. Response wraps the status, body stream, length, hash and
 * headers returned for that attempt, together with the Request that produced it. Being Closeable,
 * a fetcher can itself be closed once its work is done.
 */
package app.download;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.InterruptMonitor;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Fetcher<T, R> extends Closeable {

    ExecutionMode chooseMode(Request request, Set<? extends ExecutionMode> supportedModes);

    void prepare(Request request);

    void complete(Request request);

    void closeResponse(Response response);

    boolean fileMatches(Request request, String hash);

    Set<ExecutionMode> getSupportedModes(Request request);

    /**
     * May throw IOException. The InterruptMonitor from fetch2core is passed in so the
     * implementation can check for interruption while it fetches.
     */
    Response fetch(Request request, InterruptMonitor interruptMonitor) throws IOException;

    void release(Request request);

    /**
     * Has final fields assigned exactly as given, with no null checks. The headers map reference
     * is kept rather than copied.
     */
    static final class Request {
        public final int id;
        public final String url;
        public final Map<String, String> headers;
        public final String file;
        public final Uri fileUri;
        public final String tag;
        public final long identifier;
        public final String requestMethod;
        public final Extras extras;
        public final int attempt;

        // note is accepted but not stored
        public Request(int id, String url, Map<String, String> headers, String file, Uri fileUri, String tag,
                long identifier, String requestMethod, Extras extras, String note, int attempt) {
            this.id = id;
            this.url = url;
            this.headers = headers;
            this.file = file;
            this.fileUri = fileUri;
            this.tag = tag;
            this.identifier = identifier;
            this.requestMethod = requestMethod;
            this.extras = extras;
            this.attempt = attempt;
        }
    }

    /**
     * Ties one fetch result to the Request that produced it. The accessors simply return the
     * stored fields.
     */
    static final class Response {
        public final int statusCode;
        public final boolean successful;
        public final long contentLength;
        public final InputStream stream;
        public final Request request;
        public final String hash;
        public final Map<String, List<String>> responseHeaders;
        public final boolean cached;
        public final String responseId;

        public Response(int statusCode, boolean successful, long contentLength, InputStream stream, Request request,
                String hash, Map<String, ? extends List<String>> responseHeaders, boolean cached, String responseId) {
            this.statusCode = statusCode;
            this.successful = successful;
            this.contentLength = contentLength;
            this.stream = stream;
            this.request = request;
            this.hash = hash;
            // The raw-type double cast only widens the static type to Map<String, List<String>>.
            // The same map object is stored unchecked and is not copied.
            this.responseHeaders = (Map<String, List<String>>) (Map) responseHeaders;
            this.cached = cached;
            this.responseId = responseId;
        }

        public final boolean isCached() {
            return cached;
        }

        public final long getContentLength() {
            return contentLength;
        }

        public final String getHash() {
            return hash;
        }

        public final Request getRequest() {
            return request;
        }

        public final boolean isSuccessful() {
            return successful;
        }
    }

    /**
     * SEQUENTIAL and PARALLEL are the only modes a fetcher can report or choose.
     */
    enum ExecutionMode {
        SEQUENTIAL,
        PARALLEL
    }
}
