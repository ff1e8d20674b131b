/*
 * Menu resource ids; EditorActivity inflates menu_standard, and the same values appear in the
 * accessories MenuIds class.
 */
package com.ixranix.utils.editor;

public final class EditorMenuIds {

    public static final int menu_help = 2131755008;
    public static final int menu_main_help = 2131755009;
    public static final int menu_main_settings = 2131755010;
    public static final int menu_main_standard = 2131755011;
    public static final int menu_standard = 2131755012;
}
