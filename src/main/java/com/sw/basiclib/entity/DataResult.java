package com.sw.basiclib.entity;

/**
 * A server answer whose payload is data: a bean, or the encrypted string of a Result
 * (CryptoOffsiteUtils.decrypt). resultCode 1 is success.
 */
public class DataResult<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getData() {
        return data;
    }
}
