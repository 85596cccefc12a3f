package com.seldarel.p2p;

/**
 * Style and theme IDs, type 0x0A. Entries run from AppBaseTheme 2131361792 (entry 0) to
 * Transparent 2131361806 (entry 14), each used once.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131361792;
    public static final int AppTheme = 2131361793;
    public static final int CustomDialog = 2131361804;
    public static final int CustomProgressDialog = 2131361805;
    public static final int Transparent = 2131361806;
    public static final int btn_submit = 2131361798;
    public static final int btn_submit2 = 2131361799;
    public static final int callDialog = 2131361803;
    public static final int edit_input = 2131361800;
    public static final int main_tab_bottom = 2131361797;
    public static final int progress_horizontal = 2131361801;
    public static final int push_alias = 2131361795;
    public static final int push_style = 2131361794;
    public static final int push_tag = 2131361796;
    public static final int selectorDialog = 2131361802;
}
