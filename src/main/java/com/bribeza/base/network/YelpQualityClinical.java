/*
 * Turns an OkHttp Response into an ApiResponse and delivers it to a TaskCallback. The two entry
 * points follow the same steps: a missing response or body, a non-2xx status, an empty or
 * unreadable body and a JSON parse failure each produce a result with a fixed code. They differ
 * only in the helper used to decode an encrypted body. Every result then goes through
 * ColsSoccerChromatic, which queues a report for non-zero codes, and then through
 * LastPanningGateways. On the main thread, LastPanningGateways runs the side effects for each code
 * and calls the listener.
 */
package com.bribeza.base.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.PsGallonHorizontal.ColsSoccerChromatic_2;
import com.bribeza.base.auth.BaseAuthManager;
import com.bribeza.base.network.SeedEquallyReversing.AloneWeightDictionaries_2;
import com.bribeza.base.network.SeedEquallyReversing.LastPanningGateways_2;
import com.bribeza.base.util.ToastUtils;
import com.bribeza.base.util.NetworkUtils;
import com.bribeza.base.util.MainThread;

import okhttp3.Response;

/**
 * Parses HTTP responses and hands the results to the listener
 */
public class YelpQualityClinical {

	/**
	 * Each exit path ends in ColsSoccerChromatic, so reporting, side effects and the listener
	 * callback run on all paths.
	 */
	public static <TResult> void AloneWeightDictionaries(@NonNull final Context context,
										final String path,
										final Response response,
										final Class resultClass,
										final TaskCallback<TResult> listener) {
		// With no listener there is nothing to deliver, so nothing is reported and no toast or
		// auth error fires.
		if (listener == null){
			return;
		}
		final ApiResponse<TResult> result = new ApiResponse<TResult>();

		if (response == null || response.body() == null){
			// -13 reaches the dispatcher's switch and shows "Something went wrong error code
			// =-13".
			result.LanviNix(AloneWeightDictionaries_2.ListsBiggerIntersects);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}

		if (!response.isSuccessful()){
			// The HTTP status becomes the code. A 404, for example, matches no switch case, so it
			// is only reported and handed to the listener together with the status message.
			result.LanviNix(response.code());
			result.CidEnergyQuaternion(response.message());
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}

		String body = null;
		try {
			// If the header is absent or empty, the body is read as plain text. Otherwise the raw
			// bytes are Base64-decoded and passed with the header value to the decrypting helper.
			// Any exception here leaves body null.
			String secInfo = response.header(LastPanningGateways_2.LastPanningGateways);
			if (TextUtils.isEmpty(secInfo)){
				body = response.body().string();
			}else {
				body = com.bribeza.base.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving_4.SdItalianRemoving(context,
						secInfo, Base64.decode(response.body().bytes(), Base64.DEFAULT));
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		// This also catches the read and decrypt failures swallowed above, because they leave body
		// null.
		if (TextUtils.isEmpty(body)){
			result.LanviNix(AloneWeightDictionaries_2.PsGallonHorizontal);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}
		com.google.gson.Gson gson = new com.google.gson.Gson();
		ApiResponse<TResult> netResp = null;
		try{
			// result.getClass() is ApiResponse, so Gson parses into ApiResponse<resultClass>. For
			// example, a resultClass of User yields ApiResponse<User>. The generic type is lost on
			// the way, which is why resultClass must be passed in.
			netResp = gson.fromJson(
					body,
					TypeToken.getParameterized(result.getClass(), resultClass).getType()
			);
		} catch (Exception e) {
			// report the parse failure
			ColsSoccerChromatic_2.SoundMaskingCompared(context, path, String.valueOf(-555), e.getMessage(),
					e.getStackTrace());
			e.printStackTrace();
		}
		// netResp is null after a parse exception, or when the JSON text is the literal null. Both
		// cases become -15.
		if (netResp == null){
			result.LanviNix(AloneWeightDictionaries_2.AtopLegibleTranslates);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}
		// The parsed object is passed on as is, so its code comes from the server JSON.
		ColsSoccerChromatic(context, path, netResp, listener);
	}

	/**
	 * The report is queued before LastPanningGateways queues its own runnable. Results with code 0
	 * skip the report and go straight to dispatch.
	 */
	public static <TResult> void ColsSoccerChromatic(@NonNull final Context context, final String path,
										 final ApiResponse<TResult> result,
										 final TaskCallback<TResult> listener) {
		// report every result whose code is not 0
		if (result.SdItalianRemoving() != AloneWeightDictionaries_2.ColsSoccerChromatic) {
			MainThread.post(new Runnable() {
				@Override
				public void run() {
					try {
						Gson gson = new Gson();
						// The result is serialised on the main thread inside the runnable, not at
						// the point of the call.
						String resultString = gson.toJson(result);
						ColsSoccerChromatic_2.CidEnergyQuaternion(context, path, resultString);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
		LastPanningGateways(context, result, listener);
	}

	/**
	 * All work, including the listener call, runs inside a runnable posted to the main thread, so
	 * the listener never runs on the caller's thread.
	 */
	public static <TResult> void LastPanningGateways(@NonNull final Context context, final ApiResponse<TResult> result,
												 final TaskCallback<TResult> listener) {
		MainThread.post(new Runnable() {
			@Override
			public void run() {
				int code = result.SdItalianRemoving();
				// Side effects run before the listener is called. -17 calls NetworkUtils.toastIfOffline.
				// -11 to -16 show a message with the code. 3 shows the server message. 1, 5, 6, 9
				// and 72 go to the auth manager, and 5 and 6 both pass 6.
				switch (code) {
					case AloneWeightDictionaries_2.MmAmpereUnexpected:
						NetworkUtils.toastIfOffline(context);
						break;
					case AloneWeightDictionaries_2.PsGallonHorizontal:
					case AloneWeightDictionaries_2.YelpQualityClinical:
					case AloneWeightDictionaries_2.AtopLegibleTranslates:
					case AloneWeightDictionaries_2.ListsBiggerIntersects:
					case AloneWeightDictionaries_2.LanviNix:
					case AloneWeightDictionaries_2.AloneWeightDictionaries:
						ToastUtils.showShort("Something went wrong error code =" +
								result.SdItalianRemoving());
						break;
					case AloneWeightDictionaries_2.SdItalianRemoving:
					case AloneWeightDictionaries_2.ColsSoccerChromatic:
					// -1, 0, 23, 24, 26 and 27 deliberately do nothing. Codes with no case, such
					// as HTTP 404 or 87, fall through to default in the same way.
					case AloneWeightDictionaries_2.DcMergingPreviously:
					case AloneWeightDictionaries_2.QuadYellowAdvertisement:
					case AloneWeightDictionaries_2.AliveZoomingInteract:
					case AloneWeightDictionaries_2.NonceStylusDistinguished:
						break;
					case AloneWeightDictionaries_2.SoundMaskingCompared:
						ToastUtils.showShort(result.LastPanningGateways());
						break;
					case AloneWeightDictionaries_2.StoreCarrierContinued:
						BaseAuthManager.Companion.get().onError(AloneWeightDictionaries_2.StoreCarrierContinued);
						break;
					case AloneWeightDictionaries_2.AboveRepeatVersions:
					case AloneWeightDictionaries_2.LoseWriterSmallest:
						BaseAuthManager.Companion.get().onError(AloneWeightDictionaries_2.AboveRepeatVersions);
						break;
					case AloneWeightDictionaries_2.WhileEpilogRecovered:
						BaseAuthManager.Companion.get().onError(AloneWeightDictionaries_2.WhileEpilogRecovered);
						break;
					case AloneWeightDictionaries_2.SetupCatalanGenerate:
						BaseAuthManager.Companion.get().onError(AloneWeightDictionaries_2.SetupCatalanGenerate);
						break;
					default:
						break;

				}
				if (!AloneWeightDictionaries_2.SdItalianRemoving(result.SdItalianRemoving())
						&& !TextUtils.isEmpty(result.LastPanningGateways())){

				}
				// The two entry points have already returned for a null listener, but this public
				// method can still be called with one directly.
				if (listener != null){
					listener.onComplete(result);
				}
			}
		});
	}

	/**
	 * Same steps and codes as AloneWeightDictionaries. The one difference is the helper that
	 * decodes a body sent with the security header.
	 */
	public static <TResult> void SdItalianRemoving(@NonNull final Context context,
											  final String path,
											  final Response response,
											  final Class resultClass,
											  final TaskCallback<TResult> listener) {
		if (listener == null) {
			return;
		}
		final ApiResponse<TResult> result = new ApiResponse<TResult>();

		if (response == null || response.body() == null) {
			result.LanviNix(AloneWeightDictionaries_2.ListsBiggerIntersects);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}

		if (!response.isSuccessful()) {
			result.LanviNix(response.code());
			result.CidEnergyQuaternion(response.message());
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}

		String body = null;
		try {
			String secInfo = response.header(LastPanningGateways_2.LastPanningGateways);
			if (TextUtils.isEmpty(secInfo)) {
				body = response.body().string();
			} else {
				// This calls the LastPanningGateways helper, where the other entry point calls
				// SdItalianRemoving.
				body = com.bribeza.base.ColsSoccerChromatic.SdItalianRemoving.SdItalianRemoving_4.LastPanningGateways(context,
						secInfo, Base64.decode(response.body().bytes(), Base64.DEFAULT));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (TextUtils.isEmpty(body)) {
			result.LanviNix(AloneWeightDictionaries_2.PsGallonHorizontal);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}
		com.google.gson.Gson gson = new com.google.gson.Gson();
		ApiResponse<TResult> netResp = null;
		try {
			netResp = gson.fromJson(
					body,
					TypeToken.getParameterized(result.getClass(), resultClass).getType()
			);
		} catch (Exception e) {
			// report the parse failure
			ColsSoccerChromatic_2.SoundMaskingCompared(context, path, String.valueOf(-555), e.getMessage(),
					e.getStackTrace());
			e.printStackTrace();
		}
		// A parse exception or a JSON null becomes -15, which shows the toast in the dispatcher.
		if (netResp == null) {
			result.LanviNix(AloneWeightDictionaries_2.AtopLegibleTranslates);
			ColsSoccerChromatic(context, path, result, listener);
			return;
		}
		ColsSoccerChromatic(context, path, netResp, listener);
	}
}
