/*
 * Holds this app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.jallalia.bloodpressurechecker.bpcheckingappinfo.permission.C2D_MESSAGE";
    }
}
