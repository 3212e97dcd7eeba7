/*
 * Returns a house's fixed details for a transfer flow: the flow b_uuid, the house id and address
 * parts, the deal amount, the gyfsId and czfsId ids, the party text, a need_pay value and a list
 * of CzxxBean entries, one per person. All values are Strings, numeric ones included, and the
 * accessors pass them through without parsing or checks.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * 获取 房屋 其他固定参数
 */

public class SpfTransHouseInfoResponse {

    /**
     * spfCcdNo	： 房屋ID
     * address	： 住址
     * louhao	： 楼号
     * buildingNo	： 栋
     * buildNo	： 门牌号
     * chengjiaojine	： 成交金额
     * gyfsId	： 共有方式ID
     * czfsId	： 出证方式ID
     * dsqr	： 当事人
     * czxx	： 出证人信息
     * czxx -> client_name	： 出证人姓名
     * czxx -> qlbl	： 权利比例（共有方式ID 为:1 这项必填）
     * czxx -> is_czr	： 0: 出证人 1：接收人（必填）
     * czxx -> uuid	： 证件号码（必填）（这里 证件号码代表:spf_transfer_habitue中的 uuid）
     */

    private String b_uuid;

    private String spfCcdNo;

    private String address;
    private String louhao;
    private String buildingNo;
    private String buildNo;
    /**
     * The deal amount is text, so any arithmetic needs it parsed first, and the caller must handle
     * a null or blank value before parsing.
     */
    private String chengjiaojine;
    private String gyfsId;
    private String czfsId;
    private String dsqr;//当事人
    /**
     * getCzxx returns this same list reference and setCzxx stores the caller's list, so a change
     * made through either side shows up in this object; the field is null until it is set.
     */
    private List<CzxxBean> czxx;

    /**
     * need_pay is a String, not a boolean, so callers must test its text value.
     */
    private String need_pay;


    public String getNeed_pay() {
        return need_pay;
    }

    public void setNeed_pay(String need_pay) {
        this.need_pay = need_pay;
    }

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
     * Holds one person in czxx. is_czr and qlbl are Strings, so role and share checks compare
     * text. The class notes make qlbl required when gyfsId is 1, but this class does not check
     * that rule; it only stores the values.
     */
    public static class CzxxBean {

        private String client_name;
        private String qlbl;
        private String is_czr;
        private String uuid;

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
