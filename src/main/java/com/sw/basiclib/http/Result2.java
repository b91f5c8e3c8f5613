package com.sw.basiclib.http;

/**
 * Answer of the tf/ report endpoints: code 0 is success, -1 asks for a retry.
 */
public class Result2<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Result2{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
