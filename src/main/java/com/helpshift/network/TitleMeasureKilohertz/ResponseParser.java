/*
 * Contract turning raw ResponseData into a typed ParsedResponse, as the JSON parsers do.
 */
package com.helpshift.network.TitleMeasureKilohertz;

public interface ResponseParser<T extends Object> {

    public ParsedResponse<T> parse(ResponseData networkResponse);
}
