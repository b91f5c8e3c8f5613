package com.sw.basiclib;

public final class R {
    private R() {
    }

    public static final class drawable {

        public static final int loading = 2131165403;
        public static final int rect_black_corners = 2131165461;
        public static final int rotate_loading = 2131165462;
        public static final int shape_7b59ff_radius_8dp_lib = 2131165495;

        private drawable() {
        }
    }

    public static final class color {

        public static final int black = 2131034149;
        public static final int black_010101 = 2131034151;

        private color() {
        }
    }

    public static final class layout {

        public static final int dialog_checking = 2131427454;
        public static final int dialog_down_loading = 2131427462;
        public static final int dialog_img_loading = 2131427466;
        public static final int dialog_loading = 2131427469;
        public static final int dialog_permission_alert = 2131427485;

        private layout() {
        }
    }

    public static final class mipmap {


        public static final int bg_common_confirm = 2131558405;
        public static final int bg_dialog_common = 2131558412;
        public static final int ic_warm_alert = 2131558637;

        private mipmap() {
        }
    }

    public static final class id {
        private id() {
        }

        public static final int iv_bottom = 2131231285;

        public static final int iv_title = 2131231398;

        public static final int tv_cancel = 2131232033;

        public static final int tv_confirm = 2131232054;

        public static final int tv_tip = 2131232402;
    }

    public static final class style {
        private style() {
        }

        public static final int DialogStyle = 2131755245;

    }
    public static final class xml {
        private xml() {
        }
        public static final int gdt_file_path = 2131886081;
        public static final int pangle_file_paths = 2131886084;
    }

}
