/*
 * Turns a method, URL, headers and parameters into one blocking OkHttp call and packs the outcome
 * into a response of status, body text and headers. Every path returns a response rather than
 * throwing a checked exception, so the layers above act on the status alone, where 0 means no
 * server answer.
 */
package com.helpshift.common.platform;

import com.helpshift.common.platform.network.ColsSoccerChromatic_2;
import com.helpshift.common.platform.network.Method;
import com.helpshift.common.platform.network.YelpQualityClinical;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends requests with OkHttp: GET with the parameters in the query, POST and PUT with them as a
 * form body. A request that fails before any response gives status 0.
 */
class AtopLegibleTranslates_2 implements com.helpshift.common.platform.network.LastPanningGateways_2 {

    /**
     * A single client serves every call. A connect over 15 seconds or a read gap over 30 seconds
     * ends in an IOException, and so in status 0.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    @Override
    public YelpQualityClinical SdItalianRemoving(Method method, String url, Map<String, String> headers, Map<String, String> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // HttpUrl.parse accepts only http and https URLs. A URL with no scheme therefore stops
        // here and is never sent.
        if (httpUrl == null) {
            return new YelpQualityClinical(0, null, new ArrayList<ColsSoccerChromatic_2>());
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any earlier value of the same name.
            builder.header(header.getKey(), header.getValue());
        }
        if (method == Method.GET) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            // Any method other than GET, PUT included, sends the parameters as a URL-encoded form
            // body.
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.add(param.getKey(), param.getValue());
            }
            builder.url(httpUrl).method(method.name(), body.build());
        }
        // try-with-resources closes the response once the body is read. A 4xx or 5xx comes back as
        // a normal response, not as an exception.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            List<ColsSoccerChromatic_2> responseHeaders = new ArrayList<>();
            for (String name : response.headers().names()) {
                // response.header gives only the last value of a name, so a repeated header keeps
                // one value.
                responseHeaders.add(new ColsSoccerChromatic_2(name, response.header(name)));
            }
            String body = response.body() == null ? null : response.body().string();
            return new YelpQualityClinical(response.code(), body, responseHeaders);
        } catch (IOException e) {
            // This covers failures both while connecting and while reading the body.
            return new YelpQualityClinical(0, null, new ArrayList<ColsSoccerChromatic_2>());
        }
    }
}
