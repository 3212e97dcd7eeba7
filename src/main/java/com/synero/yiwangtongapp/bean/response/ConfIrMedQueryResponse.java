/*
 * Holds one query result as plain mutable fields, each read and written through a getter and
 * setter that do no checking or conversion. Most values are kept as strings, including isDone and
 * subDate, so callers must compare or parse them as text. The area field is the only primitive: a
 * double that reads 0.0 until set, so an unset area cannot be told apart from a real zero. The
 * class is Serializable, so an instance can be passed whole through Java serialization.
 */
package com.synero.yiwangtongapp.bean.response;

import java.io.Serializable;

public class ConfIrMedQueryResponse implements Serializable {

    private String version;
    private String isDone;
    /**
     * subDate is plain text; nothing here parses or checks its format.
     */
    private String subDate;
    private String address;
    /**
     * Primitive double, so it defaults to 0.0 rather than null when no value is ever set.
     */
    private double area;
    private String dyQr;
    private String dyQrZjh;
    private String dyrLxDh;
    private String dyrXm;
    private String dyrZjh;
    private String uuId;
    private String ywLx;
    private String ywtBjh;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIsDone() {
        return isDone;
    }

    public void setIsDone(String isDone) {
        this.isDone = isDone;
    }

    public String getSubDate() {
        return subDate;
    }

    public void setSubDate(String subDate) {
        this.subDate = subDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getArea() {
        return area;
    }

    public void setArea(double area) {
        this.area = area;
    }

    public String getDyQr() {
        return dyQr;
    }

    public void setDyQr(String dyQr) {
        this.dyQr = dyQr;
    }

    public String getDyQrZjh() {
        return dyQrZjh;
    }

    public void setDyQrZjh(String dyQrZjh) {
        this.dyQrZjh = dyQrZjh;
    }

    public String getDyrLxDh() {
        return dyrLxDh;
    }

    public void setDyrLxDh(String dyrLxDh) {
        this.dyrLxDh = dyrLxDh;
    }

    public String getDyrXm() {
        return dyrXm;
    }

    public void setDyrXm(String dyrXm) {
        this.dyrXm = dyrXm;
    }

    public String getDyrZjh() {
        return dyrZjh;
    }

    public void setDyrZjh(String dyrZjh) {
        this.dyrZjh = dyrZjh;
    }

    /**
     * JavaBean naming takes the property name from this method: getUuId gives the property uuId,
     * matching the field exactly.
     */
    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getYwLx() {
        return ywLx;
    }

    public void setYwLx(String ywLx) {
        this.ywLx = ywLx;
    }

    public String getYwtBjh() {
        return ywtBjh;
    }

    public void setYwtBjh(String ywtBjh) {
        this.ywtBjh = ywtBjh;
    }
}
