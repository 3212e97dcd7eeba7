/*
 * Wraps one string value, xieyi, with a getter and setter; it is null until set.
 */
package com.synero.yiwangtongapp.bean.response;

/*
*    新：获取抵押贷款协议接口
*/
public class NewMortAgreementResponse {

    private String xieyi;

    public String getXieyi() {
        return xieyi;
    }

    public void setXieyi(String xieyi) {
        this.xieyi = xieyi;
    }
}
