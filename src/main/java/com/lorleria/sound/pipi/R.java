package com.lorleria.sound.pipi;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int baike_item_bg_1=0x7f050018;
        public static final int baike_item_bg_2=0x7f050019;
        public static final int bk_bg_1=0x7f05000d;
        public static final int bk_bg_1_press=0x7f05000e;
        public static final int bk_bg_2=0x7f05000f;
        public static final int bk_bg_3=0x7f050010;
        public static final int bk_bg_4=0x7f050011;
        public static final int buy_bg_color=0x7f050003;
        public static final int buy_color=0x7f050002;
        public static final int buyed_color=0x7f050004;
        public static final int errorbtn=0x7f050000;
        public static final int errorbtn_press=0x7f050001;
        public static final int gold_color=0x7f050005;
        public static final int question_bg=0x7f050017;
        public static final int school_bg_1=0x7f050012;
        public static final int school_bg_2=0x7f050013;
        public static final int school_bg_3=0x7f050014;
        public static final int school_bg_4=0x7f050015;
        public static final int school_bg_5=0x7f050016;
        public static final int select_bg_1=0x7f050008;
        public static final int select_bg_1_press=0x7f050009;
        public static final int select_bg_2=0x7f05000a;
        public static final int select_bg_3=0x7f05000b;
        public static final int select_bg_4=0x7f05000c;
        public static final int shop_item_bg=0x7f050007;
        public static final int transparent_color=0x7f050006;
        public static final int umeng_fb_color_btn_normal=0x7f05001e;
        public static final int umeng_fb_color_btn_pressed=0x7f05001d;
        public static final int vip_color=0x7f05001a;
        public static final int vip_progress_end_color=0x7f05001c;
        public static final int vip_progress_start_color=0x7f05001b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int navigation_drawer_width=0x7f060002;
    }
    public static final class drawable {
        public static final int actionbar_background=0x7f020010;
        public static final int activated_background=0x7f020000;
        public static final int activated_background_color=0x7f020011;
        public static final int bk=0x7f020001;
        public static final int bp1=0x7f020002;
        public static final int bp2=0x7f020003;
        public static final int bp3=0x7f020004;
        public static final int drawer_shadow=0x7f020005;
        public static final int ic_action_notify=0x7f020006;
        public static final int ic_drawer=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int logo=0x7f020009;
        public static final int pausesb_button=0x7f02000a;
        public static final int playsb_button=0x7f02000b;
        public static final int print=0x7f02000c;
        public static final int screen_k=0x7f02000d;
        public static final int text_color_primary_invertible=0x7f02000e;
        public static final int top=0x7f02000f;
    }
    public static final class id {
        public static final int ItemImage=0x7f080002;
        public static final int ItemText=0x7f080003;
        public static final int admob=0x7f080000;
        public static final int adsRl=0x7f080004;
        public static final int gridview=0x7f080001;
        public static final int loading_nameText=0x7f080006;
        public static final int loading_versionsText=0x7f080007;
        public static final int start_image=0x7f080005;
    }
    public static final class layout {
        public static final int fangpi=0x7f030000;
        public static final int night_item=0x7f030001;
        public static final int splash=0x7f030002;
        public static final int main=0x7f030003;
    }
    public static final class raw {
        public static final int bsound1=0x7f040000;
        public static final int fart1=0x7f040001;
        public static final int fart2=0x7f040002;
        public static final int fart3=0x7f040003;
        public static final int fart4=0x7f040004;
        public static final int hardfart=0x7f040005;
        public static final int longfart=0x7f040006;
        public static final int lotafarts=0x7f040007;
        public static final int quickfart=0x7f040008;
        public static final int scream=0x7f040009;
        public static final int squeaker=0x7f04000a;
        public static final int tone=0x7f04000b;
        public static final int wetfart=0x7f04000c;
    }
    public static final class string {
        public static final int about=0x7f070002;
        public static final int app_name=0x7f070000;
        public static final int logout=0x7f070001;
    }
}
