package gen._third_party._android_deps._com_android_support_support_fragment_java__res.srcjar;

@SuppressWarnings("all")
public final class R {
  public static void onResourcesLoaded(int p) {
    if (sResourcesDidLoad) return;
    sResourcesDidLoad = true;
    p = (p ^ 127) << 24;
    onResourcesLoadedAnim(p);
    onResourcesLoadedAnimator(p);
    onResourcesLoadedArray(p);
    onResourcesLoadedAttr(p);
    onResourcesLoadedBool(p);
    onResourcesLoadedColor(p);
    onResourcesLoadedDimen(p);
    onResourcesLoadedDrawable(p);
    onResourcesLoadedFont(p);
    onResourcesLoadedFraction(p);
    onResourcesLoadedId(p);
    onResourcesLoadedInteger(p);
    onResourcesLoadedInterpolator(p);
    onResourcesLoadedLayout(p);
    onResourcesLoadedMenu(p);
    onResourcesLoadedMipmap(p);
    onResourcesLoadedPlurals(p);
    onResourcesLoadedRaw(p);
    onResourcesLoadedString(p);
    onResourcesLoadedStyle(p);
    onResourcesLoadedStyleable(p);
    for (int i = 0; i < FontStyleable.FontFamily.length; i++) {
      FontStyleable.FontFamily[i] ^= p;
    }
    // The first three entries are framework attributes and keep their ids.
    for (int i = 3; i < FontStyleable.FontFamilyFont.length; i++) {
      FontStyleable.FontFamilyFont[i] ^= p;
    }
    onResourcesLoadedTransition(p);
    onResourcesLoadedXml(p);
  }

  private static boolean sResourcesDidLoad;

  private static void onResourcesLoadedAnim(int p) {
  }

  private static void onResourcesLoadedAnimator(int p) {
  }

  private static void onResourcesLoadedArray(int p) {
  }

  private static void onResourcesLoadedAttr(int p) {
    AttrRes.font ^= p;  // = 2130968577
    AttrRes.fontProviderAuthority ^= p;  // = 2130968578
    AttrRes.fontProviderCerts ^= p;  // = 2130968579
    AttrRes.fontProviderFetchStrategy ^= p;  // = 2130968580
    AttrRes.fontProviderFetchTimeout ^= p;  // = 2130968581
    AttrRes.fontProviderPackage ^= p;  // = 2130968582
    AttrRes.fontProviderQuery ^= p;  // = 2130968583
    AttrRes.fontStyle ^= p;  // = 2130968584
    AttrRes.fontWeight ^= p;  // = 2130968585
  }

  private static void onResourcesLoadedBool(int p) {
    BoolRes.abc_action_bar_embed_tabs ^= p;  // = 2131034113
  }

  private static void onResourcesLoadedColor(int p) {
    ColorRes.notification_action_color_filter ^= p;  // = 2131099649
    ColorRes.notification_icon_bg_color ^= p;  // = 2131099650
    ColorRes.ripple_material_light ^= p;  // = 2131099651
    ColorRes.secondary_text_default_material_light ^= p;  // = 2131099652
  }

  private static void onResourcesLoadedDimen(int p) {
    DimenRes.compat_button_inset_horizontal_material ^= p;  // = 2131230721
    DimenRes.compat_button_inset_vertical_material ^= p;  // = 2131230722
    DimenRes.compat_button_padding_horizontal_material ^= p;  // = 2131230723
    DimenRes.compat_button_padding_vertical_material ^= p;  // = 2131230724
    DimenRes.compat_control_corner_material ^= p;  // = 2131230725
    DimenRes.notification_action_icon_size ^= p;  // = 2131230726
    DimenRes.notification_action_text_size ^= p;  // = 2131230727
    DimenRes.notification_big_circle_margin ^= p;  // = 2131230728
    DimenRes.notification_content_margin_start ^= p;  // = 2131230729
    DimenRes.notification_large_icon_height ^= p;  // = 2131230730
    DimenRes.notification_large_icon_width ^= p;  // = 2131230731
    DimenRes.notification_main_column_padding_top ^= p;  // = 2131230732
    DimenRes.notification_media_narrow_margin ^= p;  // = 2131230733
    DimenRes.notification_right_icon_size ^= p;  // = 2131230734
    DimenRes.notification_right_side_padding_top ^= p;  // = 2131230735
    DimenRes.notification_small_icon_background_padding ^= p;  // = 2131230736
    DimenRes.notification_small_icon_size_as_large ^= p;  // = 2131230737
    DimenRes.notification_subtext_size ^= p;  // = 2131230738
    DimenRes.notification_top_pad ^= p;  // = 2131230739
    DimenRes.notification_top_pad_large_text ^= p;  // = 2131230740
  }

  private static void onResourcesLoadedDrawable(int p) {
    DrawableRes.notification_action_background ^= p;  // = 2131296257
    DrawableRes.notification_bg ^= p;  // = 2131296258
    DrawableRes.notification_bg_low ^= p;  // = 2131296259
    DrawableRes.notification_bg_low_normal ^= p;  // = 2131296260
    DrawableRes.notification_bg_low_pressed ^= p;  // = 2131296261
    DrawableRes.notification_bg_normal ^= p;  // = 2131296262
    DrawableRes.notification_bg_normal_pressed ^= p;  // = 2131296263
    DrawableRes.notification_icon_background ^= p;  // = 2131296264
    DrawableRes.notification_template_icon_bg ^= p;  // = 2131296265
    DrawableRes.notification_template_icon_low_bg ^= p;  // = 2131296266
    DrawableRes.notification_tile_bg ^= p;  // = 2131296267
    DrawableRes.notify_panel_notification_icon_bg ^= p;  // = 2131296268
  }

  private static void onResourcesLoadedFont(int p) {
  }

  private static void onResourcesLoadedFraction(int p) {
  }

  private static void onResourcesLoadedId(int p) {
    id.action_container ^= p;  // = 2131492865
    id.action_divider ^= p;  // = 2131492866
    id.action_image ^= p;  // = 2131492867
    id.action_text ^= p;  // = 2131492868
    id.actions ^= p;  // = 2131492869
    id.async ^= p;  // = 2131492870
    id.blocking ^= p;  // = 2131492871
    id.chronometer ^= p;  // = 2131492872
    id.forever ^= p;  // = 2131492873
    id.icon ^= p;  // = 2131492874
    id.icon_group ^= p;  // = 2131492875
    id.info ^= p;  // = 2131492876
    id.italic ^= p;  // = 2131492877
    id.line1 ^= p;  // = 2131492878
    id.line3 ^= p;  // = 2131492879
    id.normal ^= p;  // = 2131492880
    id.notification_background ^= p;  // = 2131492881
    id.notification_main_column ^= p;  // = 2131492882
    id.notification_main_column_container ^= p;  // = 2131492883
    id.right_icon ^= p;  // = 2131492884
    id.right_side ^= p;  // = 2131492885
    id.tag_transition_group ^= p;  // = 2131492886
    id.text ^= p;  // = 2131492887
    id.text2 ^= p;  // = 2131492888
    id.time ^= p;  // = 2131492889
    id.title ^= p;  // = 2131492890
  }

  private static void onResourcesLoadedInteger(int p) {
    IntegerRes.status_bar_notification_info_maxnum ^= p;  // = 2131558401
  }

  private static void onResourcesLoadedInterpolator(int p) {
  }

  private static void onResourcesLoadedLayout(int p) {
    layout.notification_action ^= p;  // = 2131689473
    layout.notification_action_tombstone ^= p;  // = 2131689474
    layout.notification_template_custom_big ^= p;  // = 2131689475
    layout.notification_template_icon_group ^= p;  // = 2131689476
    layout.notification_template_part_chronometer ^= p;  // = 2131689477
    layout.notification_template_part_time ^= p;  // = 2131689478
  }

  private static void onResourcesLoadedMenu(int p) {
  }

  private static void onResourcesLoadedMipmap(int p) {
  }

  private static void onResourcesLoadedPlurals(int p) {
  }

  private static void onResourcesLoadedRaw(int p) {
  }

  private static void onResourcesLoadedString(int p) {
    string.status_bar_notification_info_overflow ^= p;  // = 2132082689
  }

  private static void onResourcesLoadedStyle(int p) {
    StyleRes.TextAppearance_Compat_Notification ^= p;  // = 2132148225
    StyleRes.TextAppearance_Compat_Notification_Info ^= p;  // = 2132148226
    StyleRes.TextAppearance_Compat_Notification_Line2 ^= p;  // = 2132148227
    StyleRes.TextAppearance_Compat_Notification_Time ^= p;  // = 2132148228
    StyleRes.TextAppearance_Compat_Notification_Title ^= p;  // = 2132148229
    StyleRes.Widget_Compat_NotificationActionContainer ^= p;  // = 2132148230
    StyleRes.Widget_Compat_NotificationActionText ^= p;  // = 2132148231
  }

  private static void onResourcesLoadedStyleable(int p) {
  }

  private static void onResourcesLoadedTransition(int p) {
  }

  private static void onResourcesLoadedXml(int p) {
  }

  public abstract static class AttrRes {
    public static int font = 2130968577;

    public static int fontProviderAuthority = 2130968578;

    public static int fontProviderCerts = 2130968579;

    public static int fontProviderFetchStrategy = 2130968580;

    public static int fontProviderFetchTimeout = 2130968581;

    public static int fontProviderPackage = 2130968582;

    public static int fontProviderQuery = 2130968583;

    public static int fontStyle = 2130968584;

    public static int fontWeight = 2130968585;
  }

  public abstract static class BoolRes {
    public static int abc_action_bar_embed_tabs = 2131034113;
  }

  public abstract static class ColorRes {
    public static int notification_action_color_filter = 2131099649;

    public static int notification_icon_bg_color = 2131099650;

    public static int ripple_material_light = 2131099651;

    public static int secondary_text_default_material_light = 2131099652;
  }

  public abstract static class DimenRes {
    public static int compat_button_inset_horizontal_material = 2131230721;

    public static int compat_button_inset_vertical_material = 2131230722;

    public static int compat_button_padding_horizontal_material = 2131230723;

    public static int compat_button_padding_vertical_material = 2131230724;

    public static int compat_control_corner_material = 2131230725;

    public static int notification_action_icon_size = 2131230726;

    public static int notification_action_text_size = 2131230727;

    public static int notification_big_circle_margin = 2131230728;

    public static int notification_content_margin_start = 2131230729;

    public static int notification_large_icon_height = 2131230730;

    public static int notification_large_icon_width = 2131230731;

    public static int notification_main_column_padding_top = 2131230732;

    public static int notification_media_narrow_margin = 2131230733;

    public static int notification_right_icon_size = 2131230734;

    public static int notification_right_side_padding_top = 2131230735;

    public static int notification_small_icon_background_padding = 2131230736;

    public static int notification_small_icon_size_as_large = 2131230737;

    public static int notification_subtext_size = 2131230738;

    public static int notification_top_pad = 2131230739;

    public static int notification_top_pad_large_text = 2131230740;
  }

  public abstract static class DrawableRes {
    public static int notification_action_background = 2131296257;

    public static int notification_bg = 2131296258;

    public static int notification_bg_low = 2131296259;

    public static int notification_bg_low_normal = 2131296260;

    public static int notification_bg_low_pressed = 2131296261;

    public static int notification_bg_normal = 2131296262;

    public static int notification_bg_normal_pressed = 2131296263;

    public static int notification_icon_background = 2131296264;

    public static int notification_template_icon_bg = 2131296265;

    public static int notification_template_icon_low_bg = 2131296266;

    public static int notification_tile_bg = 2131296267;

    public static int notify_panel_notification_icon_bg = 2131296268;
  }

  public static class id {
    public static int action_container = 2131492865;

    public static int action_divider = 2131492866;

    public static int action_image = 2131492867;

    public static int action_text = 2131492868;

    public static int actions = 2131492869;

    public static int async = 2131492870;

    public static int blocking = 2131492871;

    public static int chronometer = 2131492872;

    public static int forever = 2131492873;

    public static int icon = 2131492874;

    public static int icon_group = 2131492875;

    public static int info = 2131492876;

    public static int italic = 2131492877;

    public static int line1 = 2131492878;

    public static int line3 = 2131492879;

    public static int normal = 2131492880;

    public static int notification_background = 2131492881;

    public static int notification_main_column = 2131492882;

    public static int notification_main_column_container = 2131492883;

    public static int right_icon = 2131492884;

    public static int right_side = 2131492885;

    public static int tag_transition_group = 2131492886;

    public static int text = 2131492887;

    public static int text2 = 2131492888;

    public static int time = 2131492889;

    public static int title = 2131492890;
  }

  public abstract static class IntegerRes {
    public static int status_bar_notification_info_maxnum = 2131558401;
  }

  public static class layout {
    public static int notification_action = 2131689473;

    public static int notification_action_tombstone = 2131689474;

    public static int notification_template_custom_big = 2131689475;

    public static int notification_template_icon_group = 2131689476;

    public static int notification_template_part_chronometer = 2131689477;

    public static int notification_template_part_time = 2131689478;
  }

  public static class string {
    public static int status_bar_notification_info_overflow = 2132082689;
  }

  public abstract static class StyleRes {
    public static int TextAppearance_Compat_Notification = 2132148225;

    public static int TextAppearance_Compat_Notification_Info = 2132148226;

    public static int TextAppearance_Compat_Notification_Line2 = 2132148227;

    public static int TextAppearance_Compat_Notification_Time = 2132148228;

    public static int TextAppearance_Compat_Notification_Title = 2132148229;

    public static int Widget_Compat_NotificationActionContainer = 2132148230;

    public static int Widget_Compat_NotificationActionText = 2132148231;
  }

  public abstract static class FontStyleable {
    public static int[] FontFamily = {
      2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
      2130968583
    };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int[] FontFamilyFont = {
      16844082, 16844083, 16844095, 2130968577, 2130968584,
      2130968585
    };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_font = 3;

    public static int FontFamilyFont_fontStyle = 4;

    public static int FontFamilyFont_fontWeight = 5;
  }
}
