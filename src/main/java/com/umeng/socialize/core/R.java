package com.umeng.socialize.core;

/**
 * 分享库使用的资源ID。
 */
public final class R {

    private R() {
    }

    public static final class id {
        private id() {
        }

//Socialize框架域
        public static final int webView = 0x7f080737;
        public static final int socialize_text_view = 0x7f080473;
        public static final int socialize_image_view = 0x7f080472;
        public static final int root = 0x7f08040a;
        public static final int progress_bar_parent = 0x7f0803d0;

// Socialize分享到平台
        public static final int umeng_socialize_titlebar = 0x7f0806f5;
        public static final int umeng_socialize_follow = 0x7f0806ef;
        public static final int umeng_socialize_follow_check = 0x7f0806f0;
        public static final int umeng_socialize_share_edittext = 0x7f0806f2;
        public static final int umeng_socialize_share_bottom_area = 0x7f0806f1;
        public static final int umeng_socialize_share_titlebar = 0x7f0806f3;
        public static final int umeng_back = 0x7f0806ea;
        public static final int umeng_socialize_share_word_num = 0x7f0806f4;
        public static final int umeng_del = 0x7f0806eb; //删除按钮ID

        //title
        public static final int umeng_title = 0x7f0806f6;
        public static final int umeng_web_title = 0x7f0806f7;

        public static final int umeng_share_btn = 0x7f0806ed; // 分享按钮ID
        public static final int umeng_share_icon = 0x7f0806ee; //分享图标ID
        public static final int umeng_image_edge = 0x7f0806ec;

    }

    /**
     * 所有的图片
     */
    public static final class drawable {
        private drawable() {
        }
        public static final int umeng_socialize_back_icon = 0x7f070177;
        public static final int umeng_socialize_btn_bg = 0x7f070178;
        public static final int umeng_socialize_copy = 0x7f070179;
        public static final int umeng_socialize_copyurl = 0x7f07017a;
        public static final int umeng_socialize_delete = 0x7f07017b;
        public static final int umeng_socialize_edit_bg = 0x7f07017c;
        public static final int umeng_socialize_menu_default = 0x7f07017e;

        public static final int umeng_socialize_share_music = 0x7f070182;
        public static final int umeng_socialize_share_video = 0x7f070183;
        public static final int umeng_socialize_share_web = 0x7f070184;
        public static final int umeng_socialize_more = 0x7f07017f;
    }

    public static final class layout {
        private layout() {
        }
        public static final int socialize_share_menu_item = 0x7f0b01b7;
        public static final int umeng_socialize_oauth_dialog = 0x7f0b01d9;
        public static final int umeng_socialize_share = 0x7f0b01da;
    }

    public static final class style {
        private style() {
        }
        /** 默认主题*/
        public static final int Theme_UMDefault = 0x7f100210;
        public static final int umeng_socialize_popup_dialog = 0x7f100321;
    }

    public static final class string {
        private string() {
        }

        public static final int umeng_socialize_sharetotencent = 0x7f0f00dc;// 分享到qq图标显示
        public static final int umeng_socialize_sharetosina = 0x7f0f00db;// 分享到sina图标显示
        public static final int umeng_socialize_sharetolinkin = 0x7f0f00d9;
        public static final int umeng_socialize_sharetodouban = 0x7f0f00d8;
        public static final int umeng_socialize_sharetorenren = 0x7f0f00da;
        public static final int umeng_socialize_sharetotwitter = 0x7f0f00dd;
    }

}
