package gen._third_party._android_deps._com_android_support_support_media_compat_java__res.srcjar;

public final class R {
  private static boolean sResourcesDidLoad;

  public static void onResourcesLoaded(int packageId) {
    if (sResourcesDidLoad) {
        return;
    }
    sResourcesDidLoad = true;
    // Moves every id from the 0x7f package to the given package id.
    int packageIdTransform = (packageId ^ 0x7f) << 24;
    onResourcesLoadedAnim(packageIdTransform);
    onResourcesLoadedAnimator(packageIdTransform);
    onResourcesLoadedArray(packageIdTransform);
    onResourcesLoadedAttr(packageIdTransform);
    onResourcesLoadedBool(packageIdTransform);
    onResourcesLoadedColor(packageIdTransform);
    onResourcesLoadedDimen(packageIdTransform);
    onResourcesLoadedDrawable(packageIdTransform);
    onResourcesLoadedFont(packageIdTransform);
    onResourcesLoadedFraction(packageIdTransform);
    onResourcesLoadedId(packageIdTransform);
    onResourcesLoadedInteger(packageIdTransform);
    onResourcesLoadedInterpolator(packageIdTransform);
    onResourcesLoadedLayout(packageIdTransform);
    onResourcesLoadedMenu(packageIdTransform);
    onResourcesLoadedMipmap(packageIdTransform);
    onResourcesLoadedPlurals(packageIdTransform);
    onResourcesLoadedRaw(packageIdTransform);
    onResourcesLoadedString(packageIdTransform);
    onResourcesLoadedStyle(packageIdTransform);
    onResourcesLoadedStyleable(packageIdTransform);
    {
      final int[] styleables = FontFamilyStyleable.FontFamily;
      for (int i = 0; i < styleables.length; ++i) {
        styleables[i] ^= packageIdTransform;
      }
    }
    {
      // The first three entries are android framework attributes and keep their ids.
      final int[] styleables = FontFamilyStyleable.FontFamilyFont;
      for (int i = 3; i < styleables.length; ++i) {
        styleables[i] ^= packageIdTransform;
      }
    }
    onResourcesLoadedTransition(packageIdTransform);
    onResourcesLoadedXml(packageIdTransform);
  }

  private static void onResourcesLoadedAnim(int packageIdTransform) {
  }

  private static void onResourcesLoadedAnimator(int packageIdTransform) {
  }

  private static void onResourcesLoadedArray(int packageIdTransform) {
  }

  private static void onResourcesLoadedAttr(int packageIdTransform) {
    AttrRes.font ^= packageIdTransform;
    AttrRes.fontProviderAuthority ^= packageIdTransform;
    AttrRes.fontProviderCerts ^= packageIdTransform;
    AttrRes.fontProviderFetchStrategy ^= packageIdTransform;
    AttrRes.fontProviderFetchTimeout ^= packageIdTransform;
    AttrRes.fontProviderPackage ^= packageIdTransform;
    AttrRes.fontProviderQuery ^= packageIdTransform;
    AttrRes.fontStyle ^= packageIdTransform;
    AttrRes.fontWeight ^= packageIdTransform;
  }

  private static void onResourcesLoadedBool(int packageIdTransform) {
    BoolRes.abc_action_bar_embed_tabs ^= packageIdTransform;
  }

  private static void onResourcesLoadedColor(int packageIdTransform) {
    ColorRes2.notification_action_color_filter ^= packageIdTransform;
    ColorRes2.notification_icon_bg_color ^= packageIdTransform;
    ColorRes2.notification_material_background_media_default_color ^= packageIdTransform;
    ColorRes2.primary_text_default_material_dark ^= packageIdTransform;
    ColorRes2.ripple_material_light ^= packageIdTransform;
    ColorRes2.secondary_text_default_material_dark ^= packageIdTransform;
    ColorRes2.secondary_text_default_material_light ^= packageIdTransform;
  }

  private static void onResourcesLoadedDimen(int packageIdTransform) {
    DimenRes.compat_button_inset_horizontal_material ^= packageIdTransform;
    DimenRes.compat_button_inset_vertical_material ^= packageIdTransform;
    DimenRes.compat_button_padding_horizontal_material ^= packageIdTransform;
    DimenRes.compat_button_padding_vertical_material ^= packageIdTransform;
    DimenRes.compat_control_corner_material ^= packageIdTransform;
    DimenRes.notification_action_icon_size ^= packageIdTransform;
    DimenRes.notification_action_text_size ^= packageIdTransform;
    DimenRes.notification_big_circle_margin ^= packageIdTransform;
    DimenRes.notification_content_margin_start ^= packageIdTransform;
    DimenRes.notification_large_icon_height ^= packageIdTransform;
    DimenRes.notification_large_icon_width ^= packageIdTransform;
    DimenRes.notification_main_column_padding_top ^= packageIdTransform;
    DimenRes.notification_media_narrow_margin ^= packageIdTransform;
    DimenRes.notification_right_icon_size ^= packageIdTransform;
    DimenRes.notification_right_side_padding_top ^= packageIdTransform;
    DimenRes.notification_small_icon_background_padding ^= packageIdTransform;
    DimenRes.notification_small_icon_size_as_large ^= packageIdTransform;
    DimenRes.notification_subtext_size ^= packageIdTransform;
    DimenRes.notification_top_pad ^= packageIdTransform;
    DimenRes.notification_top_pad_large_text ^= packageIdTransform;
  }

  private static void onResourcesLoadedDrawable(int packageIdTransform) {
    DrawableRes2.notification_action_background ^= packageIdTransform;
    DrawableRes2.notification_bg ^= packageIdTransform;
    DrawableRes2.notification_bg_low ^= packageIdTransform;
    DrawableRes2.notification_bg_low_normal ^= packageIdTransform;
    DrawableRes2.notification_bg_low_pressed ^= packageIdTransform;
    DrawableRes2.notification_bg_normal ^= packageIdTransform;
    DrawableRes2.notification_bg_normal_pressed ^= packageIdTransform;
    DrawableRes2.notification_icon_background ^= packageIdTransform;
    DrawableRes2.notification_template_icon_bg ^= packageIdTransform;
    DrawableRes2.notification_template_icon_low_bg ^= packageIdTransform;
    DrawableRes2.notification_tile_bg ^= packageIdTransform;
    DrawableRes2.notify_panel_notification_icon_bg ^= packageIdTransform;
  }

  private static void onResourcesLoadedFont(int packageIdTransform) {
  }

  private static void onResourcesLoadedFraction(int packageIdTransform) {
  }

  private static void onResourcesLoadedId(int packageIdTransform) {
    id.action0 ^= packageIdTransform;
    id.action_container ^= packageIdTransform;
    id.action_divider ^= packageIdTransform;
    id.action_image ^= packageIdTransform;
    id.action_text ^= packageIdTransform;
    id.actions ^= packageIdTransform;
    id.async ^= packageIdTransform;
    id.blocking ^= packageIdTransform;
    id.cancel_action ^= packageIdTransform;
    id.chronometer ^= packageIdTransform;
    id.end_padder ^= packageIdTransform;
    id.forever ^= packageIdTransform;
    id.icon ^= packageIdTransform;
    id.icon_group ^= packageIdTransform;
    id.info ^= packageIdTransform;
    id.italic ^= packageIdTransform;
    id.line1 ^= packageIdTransform;
    id.line3 ^= packageIdTransform;
    id.media_actions ^= packageIdTransform;
    id.normal ^= packageIdTransform;
    id.notification_background ^= packageIdTransform;
    id.notification_main_column ^= packageIdTransform;
    id.notification_main_column_container ^= packageIdTransform;
    id.right_icon ^= packageIdTransform;
    id.right_side ^= packageIdTransform;
    id.status_bar_latest_event_content ^= packageIdTransform;
    id.tag_transition_group ^= packageIdTransform;
    id.text ^= packageIdTransform;
    id.text2 ^= packageIdTransform;
    id.time ^= packageIdTransform;
    id.title ^= packageIdTransform;
  }

  private static void onResourcesLoadedInteger(int packageIdTransform) {
    IntegerRes.cancel_button_image_alpha ^= packageIdTransform;
    IntegerRes.status_bar_notification_info_maxnum ^= packageIdTransform;
  }

  private static void onResourcesLoadedInterpolator(int packageIdTransform) {
  }

  private static void onResourcesLoadedLayout(int packageIdTransform) {
    layout.notification_action ^= packageIdTransform;
    layout.notification_action_tombstone ^= packageIdTransform;
    layout.notification_media_action ^= packageIdTransform;
    layout.notification_media_cancel_action ^= packageIdTransform;
    layout.notification_template_big_media ^= packageIdTransform;
    layout.notification_template_big_media_custom ^= packageIdTransform;
    layout.notification_template_big_media_narrow ^= packageIdTransform;
    layout.notification_template_big_media_narrow_custom ^= packageIdTransform;
    layout.notification_template_custom_big ^= packageIdTransform;
    layout.notification_template_icon_group ^= packageIdTransform;
    layout.notification_template_lines_media ^= packageIdTransform;
    layout.notification_template_media ^= packageIdTransform;
    layout.notification_template_media_custom ^= packageIdTransform;
    layout.notification_template_part_chronometer ^= packageIdTransform;
    layout.notification_template_part_time ^= packageIdTransform;
  }

  private static void onResourcesLoadedMenu(int packageIdTransform) {
  }

  private static void onResourcesLoadedMipmap(int packageIdTransform) {
  }

  private static void onResourcesLoadedPlurals(int packageIdTransform) {
  }

  private static void onResourcesLoadedRaw(int packageIdTransform) {
  }

  private static void onResourcesLoadedString(int packageIdTransform) {
    string.status_bar_notification_info_overflow ^= packageIdTransform;
  }

  private static void onResourcesLoadedStyle(int packageIdTransform) {
    NotificationStyle.TextAppearance_Compat_Notification ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Info ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Info_Media ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Line2 ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Line2_Media ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Media ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Time ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Time_Media ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Title ^= packageIdTransform;
    NotificationStyle.TextAppearance_Compat_Notification_Title_Media ^= packageIdTransform;
    NotificationStyle.Widget_Compat_NotificationActionContainer ^= packageIdTransform;
    NotificationStyle.Widget_Compat_NotificationActionText ^= packageIdTransform;
  }

  private static void onResourcesLoadedStyleable(int packageIdTransform) {
  }

  private static void onResourcesLoadedTransition(int packageIdTransform) {
  }

  private static void onResourcesLoadedXml(int packageIdTransform) {
  }

  public abstract static class AttrRes {
    public static int font = 0x7f040001;

    public static int fontProviderAuthority = 0x7f040002;

    public static int fontProviderCerts = 0x7f040003;

    public static int fontProviderFetchStrategy = 0x7f040004;

    public static int fontProviderFetchTimeout = 0x7f040005;

    public static int fontProviderPackage = 0x7f040006;

    public static int fontProviderQuery = 0x7f040007;

    public static int fontStyle = 0x7f040008;

    public static int fontWeight = 0x7f040009;
  }

  public abstract static class BoolRes {
    public static int abc_action_bar_embed_tabs = 0x7f050001;
  }

  public abstract static class ColorRes2 {
    public static int notification_action_color_filter = 0x7f060001;

    public static int notification_icon_bg_color = 0x7f060002;

    public static int notification_material_background_media_default_color = 0x7f060003;

    public static int primary_text_default_material_dark = 0x7f060004;

    public static int ripple_material_light = 0x7f060005;

    public static int secondary_text_default_material_dark = 0x7f060006;

    public static int secondary_text_default_material_light = 0x7f060007;
  }

  public abstract static class DimenRes {
    public static int compat_button_inset_horizontal_material = 0x7f080001;

    public static int compat_button_inset_vertical_material = 0x7f080002;

    public static int compat_button_padding_horizontal_material = 0x7f080003;

    public static int compat_button_padding_vertical_material = 0x7f080004;

    public static int compat_control_corner_material = 0x7f080005;

    public static int notification_action_icon_size = 0x7f080006;

    public static int notification_action_text_size = 0x7f080007;

    public static int notification_big_circle_margin = 0x7f080008;

    public static int notification_content_margin_start = 0x7f080009;

    public static int notification_large_icon_height = 0x7f08000a;

    public static int notification_large_icon_width = 0x7f08000b;

    public static int notification_main_column_padding_top = 0x7f08000c;

    public static int notification_media_narrow_margin = 0x7f08000d;

    public static int notification_right_icon_size = 0x7f08000e;

    public static int notification_right_side_padding_top = 0x7f08000f;

    public static int notification_small_icon_background_padding = 0x7f080010;

    public static int notification_small_icon_size_as_large = 0x7f080011;

    public static int notification_subtext_size = 0x7f080012;

    public static int notification_top_pad = 0x7f080013;

    public static int notification_top_pad_large_text = 0x7f080014;
  }

  public abstract static class DrawableRes2 {
    public static int notification_action_background = 0x7f090001;

    public static int notification_bg = 0x7f090002;

    public static int notification_bg_low = 0x7f090003;

    public static int notification_bg_low_normal = 0x7f090004;

    public static int notification_bg_low_pressed = 0x7f090005;

    public static int notification_bg_normal = 0x7f090006;

    public static int notification_bg_normal_pressed = 0x7f090007;

    public static int notification_icon_background = 0x7f090008;

    public static int notification_template_icon_bg = 0x7f090009;

    public static int notification_template_icon_low_bg = 0x7f09000a;

    public static int notification_tile_bg = 0x7f09000b;

    public static int notify_panel_notification_icon_bg = 0x7f09000c;
  }

  public abstract static class FontFamilyStyleable {
    public static int[] FontFamily = { 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007 };

    public static int FontFamily_fontProviderAuthority = 0;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int[] FontFamilyFont = { 0x1010532, 0x1010533, 0x101053f, 0x7f040001, 0x7f040008, 0x7f040009 };

    public static int FontFamilyFont_android_font = 0;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_font = 3;

    public static int FontFamilyFont_fontStyle = 4;

    public static int FontFamilyFont_fontWeight = 5;
  }

  public abstract static class IntegerRes {
    public static int cancel_button_image_alpha = 0x7f0d0001;

    public static int status_bar_notification_info_maxnum = 0x7f0d0002;
  }

  public abstract static class NotificationStyle {
    public static int TextAppearance_Compat_Notification = 0x7f160001;

    public static int TextAppearance_Compat_Notification_Info = 0x7f160002;

    public static int TextAppearance_Compat_Notification_Info_Media = 0x7f160003;

    public static int TextAppearance_Compat_Notification_Line2 = 0x7f160004;

    public static int TextAppearance_Compat_Notification_Line2_Media = 0x7f160005;

    public static int TextAppearance_Compat_Notification_Media = 0x7f160006;

    public static int TextAppearance_Compat_Notification_Time = 0x7f160007;

    public static int TextAppearance_Compat_Notification_Time_Media = 0x7f160008;

    public static int TextAppearance_Compat_Notification_Title = 0x7f160009;

    public static int TextAppearance_Compat_Notification_Title_Media = 0x7f16000a;

    public static int Widget_Compat_NotificationActionContainer = 0x7f16000b;

    public static int Widget_Compat_NotificationActionText = 0x7f16000c;
  }

  public static class id {
    public static int action0 = 0x7f0c0001;

    public static int action_container = 0x7f0c0002;

    public static int action_divider = 0x7f0c0003;

    public static int action_image = 0x7f0c0004;

    public static int action_text = 0x7f0c0005;

    public static int actions = 0x7f0c0006;

    public static int async = 0x7f0c0007;

    public static int blocking = 0x7f0c0008;

    public static int cancel_action = 0x7f0c0009;

    public static int chronometer = 0x7f0c000a;

    public static int end_padder = 0x7f0c000b;

    public static int forever = 0x7f0c000c;

    public static int icon = 0x7f0c000d;

    public static int icon_group = 0x7f0c000e;

    public static int info = 0x7f0c000f;

    public static int italic = 0x7f0c0010;

    public static int line1 = 0x7f0c0011;

    public static int line3 = 0x7f0c0012;

    public static int media_actions = 0x7f0c0013;

    public static int normal = 0x7f0c0014;

    public static int notification_background = 0x7f0c0015;

    public static int notification_main_column = 0x7f0c0016;

    public static int notification_main_column_container = 0x7f0c0017;

    public static int right_icon = 0x7f0c0018;

    public static int right_side = 0x7f0c0019;

    public static int status_bar_latest_event_content = 0x7f0c001a;

    public static int tag_transition_group = 0x7f0c001b;

    public static int text = 0x7f0c001c;

    public static int text2 = 0x7f0c001d;

    public static int time = 0x7f0c001e;

    public static int title = 0x7f0c001f;
  }

  public static class layout {
    public static int notification_action = 0x7f0f0001;

    public static int notification_action_tombstone = 0x7f0f0002;

    public static int notification_media_action = 0x7f0f0003;

    public static int notification_media_cancel_action = 0x7f0f0004;

    public static int notification_template_big_media = 0x7f0f0005;

    public static int notification_template_big_media_custom = 0x7f0f0006;

    public static int notification_template_big_media_narrow = 0x7f0f0007;

    public static int notification_template_big_media_narrow_custom = 0x7f0f0008;

    public static int notification_template_custom_big = 0x7f0f0009;

    public static int notification_template_icon_group = 0x7f0f000a;

    public static int notification_template_lines_media = 0x7f0f000b;

    public static int notification_template_media = 0x7f0f000c;

    public static int notification_template_media_custom = 0x7f0f000d;

    public static int notification_template_part_chronometer = 0x7f0f000e;

    public static int notification_template_part_time = 0x7f0f000f;
  }

  public static class string {
    public static int status_bar_notification_info_overflow = 0x7f150001;
  }
}
