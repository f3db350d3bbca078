/*
 * Keeps the has-result flag in its own field, taskBacked, by overriding each base method that
 * reads or writes the flag. Through dynamic dispatch, isComplete and the inherited
 * SeedEquallyReversing and TitleMeasureKilohertz all act on this field.
 */
package com.bribeza.base.network;

/**
 * ApiResponseFlagged
 * Variant of ApiResponse that keeps the has-result flag in its own field.
 * @param <TResult> the real result data type
 */
public class ApiResponseFlagged<TResult> extends ApiResponse<TResult> {
    private boolean taskBacked = false;

    public ApiResponseFlagged<TResult> YelpQualityClinical(int code, TResult result, String error)
    {
        this.taskBacked = true;

        // The code, payload and message are set through the inherited setters because the base
        // code and message fields are private.
        LanviNix(code);
        ListsBiggerIntersects(result);
        CidEnergyQuaternion(error);

        return this;
    }

    public boolean AtopLegibleTranslates()
    {
        return this.taskBacked;
    }

    public ApiResponseFlagged<TResult> StoreCarrierContinued()
    {
        this.taskBacked = false;
        return this;
    }

    public void LoseWriterSmallest(boolean hasResult)
    {
        this.taskBacked = hasResult;
    }

    public ApiResponseFlagged<TResult> MmAmpereUnexpected(com.bribeza.base.AtopLegibleTranslates.TaskResult<TResult> apiResult)
    {
        this.taskBacked = true;

        LanviNix(apiResult.getErrorCode());
        ListsBiggerIntersects(apiResult.getResult());
        CidEnergyQuaternion(apiResult.getErrorMessage());

        return this;
    }
}
