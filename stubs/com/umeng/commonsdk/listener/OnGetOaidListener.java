// Stand-in for Umeng common's OAID listener (com.umeng.umsdk:common; device analytics).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
