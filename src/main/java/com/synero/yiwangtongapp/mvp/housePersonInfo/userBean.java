/*
 * Holds one person's registration record as a mutable Serializable bean. It carries identity,
 * credential, address, co-ownership and share data, the register check results, and the name, card
 * and codes of an agent or guardian acting for the person. The getters and setters store and
 * return values unchanged, with no validation. Two fields, isAdult and zip_code, each have two
 * accessor pairs. The housechange adapters read these beans to fill list rows, turning the string
 * codes in isReg and isDlrReg and the int client_mark into labels and view visibility.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo;

import com.synero.yiwangtongapp.properties.type.DlrJhrType;

import java.io.Serializable;

public class userBean implements Serializable {
    //人 的基本信息
    String gzs_no;
    String gzs_date;

    private String uuid;
    private String dlrUuid;
    private String sign_uuid;
    /**
     * Kept as a String code, so callers compare text such as "0" or "1" rather than numbers.
     */
    private String checkin;//是否在登记簿上0  1
    private int is_czr;//是否出让人：0  1
    /**
     * Defaults to 0 when unset, like every int field here.
     */
    private int gyfs_id;//多个登记人共有方式
    private String bili;//多个登记人所占比例
    private String address;
    private String name;//姓名
    /**
     * Defaults to 0 until set; the change-list adapter turns it into a display name through
     * ServiceCache.getCredName.
     */
    private int cred_type_id;//证件类型
    private String cred_no;//证件号码
    private int type_id;
    private int id;
    /**
     * Accessed through isUser() and setUser(), the boolean property naming, rather than through
     * getIsUser.
     */
    private boolean isUser;
    private int czfs;
    /**
     * The change-list adapter fills its contact column from faren_phone, not from this field.
     */
    private String phonenumber;//联系方式
    /**
     * Zero, the default, means no agent or guardian label. The change-list adapter compares
     * non-zero values with DlrJhrType values and shows the matching type's name in parentheses.
     */
    int client_mark;


    private String client_uuid;
    private String dlr_client_uuid;

    public String getClient_uuid() {
        return client_uuid;
    }

    public void setClient_uuid(String client_uuid) {
        this.client_uuid = client_uuid;
    }

    public String getDlr_client_uuid() {
        return dlr_client_uuid;
    }

    public void setDlr_client_uuid(String dlr_client_uuid) {
        this.dlr_client_uuid = dlr_client_uuid;
    }

    /**
     * 人是否成年
     */
    private int isAdult;
    /**
     * 登记簿核查结果 0 未操作 1同意 2 不同意
     */
    String isReg;
    /**
     * 这个人对应的法人等信息
     */
    private String faren;
    private String faren_phone;

    private String dailiren;
    private String dailiren_phone;
    private String dailijigou;
    /**
     * 共有方式的备注信息
     */
    private String gyfs_remark;


    // 权利比例
    private String qlbl;

    //代理人的数据
    private String dlrName;
    private String dlrCard;

    /**
     * 代理人登记簿核查结果 0 未操作 1同意 2 不同意
     */
    String isDlrReg;

    /**
     * Held separately from client_mark; nothing in this class keeps the two consistent.
     */
    private DlrJhrType dlrType;

    /**
     * Independent of the int isAdult field; setting one does not change the other.
     */
    private boolean isChild;


    /**
     * Uses the same "0"/"1" string encoding as checkin, but records the agent's status.
     */
    private String dlrCheckin;//代理人是否在登记簿上0  1

    private String isWorkman;


    /**
     * The zip code of the address; post_code names the same field.
     */
    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    //邮编代码
    private String zip_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCzfs() {
        return czfs;
    }

    public void setCzfs(int czfs) {
        this.czfs = czfs;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public String getQlbl() {
        return qlbl;
    }

    public void setQlbl(String qlbl) {
        this.qlbl = qlbl;
    }

    public String getGzs_no() {
        return gzs_no;
    }

    public void setGzs_no(String gzs_no) {
        this.gzs_no = gzs_no;
    }

    public String getGzs_date() {
        return gzs_date;
    }

    public void setGzs_date(String gzs_date) {
        this.gzs_date = gzs_date;
    }

    public String getIsReg() {
        return isReg;
    }

    public void setIsReg(String isReg) {
        this.isReg = isReg;
    }

    public String getIsDlrReg() {
        return isDlrReg;
    }

    public void setIsDlrReg(String isDlrReg) {
        this.isDlrReg = isDlrReg;
    }

    public int getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(int client_mark) {
        this.client_mark = client_mark;
    }

    public int isAdult() {
        return isAdult;
    }

    public void setAdult(int adult) {
        isAdult = adult;
    }

    public DlrJhrType getDlrType() {
        return dlrType;
    }

    public void setDlrType(DlrJhrType dlrType) {
        this.dlrType = dlrType;
    }

    public boolean isChild() {
        return isChild;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    public String getDlrCheckin() {
        return dlrCheckin;
    }

    public void setDlrCheckin(String dlrCheckin) {
        this.dlrCheckin = dlrCheckin;
    }

    public String getIsWorkman() {
        return isWorkman;
    }

    public void setIsWorkman(String isWorkman) {
        this.isWorkman = isWorkman;
    }

    public String getCheckin() {
        return checkin;
    }

    public void setCheckin(String checkin) {
        this.checkin = checkin;
    }

    public String getSign_uuid() {
        return sign_uuid;
    }

    public void setSign_uuid(String sign_uuid) {
        this.sign_uuid = sign_uuid;
    }

    public String getDlrUuid() {
        return dlrUuid;
    }

    public void setDlrUuid(String dlrUuid) {
        this.dlrUuid = dlrUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getCred_type_id() {
        return cred_type_id;
    }

    public void setCred_type_id(int cred_type_id) {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_czr() {
        return is_czr;
    }

    public void setIs_czr(int is_czr) {
        this.is_czr = is_czr;
    }

    public int getGyfs_id() {
        return gyfs_id;
    }

    public void setGyfs_id(int gyfs_id) {
        this.gyfs_id = gyfs_id;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
    }

    public String getPost_code() {
        return zip_code;
    }

    public void setPost_code(String post_code) {
        this.zip_code = post_code;
    }

    public String getFaren() {
        return faren;
    }

    public void setFaren(String faren) {
        this.faren = faren;
    }

    public String getFaren_phone() {
        return faren_phone;
    }

    public void setFaren_phone(String faren_phone) {
        this.faren_phone = faren_phone;
    }

    public String getDailiren() {
        return dailiren;
    }

    public void setDailiren(String dailiren) {
        this.dailiren = dailiren;
    }

    public String getDailiren_phone() {
        return dailiren_phone;
    }

    public void setDailiren_phone(String dailiren_phone) {
        this.dailiren_phone = dailiren_phone;
    }

    public String getDailijigou() {
        return dailijigou;
    }

    public void setDailijigou(String dailijigou) {
        this.dailijigou = dailijigou;
    }

    public String getGyfs_remark() {
        return gyfs_remark;
    }

    public void setGyfs_remark(String gyfs_remark) {
        this.gyfs_remark = gyfs_remark;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getDlrName() {
        return dlrName;
    }

    public void setDlrName(String dlrName) {
        this.dlrName = dlrName;
    }

    public String getDlrCard() {
        return dlrCard;
    }

    public void setDlrCard(String dlrCard) {
        this.dlrCard = dlrCard;
    }


    /**
     * Plain holder of a uuid, a client name and a credential number, with no link to the outer
     * bean's fields.
     */
    public static class YDlr {
        private String uuid;
        private String client_name;
        private String cred_no;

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

        public String getCred_no() {
            return cred_no;
        }

        public void setCred_no(String cred_no) {
            this.cred_no = cred_no;
        }
    }

    /**
     * Has the same three fields as YDlr, but the two are distinct types, so a value of one cannot
     * be assigned to the other without copying.
     */
    public static class JDlr {
        private String uuid;
        private String client_name;
        private String cred_no;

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

        public String getCred_no() {
            return cred_no;
        }

        public void setCred_no(String cred_no) {
            this.cred_no = cred_no;
        }
    }
}
