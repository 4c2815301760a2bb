package com.garrovel.Helper;

// Custom interface to get click events from recyclerview items.
public interface Handler {
    /**
     * Receives the camera name of the clicked row. The adapters open CamDetail with it.
     */
    void camClicked(String camName);
}
