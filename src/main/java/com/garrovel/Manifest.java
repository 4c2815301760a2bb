package com.garrovel;

/**
 * This holds the custom permission name as a string under the com.garrovel prefix.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garrovel.permission.C2D_MESSAGE";
    }
}
