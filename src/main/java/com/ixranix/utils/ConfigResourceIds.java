package com.ixranix.utils;

/**
 * Gestiona las variables asignadas a los recursos de configuración
 * 
 */
public final class ConfigResourceIds {

	/** Si se muestra una app promocionada al salir */
	public static final int promotedapp = 2131296265;
	/** Si se debe enseñar la ayuda inicial */
	public static final int initialHelp = 2131296264;

	
	/**
	 * These literals must equal the generated boolean resource ids. Adding or removing resources
	 * can renumber them.
	 */
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
	public static final int abc_action_bar_embed_tabs = 2131296259;
	public static final int abc_allow_stacked_button_bar = 2131296256;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;
    public static final int abc_config_actionMenuItemAllCaps = 2131296261;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131296262;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296263;
}
