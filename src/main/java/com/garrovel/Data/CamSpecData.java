/*
 * One titled specification value, shown as a row of the spec list.
 */
package com.garrovel.Data;

public class CamSpecData {
    public String title;
    public String object;
}
