/*
 * Named int constants for showcase dimensions in a final class; Java copies such constants into
 * every class that reads them.
 */
package com.a.a.a;

public final class ShowcaseDimens
{
	public static final int action_bar_offset = 0x7f0a004e;
	public static final int button_margin = 0x7f0a0052;
	public static final int showcase_radius = 0x7f0a0060;
	public static final int showcase_radius_inner = 0x7f0a0061;
	public static final int showcase_radius_outer = 0x7f0a0062;
	public static final int text_padding = 0x7f0a0065;
}
