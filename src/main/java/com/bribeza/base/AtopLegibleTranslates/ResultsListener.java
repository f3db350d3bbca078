/*
 * Callback that takes zero or more results as one varargs array.
 */
package com.bribeza.base.AtopLegibleTranslates;

public interface ResultsListener<TResult> {
    void onResults(TResult... results);
}
