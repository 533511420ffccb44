package cn.net.i4u.app.nurse.lib;

public final class R {
	public final static class drawable {
		
		public static final int bg_pop_buttom_normal 		= 0x7f080093;
		public static final int bg_pop_buttom_select  		= 0x7f080094;
		public static final int bg_pop_cancel_normal  		= 0x7f080095;
		public static final int bg_pop_cancel_select  		= 0x7f080096;
		public static final int bg_pop_middle_noraml  		= 0x7f080097;
		public static final int bg_pop_middle_select  		= 0x7f080098;
		public static final int bg_pop_top_normal   		= 0x7f080099;
		public static final int bg_pop_top_select   		= 0x7f08009a;
		
		public static final int notification_action_background 		= 0x7f080140;
		public static final int notification_bg 					= 0x7f080141;
		public static final int notification_bg_low 				= 0x7f080142;
		public static final int notification_bg_low_normal 			= 0x7f080143;
		public static final int notification_bg_low_pressed 		= 0x7f080144;
		public static final int notification_bg_normal 				= 0x7f080145;
		public static final int notification_bg_normal_pressed 		= 0x7f080146;
		public static final int notification_icon_background 		= 0x7f080147;
		public static final int notification_template_icon_bg 		= 0x7f080148;
		public static final int notification_template_icon_low_bg 	= 0x7f080149;
		public static final int notification_tile_bg 				= 0x7f08014a;
		public static final int notify_panel_notification_icon_bg 	= 0x7f08014b;
		
		public static final int sel_linear_buttom 			= 0x7f080155;
		public static final int sel_linear_middle 			= 0x7f080157;
		public static final int sel_linear_cancel 			= 0x7f080156;
		public static final int sel_linear_top    			= 0x7f080158;
		
		public static final int top_menu_btn_style 			= 0x7f080168;
    }
	
	public final static class dimen {
		public static final int activity_horizontal_margin 	= 0x7f07004a;
		public static final int activity_vertical_margin  	= 0x7f07004b;
		public static final int arrow_margin_left         	= 0x7f07004c;
		public static final int text_margin_arrow         	= 0x7f0700c7;
		public static final int top_title_size            	= 0x7f0700d5;
		public static final int top_menu_wight            	= 0x7f0700d3;
		public static final int top_menu_height           	= 0x7f0700d2;
		public static final int top_left_text_size        	= 0x7f0700d1;
		public static final int top_right_text_size       	= 0x7f0700d4;
		public static final int item_common_height        	= 0x7f0700a4;
		
		public static final int notification_large_icon_height 						= 0x7f0700b1;
		public static final int notification_large_icon_width  						= 0x7f0700b2;
		public static final int notification_subtext_size      						= 0x7f0700b9;
		public static final int notification_small_icon_size_as_large 				= 0x7f0700b8;
		
		public static final int notification_action_icon_size     = 0x7f0700ad;
		public static final int notification_action_text_size     = 0x7f0700ae;
		public static final int notification_media_narrow_margin  = 0x7f0700b4;
		public static final int notification_right_icon_size      = 0x7f0700b5;
		public static final int notification_big_circle_margin    = 0x7f0700af;
		public static final int notification_right_side_padding_top=0x7f0700b6;
		public static final int notification_small_icon_background_padding = 0x7f0700b7;
		public static final int notification_main_column_padding_top= 0x7f0700b3;
		public static final int notification_content_margin_start = 0x7f0700b0;
		public static final int notification_top_pad              = 0x7f0700ba;
		public static final int notification_top_pad_large_text   = 0x7f0700bb;
		public static final int compat_button_inset_horizontal_material = 0x7f07006c;
		public static final int compat_button_inset_vertical_material = 0x7f07006d;
		public static final int compat_button_padding_horizontal_material = 0x7f07006e;
		public static final int compat_button_padding_vertical_material = 0x7f07006f;
		public static final int compat_control_corner_material    = 0x7f070070;
		public static final int item_height_about                 = 0x7f0700a6;
		public static final int item_height_mine                  = 0x7f0700a7;
		public static final int item_common_height_more           = 0x7f0700a5;
		
    }
	
	public final static class color {
		public static final int alpha0                    					= 0x7f06001f;
		public static final int alpha1                    					= 0x7f060020;
		public static final int bg_notice                 					= 0x7f06002a;
		public static final int bg_top                    					= 0x7f06002c;
		public static final int bg_top_btn_disable        					= 0x7f06002d;
		public static final int bg_top_btn_press          					= 0x7f06002e;
		public static final int black                     					= 0x7f06002f;
		
		public static final int notification_icon_bg_color 					= 0x7f060085;
		public static final int notification_action_color_filter		 	= 0x7f060084;
		public static final int line_grey                 = 0x7f060075;
		public static final int ripple_material_light                    	= 0x7f06009b;
		public static final int secondary_text_default_material_light    	= 0x7f06009d;
		public static final int transparent_background_grey               	= 0x7f0600ba;
		public static final int transparent_background_grey1              	= 0x7f0600bb;
		public static final int transparent_background_rescue            	= 0x7f0600bc;
		public static final int top_btn_text_color							= 0x7f0600b5;
		public static final int top_title_color								= 0x7f0600b6;
		public static final int white                      					= 0x7f0600be;
		
    }
	
	public final static class layout {
		public final static int popwindow_common_view  		= 0x7f0b00cc;
		public final static int popwindow_select_item  		= 0x7f0b00cd;
		public final static int rc_ac_camera  				= 0x7f0b00ce;
		
		public static final int notification_template_custom_big 	= 0x7f0b00c2;
		public static final int notification_action 					= 0x7f0b00ba;
		public static final int notification_action_tombstone 		= 0x7f0b00bb;
		public static final int notification_template_icon_group 	= 0x7f0b00c3;
		public static final int notification_template_part_chronometer = 0x7f0b00c7;
		public static final int notification_template_part_time = 0x7f0b00c8;

    }
	
	public final static class id {
		public final static int id_tv_pop                	= 0x7f09020a;
		public final static int id_ly_pop                	= 0x7f090152;
		public final static int id_ly_pop_cancel         	= 0x7f090154;
		public final static int id_pop_listview    			= 0x7f090177;

        public static final int notification_background     = 0x7f090260;
        public static final int action_container            = 0x7f090018;
        public static final int action_image                = 0x7f09001b;
        public static final int action_text                 = 0x7f090021;
        public static final int actions                     = 0x7f090022;
        public static final int notification_main_column    = 0x7f090261;
        public static final int notification_main_column_container = 0x7f090262;

        public static final int right_icon                  = 0x7f090290;
        public static final int right_side                  = 0x7f090291;
        public static final int tag_transition_group        = 0x7f0902d0;
        public static final int time                        = 0x7f0902da;
        public static final int title                       = 0x7f0902dc;

        public static final int async                       = 0x7f090028;
        public static final int chronometer                 = 0x7f090054;
        public static final int forever                     = 0x7f090093;
        public static final int icon_group                  = 0x7f09009e;
        public static final int info                        = 0x7f09021f;
        public static final int italic                      = 0x7f090220;
        public static final int line1                       = 0x7f09022f;
        public static final int line3                       = 0x7f090230;
        public static final int normal                      = 0x7f09025f;

        public static final int action_divider              = 0x7f09001a;
        public static final int blocking                    = 0x7f090036;
        public static final int icon                        = 0x7f09009d;

        public static final int rc_back                     = 0x7f090282;
        public static final int rc_frame                    = 0x7f090283;
        public static final int rc_img                      = 0x7f090284;
        public static final int rc_send                     = 0x7f090285;
        public static final int text                        = 0x7f0902d1;
        public static final int text2                       = 0x7f0902d2;
    }
	
	public final static class xml {
		public final static int file_paths 					= 0x7f110000;
    }
	
	public final static class integer {
		public final static int status_bar_notification_info_maxnum = 0x7f0a000a;
    }
	
	public final static  class attr {
        public static final int font = 0x7f0400a3;
        public static final int fontProviderAuthority = 0x7f0400a5;
        public static final int fontProviderCerts = 0x7f0400a6;
        public static final int fontProviderFetchStrategy = 0x7f0400a7;
        public static final int fontProviderFetchTimeout = 0x7f0400a8;
        public static final int fontProviderPackage = 0x7f0400a9;
        public static final int fontProviderQuery = 0x7f0400aa;
        public static final int fontStyle = 0x7f0400ab;
        public static final int fontWeight = 0x7f0400ac;
    }
	
	public final static  class bool {
       public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }
	
	public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

	public final static class string {
		public static final int app_name 						 			= 0x7f0e0020;
		public static final int btn_back 						 			= 0x7f0e0024;
		public static final int btn_clear 						 			= 0x7f0e0029;
		
		public static final int status_bar_notification_info_overflow 		= 0x7f0e00a9;
		public static final int viewpager_indicator           = 0x7f0e018b;
		public final static int btn_cancel             	= 0x7f0e0027;
        public final static int btn_ok                 	= 0x7f0e0033;
        public final static int btn_reset              	= 0x7f0e0034;
        public final static int btn_retry              	= 0x7f0e0035;
        public final static int btn_use                	= 0x7f0e003a;
        public final static int btn_jump               	= 0x7f0e002f;
        public final static int btn_delete             	= 0x7f0e002b;
        public final static int btn_next               	= 0x7f0e0031;
        
        public final static int str_choose           =     0x7f0e00f1;
        public final static int dialog_max_img_count =     0x7f0e004c;
        public final static int str_pop_image_gallery=     0x7f0e013c;
        public final static int str_pop_image_camera =     0x7f0e013b;
    }
	
	public final static class style {
	
		public final static int TextAppearance_Compat_Notification_Title = 0x7f0f010a;
        public final static int TextAppearance_Compat_Notification_Time = 0x7f0f0108;
        public final static int TextAppearance_Compat_Notification = 0x7f0f0102;
        public final static int TextAppearance_Compat_Notification_Info = 0x7f0f0103;
        public final static int TextAppearance_Compat_Notification_Line2 = 0x7f0f0105;
        public final static int Widget_Compat_NotificationActionText = 0x7f0f0181;
        public final static int Widget_Compat_NotificationActionContainer = 0x7f0f0180;

    }
}
