/*
 * Holds four independent lists, split into two pairs of item types: the DJZM beans carry a DJZMH
 * value and the CQZ beans a BDCQZH value, and all four share ZSID, LSH, CZRNO and CZR. The four
 * nested classes are separate static types even where their fields match, so an item from one list
 * cannot be stored in another. Every list is null until its setter is called, and setters keep the
 * reference they are given, so later changes to the caller's list show through the getter.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ElectronicListResponse {
    /**
     * A null list and an empty list stay distinct here; callers must check for null before
     * iterating.
     */
    private List<ItemGrDjzmBean> item_gr_djzm;
    private List<ItemGrCqzBean> item_gr_cqz;
    private List<ItemQyDjzmBean> item_qy_djzm;
    private List<ItemQyCqzBean> item_qy_cqz;

    public List<ItemGrDjzmBean> getItem_gr_djzm() {
        return item_gr_djzm;
    }

    public void setItem_gr_djzm(List<ItemGrDjzmBean> item_gr_djzm) {
        this.item_gr_djzm = item_gr_djzm;
    }

    public List<ItemGrCqzBean> getItem_gr_cqz() {
        return item_gr_cqz;
    }

    public void setItem_gr_cqz(List<ItemGrCqzBean> item_gr_cqz) {
        this.item_gr_cqz = item_gr_cqz;
    }

    public List<ItemQyDjzmBean> getItem_qy_djzm() {
        return item_qy_djzm;
    }

    public void setItem_qy_djzm(List<ItemQyDjzmBean> item_qy_djzm) {
        this.item_qy_djzm = item_qy_djzm;
    }

    public List<ItemQyCqzBean> getItem_qy_cqz() {
        return item_qy_cqz;
    }

    public void setItem_qy_cqz(List<ItemQyCqzBean> item_qy_cqz) {
        this.item_qy_cqz = item_qy_cqz;
    }

    /**
     * ItemGrDjzmBean and ItemQyDjzmBean declare the same five String fields but stay separate
     * types; code reading both must handle each type on its own.
     */
    public static class ItemGrDjzmBean {
        private String DJZMH;
        private String ZSID;
        private String LSH;
        private String CZRNO;
        private String CZR;

        /**
         * JavaBean naming keeps DJZMH all upper case: the first two letters are capitals, so the
         * property name is not decapitalized.
         */
        public String getDJZMH() {
            return DJZMH;
        }

        public void setDJZMH(String DJZMH) {
            this.DJZMH = DJZMH;
        }

        public String getZSID() {
            return ZSID;
        }

        public void setZSID(String ZSID) {
            this.ZSID = ZSID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCZRNO() {
            return CZRNO;
        }

        public void setCZRNO(String CZRNO) {
            this.CZRNO = CZRNO;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }
    }

    /**
     * Same fields as the DJZM beans, except that BDCQZH replaces DJZMH.
     */
    public static class ItemGrCqzBean {
        private String BDCQZH;
        private String ZSID;
        private String LSH;
        private String CZRNO;
        private String CZR;

        public String getBDCQZH() {
            return BDCQZH;
        }

        public void setBDCQZH(String BDCQZH) {
            this.BDCQZH = BDCQZH;
        }

        public String getZSID() {
            return ZSID;
        }

        public void setZSID(String ZSID) {
            this.ZSID = ZSID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCZRNO() {
            return CZRNO;
        }

        public void setCZRNO(String CZRNO) {
            this.CZRNO = CZRNO;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }
    }

    /**
     * Field-for-field the same as ItemGrDjzmBean; a change to one class is not carried over to the
     * other.
     */
    public static class ItemQyDjzmBean {
        private String DJZMH;
        private String ZSID;
        private String LSH;
        private String CZRNO;
        private String CZR;

        public String getDJZMH() {
            return DJZMH;
        }

        public void setDJZMH(String DJZMH) {
            this.DJZMH = DJZMH;
        }

        public String getZSID() {
            return ZSID;
        }

        public void setZSID(String ZSID) {
            this.ZSID = ZSID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCZRNO() {
            return CZRNO;
        }

        public void setCZRNO(String CZRNO) {
            this.CZRNO = CZRNO;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }
    }

    /**
     * Field-for-field the same as ItemGrCqzBean; keep the two classes in step by hand if either
     * one changes.
     */
    public static class ItemQyCqzBean {
        private String BDCQZH;
        private String ZSID;
        private String LSH;
        private String CZRNO;
        private String CZR;

        public String getBDCQZH() {
            return BDCQZH;
        }

        public void setBDCQZH(String BDCQZH) {
            this.BDCQZH = BDCQZH;
        }

        public String getZSID() {
            return ZSID;
        }

        public void setZSID(String ZSID) {
            this.ZSID = ZSID;
        }

        public String getLSH() {
            return LSH;
        }

        public void setLSH(String LSH) {
            this.LSH = LSH;
        }

        public String getCZRNO() {
            return CZRNO;
        }

        public void setCZRNO(String CZRNO) {
            this.CZRNO = CZRNO;
        }

        public String getCZR() {
            return CZR;
        }

        public void setCZR(String CZR) {
            this.CZR = CZR;
        }
    }
}
