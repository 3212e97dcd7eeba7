/*
 * Serializable record of a client name, credential number and uuid, with an isSelect flag. The
 * no-arg constructor leaves every field null or false until a setter runs.
 */
package com.synero.yiwangtongapp.mvp.housePersonInfo;

import java.io.Serializable;

public class familyBean implements Serializable {
  private   String client_name;
  private   String cred_no;
  private   String uuid;
  /**
   * The boolean is exposed as isSelect/setSelect, so the setter name drops the "is" prefix.
   */
  private   boolean isSelect;

  public familyBean() {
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

  public boolean isSelect() {
    return isSelect;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }
}
