package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GetZizhiListResponse {

    private String biz_type_id;

    private String child_biz_type_id;

    private int client_type;

    private int readonly;

    private List<ThemesBean> themes;

    public String getBiz_type_id() {
        return biz_type_id;
    }

    public void setBiz_type_id(String biz_type_id) {
        this.biz_type_id = biz_type_id;
    }

    public String getChild_biz_type_id() {
        return child_biz_type_id;
    }

    public void setChild_biz_type_id(String child_biz_type_id) {
        this.child_biz_type_id = child_biz_type_id;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getReadonly() {
        return readonly;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemesBean> themes) {
        this.themes = themes;
    }

    public static class ThemesBean {

        private String name;

        private String can_edit;

        private List<FileTypesBean> file_types;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCan_edit() {
            return can_edit;
        }

        public void setCan_edit(String can_edit) {
            this.can_edit = can_edit;
        }

        public List<FileTypesBean> getFile_types() {
            return file_types;
        }

        public void setFile_types(List<FileTypesBean> file_types) {
            this.file_types = file_types;
        }

        public static class FileTypesBean {

            private int id;

            private String name;

            private String remark;

            private List<FilesBeanX> files;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<FilesBeanX> getFiles() {
                return files;
            }

            public void setFiles(List<FilesBeanX> files) {
                this.files = files;
            }

            public static class FilesBeanX {

                private String z_uuid;

                private String file_name;

                private String cred_no;

                private String PHONE;

                private String MARITALSTATUS;

                private String NATIONALITY;

                private String FAMILYRELATION;

                private String FAMILYFROM;

                private String AREA;

                private String extend_1;

                private String extend_2;

                private List<FilesBean> files;

                public String getZ_uuid() {
                    return z_uuid;
                }

                public void setZ_uuid(String z_uuid) {
                    this.z_uuid = z_uuid;
                }

                public String getFile_name() {
                    return file_name;
                }

                public void setFile_name(String file_name) {
                    this.file_name = file_name;
                }

                public String getCred_no() {
                    return cred_no;
                }

                public void setCred_no(String cred_no) {
                    this.cred_no = cred_no;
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

                public String getFAMILYFROM() {
                    return FAMILYFROM;
                }

                public void setFAMILYFROM(String FAMILYFROM) {
                    this.FAMILYFROM = FAMILYFROM;
                }

                public String getAREA() {
                    return AREA;
                }

                public void setAREA(String AREA) {
                    this.AREA = AREA;
                }

                public String getExtend_1() {
                    return extend_1;
                }

                public void setExtend_1(String extend_1) {
                    this.extend_1 = extend_1;
                }

                public String getExtend_2() {
                    return extend_2;
                }

                public void setExtend_2(String extend_2) {
                    this.extend_2 = extend_2;
                }

                public List<FilesBean> getFiles() {
                    return files;
                }

                public void setFiles(List<FilesBean> files) {
                    this.files = files;
                }

                public static class FilesBean {

                    private String file_uuid;

                    private String url;

                    private String file_extend_1;

                    private int error_code;

                    private String error_msg;

                    public String getFile_uuid() {
                        return file_uuid;
                    }

                    public void setFile_uuid(String file_uuid) {
                        this.file_uuid = file_uuid;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public String getFile_extend_1() {
                        return file_extend_1;
                    }

                    public void setFile_extend_1(String file_extend_1) {
                        this.file_extend_1 = file_extend_1;
                    }

                    public int getError_code() {
                        return error_code;
                    }

                    public void setError_code(int error_code) {
                        this.error_code = error_code;
                    }

                    public String getError_msg() {
                        return error_msg;
                    }

                    public void setError_msg(String error_msg) {
                        this.error_msg = error_msg;
                    }
                }
            }
        }
    }
}
