/*
 * Holds nine named int constants; as compile-time constants, their values are copied into every
 * class that reads them.
 */
package com.cyrizo.fsmemo.ext;

public final class IntegerResources
{
	public static final int abc_config_activityDefaultDur = 0x7f0c0001;
	public static final int abc_config_activityShortDur = 0x7f0c0002;
	/**
	 * Fields run in name order, not value order; the nine values fill 0x7f0c0000 to 0x7f0c0008,
	 * once each.
	 */
	public static final int abc_max_action_buttons = 0x7f0c0000;
	public static final int cancel_button_image_alpha = 0x7f0c0003;
	public static final int current_intro_version = 0x7f0c0004;
	public static final int fade_out_animation_duration = 0x7f0c0005;
	public static final int google_play_services_version = 0x7f0c0006;
	public static final int splash_duration = 0x7f0c0007;
	public static final int status_bar_notification_info_maxnum = 0x7f0c0008;
}
