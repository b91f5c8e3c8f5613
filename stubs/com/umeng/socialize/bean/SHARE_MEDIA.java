// Stand-in for Umeng Share's platform names (com.umeng.umsdk:share-core; not served).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ
}
