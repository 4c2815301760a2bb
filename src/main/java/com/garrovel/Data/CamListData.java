/*
 * One camera row for the list layout. imgSrcId holds a drawable id and is observable, so a later
 * set updates bound views.
 */
package com.garrovel.Data;

import android.databinding.ObservableInt;

// Data for Camera's list.
public class CamListData {
    public final ObservableInt imgSrcId = new ObservableInt();
    public String camName;
    public String idPosition;
    public String megaPixel;
    public String bodyType;
}
