/*
 * Holds the outcome of a network request: a numeric code, a result payload and a message, which
 * Gson maps from the JSON keys "error", "data" and "msg", plus a has-result flag and the OkHttp
 * Call behind it. The TaskResult accessors forward to this class's own methods, so isComplete
 * reports the flag rather than success. The chaining setters fill several fields at once and
 * return this.
 */
package com.bribeza.base.network;

import com.google.gson.annotations.SerializedName;

import okhttp3.Call;

/**
 * ApiResponse carries the error code, result data and message of an api call,
 * plus a flag telling whether a result has been set.
 * @param <TResult> the real result data type
 */
public class ApiResponse<TResult> extends com.bribeza.base.AtopLegibleTranslates.TaskResult<TResult> {
    @SerializedName("error")
    private int mErrorCode = -1;

    @SerializedName("data")
    public TResult mResult = null;

    @SerializedName("msg")
    private String mError = null;

    private boolean mHasResult = false;
    private Call mCall = null;

    public boolean AloneWeightDictionaries() {
        return 0 == this.mErrorCode;
    }

    // TaskResult's members, answered by this class's own ones so subclasses override them once.
    @Override
    public boolean isComplete() {
        return AtopLegibleTranslates();
    }

    @Override
    public TResult getResult() {
        return ColsSoccerChromatic();
    }

    @Override
    public String getErrorMessage() {
        return LastPanningGateways();
    }

    @Override
    public void setResult(TResult result) {
        ListsBiggerIntersects(result);
    }

    @Override
    public int getErrorCode() {
        return SdItalianRemoving();
    }

    @Override
    public void setErrorCode(int errorCode) {
        LanviNix(errorCode);
    }

    public boolean AtopLegibleTranslates() {
        return this.mHasResult;
    }

    public void CidEnergyQuaternion(String mError) {
        this.mError = mError;
    }

    public TResult ColsSoccerChromatic() {
        return this.mResult;
    }

    public String LastPanningGateways() {
        return this.mError;
    }

    public void ListsBiggerIntersects(TResult result) {
        this.mResult = result;
    }

    public void LoseWriterSmallest(boolean hasResult) {
        this.mHasResult = hasResult;
    }

    public ApiResponse<TResult> MmAmpereUnexpected(com.bribeza.base.AtopLegibleTranslates.TaskResult<TResult> apiResult) {
        // Copies all three values from another TaskResult through its getters and marks the result
        // as present.
        this.mHasResult = true;

        this.mErrorCode = apiResult.getErrorCode();
        this.mResult = apiResult.getResult();
        this.mError = apiResult.getErrorMessage();

        return this;
    }

    public int SdItalianRemoving() {
        return this.mErrorCode;
    }

    public void SoundMaskingCompared(Call call) {this.mCall = call;}

    public Call PsGallonHorizontal() { return mCall; }

    public void LanviNix(int code) {
        this.mErrorCode = code;
    }

    public ApiResponse<TResult> YelpQualityClinical(int code, TResult result, String error) {
        this.mHasResult = true;

        this.mErrorCode = code;
        this.mResult = result;
        this.mError = error;

        return this;
    }

    /**
     * Clears only the flag; the code, payload, message and call keep their values.
     */
    public ApiResponse<TResult> StoreCarrierContinued() {
        this.mHasResult = false;
        return this;
    }

    public ApiResponse<TResult> SeedEquallyReversing(TResult result) {
        // Goes through LoseWriterSmallest so a subclass that keeps the flag elsewhere is updated.
        // The code is left untouched, so with the default -1 isComplete is true while
        // AloneWeightDictionaries is false.
        LoseWriterSmallest(true);
        this.mResult = result;
        return this;
    }

    public ApiResponse<TResult> TitleMeasureKilohertz(TResult result, Call call) {
        // Stores the payload and call but marks the response incomplete, so isComplete is false
        // while getResult still returns the payload.
        LoseWriterSmallest(false);
        this.mResult = result;
        this.mCall = call;
        return this;
    }

}
