/*
 * Holds two lists of entries, one for each star level, where each entry is a plain object with
 * five values from the data plus a local selection flag. The two nested classes declare identical
 * members but are distinct types, so a Starlevel1Bean cannot be placed in the starlevel2 list, and
 * code that handles both must treat them separately. The getters hand back the stored list
 * references directly.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class GetAssessReasonResponse {

    /**
     * Both lists stay null until their setters run, so an empty list and a missing one are
     * different states that callers must check for.
     */
    private List<Starlevel1Bean> starlevel1;
    private List<Starlevel2Bean> starlevel2;

    public List<Starlevel1Bean> getStarlevel1() {
        return starlevel1;
    }

    public void setStarlevel1(List<Starlevel1Bean> starlevel1) {
        this.starlevel1 = starlevel1;
    }

    public List<Starlevel2Bean> getStarlevel2() {
        return starlevel2;
    }

    public void setStarlevel2(List<Starlevel2Bean> starlevel2) {
        this.starlevel2 = starlevel2;
    }

    /**
     * A static nested class, so entries can be built without an outer GetAssessReasonResponse.
     */
    public static class Starlevel1Bean {

        private String normcode;
        private String normname;
        private String normdescribe;
        /**
         * starlevel and sourceflag are ints that default to 0, and nothing restricts their range.
         */
        private int starlevel;
        private int sourceflag;

        /**
         * Defaults to false and is changed only through setSelect. Because the getter is isSelect
         * and the setter is setSelect, JavaBeans-style tools see a property named select, while
         * field-based binders use the name isSelect.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getNormcode() {
            return normcode;
        }

        public void setNormcode(String normcode) {
            this.normcode = normcode;
        }

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormdescribe() {
            return normdescribe;
        }

        public void setNormdescribe(String normdescribe) {
            this.normdescribe = normdescribe;
        }

        public int getStarlevel() {
            return starlevel;
        }

        public void setStarlevel(int starlevel) {
            this.starlevel = starlevel;
        }

        public int getSourceflag() {
            return sourceflag;
        }

        public void setSourceflag(int sourceflag) {
            this.sourceflag = sourceflag;
        }
    }

    /**
     * Has the same members and behavior as Starlevel1Bean, but a change to one class is not
     * reflected in the other.
     */
    public static class Starlevel2Bean {

        private String normcode;
        private String normname;
        private String normdescribe;
        private int starlevel;
        private int sourceflag;

        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getNormcode() {
            return normcode;
        }

        public void setNormcode(String normcode) {
            this.normcode = normcode;
        }

        public String getNormname() {
            return normname;
        }

        public void setNormname(String normname) {
            this.normname = normname;
        }

        public String getNormdescribe() {
            return normdescribe;
        }

        public void setNormdescribe(String normdescribe) {
            this.normdescribe = normdescribe;
        }

        public int getStarlevel() {
            return starlevel;
        }

        public void setStarlevel(int starlevel) {
            this.starlevel = starlevel;
        }

        public int getSourceflag() {
            return sourceflag;
        }

        public void setSourceflag(int sourceflag) {
            this.sourceflag = sourceflag;
        }
    }
}
