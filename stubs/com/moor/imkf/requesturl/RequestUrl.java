// Stand-in for the 7moor SDK's server choice (not served): keeps which server was chosen.
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    private static int sRequestBasic = TENCENT_REQUEST;

    public static void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
