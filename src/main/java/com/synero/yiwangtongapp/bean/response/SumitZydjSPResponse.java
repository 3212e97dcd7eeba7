/*
 * A list of files, each a name and a file_url String. It has the same shape as SumitYGDJResponse
 * but is a separate type with its own FilesBean.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class SumitZydjSPResponse {

    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public static class FilesBean {

        private String name;
        private String file_url;

        public String getName() {
            return name;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
