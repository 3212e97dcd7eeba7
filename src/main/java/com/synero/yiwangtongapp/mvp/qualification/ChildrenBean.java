/*
 * Holds one record as plain string fields plus a list of attached files, each a FilesBean with an
 * f_uuid and a url. Getters and setters store and return values exactly as given, with no checks,
 * copies or defaults, so every field is null until set.
 */
package com.synero.yiwangtongapp.mvp.qualification;

import java.util.List;

public class ChildrenBean {

    private String file_type;
    private String file_type_id;
    private String name;
    private String cred_no;
    private String FAMILYFROM;
    /**
     * Field names keep their mixed letter cases, and the getters and setters follow them letter
     * for letter, as in getFAMILYFROM and setPHONE.
     */
    private String PHONE;
    private String MARITALSTATUS;
    private String NATIONALITY;
    private String FAMILYRELATION;
    private String AREA;
    /**
     * Can be null when never set, so code walking it must check first.
     */
    private List<FilesBean> files;
    private String file_remark;
    private String z_uuid;

    public String getFile_remark() {
        return file_remark;
    }

    public void setFile_remark(String file_remark) {
        this.file_remark = file_remark;
    }

    public String getZ_uuid() {
        return z_uuid;
    }

    public void setZ_uuid(String z_uuid) {
        this.z_uuid = z_uuid;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getFile_type_id() {
        return file_type_id;
    }

    public void setFile_type_id(String file_type_id) {
        this.file_type_id = file_type_id;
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

    public String getFAMILYFROM() {
        return FAMILYFROM;
    }

    public void setFAMILYFROM(String FAMILYFROM) {
        this.FAMILYFROM = FAMILYFROM;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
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

    public String getFAMILYRELATION() {
        return FAMILYRELATION;
    }

    public void setFAMILYRELATION(String FAMILYRELATION) {
        this.FAMILYRELATION = FAMILYRELATION;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list object rather than a copy; later edits to that list are seen here.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Static nested type, so it can be created without a ChildrenBean; one instance stands for one
     * file entry.
     */
    public static class FilesBean {
        private String f_uuid;
        private String url;

        public String getF_uuid() {
            return f_uuid;
        }

        public void setF_uuid(String f_uuid) {
            this.f_uuid = f_uuid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
