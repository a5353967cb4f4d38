/*
 * Named int constants gathered in one final class with a public no-argument constructor; each
 * value is fixed at compile time and distinct, and nothing here computes anything.
 */
package in.zenvilin.location.adress.caller.name;

public final class BoolResources
{
    public static final int abc_action_bar_embed_tabs = 2131558400;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131558401;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131558402;
    /**
     * The values are not in declaration order: 2131558403 belongs to the last constant and
     * 2131558404 to this one.
     */
    public static final int abc_allow_stacked_button_bar = 2131558404;
    public static final int abc_config_actionMenuItemAllCaps = 2131558406;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131558405;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131558407;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131558403;
    
    public BoolResources() {
    }
}
