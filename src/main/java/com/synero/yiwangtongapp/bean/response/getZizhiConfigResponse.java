package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class getZizhiConfigResponse {

    private List<ConfContentBean> conf_content;

    public List<ConfContentBean> getConf_content() {
        return conf_content;
    }

    public void setConf_content(List<ConfContentBean> conf_content) {
        this.conf_content = conf_content;
    }

    public static class ConfContentBean {

        private List<FileTypesBean> file_types;

        public List<FileTypesBean> getFile_types() {
            return file_types;
        }

        public void setFile_types(List<FileTypesBean> file_types) {
            this.file_types = file_types;
        }

        public static class FileTypesBean {

            private String id;

            private String name;

            private String remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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
        }
    }
}
