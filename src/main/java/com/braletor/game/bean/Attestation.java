/*
 * Holds four string fields of a verification response. Each boolean helper compares one field with
 * the literal "1", so null or any other value counts as false.
 */
package com.braletor.game.bean;

public class Attestation {

    private String but_close_status;
    private String resp_code;
    private String resp_message;
    private String status;

    public String getBut_close_status() {
        return but_close_status;
    }

    public String getResp_code() {
        return resp_code;
    }

    public String getResp_message() {
        return resp_message;
    }

    public String getStatus() {
        return status;
    }

    public void setBut_close_status(String but_close_status) {
        this.but_close_status = but_close_status;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_message(String resp_message) {
        this.resp_message = resp_message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True only when resp_code is exactly "1"; "01" or " 1" give false.
     */
    public boolean isAttestationSuccess(){
        return "1".equals(getResp_code());
    }

    //是否已进行实名认证
    public boolean hasAttestation(){
        return "1".equals(getStatus());
    }

    /**
     * Reads but_close_status the same way: "1" gives true and null gives false.
     */
    public boolean showClose(){
        return "1".equals(getBut_close_status());
    }

}
