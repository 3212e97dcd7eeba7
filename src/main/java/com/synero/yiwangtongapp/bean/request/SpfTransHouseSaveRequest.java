/*
 * Mutable bean that gathers one save request: a b_uuid key, several location and value fields held
 * as strings, the gyfsId, czfsId, dsqr and spfCcdNo values, and a list of CzxxBean entries. Each
 * accessor reads or writes one field directly, with no checks or conversion, so any field the
 * caller never sets stays null.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class SpfTransHouseSaveRequest {

    private String b_uuid;
    private String address;
    private String louhao;
    private String buildingNo;
    private String buildNo;
    /**
     * Held as a String rather than a number, so no parsing or rounding happens here; whatever text
     * the caller sets is passed on unchanged.
     */
    private String chengjiaojine;
    private String gyfsId;
    private String czfsId;
    private String dsqr;
    private String spfCcdNo;
    /**
     * The getter hands back the same list object the setter stored, so adding to or removing from
     * it afterwards changes this request; it is null until set.
     */
    private List<CzxxBean> czxx;

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getSpfCcdNo() {
        return spfCcdNo;
    }

    public void setSpfCcdNo(String spfCcdNo) {
        this.spfCcdNo = spfCcdNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLouhao() {
        return louhao;
    }

    public void setLouhao(String louhao) {
        this.louhao = louhao;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getBuildNo() {
        return buildNo;
    }

    public void setBuildNo(String buildNo) {
        this.buildNo = buildNo;
    }

    public String getChengjiaojine() {
        return chengjiaojine;
    }

    public void setChengjiaojine(String chengjiaojine) {
        this.chengjiaojine = chengjiaojine;
    }

    public String getGyfsId() {
        return gyfsId;
    }

    public void setGyfsId(String gyfsId) {
        this.gyfsId = gyfsId;
    }

    public String getCzfsId() {
        return czfsId;
    }

    public void setCzfsId(String czfsId) {
        this.czfsId = czfsId;
    }

    public String getDsqr() {
        return dsqr;
    }

    public void setDsqr(String dsqr) {
        this.dsqr = dsqr;
    }

    public List<CzxxBean> getCzxx() {
        return czxx;
    }

    public void setCzxx(List<CzxxBean> czxx) {
        this.czxx = czxx;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; is_czr is a String
     * here, unlike the int is_czr of the YfQlrBean classes in the submit requests.
     */
    public static class CzxxBean {

        private String uuid;
        private String client_name;
        private String qlbl;
        private String is_czr;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getClient_name() {
            return client_name;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public String getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(String is_czr) {
            this.is_czr = is_czr;
        }
    }
}
