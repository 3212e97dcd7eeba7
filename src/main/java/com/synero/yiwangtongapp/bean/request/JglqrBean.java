/*
 * Gson-mapped record of four Strings, type_id, cred_type_id, cred_no and name, each tied by
 * @SerializedName to a JSON key equal to its field name. Both type_id and cred_type_id are text
 * here, so any id must be passed as a String, and every field is null until set.
 */
package com.synero.yiwangtongapp.bean.request;

import com.google.gson.annotations.SerializedName;

public class JglqrBean {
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
