package engg.hub.ad.structural.design;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int pulse = 2130772017;
        public static int push_up_in = 2130772018;
        public static int slide_left = 2130772019;
        public static int swinging = 2130772020;

        private anim() {
        }
    }

    public static final class color {
        public static int ColorPrimary = 2131034112;
        public static int ColorPrimaryDark = 2131034113;
        public static int colorAccent = 2131034165;
        public static int colorPrimaryCard = 2131034166;
        public static int selector = 2131034904;
        public static int tabsScrollColor = 2131034911;
        public static int transcolor = 2131034914;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int borderhape = 2131165309;
        public static int btn_about = 2131165310;
        public static int btn_feedback = 2131165315;
        public static int btn_morebook = 2131165316;
        public static int btn_pravicy = 2131165317;
        public static int btn_rate = 2131165322;
        public static int btn_share = 2131165323;
        public static int btn_studymaterial = 2131165324;
        public static int eng1 = 2131165349;
        public static int ic_launcher_background = 2131165363;
        public static int ic_launcher_foreground = 2131165364;
        public static int man = 2131165386;
        public static int roundshape = 2131165463;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131230791;
        public static int ad_advertiser = 2131230792;
        public static int ad_body = 2131230793;
        public static int ad_call_to_action = 2131230794;
        public static int ad_headline = 2131230795;
        public static int ad_icon = 2131230796;
        public static int ad_media = 2131230797;
        public static int ad_price = 2131230798;
        public static int ad_stars = 2131230799;
        public static int ad_store = 2131230800;
        public static int app_name = 2131230813;
        public static int appicon = 2131230814;
        public static int cancel = 2131230841;
        public static int card_view = 2131230844;
        public static int exit = 2131230927;
        public static int feed = 2131230932;
        public static int feedback = 2131230933;
        public static int grid = 2131230955;
        public static int grid_image1 = 2131230956;
        public static int img = 2131230975;
        public static int img_top = 2131230976;
        public static int info_text = 2131230981;
        public static int linear = 2131230996;
        public static int listCategory = 2131230997;
        public static int lnr = 2131231000;
        public static int loader = 2131231001;
        public static int loading_msg = 2131231002;
        public static int more = 2131231071;
        public static int more_app = 2131231072;
        public static int native_ad_container = 2131231098;
        public static int pager = 2131231146;
        public static int privacy = 2131231161;
        public static int rate = 2131231165;
        public static int rate_us = 2131231166;
        public static int recycleView = 2131231169;
        public static int rel_btn = 2131231170;
        public static int tabs = 2131231242;
        public static int textview = 2131231272;
        public static int tool_bar = 2131231278;
        public static int web = 2131231307;

        private id() {
        }
    }

    public static final class layout {
        public static int about_act = 2131427356;
        public static int activity_main = 2131427357;
        public static int ad_unified = 2131427358;
        public static int ad_unified_large = 2131427359;
        public static int dailog_exit = 2131427364;
        public static int exit_act = 2131427380;
        public static int feedback_act = 2131427381;
        public static int first_act = 2131427382;
        public static int first_liadd = 2131427383;
        public static int first_liadd2 = 2131427384;
        public static int progress = 2131427480;
        public static int raw_gift = 2131427481;
        public static int second = 2131427482;
        public static int splash_screen = 2131427486;
        public static int start_activity = 2131427487;
        public static int tab_1 = 2131427489;
        public static int tab_2 = 2131427490;
        public static int third = 2131427491;
        public static int tool_bar = 2131427492;

        private layout() {
        }
    }

    public static final class menu {
        public static int main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_adaptive_back = 2131623937;
        public static int ic_launcher_adaptive_fore = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131820571;
        public static int ad_app_id = 2131820572;
        public static int app_name = 2131820574;
        public static int app_open = 2131820575;
        public static int banner_ad_unit_id = 2131820577;
        public static int interstitial_ad_unit_id = 2131820625;
        public static int native_placement = 2131820742;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int Base_Theme_DemoSecureCode = 2131886170;
        public static int ListTheme = 2131886372;
        public static int Theme_DemoSecureCode = 2131886639;

        private style() {
        }

    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int network_security_config = 2132017156;

        private xml() {
        }
    }
}
