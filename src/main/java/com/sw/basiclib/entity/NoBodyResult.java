package com.sw.basiclib.entity;

/**
 * A server answer without payload: resultCode 1 is success.
 */
public class NoBodyResult {
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
