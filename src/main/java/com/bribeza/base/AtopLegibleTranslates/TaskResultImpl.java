/*
 * Mutable TaskResult whose fields are filled in through its setters. It starts incomplete, with a
 * null result and a null message. Its error code starts at an externally defined constant rather
 * than 0, so it counts as a success only if that constant is 0 or setErrorCode(0) is called.
 */
package com.bribeza.base.AtopLegibleTranslates;

public class TaskResultImpl<TResult> extends TaskResult<TResult> {

    private boolean complete = false;
    private TResult result = null;
    private int errorCode = com.bribeza.base.network.SeedEquallyReversing.SdItalianRemoving.SdItalianRemoving;
    private String errorMessage = null;

    @Override
    public boolean isComplete() {
        return complete;
    }

    /**
     * Completion is tracked on its own: setting a result or an error code leaves this flag
     * unchanged.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setResult(TResult result) {
        this.result = result;
    }

    @Override
    public TResult getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
