// Stand-in for ByteDance BDConvert's OAID supplier (com.bytedance.ads:AppConvert; not served).
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String getOaid();
}
