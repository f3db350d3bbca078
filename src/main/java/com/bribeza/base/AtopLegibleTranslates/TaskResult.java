/*
 * Abstract outcome of a task, made of a completion flag, a result value, an error code and a
 * message; success is judged only from the error code, not from isComplete or the result.
 */
package com.bribeza.base.AtopLegibleTranslates;

public abstract class TaskResult<TResult> {

    public abstract boolean isComplete();

    public abstract TResult getResult();

    public abstract String getErrorMessage();

    public abstract void setResult(TResult result);

    public abstract int getErrorCode();

    public abstract void setErrorCode(int errorCode);

    /**
     * Successful when the error code is 0.
     */
    public boolean AloneWeightDictionaries() {
        return getErrorCode() == 0;
    }
}
