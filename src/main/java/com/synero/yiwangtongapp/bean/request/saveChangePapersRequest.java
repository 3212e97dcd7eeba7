/*
 * Gathers fifteen top-level String fields (b_uuid, status_id, real_id, category, property_no,
 * dsqr, gyfs, czfs, acreage, address, the_use, yong_hai_lx, lin_zhong, building_type and bdcdyh)
 * plus a jf_qlr list. Each JfQlrBean holds uuid, client_name, cred_no, is_adults, qlbl and is_czr,
 * plus one nested DlrBean. Every class is a plain getter and setter bean, so the caller builds the
 * whole tree and no method checks, converts or copies values.
 */
package com.synero.yiwangtongapp.bean.request;

import java.util.List;

public class saveChangePapersRequest {

    private String b_uuid;

    /**
     * status_id is a String here but an int in saveCcdRemoveRequest, so code that fills both must
     * convert.
     */
    private String status_id;

    private String real_id;

    private String category;

    private String property_no;

    private String dsqr; //代收确定

    /**
     * gyfs and czfs are Strings, whereas editTransRegRequest carries gyfs_id and czfs_id as int;
     * the two beans do not share these types.
     */
    private String gyfs;

    private String czfs;

    /**
     * jf_qlr is held by reference and stays null until set, so readers must handle a null list as
     * well as an empty one.
     */
    private List<JfQlrBean> jf_qlr;

    /**
     * acreage is a String, so no numeric parsing or range check happens here; an empty or
     * non-numeric value is kept as given.
     */
    private String acreage;

    private String address;

    /**
     * the_use, yong_hai_lx, lin_zhong and building_type are independent Strings; nothing here
     * requires one of them based on another.
     */
    private String the_use; //用途

    private String yong_hai_lx;//用海类型

    private String lin_zhong;

    private String building_type;//房屋地类型

    /**
     * bdcdyh, like property_no and real_id, is stored as an unchecked String.
     */
    private String bdcdyh;

    public String getDsqr() {
        return dsqr;
    }

    public void setDsqr(String dsqr) {
        this.dsqr = dsqr;
    }

    public String getGyfs() {
        return gyfs;
    }

    public void setGyfs(String gyfs) {
        this.gyfs = gyfs;
    }

    public String getCzfs() {
        return czfs;
    }

    public void setCzfs(String czfs) {
        this.czfs = czfs;
    }

    public String getB_uuid() {
        return b_uuid;
    }

    public void setB_uuid(String b_uuid) {
        this.b_uuid = b_uuid;
    }

    public String getReal_id() {
        return real_id;
    }

    public void setReal_id(String real_id) {
        this.real_id = real_id;
    }

    public String getStatus_id() {
        return status_id;
    }

    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }

    public String getProperty_no() {
        return property_no;
    }

    public void setProperty_no(String property_no) {
        this.property_no = property_no;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBdcdyh() {
        return bdcdyh;
    }

    public void setBdcdyh(String bdcdyh) {
        this.bdcdyh = bdcdyh;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getThe_use() {
        return the_use;
    }

    public void setThe_use(String the_use) {
        this.the_use = the_use;
    }

    public String getYong_hai_lx() {
        return yong_hai_lx;
    }

    public void setYong_hai_lx(String yong_hai_lx) {
        this.yong_hai_lx = yong_hai_lx;
    }

    public String getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(String building_type) {
        this.building_type = building_type;
    }

    public String getLin_zhong() {
        return lin_zhong;
    }

    public void setLin_zhong(String lin_zhong) {
        this.lin_zhong = lin_zhong;
    }

    public List<JfQlrBean> getJf_qlr() {
        return jf_qlr;
    }

    public void setJf_qlr(List<JfQlrBean> jf_qlr) {
        this.jf_qlr = jf_qlr;
    }

    public static class JfQlrBean {

        private String uuid;

        private String client_name;

        private String cred_no;

        /**
         * is_adults is an int that reads 0 when unset, while qlbl and is_czr are Strings. In
         * editTransRegRequest's QlrBean, is_czr is an int instead.
         */
        private int is_adults;

        /**
         * One JfQlrBean holds at most one dlr, and a null dlr is kept as null.
         */
        private DlrBean dlr;

        private String qlbl;

        private String is_czr;

        public String getQlbl() {
            return qlbl;
        }

        public void setQlbl(String qlbl) {
            this.qlbl = qlbl;
        }

        public String getIs_czr() {
            return is_czr;
        }

        public void setIs_czr(String is_czr) {
            this.is_czr = is_czr;
        }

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

        public int getIs_adults() {
            return is_adults;
        }

        public void setIs_adults(int is_adults) {
            this.is_adults = is_adults;
        }

        public DlrBean getDlr() {
            return dlr;
        }

        public void setDlr(DlrBean dlr) {
            this.dlr = dlr;
        }

        /**
         * Separate from editTransRegRequest.YfQlrBean.DlrBean, though it has the same six field
         * names. Here client_mark is an int that reads 0 when unset, so values must be converted
         * when moving between the two.
         */
        public static class DlrBean {

            private String uuid;

            private int client_mark;

            private String client_name;

            private String cred_no;

            private String gzs_no;

            /**
             * gzs_no and gzs_date are plain Strings, with no format check or date parsing.
             */
            private String gzs_date;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getClient_mark() {
                return client_mark;
            }

            public void setClient_mark(int client_mark) {
                this.client_mark = client_mark;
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
        }
    }
}
