package com.sw.basiclib.entity;

/**
 * An encrypted server answer: data is CryptoOffsiteUtils' encoding of a BodyResult JSON.
 */
public class CryptoBean {
    private String data;

    public String getData() {
        return data;
    }
}
