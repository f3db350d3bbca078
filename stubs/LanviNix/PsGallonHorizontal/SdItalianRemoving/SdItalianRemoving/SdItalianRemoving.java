package LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving;

import com.dg.libs.rest.client.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the dg android-rest-client's request (not served): an HTTP request over
 * HttpURLConnection with the timeouts and authentication of ServiceConfig. run() executes it on
 * the calling thread; the answer goes to onResponse or onError. A cancelled request delivers
 * nothing.
 */
public abstract class SdItalianRemoving implements Task,
        LanviNix.PsGallonHorizontal.SdItalianRemoving.SdItalianRemoving.LanviNix.SdItalianRemoving {

    private String url;
    private RequestMethod method = RequestMethod.GET;
    private final List<String[]> params = new ArrayList<>();
    private volatile boolean cancelled;

    public String getUrl() {
        return url;
    }

    public RequestMethod getMethod() {
        return method;
    }

    protected void setUrl(String url) {
        this.url = url;
    }

    protected void setMethod(RequestMethod method) {
        this.method = method;
    }

    /** A parameter: in the query for GET and DELETE, in the form body otherwise; a key may repeat. */
    protected void addParam(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
    }

    private String encodedParams() {
        StringBuilder out = new StringBuilder();
        for (String[] param : params) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(URLEncoder.encode(param[0], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param[1], StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        int status = 0;
        try {
            ServiceConfig config = ServiceConfig.get();
            boolean inQuery = method == RequestMethod.GET || method == RequestMethod.DELETE;
            String query = encodedParams();
            String target = inQuery && !query.isEmpty() ? url + (url.contains("?") ? "&" : "?") + query : url;
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(config.connectTimeout());
            connection.setReadTimeout(config.readTimeout());
            connection.setRequestMethod(method.name());
            Map<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            if (config.provider() != null) {
                config.provider().authenticateRequest(headers);
            }
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (!inQuery) {
                byte[] body = query.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String answer = read(in);
            connection.disconnect();
            if (cancelled) {
                return;
            }
            if (status >= 200 && status < 300) {
                onResponse(answer);
            } else {
                onError(status, answer);
            }
        } catch (IOException | RuntimeException e) {
            if (!cancelled) {
                onError(status, String.valueOf(e.getMessage()));
            }
        } finally {
            notifyComplete();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void notifyComplete() {
    }

    /** The body of a 2xx answer. */
    protected abstract void onResponse(String body);

    /** Any other answer (or none, status 0). */
    protected abstract void onError(int status, String message);
}
