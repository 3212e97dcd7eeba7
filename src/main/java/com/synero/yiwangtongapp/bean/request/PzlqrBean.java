/*
 * Holds four strings, each bound by @SerializedName to a JSON key spelled like the field, so
 * renaming a Java field leaves the wire key unchanged. The same four keys open QlrBean, which adds
 * ten more string fields.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

/**
 * Describe: 上传权利人
 **/
public class PzlqrBean {

    @SerializedName("type_id")
    private String type_id;
    @SerializedName("cred_type_id")
    private String cred_type_id;
    @SerializedName("cred_no")
    private String cred_no;
    @SerializedName("name")
    private String name;
    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCred_type_id() {
        return cred_type_id;
    }

    public void setCred_type_id(String cred_type_id) {
        this.cred_type_id = cred_type_id;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
