/*
 * Turns an inflated layout's root view into the typed binding object for that layout. A layout
 * resource id is first translated through a sparse table into a local number from 1 to 97. A
 * switch on that number checks the root view's tag against the one string expected for that
 * layout, then builds the matching binding, or throws when the tag is missing or different. The
 * reverse lookup (tag string to resource id) and the variable-id-to-name lookup come from two
 * holder classes whose static maps are filled on first use. collectDependencies returns one mapper
 * from the base adapters library to be used alongside this one.
 */
package com.obvatra.sound.hive.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.databinding.ActivityAboutAgentBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAboutBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAddCardBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAgcDetailBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAgentCommentBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAgentCreateBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAgentDetailBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAgentTemplateBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAiBroadcastDetailBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAppearanceBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityAssociateAgentBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityBindAgentBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityBindAgentSearchBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCharacterCompleteBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCharacterEditBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCheckPhoneBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityClipImageBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityComicReaderBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityConfigWifiBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityConnectWifiBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCreateAgentRoleBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCreateAgentStyleBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityCreateTempRoleBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityDeviceListBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarPreviewBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityDynamicBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityDynamicDetailBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityEditAvatarBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityEditGenderBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityEditIntroBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityEditNameBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityEditUserBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityExpressStyleBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityFeedBackBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityImSettingBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityInviteFriendBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityInviteFriendNewBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityInviteRecordBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityLoginBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityMainBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityMinorMainBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityMinorModeBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityMinorModePasswordBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityMultiPhotoViewBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityNoticeMsgBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityNovelReaderBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityPhoneLoginBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityPhotoPreviewBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityPreviewPhotoBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityReportBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityRetrieveMinorPswBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityRoleQuotaBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySearchAgcBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySearchCardBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySecondAgentCreateBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySelectBgMusicBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySelectVoiceBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySetPswBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySettingBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivitySubscribeBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityUserChatListBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityUserDeviceBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityUserInfoBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityVrCoinBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityVrCoinRecordBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityVrUserInfoBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivityWebviewBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivtySplashBindingImpl;
import com.obvatra.sound.hive.android.databinding.ActivtyTimbreSelectBindingImpl;
import com.obvatra.sound.hive.android.databinding.DialogCommentBottomSheetBindingImpl;
import com.obvatra.sound.hive.android.databinding.DialogPhotoPreviewBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragemtCreateBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragemtHomeBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentAboutRoleBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentAgcBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentAgentBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentAssociateAgentBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentCommonCardBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentCommonTimbreBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentCustomImBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentDiscoverBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentDynamicBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentImBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentMineBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentMinorHomeBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentMinorMineBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentSpeakerBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentUserAgcBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentUserInfoBindingImpl;
import com.obvatra.sound.hive.android.databinding.FragmentVrCoinRecordListBindingImpl;
import com.obvatra.sound.hive.android.databinding.HeadAgentDetailLayoutBindingImpl;
import com.obvatra.sound.hive.android.databinding.ItemDynamicAvatarThumbBindingImpl;
import com.obvatra.sound.hive.android.databinding.ItemInviteRecordBindingImpl;
import com.obvatra.sound.hive.android.databinding.ItemVrCoinRechargeBindingImpl;
import com.obvatra.sound.hive.android.databinding.ItemVrCoinRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled in class initializers, so instances hold no state of their
 * own and any two instances behave alike. A layout is only fully handled when it appears in four
 * places that must agree: a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. If the put or the case is
 * left out, getDataBinder returns null for that layout; if the tag entry is left out, getLayoutId
 * reports 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so a constant of 0 would make its
   * layout indistinguishable from an unknown id and it would always get null.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The numbers follow the alphabetical order of the layout file names: activity_about is 1 and
   * activity_about_agent is 2, even though the imported binding classes are listed the other way
   * round.
   */
  private static final int LAYOUT_ACTIVITYABOUTAGENT = 2;

  private static final int LAYOUT_ACTIVITYADDCARD = 3;

  private static final int LAYOUT_ACTIVITYAGCDETAIL = 4;

  private static final int LAYOUT_ACTIVITYAGENTCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYAGENTCREATE = 6;

  private static final int LAYOUT_ACTIVITYAGENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYAGENTTEMPLATE = 8;

  private static final int LAYOUT_ACTIVITYAIBROADCASTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYAPPEARANCE = 10;

  private static final int LAYOUT_ACTIVITYASSOCIATEAGENT = 11;

  private static final int LAYOUT_ACTIVITYBINDAGENT = 12;

  /**
   * activity_bind_agent_search is 13, one past activity_bind_agent at 12. They are separate
   * entries with separate cases and tags, so the shared name prefix never routes one layout to the
   * other's binding.
   */
  private static final int LAYOUT_ACTIVITYBINDAGENTSEARCH = 13;

  private static final int LAYOUT_ACTIVITYCHARACTERCOMPLETE = 14;

  private static final int LAYOUT_ACTIVITYCHARACTEREDIT = 15;

  private static final int LAYOUT_ACTIVITYCHECKPHONE = 16;

  private static final int LAYOUT_ACTIVITYCLIPIMAGE = 17;

  private static final int LAYOUT_ACTIVITYCOMICREADER = 18;

  /**
   * activity_config_wifi (19) and activity_connect_wifi (20) differ only in the second word of the
   * file name; each still needs its own put, case and tag entry kept in step.
   */
  private static final int LAYOUT_ACTIVITYCONFIGWIFI = 19;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 20;

  private static final int LAYOUT_ACTIVITYCREATEAGENTROLE = 21;

  private static final int LAYOUT_ACTIVITYCREATEAGENTSTYLE = 22;

  private static final int LAYOUT_ACTIVITYCREATETEMPROLE = 23;

  private static final int LAYOUT_ACTIVITYDEVICELIST = 24;

  /**
   * activity_dynamic (25) sorts ahead of activity_dynamic_avatar (26) and
   * activity_dynamic_avatar_preview (27) by the same alphabetical rule. The values only need to be
   * distinct and positive; their order has no effect on any lookup.
   */
  private static final int LAYOUT_ACTIVITYDYNAMIC = 25;

  private static final int LAYOUT_ACTIVITYDYNAMICAVATAR = 26;

  private static final int LAYOUT_ACTIVITYDYNAMICAVATARPREVIEW = 27;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 28;

  private static final int LAYOUT_ACTIVITYEDITAVATAR = 29;

  private static final int LAYOUT_ACTIVITYEDITGENDER = 30;

  private static final int LAYOUT_ACTIVITYEDITINTRO = 31;

  private static final int LAYOUT_ACTIVITYEDITNAME = 32;

  private static final int LAYOUT_ACTIVITYEDITUSER = 33;

  private static final int LAYOUT_ACTIVITYEXPRESSSTYLE = 34;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 35;

  private static final int LAYOUT_ACTIVITYIMDETAIL = 36;

  private static final int LAYOUT_ACTIVITYIMSETTING = 37;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 38;

  private static final int LAYOUT_ACTIVITYINVITEFRIENDNEW = 39;

  private static final int LAYOUT_ACTIVITYINVITERECORD = 40;

  /**
   * Worked example used further down: R.layout.activity_login maps to 41 in
   * INTERNAL_LAYOUT_ID_LOOKUP, and 41 selects the case that accepts only the tag
   * layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 41;

  private static final int LAYOUT_ACTIVITYMAIN = 42;

  private static final int LAYOUT_ACTIVITYMINORMAIN = 43;

  /**
   * activity_minor_mode (44) and activity_minor_mode_password (45) are distinct layouts; the
   * longer name gets the next number because it sorts directly after the shorter one.
   */
  private static final int LAYOUT_ACTIVITYMINORMODE = 44;

  private static final int LAYOUT_ACTIVITYMINORMODEPASSWORD = 45;

  private static final int LAYOUT_ACTIVITYMULTIPHOTOVIEW = 46;

  private static final int LAYOUT_ACTIVITYNOTICEMSG = 47;

  private static final int LAYOUT_ACTIVITYNOVELREADER = 48;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 49;

  /**
   * activity_photo_preview (50) and activity_preview_photo (51) are different layouts with
   * different bindings. Only the word order of the file names separates them, so when editing
   * either one, check that the constant, the put and the tag string all use the same spelling.
   */
  private static final int LAYOUT_ACTIVITYPHOTOPREVIEW = 50;

  private static final int LAYOUT_ACTIVITYPREVIEWPHOTO = 51;

  private static final int LAYOUT_ACTIVITYREPORT = 52;

  private static final int LAYOUT_ACTIVITYRETRIEVEMINORPSW = 53;

  private static final int LAYOUT_ACTIVITYROLEQUOTA = 54;

  private static final int LAYOUT_ACTIVITYSEARCHAGC = 55;

  private static final int LAYOUT_ACTIVITYSEARCHCARD = 56;

  private static final int LAYOUT_ACTIVITYSECONDAGENTCREATE = 57;

  private static final int LAYOUT_ACTIVITYSELECTBGMUSIC = 58;

  private static final int LAYOUT_ACTIVITYSELECTVOICE = 59;

  private static final int LAYOUT_ACTIVITYSETPSW = 60;

  private static final int LAYOUT_ACTIVITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 62;

  private static final int LAYOUT_ACTIVITYUSERCHATLIST = 63;

  private static final int LAYOUT_ACTIVITYUSERDEVICE = 64;

  private static final int LAYOUT_ACTIVITYUSERINFO = 65;

  /**
   * activity_vr_coin (66) is followed by activity_vr_coin_record (67): again a shorter name
   * sorting ahead of a longer one that starts with it.
   */
  private static final int LAYOUT_ACTIVITYVRCOIN = 66;

  private static final int LAYOUT_ACTIVITYVRCOINRECORD = 67;

  private static final int LAYOUT_ACTIVITYVRUSERINFO = 68;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 69;

  /**
   * LAYOUT_ACTIVTYSPLASH keeps the spelling of its layout file, activty_splash. Because numbering
   * follows file names and "activi" sorts before "activt", it lands at 70, after activity_webview
   * at 69, rather than among the activity_ entries.
   */
  private static final int LAYOUT_ACTIVTYSPLASH = 70;

  private static final int LAYOUT_ACTIVTYTIMBRESELECT = 71;

  /**
   * The dialog_ layouts take 72 and 73, directly after the two activty_ names, since d sorts after
   * a.
   */
  private static final int LAYOUT_DIALOGCOMMENTBOTTOMSHEET = 72;

  private static final int LAYOUT_DIALOGPHOTOPREVIEW = 73;

  /**
   * fragemt_create (74) and fragemt_home (75) come before every fragment_ name, because their
   * fifth letter e sorts before the m in fragment.
   */
  private static final int LAYOUT_FRAGEMTCREATE = 74;

  private static final int LAYOUT_FRAGEMTHOME = 75;

  private static final int LAYOUT_FRAGMENTABOUTROLE = 76;

  private static final int LAYOUT_FRAGMENTAGC = 77;

  private static final int LAYOUT_FRAGMENTAGENT = 78;

  private static final int LAYOUT_FRAGMENTASSOCIATEAGENT = 79;

  private static final int LAYOUT_FRAGMENTCOMMONCARD = 80;

  private static final int LAYOUT_FRAGMENTCOMMONTIMBRE = 81;

  private static final int LAYOUT_FRAGMENTCUSTOMIM = 82;

  private static final int LAYOUT_FRAGMENTDISCOVER = 83;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 84;

  /**
   * fragment_im is 85, while fragment_custom_im is 82; the number depends only on where the full
   * file name sorts, not on shared words.
   */
  private static final int LAYOUT_FRAGMENTIM = 85;

  private static final int LAYOUT_FRAGMENTMINE = 86;

  private static final int LAYOUT_FRAGMENTMINORHOME = 87;

  private static final int LAYOUT_FRAGMENTMINORMINE = 88;

  private static final int LAYOUT_FRAGMENTSPEAKER = 89;

  private static final int LAYOUT_FRAGMENTUSERAGC = 90;

  private static final int LAYOUT_FRAGMENTUSERINFO = 91;

  private static final int LAYOUT_FRAGMENTVRCOINRECORDLIST = 92;

  /**
   * head_agent_detail_layout is 93, between the fragment_ and item_ groups, following the same
   * alphabetical order.
   */
  private static final int LAYOUT_HEADAGENTDETAILLAYOUT = 93;

  private static final int LAYOUT_ITEMDYNAMICAVATARTHUMB = 94;

  private static final int LAYOUT_ITEMINVITERECORD = 95;

  private static final int LAYOUT_ITEMVRCOINRECHARGE = 96;

  /**
   * 97 is both the highest number and the count of layouts. The SparseIntArray and the HashMap
   * below are both sized to 97, and the switch has one case for each of the 97 constants.
   */
  private static final int LAYOUT_ITEMVRCOINRECORD = 97;

  /**
   * Keys are the app's R.layout resource ids; values are the small local numbers above. The
   * initial capacity 97 equals the number of puts in the static block. Being static, the table is
   * shared by every instance and is written only during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each key is a resource id assigned by the Android resource build, not one of the numbers 1
    // to 97. That is why this table is needed before the switch can use compact case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_about_agent, LAYOUT_ACTIVITYABOUTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_agc_detail, LAYOUT_ACTIVITYAGCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_agent_comment, LAYOUT_ACTIVITYAGENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_agent_create, LAYOUT_ACTIVITYAGENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_agent_detail, LAYOUT_ACTIVITYAGENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_agent_template, LAYOUT_ACTIVITYAGENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_ai_broadcast_detail, LAYOUT_ACTIVITYAIBROADCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_appearance, LAYOUT_ACTIVITYAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_associate_agent, LAYOUT_ACTIVITYASSOCIATEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_bind_agent, LAYOUT_ACTIVITYBINDAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_bind_agent_search, LAYOUT_ACTIVITYBINDAGENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_character_complete, LAYOUT_ACTIVITYCHARACTERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_character_edit, LAYOUT_ACTIVITYCHARACTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_check_phone, LAYOUT_ACTIVITYCHECKPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_clip_image, LAYOUT_ACTIVITYCLIPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_comic_reader, LAYOUT_ACTIVITYCOMICREADER);
    // The two wifi layouts go in as separate keys; since their resource ids differ, neither put
    // overwrites the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_config_wifi, LAYOUT_ACTIVITYCONFIGWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_create_agent_role, LAYOUT_ACTIVITYCREATEAGENTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_create_agent_style, LAYOUT_ACTIVITYCREATEAGENTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_create_temp_role, LAYOUT_ACTIVITYCREATETEMPROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_dynamic, LAYOUT_ACTIVITYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_dynamic_avatar, LAYOUT_ACTIVITYDYNAMICAVATAR);
    // Values stay positive throughout the block (here 27), which is what the > 0 test in
    // getDataBinder depends on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_dynamic_avatar_preview, LAYOUT_ACTIVITYDYNAMICAVATARPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_edit_avatar, LAYOUT_ACTIVITYEDITAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_edit_gender, LAYOUT_ACTIVITYEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_edit_intro, LAYOUT_ACTIVITYEDITINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_edit_user, LAYOUT_ACTIVITYEDITUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_express_style, LAYOUT_ACTIVITYEXPRESSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_im_detail, LAYOUT_ACTIVITYIMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_im_setting, LAYOUT_ACTIVITYIMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_invite_friend_new, LAYOUT_ACTIVITYINVITEFRIENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_invite_record, LAYOUT_ACTIVITYINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main is paired with 42 here. SparseIntArray keeps its keys sorted internally, so
    // the order of puts does not matter, and a new entry can be added anywhere in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_minor_main, LAYOUT_ACTIVITYMINORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_minor_mode, LAYOUT_ACTIVITYMINORMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_minor_mode_password, LAYOUT_ACTIVITYMINORMODEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_multi_photo_view, LAYOUT_ACTIVITYMULTIPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_notice_msg, LAYOUT_ACTIVITYNOTICEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_novel_reader, LAYOUT_ACTIVITYNOVELREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_photo_preview, LAYOUT_ACTIVITYPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_preview_photo, LAYOUT_ACTIVITYPREVIEWPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    // A resource id that is put twice would keep only the later value; each layout appears here
    // exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_retrieve_minor_psw, LAYOUT_ACTIVITYRETRIEVEMINORPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_role_quota, LAYOUT_ACTIVITYROLEQUOTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_search_agc, LAYOUT_ACTIVITYSEARCHAGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_search_card, LAYOUT_ACTIVITYSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_second_agent_create, LAYOUT_ACTIVITYSECONDAGENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_select_bg_music, LAYOUT_ACTIVITYSELECTBGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_select_voice, LAYOUT_ACTIVITYSELECTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_set_psw, LAYOUT_ACTIVITYSETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_user_chat_list, LAYOUT_ACTIVITYUSERCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_user_device, LAYOUT_ACTIVITYUSERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_vr_coin, LAYOUT_ACTIVITYVRCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_vr_coin_record, LAYOUT_ACTIVITYVRCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_vr_user_info, LAYOUT_ACTIVITYVRUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // activty_splash is put with LAYOUT_ACTIVTYSPLASH. The resource name and the constant must
    // name the same layout, because the switch chooses which binding to build purely from the
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activty_splash, LAYOUT_ACTIVTYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.activty_timbre_select, LAYOUT_ACTIVTYTIMBRESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.dialog_comment_bottom_sheet, LAYOUT_DIALOGCOMMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.dialog_photo_preview, LAYOUT_DIALOGPHOTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragemt_create, LAYOUT_FRAGEMTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragemt_home, LAYOUT_FRAGEMTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_about_role, LAYOUT_FRAGMENTABOUTROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_agc, LAYOUT_FRAGMENTAGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_agent, LAYOUT_FRAGMENTAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_associate_agent, LAYOUT_FRAGMENTASSOCIATEAGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_common_card, LAYOUT_FRAGMENTCOMMONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_common_timbre, LAYOUT_FRAGMENTCOMMONTIMBRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_custom_im, LAYOUT_FRAGMENTCUSTOMIM);
    // fragment_discover maps to 83; the fragment_ entries continue the alphabetical run started at
    // 76.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_minor_home, LAYOUT_FRAGMENTMINORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_minor_mine, LAYOUT_FRAGMENTMINORMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_speaker, LAYOUT_FRAGMENTSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_user_agc, LAYOUT_FRAGMENTUSERAGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.fragment_vr_coin_record_list, LAYOUT_FRAGMENTVRCOINRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.head_agent_detail_layout, LAYOUT_HEADAGENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.item_dynamic_avatar_thumb, LAYOUT_ITEMDYNAMICAVATARTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.item_invite_record, LAYOUT_ITEMINVITERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.item_vr_coin_recharge, LAYOUT_ITEMVRCOINRECHARGE);
    // Last of the 97 puts. A layout missing from this block gets lookup value 0, and getDataBinder
    // returns null for it even if a case and a tag entry exist further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvatra.sound.hive.android.R.layout.item_vr_coin_record, LAYOUT_ITEMVRCOINRECORD);
  }

  /**
   * Builds the binding for a single inflated root view. Control goes from resource id to local
   * number, then to a switch case, a tag check and a binding constructor. There are three
   * outcomes: a new binding when the id and tag agree, null when the id is none of these layouts,
   * or an exception when the id is known but the tag is missing or different. The component
   * argument is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids, including 0 and ids of layouts with no entry above, read back as 0 through the
    // SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value goes on. Every stored value lies between 1 and 97, so this test is
    // exactly a membership check on the table.
    if(localizedLayoutId > 0) {
      // The tag confirms that the view really came from the expected layout. It is read once here
      // and compared inside whichever case matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result, so a caller cannot
      // confuse an untagged view with a layout this mapper does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 97 has a case, and every case ends in a return or a throw. Once
      // inside this switch, the method never reaches the final return null.
      switch(localizedLayoutId) {
        // The constant string sits on the left of equals, so a tag of any type can be compared. A
        // non-String tag, or a String meant for another layout, just compares false and leads to
        // the IllegalArgumentException.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag. For example, a root tagged
          // layout/activity_about_agent_0 passed with R.layout.activity_about reports that tag,
          // which shows that the view and the layout id were mixed up.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTAGENT: {
          if ("layout/activity_about_agent_0".equals(tag)) {
            return new ActivityAboutAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_agent is invalid. Received: " + tag);
        }
        // Each successful case builds a new binding object on every call; nothing is cached, so
        // inflating the same layout twice gives two independent bindings.
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_add_card_0".equals(tag)) {
            return new ActivityAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGCDETAIL: {
          if ("layout/activity_agc_detail_0".equals(tag)) {
            return new ActivityAgcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCOMMENT: {
          if ("layout/activity_agent_comment_0".equals(tag)) {
            return new ActivityAgentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTCREATE: {
          if ("layout/activity_agent_create_0".equals(tag)) {
            return new ActivityAgentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTDETAIL: {
          if ("layout/activity_agent_detail_0".equals(tag)) {
            return new ActivityAgentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTTEMPLATE: {
          if ("layout/activity_agent_template_0".equals(tag)) {
            return new ActivityAgentTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_template is invalid. Received: " + tag);
        }
        // The tag must match character for character, including the layout/ prefix and the _0
        // suffix; a tag of just activity_ai_broadcast_detail would throw.
        case  LAYOUT_ACTIVITYAIBROADCASTDETAIL: {
          if ("layout/activity_ai_broadcast_detail_0".equals(tag)) {
            return new ActivityAiBroadcastDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_broadcast_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEARANCE: {
          if ("layout/activity_appearance_0".equals(tag)) {
            return new ActivityAppearanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appearance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSOCIATEAGENT: {
          if ("layout/activity_associate_agent_0".equals(tag)) {
            return new ActivityAssociateAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_associate_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDAGENT: {
          if ("layout/activity_bind_agent_0".equals(tag)) {
            return new ActivityBindAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_agent is invalid. Received: " + tag);
        }
        // Matching uses full string equality, not a prefix test. A root tagged
        // layout/activity_bind_agent_0 sent here with the search layout's id fails, even though
        // the two strings start the same way.
        case  LAYOUT_ACTIVITYBINDAGENTSEARCH: {
          if ("layout/activity_bind_agent_search_0".equals(tag)) {
            return new ActivityBindAgentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_agent_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTERCOMPLETE: {
          if ("layout/activity_character_complete_0".equals(tag)) {
            return new ActivityCharacterCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_character_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARACTEREDIT: {
          if ("layout/activity_character_edit_0".equals(tag)) {
            return new ActivityCharacterEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_character_edit is invalid. Received: " + tag);
        }
        // Once the case is chosen, the outcome depends only on the tag. The view's class and
        // contents are not examined before the binding constructor receives it.
        case  LAYOUT_ACTIVITYCHECKPHONE: {
          if ("layout/activity_check_phone_0".equals(tag)) {
            return new ActivityCheckPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLIPIMAGE: {
          if ("layout/activity_clip_image_0".equals(tag)) {
            return new ActivityClipImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMICREADER: {
          if ("layout/activity_comic_reader_0".equals(tag)) {
            return new ActivityComicReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comic_reader is invalid. Received: " + tag);
        }
        // This case and the next differ by one word in both the tag and the binding class; passing
        // the connect layout's root with the config layout's id throws here instead of building a
        // mismatched binding.
        case  LAYOUT_ACTIVITYCONFIGWIFI: {
          if ("layout/activity_config_wifi_0".equals(tag)) {
            return new ActivityConfigWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTWIFI: {
          if ("layout/activity_connect_wifi_0".equals(tag)) {
            return new ActivityConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAGENTROLE: {
          if ("layout/activity_create_agent_role_0".equals(tag)) {
            return new ActivityCreateAgentRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_agent_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEAGENTSTYLE: {
          if ("layout/activity_create_agent_style_0".equals(tag)) {
            return new ActivityCreateAgentStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_agent_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETEMPROLE: {
          if ("layout/activity_create_temp_role_0".equals(tag)) {
            return new ActivityCreateTempRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_temp_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICELIST: {
          if ("layout/activity_device_list_0".equals(tag)) {
            return new ActivityDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
        }
        // Traced: R.layout.activity_dynamic gives 25 and lands in this case. The tag
        // layout/activity_dynamic_0 yields an ActivityDynamicBindingImpl, while
        // layout/activity_dynamic_avatar_0 with the same id throws, because that tag belongs to
        // case 26.
        case  LAYOUT_ACTIVITYDYNAMIC: {
          if ("layout/activity_dynamic_0".equals(tag)) {
            return new ActivityDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICAVATAR: {
          if ("layout/activity_dynamic_avatar_0".equals(tag)) {
            return new ActivityDynamicAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICAVATARPREVIEW: {
          if ("layout/activity_dynamic_avatar_preview_0".equals(tag)) {
            return new ActivityDynamicAvatarPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_avatar_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITAVATAR: {
          if ("layout/activity_edit_avatar_0".equals(tag)) {
            return new ActivityEditAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITGENDER: {
          if ("layout/activity_edit_gender_0".equals(tag)) {
            return new ActivityEditGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_gender is invalid. Received: " + tag);
        }
        // As in each case, only one tag form is accepted, the one ending in _0; a root carrying
        // any other suffix ends in the exception below.
        case  LAYOUT_ACTIVITYEDITINTRO: {
          if ("layout/activity_edit_intro_0".equals(tag)) {
            return new ActivityEditIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSER: {
          if ("layout/activity_edit_user_0".equals(tag)) {
            return new ActivityEditUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPRESSSTYLE: {
          if ("layout/activity_express_style_0".equals(tag)) {
            return new ActivityExpressStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_express_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMDETAIL: {
          if ("layout/activity_im_detail_0".equals(tag)) {
            return new ActivityImDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMSETTING: {
          if ("layout/activity_im_setting_0".equals(tag)) {
            return new ActivityImSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEFRIEND: {
          if ("layout/activity_invite_friend_0".equals(tag)) {
            return new ActivityInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
        }
        // The _new layout is a separate case with its own binding class. Its tag carries the extra
        // _new before the _0 suffix, so it never equals the activity_invite_friend tag.
        case  LAYOUT_ACTIVITYINVITEFRIENDNEW: {
          if ("layout/activity_invite_friend_new_0".equals(tag)) {
            return new ActivityInviteFriendNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_friend_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITERECORD: {
          if ("layout/activity_invite_record_0".equals(tag)) {
            return new ActivityInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_record is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(c, root, R.layout.activity_login) looks up 41 and lands
        // here. With root tagged layout/activity_login_0 it returns new
        // ActivityLoginBindingImpl(c, root); with root tagged layout/activity_login_1 it throws,
        // since only the _0 form is accepted.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINORMAIN: {
          if ("layout/activity_minor_main_0".equals(tag)) {
            return new ActivityMinorMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minor_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINORMODE: {
          if ("layout/activity_minor_mode_0".equals(tag)) {
            return new ActivityMinorModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minor_mode is invalid. Received: " + tag);
        }
        // The password layout's tag extends the minor mode tag from case 44. Equality keeps them
        // apart: layout/activity_minor_mode_0 sent with this id throws.
        case  LAYOUT_ACTIVITYMINORMODEPASSWORD: {
          if ("layout/activity_minor_mode_password_0".equals(tag)) {
            return new ActivityMinorModePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_minor_mode_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIPHOTOVIEW: {
          if ("layout/activity_multi_photo_view_0".equals(tag)) {
            return new ActivityMultiPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMSG: {
          if ("layout/activity_notice_msg_0".equals(tag)) {
            return new ActivityNoticeMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVELREADER: {
          if ("layout/activity_novel_reader_0".equals(tag)) {
            return new ActivityNovelReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        // This case and the next are easy to confuse. layout/activity_photo_preview_0 builds
        // ActivityPhotoPreviewBindingImpl here, while layout/activity_preview_photo_0 belongs to
        // case 51 and builds ActivityPreviewPhotoBindingImpl. Crossing them gives an
        // IllegalArgumentException, not the wrong binding.
        case  LAYOUT_ACTIVITYPHOTOPREVIEW: {
          if ("layout/activity_photo_preview_0".equals(tag)) {
            return new ActivityPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWPHOTO: {
          if ("layout/activity_preview_photo_0".equals(tag)) {
            return new ActivityPreviewPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // The error text is built only when the tag fails, so the string concatenation costs
        // nothing on the successful path.
        case  LAYOUT_ACTIVITYRETRIEVEMINORPSW: {
          if ("layout/activity_retrieve_minor_psw_0".equals(tag)) {
            return new ActivityRetrieveMinorPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_minor_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLEQUOTA: {
          if ("layout/activity_role_quota_0".equals(tag)) {
            return new ActivityRoleQuotaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role_quota is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHAGC: {
          if ("layout/activity_search_agc_0".equals(tag)) {
            return new ActivitySearchAgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_agc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCARD: {
          if ("layout/activity_search_card_0".equals(tag)) {
            return new ActivitySearchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDAGENTCREATE: {
          if ("layout/activity_second_agent_create_0".equals(tag)) {
            return new ActivitySecondAgentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_agent_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBGMUSIC: {
          if ("layout/activity_select_bg_music_0".equals(tag)) {
            return new ActivitySelectBgMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bg_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTVOICE: {
          if ("layout/activity_select_voice_0".equals(tag)) {
            return new ActivitySelectVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_voice is invalid. Received: " + tag);
        }
        // Case labels are the LAYOUT_ constants, which are compile-time constants; that is what
        // allows them in a switch, and it requires every one of them to be distinct.
        case  LAYOUT_ACTIVITYSETPSW: {
          if ("layout/activity_set_psw_0".equals(tag)) {
            return new ActivitySetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBE: {
          if ("layout/activity_subscribe_0".equals(tag)) {
            return new ActivitySubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHATLIST: {
          if ("layout/activity_user_chat_list_0".equals(tag)) {
            return new ActivityUserChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDEVICE: {
          if ("layout/activity_user_device_0".equals(tag)) {
            return new ActivityUserDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // activity_vr_coin and activity_vr_coin_record (next case) share a prefix, but their tags
        // differ after coin, so equality sends each root only to its own binding.
        case  LAYOUT_ACTIVITYVRCOIN: {
          if ("layout/activity_vr_coin_0".equals(tag)) {
            return new ActivityVrCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVRCOINRECORD: {
          if ("layout/activity_vr_coin_record_0".equals(tag)) {
            return new ActivityVrCoinRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_coin_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVRUSERINFO: {
          if ("layout/activity_vr_user_info_0".equals(tag)) {
            return new ActivityVrUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_user_info is invalid. Received: " + tag);
        }
        // A tag that is null never reaches any case, because the check before the switch has
        // already thrown RuntimeException.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // The tag, the error message and the binding class all use the activty spelling of the
        // layout file. Changing only one of them would make every splash inflation throw here.
        case  LAYOUT_ACTIVTYSPLASH: {
          if ("layout/activty_splash_0".equals(tag)) {
            return new ActivtySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYTIMBRESELECT: {
          if ("layout/activty_timbre_select_0".equals(tag)) {
            return new ActivtyTimbreSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activty_timbre_select is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same single-view path as activities; nothing distinguishes
        // them except the tag and the binding class.
        case  LAYOUT_DIALOGCOMMENTBOTTOMSHEET: {
          if ("layout/dialog_comment_bottom_sheet_0".equals(tag)) {
            return new DialogCommentBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_comment_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOPREVIEW: {
          if ("layout/dialog_photo_preview_0".equals(tag)) {
            return new DialogPhotoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_preview is invalid. Received: " + tag);
        }
        // The fragemt spelling runs through the tag, the message and FragemtCreateBindingImpl. It
        // must also match the key in InnerLayoutIdLookup for getLayoutId to find this layout.
        case  LAYOUT_FRAGEMTCREATE: {
          if ("layout/fragemt_create_0".equals(tag)) {
            return new FragemtCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemt_create is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMTHOME: {
          if ("layout/fragemt_home_0".equals(tag)) {
            return new FragemtHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemt_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTROLE: {
          if ("layout/fragment_about_role_0".equals(tag)) {
            return new FragmentAboutRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_role is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGC: {
          if ("layout/fragment_agc_0".equals(tag)) {
            return new FragmentAgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agc is invalid. Received: " + tag);
        }
        // fragment_agent and fragment_associate_agent (case 79) are separate layouts; the shorter
        // tag does not match the longer one.
        case  LAYOUT_FRAGMENTAGENT: {
          if ("layout/fragment_agent_0".equals(tag)) {
            return new FragmentAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSOCIATEAGENT: {
          if ("layout/fragment_associate_agent_0".equals(tag)) {
            return new FragmentAssociateAgentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_associate_agent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONCARD: {
          if ("layout/fragment_common_card_0".equals(tag)) {
            return new FragmentCommonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONTIMBRE: {
          if ("layout/fragment_common_timbre_0".equals(tag)) {
            return new FragmentCommonTimbreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_timbre is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIM: {
          if ("layout/fragment_custom_im_0".equals(tag)) {
            return new FragmentCustomImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        // fragment_im and fragment_custom_im (case 82) both end in im, but only the exact tag
        // layout/fragment_im_0 reaches FragmentImBindingImpl here.
        case  LAYOUT_FRAGMENTIM: {
          if ("layout/fragment_im_0".equals(tag)) {
            return new FragmentImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORHOME: {
          if ("layout/fragment_minor_home_0".equals(tag)) {
            return new FragmentMinorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINORMINE: {
          if ("layout/fragment_minor_mine_0".equals(tag)) {
            return new FragmentMinorMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_minor_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEAKER: {
          if ("layout/fragment_speaker_0".equals(tag)) {
            return new FragmentSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERAGC: {
          if ("layout/fragment_user_agc_0".equals(tag)) {
            return new FragmentUserAgcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_agc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Like every case, this one has a single binding class, so no choice is made between
        // alternative implementations of the same layout.
        case  LAYOUT_FRAGMENTVRCOINRECORDLIST: {
          if ("layout/fragment_vr_coin_record_list_0".equals(tag)) {
            return new FragmentVrCoinRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_coin_record_list is invalid. Received: " + tag);
        }
        // The tag contains the word layout twice, once as the fixed prefix and once from the file
        // name head_agent_detail_layout; both are part of the exact match.
        case  LAYOUT_HEADAGENTDETAILLAYOUT: {
          if ("layout/head_agent_detail_layout_0".equals(tag)) {
            return new HeadAgentDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_agent_detail_layout is invalid. Received: " + tag);
        }
        // List item layouts like this one are resolved the same way as full screens: one binding
        // per inflated root, built fresh on each call.
        case  LAYOUT_ITEMDYNAMICAVATARTHUMB: {
          if ("layout/item_dynamic_avatar_thumb_0".equals(tag)) {
            return new ItemDynamicAvatarThumbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_avatar_thumb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITERECORD: {
          if ("layout/item_invite_record_0".equals(tag)) {
            return new ItemInviteRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVRCOINRECHARGE: {
          if ("layout/item_vr_coin_recharge_0".equals(tag)) {
            return new ItemVrCoinRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vr_coin_recharge is invalid. Received: " + tag);
        }
        // Last case, number 97. The switch needs no default because every value stored in the
        // lookup table has a case above.
        case  LAYOUT_ITEMVRCOINRECORD: {
          if ("layout/item_vr_coin_record_0".equals(tag)) {
            return new ItemVrCoinRecordBindingImpl(component, view);
          }
          // As in every case, reaching this throw means the id was recognised but the root was
          // tagged for something else.
          throw new IllegalArgumentException("The tag for item_vr_coin_record is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is none of the 97 layouts. Null signals
    // that this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It applies the same unknown-id and
   * missing-tag rules as the single-view method, but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method; an id outside it goes straight to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, just as in the single-view method,
      // even though no binding would be returned afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so none of the 97 layouts is built through this path. Every call
      // that passes the tag check falls through to null.
      switch(localizedLayoutId) {
      }
    }
    // Returns null for every input that does not throw; the layouts here are only bound through
    // the single-view getDataBinder.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the inverse of the tag checks in
   * getDataBinder. A result of 0 means no match, the same sentinel that a missing SparseIntArray
   * key gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map or loading the holder class.
    if (tag == null) {
      return 0;
    }
    // The value stays a boxed Integer so a missing key (null) can be detected before unboxing. For
    // example, layout/activity_main_0 gives R.layout.activity_main, while layout/activity_main_1
    // gives null and therefore 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag never causes a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name using InnerBrLookup. The first call triggers
   * that holder's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so only ids 0 and 1 have names;
    // any other id, negative ones included, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is returned to the caller unchanged.
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on; the list holds exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. A fresh list is built on every call, so a caller
    // that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on each call. It is written with its
    // fully qualified name because its simple name, DataBinderMapperImpl, is the same as this
    // class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. Being abstract with only static members, it is never
   * instantiated, and its map is filled when the class is first initialized, for example on the
   * first convertBrIdToString call.
   */
  public abstract static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names; capacity 2 fits both entries. The field is
     * public and static, so whatever it holds at call time is exactly what convertBrIdToString
     * reports for every instance.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 has a real name, _all, so a null from convertBrIdToString always means an unknown id,
      // never id 0.
      sKeys.put(0, "_all");
      // Id 1 is the highest named id; convertBrIdToString(2) and above return null.
      sKeys.put(1, "isSelected");
    }
  }

  /**
   * Holder for the tag-to-resource-id map. It is initialized when the class is first used, which
   * in this code happens in getLayoutId.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against; values are the R.layout
     * ids that also key INTERNAL_LAYOUT_ID_LOOKUP. There are 97 entries, one per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Each key is layout/ plus the file name plus _0, the same literal used in that layout's
      // switch case. A spelling change must be made in both places, or getLayoutId and
      // getDataBinder will disagree.
      sKeys.put("layout/activity_about_0", com.obvatra.sound.hive.android.R.layout.activity_about);
      sKeys.put("layout/activity_about_agent_0", com.obvatra.sound.hive.android.R.layout.activity_about_agent);
      sKeys.put("layout/activity_add_card_0", com.obvatra.sound.hive.android.R.layout.activity_add_card);
      sKeys.put("layout/activity_agc_detail_0", com.obvatra.sound.hive.android.R.layout.activity_agc_detail);
      sKeys.put("layout/activity_agent_comment_0", com.obvatra.sound.hive.android.R.layout.activity_agent_comment);
      sKeys.put("layout/activity_agent_create_0", com.obvatra.sound.hive.android.R.layout.activity_agent_create);
      sKeys.put("layout/activity_agent_detail_0", com.obvatra.sound.hive.android.R.layout.activity_agent_detail);
      sKeys.put("layout/activity_agent_template_0", com.obvatra.sound.hive.android.R.layout.activity_agent_template);
      sKeys.put("layout/activity_ai_broadcast_detail_0", com.obvatra.sound.hive.android.R.layout.activity_ai_broadcast_detail);
      sKeys.put("layout/activity_appearance_0", com.obvatra.sound.hive.android.R.layout.activity_appearance);
      sKeys.put("layout/activity_associate_agent_0", com.obvatra.sound.hive.android.R.layout.activity_associate_agent);
      sKeys.put("layout/activity_bind_agent_0", com.obvatra.sound.hive.android.R.layout.activity_bind_agent);
      sKeys.put("layout/activity_bind_agent_search_0", com.obvatra.sound.hive.android.R.layout.activity_bind_agent_search);
      sKeys.put("layout/activity_character_complete_0", com.obvatra.sound.hive.android.R.layout.activity_character_complete);
      sKeys.put("layout/activity_character_edit_0", com.obvatra.sound.hive.android.R.layout.activity_character_edit);
      sKeys.put("layout/activity_check_phone_0", com.obvatra.sound.hive.android.R.layout.activity_check_phone);
      sKeys.put("layout/activity_clip_image_0", com.obvatra.sound.hive.android.R.layout.activity_clip_image);
      sKeys.put("layout/activity_comic_reader_0", com.obvatra.sound.hive.android.R.layout.activity_comic_reader);
      sKeys.put("layout/activity_config_wifi_0", com.obvatra.sound.hive.android.R.layout.activity_config_wifi);
      sKeys.put("layout/activity_connect_wifi_0", com.obvatra.sound.hive.android.R.layout.activity_connect_wifi);
      sKeys.put("layout/activity_create_agent_role_0", com.obvatra.sound.hive.android.R.layout.activity_create_agent_role);
      sKeys.put("layout/activity_create_agent_style_0", com.obvatra.sound.hive.android.R.layout.activity_create_agent_style);
      sKeys.put("layout/activity_create_temp_role_0", com.obvatra.sound.hive.android.R.layout.activity_create_temp_role);
      sKeys.put("layout/activity_device_list_0", com.obvatra.sound.hive.android.R.layout.activity_device_list);
      // layout/activity_dynamic_0 and the avatar keys on the next lines are separate HashMap keys.
      // Lookup compares whole strings, so none of them shadows another.
      sKeys.put("layout/activity_dynamic_0", com.obvatra.sound.hive.android.R.layout.activity_dynamic);
      sKeys.put("layout/activity_dynamic_avatar_0", com.obvatra.sound.hive.android.R.layout.activity_dynamic_avatar);
      sKeys.put("layout/activity_dynamic_avatar_preview_0", com.obvatra.sound.hive.android.R.layout.activity_dynamic_avatar_preview);
      sKeys.put("layout/activity_dynamic_detail_0", com.obvatra.sound.hive.android.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_edit_avatar_0", com.obvatra.sound.hive.android.R.layout.activity_edit_avatar);
      sKeys.put("layout/activity_edit_gender_0", com.obvatra.sound.hive.android.R.layout.activity_edit_gender);
      sKeys.put("layout/activity_edit_intro_0", com.obvatra.sound.hive.android.R.layout.activity_edit_intro);
      sKeys.put("layout/activity_edit_name_0", com.obvatra.sound.hive.android.R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_user_0", com.obvatra.sound.hive.android.R.layout.activity_edit_user);
      sKeys.put("layout/activity_express_style_0", com.obvatra.sound.hive.android.R.layout.activity_express_style);
      sKeys.put("layout/activity_feed_back_0", com.obvatra.sound.hive.android.R.layout.activity_feed_back);
      sKeys.put("layout/activity_im_detail_0", com.obvatra.sound.hive.android.R.layout.activity_im_detail);
      sKeys.put("layout/activity_im_setting_0", com.obvatra.sound.hive.android.R.layout.activity_im_setting);
      sKeys.put("layout/activity_invite_friend_0", com.obvatra.sound.hive.android.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_invite_friend_new_0", com.obvatra.sound.hive.android.R.layout.activity_invite_friend_new);
      sKeys.put("layout/activity_invite_record_0", com.obvatra.sound.hive.android.R.layout.activity_invite_record);
      sKeys.put("layout/activity_login_0", com.obvatra.sound.hive.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.obvatra.sound.hive.android.R.layout.activity_main);
      sKeys.put("layout/activity_minor_main_0", com.obvatra.sound.hive.android.R.layout.activity_minor_main);
      sKeys.put("layout/activity_minor_mode_0", com.obvatra.sound.hive.android.R.layout.activity_minor_mode);
      sKeys.put("layout/activity_minor_mode_password_0", com.obvatra.sound.hive.android.R.layout.activity_minor_mode_password);
      sKeys.put("layout/activity_multi_photo_view_0", com.obvatra.sound.hive.android.R.layout.activity_multi_photo_view);
      sKeys.put("layout/activity_notice_msg_0", com.obvatra.sound.hive.android.R.layout.activity_notice_msg);
      sKeys.put("layout/activity_novel_reader_0", com.obvatra.sound.hive.android.R.layout.activity_novel_reader);
      sKeys.put("layout/activity_phone_login_0", com.obvatra.sound.hive.android.R.layout.activity_phone_login);
      // The photo_preview and preview_photo keys map to different resource ids; swapping their
      // values would make getLayoutId return the other layout's id for each tag.
      sKeys.put("layout/activity_photo_preview_0", com.obvatra.sound.hive.android.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_preview_photo_0", com.obvatra.sound.hive.android.R.layout.activity_preview_photo);
      sKeys.put("layout/activity_report_0", com.obvatra.sound.hive.android.R.layout.activity_report);
      sKeys.put("layout/activity_retrieve_minor_psw_0", com.obvatra.sound.hive.android.R.layout.activity_retrieve_minor_psw);
      sKeys.put("layout/activity_role_quota_0", com.obvatra.sound.hive.android.R.layout.activity_role_quota);
      sKeys.put("layout/activity_search_agc_0", com.obvatra.sound.hive.android.R.layout.activity_search_agc);
      sKeys.put("layout/activity_search_card_0", com.obvatra.sound.hive.android.R.layout.activity_search_card);
      sKeys.put("layout/activity_second_agent_create_0", com.obvatra.sound.hive.android.R.layout.activity_second_agent_create);
      sKeys.put("layout/activity_select_bg_music_0", com.obvatra.sound.hive.android.R.layout.activity_select_bg_music);
      sKeys.put("layout/activity_select_voice_0", com.obvatra.sound.hive.android.R.layout.activity_select_voice);
      sKeys.put("layout/activity_set_psw_0", com.obvatra.sound.hive.android.R.layout.activity_set_psw);
      sKeys.put("layout/activity_setting_0", com.obvatra.sound.hive.android.R.layout.activity_setting);
      sKeys.put("layout/activity_subscribe_0", com.obvatra.sound.hive.android.R.layout.activity_subscribe);
      sKeys.put("layout/activity_user_chat_list_0", com.obvatra.sound.hive.android.R.layout.activity_user_chat_list);
      sKeys.put("layout/activity_user_device_0", com.obvatra.sound.hive.android.R.layout.activity_user_device);
      sKeys.put("layout/activity_user_info_0", com.obvatra.sound.hive.android.R.layout.activity_user_info);
      sKeys.put("layout/activity_vr_coin_0", com.obvatra.sound.hive.android.R.layout.activity_vr_coin);
      sKeys.put("layout/activity_vr_coin_record_0", com.obvatra.sound.hive.android.R.layout.activity_vr_coin_record);
      sKeys.put("layout/activity_vr_user_info_0", com.obvatra.sound.hive.android.R.layout.activity_vr_user_info);
      sKeys.put("layout/activity_webview_0", com.obvatra.sound.hive.android.R.layout.activity_webview);
      // The key keeps the activty spelling, matching both the resource name and the tag checked in
      // getDataBinder.
      sKeys.put("layout/activty_splash_0", com.obvatra.sound.hive.android.R.layout.activty_splash);
      sKeys.put("layout/activty_timbre_select_0", com.obvatra.sound.hive.android.R.layout.activty_timbre_select);
      sKeys.put("layout/dialog_comment_bottom_sheet_0", com.obvatra.sound.hive.android.R.layout.dialog_comment_bottom_sheet);
      sKeys.put("layout/dialog_photo_preview_0", com.obvatra.sound.hive.android.R.layout.dialog_photo_preview);
      sKeys.put("layout/fragemt_create_0", com.obvatra.sound.hive.android.R.layout.fragemt_create);
      sKeys.put("layout/fragemt_home_0", com.obvatra.sound.hive.android.R.layout.fragemt_home);
      sKeys.put("layout/fragment_about_role_0", com.obvatra.sound.hive.android.R.layout.fragment_about_role);
      sKeys.put("layout/fragment_agc_0", com.obvatra.sound.hive.android.R.layout.fragment_agc);
      sKeys.put("layout/fragment_agent_0", com.obvatra.sound.hive.android.R.layout.fragment_agent);
      sKeys.put("layout/fragment_associate_agent_0", com.obvatra.sound.hive.android.R.layout.fragment_associate_agent);
      sKeys.put("layout/fragment_common_card_0", com.obvatra.sound.hive.android.R.layout.fragment_common_card);
      sKeys.put("layout/fragment_common_timbre_0", com.obvatra.sound.hive.android.R.layout.fragment_common_timbre);
      sKeys.put("layout/fragment_custom_im_0", com.obvatra.sound.hive.android.R.layout.fragment_custom_im);
      sKeys.put("layout/fragment_discover_0", com.obvatra.sound.hive.android.R.layout.fragment_discover);
      sKeys.put("layout/fragment_dynamic_0", com.obvatra.sound.hive.android.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_im_0", com.obvatra.sound.hive.android.R.layout.fragment_im);
      sKeys.put("layout/fragment_mine_0", com.obvatra.sound.hive.android.R.layout.fragment_mine);
      sKeys.put("layout/fragment_minor_home_0", com.obvatra.sound.hive.android.R.layout.fragment_minor_home);
      sKeys.put("layout/fragment_minor_mine_0", com.obvatra.sound.hive.android.R.layout.fragment_minor_mine);
      sKeys.put("layout/fragment_speaker_0", com.obvatra.sound.hive.android.R.layout.fragment_speaker);
      sKeys.put("layout/fragment_user_agc_0", com.obvatra.sound.hive.android.R.layout.fragment_user_agc);
      sKeys.put("layout/fragment_user_info_0", com.obvatra.sound.hive.android.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_vr_coin_record_list_0", com.obvatra.sound.hive.android.R.layout.fragment_vr_coin_record_list);
      sKeys.put("layout/head_agent_detail_layout_0", com.obvatra.sound.hive.android.R.layout.head_agent_detail_layout);
      sKeys.put("layout/item_dynamic_avatar_thumb_0", com.obvatra.sound.hive.android.R.layout.item_dynamic_avatar_thumb);
      sKeys.put("layout/item_invite_record_0", com.obvatra.sound.hive.android.R.layout.item_invite_record);
      sKeys.put("layout/item_vr_coin_recharge_0", com.obvatra.sound.hive.android.R.layout.item_vr_coin_recharge);
      // Last of the 97 entries. A layout missing here gets 0 from getLayoutId yet can still be
      // bound through getDataBinder, since the two paths use separate tables.
      sKeys.put("layout/item_vr_coin_record_0", com.obvatra.sound.hive.android.R.layout.item_vr_coin_record);
    }
  }
}
