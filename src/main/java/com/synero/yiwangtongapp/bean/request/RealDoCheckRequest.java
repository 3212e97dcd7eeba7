/*
 * Write-only holder of six values led by b_uuid: one int action_id and five Strings. is_ddhy and
 * jzq_check are Strings rather than booleans, so the caller picks their text. Unset Strings stay
 * null and action_id stays 0.
 */
package com.synero.yiwangtongapp.bean.request;

public class RealDoCheckRequest {

    private String b_uuid;
    private int action_id;
    private String file_id;
    private String concordat_no;
    private String is_ddhy;
    private String jzq_check;

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public void setAction_id(int action_id) {
        this.action_id = action_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public void setConcordat_no(String concordat_no) {
        this.concordat_no = concordat_no;
    }

    public void setIs_ddhy(String is_ddhy) {
        this.is_ddhy = is_ddhy;
    }

    public void setJzq_check(String jzq_check) {
        this.jzq_check = jzq_check;
    }
}
