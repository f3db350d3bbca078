/*
 * A lazily made singleton wraps one OkHttpClient whose timeouts and optional DNS come from an
 * options object. Both public methods serialize their input with Gson and share send. send checks
 * connectivity, joins the URL and enqueues the call, and its second flag picks which of the two
 * response parsers runs. Every failure before a response becomes an envelope built by fail.
 */
package com.bribeza.base.network;

import android.content.Context;
import android.text.TextUtils;

import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.BaseConfig;
import com.bribeza.base.network.SeedEquallyReversing.AloneWeightDictionaries_2;
import com.bribeza.base.network.StoreCarrierContinued.LastPanningGateways_2;
import com.bribeza.base.util.NetworkUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The API client: posts a JSON body to the configured base URL plus a path and hands the parsed
 * {error, data, msg} envelope to the callback on the main thread (through YelpQualityClinical).
 * Failures before a response map to client codes: no network -17, timeout -16, host not reached
 * -12, any other I/O error -11.
 */
public class PsGallonHorizontal {
	private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
	/**
	 * Volatile, so a thread that sees the field non-null also sees a fully built client.
	 */
	private static volatile PsGallonHorizontal instance;

	private final OkHttpClient client;
	private final Gson gson = new Gson();

	public static PsGallonHorizontal AloneWeightDictionaries() {
		if (instance == null) {
			synchronized (PsGallonHorizontal.class) {
				if (instance == null) {
					// The shared instance always uses default options; the package-private
					// constructor accepts others.
					instance = new PsGallonHorizontal(new LastPanningGateways_2());
				}
			}
		}
		return instance;
	}

	PsGallonHorizontal(LastPanningGateways_2 options) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder()
				.connectTimeout(options.SdItalianRemoving, TimeUnit.MILLISECONDS)
				.readTimeout(options.LastPanningGateways, TimeUnit.MILLISECONDS)
				.writeTimeout(options.ColsSoccerChromatic, TimeUnit.MILLISECONDS);
		if (options.AloneWeightDictionaries != null) {
			builder.dns(options.AloneWeightDictionaries);
		}
		client = builder.build();
	}

	/**
	 * Posts request as JSON; the response goes through YelpQualityClinical.AloneWeightDictionaries.
	 */
	public <TResult> void LastPanningGateways(String path, BaseRequest request, Class resultClass,
											  TaskCallback<TResult> callback) {
		send(path, gson.toJson(request), resultClass, callback, false);
	}

	/**
	 * Posts params as a JSON object; the response goes through YelpQualityClinical.SdItalianRemoving.
	 */
	public <TResult> void SdItalianRemoving(String path, Map<String, ?> params, Class resultClass,
											TaskCallback<TResult> callback) {
		// Same path as LastPanningGateways except for the body source and second = true, which
		// picks the other response parser.
		send(path, gson.toJson(params), resultClass, callback, true);
	}

	private <TResult> void send(final String path, String json, final Class resultClass,
								final TaskCallback<TResult> callback, final boolean second) {
		// A null context, meaning the application is not created yet, skips the connectivity check
		// and sends anyway.
		final Context context = BaseApplication.SdItalianRemoving();
		if (context != null && !NetworkUtils.isConnected(context)) {
			fail(context, path, AloneWeightDictionaries_2.MmAmpereUnexpected, "network unavailable", callback);
			return;
		}
		String baseUrl = BaseConfig.SdItalianRemoving_4.LanviNix();
		Request request;
		// An empty base URL (thrown by join) or a URL OkHttp cannot parse raises
		// IllegalArgumentException, which is reported through fail without making a call.
		try {
			request = new Request.Builder()
					.url(join(baseUrl, path))
					.post(RequestBody.create(JSON, json))
					.build();
		} catch (IllegalArgumentException e) {
			fail(context, path, AloneWeightDictionaries_2.LastPanningGateways, e.getMessage(), callback);
			return;
		}
		// enqueue runs the call on OkHttp's own threads, and both callbacks below run there too.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(context, path, failureCode(e), e.getMessage(), callback);
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (second) {
						YelpQualityClinical.SdItalianRemoving(context, path, response, resultClass, callback);
					} else {
						YelpQualityClinical.AloneWeightDictionaries(context, path, response, resultClass, callback);
					}
				} finally {
					response.close();
				}
			}
		});
	}

	/**
	 * Example: a read timeout raises SocketTimeoutException and gets the timeout code, while a
	 * refused port raises ConnectException and shares the host-not-reached code.
	 */
	static int failureCode(IOException e) {
		if (e instanceof SocketTimeoutException) {
			return AloneWeightDictionaries_2.YelpQualityClinical;
		}
		if (e instanceof UnknownHostException || e instanceof ConnectException) {
			return AloneWeightDictionaries_2.LanviNix;
		}
		return AloneWeightDictionaries_2.AloneWeightDictionaries;
	}

	/**
	 * Builds a fresh envelope from only a code and a message and hands it to the same dispatcher
	 * class the responses use, so callbacks see client failures in the same shape as server
	 * answers.
	 */
	private static <TResult> void fail(Context context, String path, int code, String msg,
									   TaskCallback<TResult> callback) {
		ApiResponse<TResult> result = new ApiResponse<TResult>();
		result.LanviNix(code);
		result.CidEnergyQuaternion(msg);
		YelpQualityClinical.ColsSoccerChromatic(context, path, result, callback);
	}

	/**
	 * Exactly one slash ends up between the parts: "b/" + "/p" and "b" + "p" both give "b/p", and
	 * "b/" + "p" or "b" + "/p" are joined as they are. A full http(s) path ignores the base, and
	 * an empty path returns the base alone.
	 */
	private static String join(String baseUrl, String path) {
		if (TextUtils.isEmpty(baseUrl)) {
			throw new IllegalArgumentException("base URL not set");
		}
		if (path == null || path.isEmpty()) {
			return baseUrl;
		}
		if (path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		boolean slashEnd = baseUrl.endsWith("/");
		boolean slashStart = path.startsWith("/");
		if (slashEnd && slashStart) {
			return baseUrl + path.substring(1);
		}
		return slashEnd || slashStart ? baseUrl + path : baseUrl + "/" + path;
	}
}
