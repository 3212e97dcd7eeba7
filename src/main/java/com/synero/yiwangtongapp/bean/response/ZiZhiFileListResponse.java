/*
 * Holds a two-level tree of plain data: the outer class keeps one field per group, each group
 * pairs a type_name string with a list of ZizhiBean entries, and each entry carries string fields
 * such as name and cred_no plus a list of FilesBean records. Every member is a field with a getter
 * and setter, with no validation, defaults or copying, so unset object fields read as null and int
 * fields as 0. The group classes share the same two fields but no common supertype, so code that
 * walks all groups must call each group getter in turn.
 */
package com.synero.yiwangtongapp.bean.response;

import java.util.List;

public class ZiZhiFileListResponse {

    /**
     * Each top-level field holds one group and stays null until its setter is called, so a group
     * absent from the data makes its getter return null rather than an empty group; check for null
     * before calling getZizhi on it.
     */
    private GZDWBean GZDW;
    private SRZMBean SRZM;
    private GJJCXDBean GJJCXD;
    private YHKLSBean YHKLS;
    private ZMWJBean ZMWJ;
    private PJBean PJ;
    private SFZBean SFZ;
    private HZBean HZ;
    private JGZBean JGZ;
    private XYDMBean XYDM;
    private CQZSBean CQZS;
    private JHZBean JHZ;
    private CSZBean CSZ;
    private LHZBean LHZ;
    private LHPJSBean LHPJS;
    private HKBBean HKB;
    private JSZMBean JSZM;
    private SBZMBean SBZM;
    private POSFZBean POSFZ;
    private ZNSFZBean ZNSFZ;
    private YHKBean YHK;
    /**
     * OTHER has the same type_name plus zizhi shape as the other groups and gets no special
     * handling in this class.
     */
    private OTHERBean OTHER;

    /**
     * Each top-level accessor stores or returns the reference it is given, so a group object
     * obtained here is shared with this response and edits to it show up through later gets.
     */
    public GZDWBean getGZDW() {
        return GZDW;
    }

    /**
     * Passing null clears the group; none of the setters check their argument.
     */
    public void setGZDW(GZDWBean GZDW) {
        this.GZDW = GZDW;
    }

    public SRZMBean getSRZM() {
        return SRZM;
    }

    public void setSRZM(SRZMBean SRZM) {
        this.SRZM = SRZM;
    }

    public GJJCXDBean getGJJCXD() {
        return GJJCXD;
    }

    public void setGJJCXD(GJJCXDBean GJJCXD) {
        this.GJJCXD = GJJCXD;
    }

    public YHKLSBean getYHKLS() {
        return YHKLS;
    }

    public void setYHKLS(YHKLSBean YHKLS) {
        this.YHKLS = YHKLS;
    }

    public ZMWJBean getZMWJ() {
        return ZMWJ;
    }

    public void setZMWJ(ZMWJBean ZMWJ) {
        this.ZMWJ = ZMWJ;
    }

    public PJBean getPJ() {
        return PJ;
    }

    public void setPJ(PJBean PJ) {
        this.PJ = PJ;
    }

    public SFZBean getSFZ() {
        return SFZ;
    }

    public void setSFZ(SFZBean SFZ) {
        this.SFZ = SFZ;
    }

    public HZBean getHZ() {
        return HZ;
    }

    public void setHZ(HZBean HZ) {
        this.HZ = HZ;
    }

    public JGZBean getJGZ() {
        return JGZ;
    }

    public void setJGZ(JGZBean JGZ) {
        this.JGZ = JGZ;
    }

    public XYDMBean getXYDM() {
        return XYDM;
    }

    public void setXYDM(XYDMBean XYDM) {
        this.XYDM = XYDM;
    }

    public CQZSBean getCQZS() {
        return CQZS;
    }

    public void setCQZS(CQZSBean CQZS) {
        this.CQZS = CQZS;
    }

    public JHZBean getJHZ() {
        return JHZ;
    }

    public void setJHZ(JHZBean JHZ) {
        this.JHZ = JHZ;
    }

    public CSZBean getCSZ() {
        return CSZ;
    }

    public void setCSZ(CSZBean CSZ) {
        this.CSZ = CSZ;
    }

    public LHZBean getLHZ() {
        return LHZ;
    }

    public void setLHZ(LHZBean LHZ) {
        this.LHZ = LHZ;
    }

    public LHPJSBean getLHPJS() {
        return LHPJS;
    }

    public void setLHPJS(LHPJSBean LHPJS) {
        this.LHPJS = LHPJS;
    }

    public HKBBean getHKB() {
        return HKB;
    }

    public void setHKB(HKBBean HKB) {
        this.HKB = HKB;
    }

    public JSZMBean getJSZM() {
        return JSZM;
    }

    public void setJSZM(JSZMBean JSZM) {
        this.JSZM = JSZM;
    }

    public SBZMBean getSBZM() {
        return SBZM;
    }

    public void setSBZM(SBZMBean SBZM) {
        this.SBZM = SBZM;
    }

    public POSFZBean getPOSFZ() {
        return POSFZ;
    }

    public void setPOSFZ(POSFZBean POSFZ) {
        this.POSFZ = POSFZ;
    }

    public ZNSFZBean getZNSFZ() {
        return ZNSFZ;
    }

    public void setZNSFZ(ZNSFZBean ZNSFZ) {
        this.ZNSFZ = ZNSFZ;
    }

    public YHKBean getYHK() {
        return YHK;
    }

    public void setYHK(YHKBean YHK) {
        this.YHK = YHK;
    }

    public OTHERBean getOTHER() {
        return OTHER;
    }

    public void setOTHER(OTHERBean OTHER) {
        this.OTHER = OTHER;
    }

    /**
     * Group holder: a type_name string and a list of entries. Every sibling group class below
     * repeats these two fields and accessors word for word, and they share no supertype or
     * interface, so a change to the group shape must be made in each class separately.
     */
    public static class GZDWBean {

        /**
         * type_name is a plain string held as given; nothing here ties it to the outer field name
         * the group is stored under.
         */
        private String type_name;
        /**
         * zizhi may be null when never set, or empty; the two cases differ, since iterating a null
         * list throws NullPointerException while an empty one just yields no entries.
         */
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this group.
         */
        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    /**
     * Same shape as GZDWBean but a distinct type, so an SRZMBean cannot be assigned to a GZDWBean
     * field or passed where a GZDWBean is expected.
     */
    public static class SRZMBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class GJJCXDBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class YHKLSBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class ZMWJBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class PJBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    /**
     * Another copy of the group shape; its zizhi entries use the shared ZizhiBean type, so
     * entry-level code can be reused across groups even though the group classes differ.
     */
    public static class SFZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class HZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class JGZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class XYDMBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class CQZSBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class JHZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class CSZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class LHZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    /**
     * Same two fields as the other groups; because the classes are unrelated types, a helper that
     * reads type_name from any group needs an overload or a branch per class, e.g. one for
     * LHPJSBean and another for HKBBean.
     */
    public static class LHPJSBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class HKBBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class JSZMBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class SBZMBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class POSFZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class ZNSFZBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    public static class YHKBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    /**
     * Identical in shape to the other groups; nothing in this class routes entries into it or
     * treats it differently from them.
     */
    public static class OTHERBean {

        private String type_name;
        private List<ZizhiBean> zizhi;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ZizhiBean> getZizhi() {
            return zizhi;
        }

        public void setZizhi(List<ZizhiBean> zizhi) {
            this.zizhi = zizhi;
        }

    }

    /**
     * One entry inside a group: identifying strings, an int file_type_id, a set of upper-case
     * string fields, and the list of files attached to the entry. All fields are independent;
     * nothing checks that file_type and file_type_id agree.
     */
    public static class ZizhiBean {

        private String file_type;
        /**
         * Primitive int, so it reads 0 when never set; a real value of 0 and a missing one look
         * the same.
         */
        private int file_type_id;
        /**
         * z_uuid belongs to the entry and is held apart from each file's f_uuid in FilesBean.
         */
        private String z_uuid;
        private String name;
        private String cred_no;
        /**
         * The fields from here to EXTEND_2 use upper-case names, and their accessors keep that
         * case verbatim, e.g. getFAMILYFROM and setMARITALSTATUS rather than camel-cased forms.
         */
        private String FAMILYFROM;
        private String PHONE;
        private String MARITALSTATUS;
        private String NATIONALITY;
        private String FAMILYRELATION;
        private String AREA;
        /**
         * EXTEND_1 and EXTEND_2 are free strings with no fixed meaning in this class.
         */
        private String EXTEND_1;
        private String EXTEND_2;
        /**
         * files may be null when never set; each element carries its own error_code and url.
         */
        private List<FilesBean> files;

        public String getEXTEND_1() {
            return EXTEND_1;
        }

        public void setEXTEND_1(String EXTEND_1) {
            this.EXTEND_1 = EXTEND_1;
        }

        public String getEXTEND_2() {
            return EXTEND_2;
        }

        public void setEXTEND_2(String EXTEND_2) {
            this.EXTEND_2 = EXTEND_2;
        }

        public String getZ_uuid() {
            return z_uuid;
        }

        public void setZ_uuid(String z_uuid) {
            this.z_uuid = z_uuid;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        /**
         * Returns 0 when setFile_type_id was never called.
         */
        public int getFile_type_id() {
            return file_type_id;
        }

        public void setFile_type_id(int file_type_id) {
            this.file_type_id = file_type_id;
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

        /**
         * Returns the stored list itself, so callers share it with this entry and any change is
         * seen by later reads.
         */
        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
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

        /**
         * One attached file: an int error_code with error_msg, plus f_uuid and url strings.
         * Nothing in this class reads error_code to decide whether url is usable; that check is
         * left to the caller.
         */
        public static class FilesBean {

            /**
             * Primitive int defaulting to 0, so a missing code and an explicit 0 cannot be told
             * apart.
             */
            private int error_code;
            private String error_msg;
            private String f_uuid;
            /**
             * Held as a raw string with no format check.
             */
            private String url;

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
}
