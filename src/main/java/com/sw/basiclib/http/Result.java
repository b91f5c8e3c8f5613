package com.sw.basiclib.http;

/**
 * The decrypted payload of a DataResult&lt;String&gt;: resultCode 1 is success.
 */
public class Result<T> {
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
