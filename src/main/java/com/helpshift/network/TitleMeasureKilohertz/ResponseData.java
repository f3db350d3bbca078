package com.helpshift.network.TitleMeasureKilohertz;

import java.util.Map;

public class ResponseData {
    /**
     * The status code.
     */
    public final int statusCode;

    /**
     * Raw data from this response.
     */
    public final byte[] body;

    /**
     * Response headers.
     */
    public final Map<String, String> headers;

    /**
     * Passed through unchanged from the constructor; the parsers and the delivery code shown never
     * read it.
     */
    public final boolean cacheable;

    /**
     * May be null; the parsers copy it into every ParsedResponse, on failure too.
     */
    public final Integer requestId;



    /**
     * Creates a new instance from response data.
     *
     * @param statusCode the status code.
     * @param body       a byte array containing the raw body of the response.
     * @param headers    a {@link Map} of headers.
     */
    public ResponseData(int statusCode, byte[] body, Map<String, String> headers,
                            boolean cacheable, Integer requestId) {
        this.statusCode = statusCode;
        // The array and map are stored as given, not copied, so later changes by the caller show
        // through.
        this.body = body;
        this.headers = headers;
        this.cacheable = cacheable;
        this.requestId = requestId;
    }
}
