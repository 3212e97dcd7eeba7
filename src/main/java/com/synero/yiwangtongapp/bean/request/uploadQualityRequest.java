/*
 * Carries the data for one upload as plain fields: person and record strings, file content in the
 * filebase64 string, a numeric file_type_id and a remark. Each field is stored and returned
 * unchanged through its own getter and setter. There is no logic, no validation and no required
 * call order. Any String that is never set reads null, and file_type_id reads 0.
 */
package com.synero.yiwangtongapp.bean.request;

public class uploadQualityRequest {
    private String relation_zuuid;

    public String getRelation_zuuid() {
        return relation_zuuid;
    }

    public void setRelation_zuuid(String relation_zuuid) {
        this.relation_zuuid = relation_zuuid;
    }

    /**
     * The getter and setter for file_extend_1 come before the field itself. Java resolves member
     * names across the whole class, so this order has no effect.
     */
    public String getFile_extend_1() {
        return file_extend_1;
    }

    public void setFile_extend_1(String file_extend_1) {
        this.file_extend_1 = file_extend_1;
    }

    private String file_extend_1;



    /**
     * Accessor names keep the upper-case field names exactly, so getEXTEND_2 and setEXTEND_2 read
     * and write EXTEND_2 with no mapping.
     */
    public String getEXTEND_2() {
        return EXTEND_2;
    }

    public void setEXTEND_2(String EXTEND_2) {
        this.EXTEND_2 = EXTEND_2;
    }

    public String getEXTEND_1() {
        return EXTEND_1;
    }

    public void setEXTEND_1(String EXTEND_1) {
        this.EXTEND_1 = EXTEND_1;
    }

    private String EXTEND_1;
    private String EXTEND_2;

    /**
     * has_file is held as text, not as a boolean, so whatever string is set, null included, comes
     * back unchanged.
     */
    private String has_file;
    private String AREA;
    private String FAMILYRELATION;
    private String CERTIFICATETYPE;
    private String TEL;
    private String MARITALSTATUS;
    private String NATIONALITY;
    private String FAMILYFROM;
    private String b_uuid;
    private String z_uuid;
    private String f_uuid;
    private String last_name;

    /**
     * filebase64 is a single String of any length, and nothing here checks or decodes its
     * contents.
     */
    private String filebase64;
    private String name;
    private String cred_no;
    /**
     * Because file_type_id is a primitive int, it reads 0 when never set, so an unset value and an
     * explicit 0 look the same.
     */
    private int file_type_id;
    private String remark;

    public String getHas_file() {
        return has_file;
    }

    public void setHas_file(String has_file) {
        this.has_file = has_file;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getFAMILYRELATION() {
        return FAMILYRELATION;
    }

    public void setFAMILYRELATION(String FAMILYRELATION) {
        this.FAMILYRELATION = FAMILYRELATION;
    }

    public String getCERTIFICATETYPE() {
        return CERTIFICATETYPE;
    }

    public void setCERTIFICATETYPE(String CERTIFICATETYPE) {
        this.CERTIFICATETYPE = CERTIFICATETYPE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getMARITALSTATUS() {
        return MARITALSTATUS;
    }

    public void setMARITALSTATUS(String MARITALSTATUS) {
        this.MARITALSTATUS = MARITALSTATUS;
    }

    public String getNATIONALITY() {
        return NATIONALITY;
    }

    public void setNATIONALITY(String NATIONALITY) {
        this.NATIONALITY = NATIONALITY;
    }

    public String getFAMILYFROM() {
        return FAMILYFROM;
    }

    public void setFAMILYFROM(String FAMILYFROM) {
        this.FAMILYFROM = FAMILYFROM;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getZ_uuid() {
        return z_uuid;
    }

    public void setZ_uuid(String z_uuid) {
        this.z_uuid = z_uuid;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getFilebase64() {
        return filebase64;
    }

    public void setFilebase64(String filebase64) {
        this.filebase64 = filebase64;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCred_no() {
        return cred_no;
    }

    public void setCred_no(String cred_no) {
        this.cred_no = cred_no;
    }

    public int getFile_type_id() {
        return file_type_id;
    }

    /**
     * Setters store the argument as given, with no range check or trimming, so the getter returns
     * exactly what was set.
     */
    public void setFile_type_id(int file_type_id) {
        this.file_type_id = file_type_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


}
