/*
 * Menu resource id constants whose five names and values match EditorMenuIds exactly, so an edit
 * belongs in both.
 */
package com.ixranix.utils.accessories;

public final class MenuIds {
    public static final int menu_help = 2131755008;
    public static final int menu_main_help = 2131755009;
    public static final int menu_main_settings = 2131755010;
    public static final int menu_main_standard = 2131755011;
    public static final int menu_standard = 2131755012;
}
