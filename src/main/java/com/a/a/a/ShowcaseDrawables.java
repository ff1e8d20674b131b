/*
 * Named int constants, one per showcase drawable, kept as static final fields so callers refer to
 * each by name rather than by value.
 */
package com.a.a.a;

public final class ShowcaseDrawables
{
	public static final int btn_cling_normal = 0x7f020339;
	public static final int btn_cling_pressed = 0x7f02033a;
	public static final int button = 0x7f02033b;
	public static final int button_normal = 0x7f02033c;
	public static final int cling = 0x7f020349;
	public static final int cling_bleached = 0x7f02034a;
	public static final int cling_button_bg = 0x7f02034b;
	public static final int hand = 0x7f0203bc;
}
