/*
 * Integer constants listed by name rather than by value, standing in for resource ids across the
 * editor screens; of them, EditorActivity reads only editor, for its findViewById lookup. Most
 * values fall into unbroken numeric runs, noted below, which the name order scatters. The smallest
 * value here is 2131689472 and the largest 2131689762.
 */
package com.ixranix.utils.editor;

/**
 * Resource id constants for the editor module. Names shared with AccessoryViewIds hold identical
 * values, so keep both classes in step. The values are inlined into callers at compile time, so a
 * change needs those callers rebuilt. This class adds the editor, toolbar and ambilwarna_* ids
 * that AccessoryViewIds lacks. It leaves out some AccessoryViewIds entries, such as the b* buttons
 * from bHair to bFinger, gridview and progress.
 */
public final class EditorIds {
    /**
     * aboutIcon to aboutDescription fill 2131689725 to 2131689733 without gaps; by value the order
     * is Icon, Name, Version, SpecialContainer, Special1, Special2, Special3, Divider,
     * Description.
     */
    public static final int aboutDescription = 2131689733;
    public static final int aboutDivider = 2131689732;
    public static final int aboutIcon = 2131689725;
    public static final int aboutName = 2131689726;
    public static final int aboutSpecial1 = 2131689729;
    public static final int aboutSpecial2 = 2131689730;
    public static final int aboutSpecial3 = 2131689731;
    public static final int aboutSpecialContainer = 2131689728;
    public static final int aboutVersion = 2131689727;
    /**
     * action0, cancel_action, status_bar_latest_event_content, media_actions, action_divider,
     * line1, time, chronometer, text2, line3, text, info and end_padder take 2131689742 to
     * 2131689754 in that order, one value each.
     */
    public static final int action0 = 2131689742;
    /**
     * The fifteen editor actions run from action_undo (2131689597) to action_heading2 (2131689611)
     * with no gaps, in the order undo, redo, bold, italic, strikethrough, underline, txt_color,
     * bg_color, align_left, align_center, align_right, indent, outdent, heading1, heading2;
     * EditorActivity has a handler named alike for each, with txtcolor, bgcolor and the justify*
     * methods standing for the colour and align ids.
     */
    public static final int action_align_center = 2131689606;
    public static final int action_align_left = 2131689605;
    public static final int action_align_right = 2131689607;
    public static final int action_bar = 2131689551;
    /**
     * action_bar_activity_content holds the smallest value here; from it an unbroken run reaches
     * always (2131689501), and a second one goes from never (2131689503) to select_dialog_listview
     * (2131689565).
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689550;
    public static final int action_bar_root = 2131689546;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689520;
    public static final int action_bar_title = 2131689519;
    public static final int action_bg_color = 2131689604;
    public static final int action_bold = 2131689599;
    public static final int action_context_bar = 2131689552;
    public static final int action_divider = 2131689746;
    public static final int action_heading1 = 2131689610;
    public static final int action_heading2 = 2131689611;
    public static final int action_indent = 2131689608;
    public static final int action_italic = 2131689600;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689548;
    public static final int action_mode_bar_stub = 2131689547;
    public static final int action_mode_close_button = 2131689521;
    public static final int action_outdent = 2131689609;
    public static final int action_redo = 2131689598;
    public static final int action_strikethrough = 2131689601;
    public static final int action_txt_color = 2131689603;
    public static final int action_underline = 2131689602;
    public static final int action_undo = 2131689597;
    public static final int activity_chooser_view_content = 2131689522;
    public static final int adView = 2131689569;
    public static final int adjust_height = 2131689507;
    public static final int adjust_width = 2131689508;
    public static final int alertTitle = 2131689534;
    public static final int always = 2131689501;
    /**
     * The ambilwarna_* ids fill 2131689695 to 2131689707 straight after frame_container
     * (2131689694); by value they go dialogView, viewContainer, viewSatBri, viewHue,
     * alphaCheckered, overlay, cursor, alphaCursor, target, state, oldColor, newColor,
     * pref_widget_box.
     */
    public static final int ambilwarna_alphaCheckered = 2131689699;
    public static final int ambilwarna_alphaCursor = 2131689702;
    public static final int ambilwarna_cursor = 2131689701;
    public static final int ambilwarna_dialogView = 2131689695;
    public static final int ambilwarna_newColor = 2131689706;
    public static final int ambilwarna_oldColor = 2131689705;
    public static final int ambilwarna_overlay = 2131689700;
    public static final int ambilwarna_pref_widget_box = 2131689707;
    public static final int ambilwarna_state = 2131689704;
    public static final int ambilwarna_target = 2131689703;
    public static final int ambilwarna_viewContainer = 2131689696;
    public static final int ambilwarna_viewHue = 2131689698;
    public static final int ambilwarna_viewSatBri = 2131689697;
    public static final int auto = 2131689515;
    /**
     * bBar (2131689596) directly follows the b* button run listed in AccessoryViewIds and precedes the
     * action_* run.
     */
    public static final int bBar = 2131689596;
    /**
     * bCancel and bOK take 2131689614 and 2131689615, right after layoutEditor (2131689612) and
     * editor (2131689613), so the action_* ids, those two views and these buttons share one
     * gapless block starting at 2131689597.
     */
    public static final int bCancel = 2131689614;
    public static final int bOK = 2131689615;
    public static final int beginning = 2131689504;
    public static final int buttonPanel = 2131689529;
    public static final int cancel_action = 2131689743;
    public static final int cardListView = 2131689722;
    public static final int checkbox = 2131689543;
    public static final int chronometer = 2131689749;
    public static final int collapseActionView = 2131689509;
    public static final int contentPanel = 2131689535;
    public static final int custom = 2131689541;
    public static final int customPanel = 2131689540;
    public static final int dark = 2131689516;
    public static final int decor_content_parent = 2131689549;
    public static final int default_activity_button = 2131689525;
    public static final int disableHome = 2131689489;
    public static final int edit_query = 2131689553;
    /**
     * EditorActivity casts the view found under this id to RichEditor, so the activity_editor
     * layout must put a RichEditor here: a missing view gives null and a crash on the first editor
     * call, and a view of another type gives a ClassCastException.
     */
    public static final int editor = 2131689613;
    public static final int end = 2131689505;
    public static final int end_padder = 2131689754;
    public static final int expand_activities_button = 2131689523;
    public static final int expanded_menu = 2131689542;
    public static final int frame_container = 2131689694;
    public static final int home = 2131689476;
    public static final int homeAsUp = 2131689490;
    /**
     * iPromotedApp1 to iPromotedApp8 are consecutive, 2131689712 to 2131689719, as in AccessoryViewIds.
     */
    public static final int iPromotedApp1 = 2131689712;
    public static final int iPromotedApp2 = 2131689713;
    public static final int iPromotedApp3 = 2131689714;
    public static final int iPromotedApp4 = 2131689715;
    public static final int iPromotedApp5 = 2131689716;
    public static final int iPromotedApp6 = 2131689717;
    public static final int iPromotedApp7 = 2131689718;
    public static final int iPromotedApp8 = 2131689719;
    public static final int icon = 2131689527;
    public static final int icon_only = 2131689512;
    public static final int ifRoom = 2131689510;
    public static final int image = 2131689524;
    public static final int info = 2131689753;
    public static final int item_touch_helper_previous_elevation = 2131689477;
    public static final int layoutEditor = 2131689612;
    /**
     * libraryName to libraryLicense fill 2131689734 to 2131689741, directly after
     * aboutDescription; by value the order is Name, Creator, DescriptionDivider, Description,
     * BottomDivider, BottomContainer, Version, License.
     */
    public static final int libraryBottomContainer = 2131689739;
    public static final int libraryBottomDivider = 2131689738;
    public static final int libraryCreator = 2131689735;
    public static final int libraryDescription = 2131689737;
    public static final int libraryDescriptionDivider = 2131689736;
    public static final int libraryLicense = 2131689741;
    public static final int libraryName = 2131689734;
    public static final int libraryVersion = 2131689740;
    public static final int light = 2131689517;
    public static final int line1 = 2131689747;
    public static final int line3 = 2131689751;
    public static final int listMode = 2131689486;
    public static final int list_item = 2131689526;
    public static final int media_actions = 2131689745;
    /**
     * The eight menu_* ids here span 2131689755 (menu_masapp) to 2131689762 (menu_config), the
     * largest value in the class, and sit in the same range as the view ids above. They differ
     * from the menu_* constants of EditorMenuIds, which begin at 2131755008 and include
     * menu_standard, which EditorActivity inflates as a whole menu, so the two sets are not
     * interchangeable.
     */
    public static final int menu_about = 2131689760;
    public static final int menu_ayuda = 2131689759;
    public static final int menu_ayuda_detallada = 2131689758;
    public static final int menu_config = 2131689762;
    public static final int menu_masapp = 2131689755;
    public static final int menu_recomendar = 2131689757;
    public static final int menu_salir = 2131689761;
    public static final int menu_votar = 2131689756;
    public static final int middle = 2131689506;
    public static final int multiply = 2131689496;
    public static final int never = 2131689503;
    public static final int none = 2131689491;
    public static final int normal = 2131689487;
    public static final int parentPanel = 2131689531;
    public static final int progress_circular = 2131689478;
    public static final int progress_horizontal = 2131689479;
    public static final int radio = 2131689545;
    public static final int rippleForegroundListenerView = 2131689480;
    public static final int screen = 2131689497;
    public static final int scrollIndicatorDown = 2131689539;
    public static final int scrollIndicatorUp = 2131689536;
    public static final int scrollView = 2131689537;
    /**
     * search_bar to select_dialog_listview occupy 2131689554 to 2131689565 one apart, just after
     * edit_query (2131689553).
     */
    public static final int search_badge = 2131689555;
    public static final int search_bar = 2131689554;
    public static final int search_button = 2131689556;
    public static final int search_close_btn = 2131689561;
    public static final int search_edit_frame = 2131689557;
    public static final int search_go_btn = 2131689563;
    public static final int search_mag_icon = 2131689558;
    public static final int search_plate = 2131689559;
    public static final int search_src_text = 2131689560;
    public static final int search_voice_btn = 2131689564;
    public static final int select_dialog_listview = 2131689565;
    public static final int shortcut = 2131689544;
    public static final int showCustom = 2131689492;
    public static final int showHome = 2131689493;
    public static final int showTitle = 2131689494;
    /**
     * showcase_button, showcase_sub_text and showcase_title_text are 2131689481 to 2131689483,
     * inside the low run that starts at action_bar_activity_content.
     */
    public static final int showcase_button = 2131689481;
    public static final int showcase_sub_text = 2131689482;
    public static final int showcase_title_text = 2131689483;
    public static final int spacer = 2131689530;
    public static final int split_action_bar = 2131689484;
    public static final int src_atop = 2131689498;
    public static final int src_in = 2131689499;
    public static final int src_over = 2131689500;
    public static final int standard = 2131689513;
    public static final int status_bar_latest_event_content = 2131689744;
    public static final int submit_area = 2131689562;
    public static final int tabMode = 2131689488;
    public static final int text = 2131689752;
    public static final int text2 = 2131689750;
    public static final int textSpacerNoButtons = 2131689538;
    public static final int time = 2131689748;
    public static final int title = 2131689528;
    public static final int title_template = 2131689533;
    /**
     * toolbar (2131689566) and adView (2131689569) sit just past the end of the search_* run.
     */
    public static final int toolbar = 2131689566;
    public static final int topPanel = 2131689532;
    public static final int up = 2131689485;
    public static final int useLogo = 2131689495;
    public static final int wide = 2131689514;
    public static final int withText = 2131689511;
    public static final int wrap_content = 2131689518;
}
