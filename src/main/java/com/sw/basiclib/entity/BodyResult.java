package com.sw.basiclib.entity;

/**
 * A plain server answer: resultCode 1 is success, resultBody the payload.
 */
public class BodyResult<T> {
    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
