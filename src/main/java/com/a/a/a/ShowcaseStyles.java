/*
 * Named int constants for the showcase button, view and text appearance styles, with a Light
 * variant beside most of them so callers choose a look by name.
 */
package com.a.a.a;

public final class ShowcaseStyles
{
	public static final int ShowcaseButton = 0x7f0b00c6;
	public static final int ShowcaseView = 0x7f0b00c7;
	public static final int ShowcaseView_Light = 0x7f0b00c8;
	public static final int TextAppearance_ShowcaseView_Detail = 0x7f0b00f7;
	public static final int TextAppearance_ShowcaseView_Detail_Light = 0x7f0b00f8;
	public static final int TextAppearance_ShowcaseView_Title = 0x7f0b00f9;
	public static final int TextAppearance_ShowcaseView_Title_Light = 0x7f0b00fa;
}
