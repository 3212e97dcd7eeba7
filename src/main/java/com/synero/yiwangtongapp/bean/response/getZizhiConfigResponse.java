/*
 * Configuration read as a list of conf_content entries, each holding its own list of file_types.
 * Every file type has a String id, a name and a remark. Reaching one file type takes two list
 * lookups, and either list is null if never set.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class getZizhiConfigResponse {

    private List<ConfContentBean> conf_content;

    public List<ConfContentBean> getConf_content() {
        return conf_content;
    }

    public static class ConfContentBean {

        private List<FileTypesBean> file_types;

        public List<FileTypesBean> getFile_types() {
            return file_types;
        }

        public static class FileTypesBean {

            private String id;
            private String name;
            private String remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
