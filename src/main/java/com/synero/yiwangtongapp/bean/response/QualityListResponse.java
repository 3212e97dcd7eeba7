/*
 * Describes a nested response as plain data. The top level carries nine int values, a String id
 * and a list of steps. Each step holds person details, its own file list and a list of child
 * entries, and each child has a file list of a different class. The types have only fields with
 * matching getters and setters and no other logic. Values change only through setters, and nothing
 * checks one field against another.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class QualityListResponse {

    /**
     * The nine int fields start at 0 and stay 0 until a setter runs, so a reader cannot tell an
     * unset value from an explicit 0.
     */
    private int zizhi_uploaded;
    /**
     * step_count is stored separately from stepFiles, and nothing here keeps it equal to
     * stepFiles.size().
     */
    private int step_count;
    private int client_mark;
    private int has_child;
    private int marriage;
    private int huji;
    private int client_type;
    private int is_workman;
    private int readonly;
    /**
     * Unlike the ints, biz_type_id is a String, so it is null rather than 0 when unset, and
     * comparing its value needs equals, not ==.
     */
    private String biz_type_id;
    /**
     * Null until setStepFiles runs, so iterating it without a null check throws
     * NullPointerException if it was never set.
     */
    private List<StepFilesBean> stepFiles;

    public int getHuji() {
        return huji;
    }

    public void setHuji(int huji) {
        this.huji = huji;
    }

    public int getMarriage() {
        return marriage;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public int getHas_child() {
        return has_child;
    }

    public void setHas_child(int has_child) {
        this.has_child = has_child;
    }

    public String getBiz_type_id() {
        return biz_type_id;
    }

    public void setBiz_type_id(String biz_type_id) {
        this.biz_type_id = biz_type_id;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
    }

    public int getClient_mark() {
        return client_mark;
    }

    public void setClient_mark(int client_mark) {
        this.client_mark = client_mark;
    }

    public int getIs_workman() {
        return is_workman;
    }

    public void setIs_workman(int is_workman) {
        this.is_workman = is_workman;
    }

    public int getReadonly() {
        return readonly;
    }

    public void setReadonly(int readonly) {
        this.readonly = readonly;
    }

    public int getZizhi_uploaded() {
        return zizhi_uploaded;
    }

    public void setZizhi_uploaded(int zizhi_uploaded) {
        this.zizhi_uploaded = zizhi_uploaded;
    }

    public int getStep_count() {
        return step_count;
    }

    public void setStep_count(int step_count) {
        this.step_count = step_count;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing steps through the result
     * changes this object's contents.
     */
    public List<StepFilesBean> getStepFiles() {
        return stepFiles;
    }

    /**
     * Keeps the caller's list by reference: later edits to that list show up here, and passing
     * null clears the steps.
     */
    public void setStepFiles(List<StepFilesBean> stepFiles) {
        this.stepFiles = stepFiles;
    }

    /**
     * One step entry: person fields held as Strings plus an int id, with attached files in files
     * and nested entries in childs; both lists are null until set.
     */
    public static class StepFilesBean {

        private int id;
        private String name;
        private String cred_no;
        private List<FilesBean> files;
        private List<ChildsBean> childs;

        private String file_name;//家庭成员标识
        private String FAMILYFROM;//区分子女来源
        private String NATIONALITY;//国籍
        private String FAMILYRELATION;//家庭关系
        private String AREA;//计生地区类型
        private String MARITALSTATUS;//婚姻状况
        private String PHONE;//家庭成员联系电话
        private String remark;//备注
        /**
         * Declared as Object, unlike the String file_remark in ChildsBean, so it may hold any
         * type; a caller must check its runtime type before casting, or a ClassCastException
         * follows.
         */
        private Object file_remark;
        /**
         * z_uuid exists on both StepFilesBean and ChildsBean with the same String type, so code
         * walking the tree can read it the same way at either level.
         */
        private String z_uuid;

        public String getZ_uuid() {
            return z_uuid;
        }

        public void setZ_uuid(String z_uuid) {
            this.z_uuid = z_uuid;
        }

        public String getFAMILYFROM() {
            return FAMILYFROM;
        }

        public void setFAMILYFROM(String FAMILYFROM) {
            this.FAMILYFROM = FAMILYFROM;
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

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getFile_remark() {
            return file_remark;
        }

        public void setFile_remark(Object file_remark) {
            this.file_remark = file_remark;
        }

        public String getAREA() {
            return AREA;
        }

        public void setAREA(String AREA) {
            this.AREA = AREA;
        }

        public String getMARITALSTATUS() {
            return MARITALSTATUS;
        }

        public void setMARITALSTATUS(String MARITALSTATUS) {
            this.MARITALSTATUS = MARITALSTATUS;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCred_no() {
            return cred_no;
        }

        public void setCred_no(String cred_no) {
            this.cred_no = cred_no;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        /**
         * Nested entry under a step. It repeats most of the step's person fields, but it has no
         * id, remark or file_name, adds file_type_id and EXTEND_1, and uses FilesBeanX for its
         * files instead of FilesBean.
         */
        public static class ChildsBean {

            private String name;
            private String cred_no;
            private String FAMILYFROM;//区分子女来源
            private String FAMILYRELATION;//家庭关系
            private String NATIONALITY;//国籍
            private String AREA;//计生地区类型
            private String MARITALSTATUS;//婚姻状况
            private String PHONE;//家庭成员联系电话
            /**
             * The only int in this class, so an unset file_type_id reads as 0.
             */
            private int file_type_id;
            private String file_remark;
            private String z_uuid;
            private String EXTEND_1;//是否无血缘
            /**
             * FilesBeanX names its id field f_uuid, while FilesBean uses file_uuid, so a child's
             * files and a step's files cannot be swapped without mapping one field to the other.
             */
            private List<FilesBeanX> files;

            public String getEXTEND_1() {
                return EXTEND_1;
            }

            public void setEXTEND_1(String EXTEND_1) {
                this.EXTEND_1 = EXTEND_1;
            }

            public String getZ_uuid() {
                return z_uuid;
            }

            public void setZ_uuid(String z_uuid) {
                this.z_uuid = z_uuid;
            }

            public int getFile_type_id() {
                return file_type_id;
            }

            public void setFile_type_id(int file_type_id) {
                this.file_type_id = file_type_id;
            }

            public String getFile_remark() {
                return file_remark;
            }

            public void setFile_remark(String file_remark) {
                this.file_remark = file_remark;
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

            public List<FilesBeanX> getFiles() {
                return files;
            }

            public void setFiles(List<FilesBeanX> files) {
                this.files = files;
            }

            /**
             * File reference for a child entry: an f_uuid and a url, both null until set.
             */
            public static class FilesBeanX {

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

        /**
         * File reference for a step: same shape as FilesBeanX, but the id is held in file_uuid.
         */
        public static class FilesBean {

            private String file_uuid;
            private String url;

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
        }
    }
}
