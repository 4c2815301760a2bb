/*
 * One search match, holding the model name that a result row shows.
 */
package com.garrovel.Data;

public class SearchResultData {
    public String resultString;
}
