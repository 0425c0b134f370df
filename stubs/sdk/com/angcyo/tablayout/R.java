// Stand-in for the R class of DslTabLayout (com.angcyo.tablayout), which no registry serves: its
// styleable points at the app R that aapt makes from src/main/res/values/attrs_tablayout.xml.
package com.angcyo.tablayout;

public final class R {
    public static final class styleable {
        public static final int[] DslTabLayout = com.obvatra.sound.hive.android.R.styleable.DslTabLayout;
        public static final int DslTabLayout_tab_draw_border = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_draw_border;
        public static final int DslTabLayout_tab_draw_divider = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_draw_divider;
        public static final int DslTabLayout_tab_draw_highlight = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_draw_highlight;
        public static final int DslTabLayout_tab_deselect_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_deselect_color;
        public static final int DslTabLayout_tab_border_solid_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_solid_color;
        public static final int DslTabLayout_tab_border_stroke_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_stroke_color;
        public static final int DslTabLayout_tab_border_stroke_width = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_stroke_width;
        public static final int DslTabLayout_tab_border_radius_size = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_radius_size;
        public static final int DslTabLayout_tab_border_drawable = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_drawable;
        public static final int DslTabLayout_tab_border_draw_item_background = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_draw_item_background;
        public static final int DslTabLayout_tab_border_keep_item_radius = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_keep_item_radius;
        public static final int DslTabLayout_tab_border_item_background_width_offset = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_width_offset;
        public static final int DslTabLayout_tab_border_item_background_height_offset = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_height_offset;
        public static final int DslTabLayout_tab_border_item_background_solid_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_solid_color;
        public static final int DslTabLayout_tab_border_item_background_solid_disable_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_solid_disable_color;
        public static final int DslTabLayout_tab_border_item_background_gradient_start_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_gradient_start_color;
        public static final int DslTabLayout_tab_border_item_background_gradient_end_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_border_item_background_gradient_end_color;
        public static final int DslTabLayout_tab_divider_width = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_width;
        public static final int DslTabLayout_tab_divider_height = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_height;
        public static final int DslTabLayout_tab_divider_margin_left = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_margin_left;
        public static final int DslTabLayout_tab_divider_margin_right = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_margin_right;
        public static final int DslTabLayout_tab_divider_margin_top = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_margin_top;
        public static final int DslTabLayout_tab_divider_margin_bottom = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_margin_bottom;
        public static final int DslTabLayout_tab_divider_solid_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_solid_color;
        public static final int DslTabLayout_tab_divider_stroke_color = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_stroke_color;
        public static final int DslTabLayout_tab_divider_stroke_width = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_stroke_width;
        public static final int DslTabLayout_tab_divider_radius_size = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_radius_size;
        public static final int DslTabLayout_tab_divider_drawable = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_drawable;
        public static final int DslTabLayout_tab_divider_show_mode = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_divider_show_mode;
        public static final int DslTabLayout_tab_highlight_drawable = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_highlight_drawable;
        public static final int DslTabLayout_tab_highlight_width = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_highlight_width;
        public static final int DslTabLayout_tab_highlight_height = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_highlight_height;
        public static final int DslTabLayout_tab_highlight_width_offset = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_highlight_width_offset;
        public static final int DslTabLayout_tab_highlight_height_offset = com.obvatra.sound.hive.android.R.styleable.DslTabLayout_tab_highlight_height_offset;
    }
}
