package com.seldarel.p2p;

/**
 * Each int[] lists attribute IDs (type 0x01) for obtainStyledAttributes. Each Name_attr constant
 * is an index into the returned TypedArray, not an attribute ID. Example: ArcProgress_arc_angle =
 * 1 reads ArcProgress[1], which is 2130771988. Array order and index constants must change
 * together.
 */
public final class R$styleable {
    /**
     * Entries 19 to 31 in ascending order. CircleProgress holds 0 to 7 and DonutProgress 8 to 18.
     */
    public static final int[] ArcProgress = new int[]{2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
    public static final int ArcProgress_arc_angle = 1;
    public static final int ArcProgress_arc_bottom_text = 11;
    public static final int ArcProgress_arc_bottom_text_size = 12;
    public static final int ArcProgress_arc_finished_color = 5;
    public static final int ArcProgress_arc_max = 3;
    public static final int ArcProgress_arc_progress = 0;
    public static final int ArcProgress_arc_stroke_width = 2;
    public static final int ArcProgress_arc_suffix_text = 8;
    public static final int ArcProgress_arc_suffix_text_padding = 10;
    public static final int ArcProgress_arc_suffix_text_size = 9;
    public static final int ArcProgress_arc_text_color = 7;
    public static final int ArcProgress_arc_text_size = 6;
    public static final int ArcProgress_arc_unfinished_color = 4;
    public static final int[] CircleProgress = new int[]{2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975};
    public static final int CircleProgress_circle_finished_color = 3;
    public static final int CircleProgress_circle_max = 1;
    public static final int CircleProgress_circle_prefix_text = 6;
    public static final int CircleProgress_circle_progress = 0;
    public static final int CircleProgress_circle_suffix_text = 7;
    public static final int CircleProgress_circle_text_color = 5;
    public static final int CircleProgress_circle_text_size = 4;
    public static final int CircleProgress_circle_unfinished_color = 2;
    public static final int[] DonutProgress = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986};
    public static final int DonutProgress_donut_background_color = 10;
    public static final int DonutProgress_donut_finished_color = 3;
    public static final int DonutProgress_donut_finished_stroke_width = 4;
    public static final int DonutProgress_donut_max = 1;
    public static final int DonutProgress_donut_prefix_text = 8;
    public static final int DonutProgress_donut_progress = 0;
    public static final int DonutProgress_donut_suffix_text = 9;
    public static final int DonutProgress_donut_text_color = 7;
    public static final int DonutProgress_donut_text_size = 6;
    public static final int DonutProgress_donut_unfinished_color = 2;
    public static final int DonutProgress_donut_unfinished_stroke_width = 5;
    public static final int[] RoundAngleImageView = new int[]{2130772004, 2130772005};
    public static final int RoundAngleImageView_roundHeight = 1;
    public static final int RoundAngleImageView_roundWidth = 0;
    public static final int[] SlidingMenu = new int[]{2130772003};
    public static final int SlidingMenu_rightPadding = 0;
    /**
     * Default-style attributes, entries 32 to 34. Themes_circleProgressStyle = 0 reads Themes[0],
     * 2130772000.
     */
    public static final int[] Themes = new int[]{2130772000, 2130772001, 2130772002};
    public static final int Themes_arcProgressStyle = 2;
    public static final int Themes_circleProgressStyle = 0;
    public static final int Themes_donutProgressStyle = 1;
}
