/*
 * Read-only tree four levels deep. The top holds two String type ids, the ints client_type and
 * readonly, and a list of themes. Each theme holds a name, a String can_edit and its file types.
 * Each file type holds an int id, a name, a remark and FilesBeanX entries. Each entry carries
 * cred_no, PHONE and similar fields plus its own FilesBean list, where each file has a uuid, a url
 * and an error code and message. A caller walks themes, then file_types, then files twice to reach
 * one file, and any list level reads null if it was never filled.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

/**
 * Gson fills fields by their JSON keys, some of which are upper case (PHONE, AREA, ...), so the accessors keep those names.
 */
public class GetZizhiListResponse {

    /**
     * biz_type_id and child_biz_type_id are Strings here, while other responses such as
     * LinkToBizResponse hold type ids as ints.
     */
    private String biz_type_id;
    private String child_biz_type_id;
    private int client_type;
    /**
     * An int rather than a boolean that reads 0 when unset; the can_edit flag on each theme is a
     * separate String.
     */
    private int readonly;
    private List<ThemesBean> themes;

    public String getBiz_type_id() {
        return biz_type_id;
    }

    public String getChild_biz_type_id() {
        return child_biz_type_id;
    }

    public int getClient_type() {
        return client_type;
    }

    public int getReadonly() {
        return readonly;
    }

    public List<ThemesBean> getThemes() {
        return themes;
    }

    /**
     * One group in themes; its file_types list reads null if it was never filled.
     */
    public static class ThemesBean {

        private String name;
        /**
         * A String flag kept per theme and independent of the top-level int readonly; nothing here
         * reconciles the two.
         */
        private String can_edit;
        private List<FileTypesBean> file_types;

        public String getName() {
            return name;
        }

        public String getCan_edit() {
            return can_edit;
        }

        public List<FileTypesBean> getFile_types() {
            return file_types;
        }

        /**
         * Second level of the tree; FilesBeanX entries hang off its files list.
         */
        public static class FileTypesBean {

            private int id;
            private String name;
            private String remark;
            private List<FilesBeanX> files;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            public List<FilesBeanX> getFiles() {
                return files;
            }

            /**
             * Third level, holding one entry's identity fields. Its own files list holds FilesBean
             * items, so the tree has two files levels with different element types.
             */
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
                /**
                 * extend_1 and extend_2 are extra Strings with no fixed meaning here, null if
                 * absent.
                 */
                private String extend_1;
                private String extend_2;
                private List<FilesBean> files;

                public String getZ_uuid() {
                    return z_uuid;
                }

                public String getFile_name() {
                    return file_name;
                }

                public String getCred_no() {
                    return cred_no;
                }

                public String getPHONE() {
                    return PHONE;
                }

                public String getMARITALSTATUS() {
                    return MARITALSTATUS;
                }

                public String getNATIONALITY() {
                    return NATIONALITY;
                }

                public String getFAMILYRELATION() {
                    return FAMILYRELATION;
                }

                public String getFAMILYFROM() {
                    return FAMILYFROM;
                }

                public String getAREA() {
                    return AREA;
                }

                public String getExtend_1() {
                    return extend_1;
                }

                public String getExtend_2() {
                    return extend_2;
                }

                public List<FilesBean> getFiles() {
                    return files;
                }

                /**
                 * Deepest level: one file's uuid, url and extra text, plus its own error_code and
                 * error_msg.
                 */
                public static class FilesBean {

                    private String file_uuid;
                    private String url;
                    private String file_extend_1;
                    /**
                     * An int that reads 0 when the key is absent, so a 0 cannot tell an absent
                     * code from an explicit 0.
                     */
                    private int error_code;
                    private String error_msg;

                    public String getFile_uuid() {
                        return file_uuid;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getFile_extend_1() {
                        return file_extend_1;
                    }

                    public int getError_code() {
                        return error_code;
                    }

                    public String getError_msg() {
                        return error_msg;
                    }
                }
            }
        }
    }
}
