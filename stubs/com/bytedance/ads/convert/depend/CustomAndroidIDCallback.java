// Stand-in for ByteDance BDConvert's Android-ID supplier (com.bytedance.ads:AppConvert; not served).
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String getAndroidId();
}
