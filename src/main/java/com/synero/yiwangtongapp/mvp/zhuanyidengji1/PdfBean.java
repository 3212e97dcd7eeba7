/*
 * Carries a file's name and file_url in the nested FilesBean, which is Serializable so instances
 * can travel as Intent extras; the outer class only namespaces it.
 */
package com.synero.yiwangtongapp.mvp.zhuanyidengji1;

import java.io.Serializable;

public class PdfBean {

    public static class FilesBean implements Serializable {

        private String name;
        private String file_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
