/*
 * Holds one stored reading: a row id plus six text fields set in the constructor and read through
 * getters. There are no setters.
 */
package com.jallalia.bloodpressurechecker.bpcheckingappinfo.database;

public class BloodPressureChecker_BpCheckingAppInfo_JallaLia_User {
    /**
     * Row id in usertable, which the adapter deletes by.
     */
    int id;
    /**
     * Readings stay strings, so the adapter's setText shows them as text rather than treating a
     * number as a resource id.
     */
    String bloodpressurechecker_bpcheckingappinfo_sys;
    String bloodpressurechecker_bpcheckingappinfo_dia;
    String bloodpressurechecker_bpcheckingappinfo_pul;
    /**
     * Status label. The adapter colours the card only when it exactly equals one of its five
     * uppercase labels.
     */
    String bloodpressurechecker_bpcheckingappinfo_sta;
    String bloodpressurechecker_bpcheckingappinfo_date;
    String bloodpressurechecker_bpcheckingappinfo_time;
    /**
     * Parameter order matches cursor columns 1 to 6 as read in the adapter. Swapping two here
     * would silently swap the shown values.
     */
    public BloodPressureChecker_BpCheckingAppInfo_JallaLia_User(int id, String bloodpressurechecker_bpcheckingappinfo_sys, String bloodpressurechecker_bpcheckingappinfo_dia, String bloodpressurechecker_bpcheckingappinfo_pul, String bloodpressurechecker_bpcheckingappinfo_sta, String bloodpressurechecker_bpcheckingappinfo_date,String bloodpressurechecker_bpcheckingappinfo_time) {
        this.id=id;
        this.bloodpressurechecker_bpcheckingappinfo_sys = bloodpressurechecker_bpcheckingappinfo_sys;
        this.bloodpressurechecker_bpcheckingappinfo_dia = bloodpressurechecker_bpcheckingappinfo_dia;
        this.bloodpressurechecker_bpcheckingappinfo_pul = bloodpressurechecker_bpcheckingappinfo_pul;
        this.bloodpressurechecker_bpcheckingappinfo_sta = bloodpressurechecker_bpcheckingappinfo_sta;
        this.bloodpressurechecker_bpcheckingappinfo_date = bloodpressurechecker_bpcheckingappinfo_date;
        this.bloodpressurechecker_bpcheckingappinfo_time = bloodpressurechecker_bpcheckingappinfo_time;
    }
    /**
     * Bound as the parameter of the adapter's DELETE.
     */
    public int getId() {
        return id;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_sys() {
        return bloodpressurechecker_bpcheckingappinfo_sys;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_dia() {
        return bloodpressurechecker_bpcheckingappinfo_dia;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_pul() {
        return bloodpressurechecker_bpcheckingappinfo_pul;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_sta() {
        return bloodpressurechecker_bpcheckingappinfo_sta;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_date() {
        return bloodpressurechecker_bpcheckingappinfo_date;
    }
    public String getBloodpressurechecker_bpcheckingappinfo_time() {
        return bloodpressurechecker_bpcheckingappinfo_time;
    }
}
