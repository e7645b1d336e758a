package com.sytatia.botkit;

public final class R
{
	private R()
	{

	}

	public static final class color
	{
		public static final int black_overlay;
		public static final int pd_button_text_dark;
		public static final int pd_button_text_light;
		public static final int pd_hyperlink_text;
		public static final int pd_message_digest;
		public static final int pd_message_menuhead;
		public static final int pd_message_menuitem;
		public static final int pd_message_text;
		public static final int pd_message_time;
		public static final int pd_message_title;
		public static final int pd_panel_back;
		public static final int pd_record_cancel;
		public static final int pd_record_finish;
		public static final int pd_record_text;
		public static final int pd_suggestion_back;
		public static final int pd_suggestion_text;

		private color()
		{

		}

		static
		{
			black_overlay = 2131099689;
			pd_button_text_dark = 2131099903;
			pd_button_text_light = 2131099904;
			pd_hyperlink_text = 2131099905;
			pd_message_digest = 2131099906;
			pd_message_menuhead = 2131099907;
			pd_message_menuitem = 2131099908;
			pd_message_text = 2131099909;
			pd_message_time = 2131099910;
			pd_message_title = 2131099911;
			pd_panel_back = 2131099912;
			pd_record_cancel = 2131099913;
			pd_record_finish = 2131099914;
			pd_record_text = 2131099915;
			pd_suggestion_back = 2131099916;
			pd_suggestion_text = 2131099917;
		}
	}

	public static final class drawable
	{
		public static final int pd_input_audio;
		public static final int pd_input_audio_hi;
		public static final int pd_input_audio_no;
		public static final int pd_input_key;
		public static final int pd_input_key_hi;
		public static final int pd_input_key_no;
		public static final int pd_input_plugin;
		public static final int pd_input_plugin_hi;
		public static final int pd_input_plugin_no;
		public static final int pd_input_record;
		public static final int pd_input_record_hi;
		public static final int pd_input_record_no;
		public static final int pd_input_send;
		public static final int pd_input_send_hi;
		public static final int pd_input_send_no;
		public static final int pd_message_audio_left;
		public static final int pd_message_audio_right;
		public static final int pd_message_bubble_left;
		public static final int pd_message_bubble_right;
		public static final int pd_message_menuhead;
		public static final int pd_message_menuitem;
		public static final int pd_message_time;
		public static final int pd_plugin_camera;
		public static final int pd_plugin_camera_hi;
		public static final int pd_plugin_camera_no;
		public static final int pd_plugin_human;
		public static final int pd_plugin_human_hi;
		public static final int pd_plugin_human_no;
		public static final int pd_plugin_message;
		public static final int pd_plugin_message_hi;
		public static final int pd_plugin_message_no;
		public static final int pd_plugin_photo;
		public static final int pd_plugin_photo_hi;
		public static final int pd_plugin_photo_no;
		public static final int pd_portrait_robot;
		public static final int pd_portrait_user;
		public static final int pd_record_back;
		public static final int pd_record_cancel;
		public static final int pd_record_volume_1;
		public static final int pd_record_volume_2;
		public static final int pd_record_volume_3;
		public static final int pd_record_volume_4;
		public static final int pd_record_volume_5;
		public static final int pd_record_volume_6;
		public static final int pd_record_volume_7;
		public static final int pd_record_volume_8;

		static
		{
			pd_input_audio = 2131230916;
			pd_input_audio_hi = 2131230917;
			pd_input_audio_no = 2131230918;
			pd_input_key = 2131230919;
			pd_input_key_hi = 2131230920;
			pd_input_key_no = 2131230921;
			pd_input_plugin = 2131230922;
			pd_input_plugin_hi = 2131230923;
			pd_input_plugin_no = 2131230924;
			pd_input_record = 2131230925;
			pd_input_record_hi = 2131230926;
			pd_input_record_no = 2131230927;
			pd_input_send = 2131230928;
			pd_input_send_hi = 2131230929;
			pd_input_send_no = 2131230930;
			pd_message_audio_left = 2131230931;
			pd_message_audio_right = 2131230932;
			pd_message_bubble_left = 2131230933;
			pd_message_bubble_right = 2131230934;
			pd_message_menuhead = 2131230935;
			pd_message_menuitem = 2131230936;
			pd_message_time = 2131230937;
			pd_plugin_camera = 2131230938;
			pd_plugin_camera_hi = 2131230939;
			pd_plugin_camera_no = 2131230940;
			pd_plugin_human = 2131230941;
			pd_plugin_human_hi = 2131230942;
			pd_plugin_human_no = 2131230943;
			pd_plugin_message = 2131230944;
			pd_plugin_message_hi = 2131230945;
			pd_plugin_message_no = 2131230946;
			pd_plugin_photo = 2131230947;
			pd_plugin_photo_hi = 2131230948;
			pd_plugin_photo_no = 2131230949;
			pd_portrait_robot = 2131230950;
			pd_portrait_user = 2131230951;
			pd_record_back = 2131230952;
			pd_record_cancel = 2131230953;
			pd_record_volume_1 = 2131230954;
			pd_record_volume_2 = 2131230955;
			pd_record_volume_3 = 2131230956;
			pd_record_volume_4 = 2131230957;
			pd_record_volume_5 = 2131230958;
			pd_record_volume_6 = 2131230959;
			pd_record_volume_7 = 2131230960;
			pd_record_volume_8 = 2131230961;
		}

		private drawable()
		{

		}
	}

	public static final class id
	{
		public static final int pd_char_fragment;
		public static final int pd_input_audio;
		public static final int pd_input_key;
		public static final int pd_input_plugin;
		public static final int pd_input_record;
		public static final int pd_input_send;
		public static final int pd_input_text;
		public static final int pd_message_back;
		public static final int pd_message_content_back;
		public static final int pd_message_item_cover;
		public static final int pd_message_item_digest;
		public static final int pd_message_item_duration;
		public static final int pd_message_item_image;
		public static final int pd_message_item_title;
		public static final int pd_message_list;
		public static final int pd_message_portrait_l;
		public static final int pd_message_portrait_r;
		public static final int pd_message_time;
		public static final int pd_plgin_back;
		public static final int pd_plgin_item_image;
		public static final int pd_plgin_item_title;
		public static final int pd_record_back;
		public static final int pd_record_state;
		public static final int pd_record_volume;
		public static final int pd_suggestion_list;

		private id()
		{

		}

		static
		{
			pd_char_fragment = 2131297129;
			pd_input_audio = 2131297130;
			pd_input_key = 2131297131;
			pd_input_plugin = 2131297132;
			pd_input_record = 2131297133;
			pd_input_send = 2131297134;
			pd_input_text = 2131297135;
			pd_message_back = 2131297136;
			pd_message_content_back = 2131297137;
			pd_message_item_cover = 2131297138;
			pd_message_item_digest = 2131297139;
			pd_message_item_duration = 2131297140;
			pd_message_item_image = 2131297141;
			pd_message_item_title = 2131297142;
			pd_message_list = 2131297143;
			pd_message_portrait_l = 2131297144;
			pd_message_portrait_r = 2131297145;
			pd_message_time = 2131297146;
			pd_plgin_back = 2131297147;
			pd_plgin_item_image = 2131297148;
			pd_plgin_item_title = 2131297149;
			pd_record_back = 2131297150;
			pd_record_state = 2131297151;
			pd_record_volume = 2131297152;
			pd_suggestion_list = 2131297153;
		}
	}

	public static final class layout
	{
		public static final int pd_activity_chat;
		public static final int pd_fragment_chat;
		public static final int pd_item_message;
		public static final int pd_item_message_audio;
		public static final int pd_item_message_image;
		public static final int pd_item_message_menu;
		public static final int pd_item_message_menuhead;
		public static final int pd_item_message_menuitem;
		public static final int pd_item_message_richtext;
		public static final int pd_item_message_text;
		public static final int pd_item_message_tip;
		public static final int pd_item_message_unsupport;
		public static final int pd_item_message_workorder;
		public static final int pd_item_suggestion;
		public static final int pd_view_plugin_item;

		private layout()
		{

		}

		static
		{
			pd_activity_chat = 2131427632;
			pd_fragment_chat = 2131427633;
			pd_item_message = 2131427634;
			pd_item_message_audio = 2131427635;
			pd_item_message_image = 2131427636;
			pd_item_message_menu = 2131427637;
			pd_item_message_menuhead = 2131427638;
			pd_item_message_menuitem = 2131427639;
			pd_item_message_richtext = 2131427640;
			pd_item_message_text = 2131427641;
			pd_item_message_tip = 2131427642;
			pd_item_message_unsupport = 2131427643;
			pd_item_message_workorder = 2131427644;
			pd_item_suggestion = 2131427645;
			pd_view_plugin_item = 2131427646;
		}
	}

	public static final class string
	{
		public static final int pd_back;
		public static final int pd_camera;
		public static final int pd_click_here;
		public static final int pd_connecting;
		public static final int pd_connection_closed;
		public static final int pd_connection_failed;
		public static final int pd_file;
		public static final int pd_hold_to_talk;
		public static final int pd_human;
		public static final int pd_message;
		public static final int pd_message_menu;
		public static final int pd_message_recommend;
		public static final int pd_more;
		public static final int pd_photo;
		public static final int pd_release_and_cancel;
		public static final int pd_release_to_cancel;
		public static final int pd_release_to_send;
		public static final int pd_send;
		public static final int pd_slideup_and_cancel;
		public static final int pd_unsupported_message;
		public static final int pd_yesterday;

		private string()
		{

		}

		static
		{
			pd_back = 2131623989;
			pd_camera = 2131623990;
			pd_click_here = 2131623991;
			pd_connecting = 2131623992;
			pd_connection_closed = 2131623993;
			pd_connection_failed = 2131623994;
			pd_file = 2131623995;
			pd_hold_to_talk = 2131623996;
			pd_human = 2131623997;
			pd_message = 2131623998;
			pd_message_menu = 2131623999;
			pd_message_recommend = 2131624000;
			pd_more = 2131624001;
			pd_photo = 2131624002;
			pd_release_and_cancel = 2131624003;
			pd_release_to_cancel = 2131624004;
			pd_release_to_send = 2131624005;
			pd_send = 2131624006;
			pd_slideup_and_cancel = 2131624007;
			pd_unsupported_message = 2131624008;
			pd_yesterday = 2131624009;
		}
	}

	public static final class styleable
	{
		public static final int[] ButtonBarContainerTheme;
		public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
		public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
		public static final int[] GifTextureView;
		public static final int GifTextureView_gifSource = 0;
		public static final int GifTextureView_isOpaque = 1;
		public static final int[] GifView;
		public static final int GifView_freezesAnimation = 0;
		public static final int GifView_loopCount = 1;

		private styleable()
		{

		}

		static
		{
			ButtonBarContainerTheme = new int[] { 2130968874, 2130968875 };
			GifTextureView = new int[] { 2130968759, 2130968791 };
			GifView = new int[] { 2130968757, 2130968869 };
		}
	}
}
