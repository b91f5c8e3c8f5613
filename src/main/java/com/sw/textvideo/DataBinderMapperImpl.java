/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this app's
 * own layouts, and answers the reverse lookups a DataBinderMapper is asked for. A getDataBinder
 * call first maps the R.layout id to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then switches on that number, checks the view's tag against the one string that layout expects,
 * and constructs the matching binding class. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through a map built on first use, and convertBrIdToString maps binding-variable
 * ids to names. collectDependencies returns three further mappers from other packages, and the
 * static tables are never written after their initializers run.
 */
package com.sw.textvideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.databinding.ActivityAboutUsBindingImpl;
import com.sw.textvideo.databinding.ActivityAccountLoginBindingImpl;
import com.sw.textvideo.databinding.ActivityAdviceBindingImpl;
import com.sw.textvideo.databinding.ActivityBuyScoreBindingImpl;
import com.sw.textvideo.databinding.ActivityChoosePhotoModelBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateDetailShowBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateNovelBindingImpl;
import com.sw.textvideo.databinding.ActivityCreateNovelResultBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityIndexSameBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityShortVideoBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityTagAllBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityTagBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityTagDescBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityTextToVideoBindingImpl;
import com.sw.textvideo.databinding.ActivityCreativityVideoBindingImpl;
import com.sw.textvideo.databinding.ActivityCustomerServerListBindingImpl;
import com.sw.textvideo.databinding.ActivityDraftListBindingImpl;
import com.sw.textvideo.databinding.ActivityGuideQuestionBindingImpl;
import com.sw.textvideo.databinding.ActivityH5BindingImpl;
import com.sw.textvideo.databinding.ActivityLoginBindingImpl;
import com.sw.textvideo.databinding.ActivityMainBindingImpl;
import com.sw.textvideo.databinding.ActivityMyVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideHomeBindingImpl;
import com.sw.textvideo.databinding.ActivityNewGuideTwoBindingImpl;
import com.sw.textvideo.databinding.ActivityOpenVipBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintCaseDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintDalleResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintDescBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintMjResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoGuideBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPhotoUploadBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintPictureResultBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityPaintWordResultBindingImpl;
import com.sw.textvideo.databinding.ActivityScoreRecordBindingImpl;
import com.sw.textvideo.databinding.ActivitySplashBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoContentBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoCreatingBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoResultGuide6BindingImpl;
import com.sw.textvideo.databinding.ActivityTextVideoStoryboardBindingImpl;
import com.sw.textvideo.databinding.ActivityUserInfoBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoModuleShowBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoRecordBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoResultBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoResultDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoTemplateBindingImpl;
import com.sw.textvideo.databinding.ActivityVideoTemplateDetailBindingImpl;
import com.sw.textvideo.databinding.ActivityVipRightBindingImpl;
import com.sw.textvideo.databinding.ActivityVipShowBindingImpl;
import com.sw.textvideo.databinding.ActivityWithdrawBindingImpl;
import com.sw.textvideo.databinding.ActivityWxPayEntryBindingImpl;
import com.sw.textvideo.databinding.ActivitytCreativityAnimationBindingImpl;
import com.sw.textvideo.databinding.ActivitytCreativityImitationBindingImpl;
import com.sw.textvideo.databinding.ActivitytCreativityPhotoToVideoBindingImpl;
import com.sw.textvideo.databinding.ActivitytCreativityPhotosToVideoBindingImpl;
import com.sw.textvideo.databinding.ActivitytCreativityTwoPhotoToVideoBindingImpl;
import com.sw.textvideo.databinding.FragmentAiMethodBindingImpl;
import com.sw.textvideo.databinding.FragmentArticleBindingImpl;
import com.sw.textvideo.databinding.FragmentArticleNewBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityIndexBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityIndexPositionBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityPhotoToVideoBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityPlayBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityRecordBindingImpl;
import com.sw.textvideo.databinding.FragmentCreativityTagListBindingImpl;
import com.sw.textvideo.databinding.FragmentDallePaintBindingImpl;
import com.sw.textvideo.databinding.FragmentDalleStyleListBindingImpl;
import com.sw.textvideo.databinding.FragmentIndexBindingImpl;
import com.sw.textvideo.databinding.FragmentMineBindingImpl;
import com.sw.textvideo.databinding.FragmentMjPaintBindingImpl;
import com.sw.textvideo.databinding.FragmentMjStyleListBindingImpl;
import com.sw.textvideo.databinding.FragmentMusicListBindingImpl;
import com.sw.textvideo.databinding.FragmentMyPaintPhotoModelBindingImpl;
import com.sw.textvideo.databinding.FragmentMyPaintPhotoRecordBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintCaseListBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintPhotoTemplateListBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordAllBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordDalleBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordMjBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordPictureBindingImpl;
import com.sw.textvideo.databinding.FragmentPaintRecordWordBindingImpl;
import com.sw.textvideo.databinding.FragmentPicturePaintBindingImpl;
import com.sw.textvideo.databinding.FragmentPlayBindingImpl;
import com.sw.textvideo.databinding.FragmentScoreRecordListBindingImpl;
import com.sw.textvideo.databinding.FragmentVideoModuleShowBindingImpl;
import com.sw.textvideo.databinding.FragmentVideoTemplateListBindingImpl;
import com.sw.textvideo.databinding.FragmentWordPaintBindingImpl;
import com.sw.textvideo.databinding.IncludeTextVideoStatusBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentCloseBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarTransparentScoreRecordBindingImpl;
import com.sw.textvideo.databinding.IncludeToolbarVideoContentBindingImpl;
import com.sw.textvideo.databinding.ItemArticleCaseBindingImpl;
import com.sw.textvideo.databinding.ItemArticleDraftBindingImpl;
import com.sw.textvideo.databinding.ItemArticleUiBindingImpl;
import com.sw.textvideo.databinding.ItemDraftBindingImpl;
import com.sw.textvideo.databinding.ItemIndexCaseBindingImpl;
import com.sw.textvideo.databinding.ItemMarqueeBindingImpl;
import com.sw.textvideo.databinding.ItemScoreBindingImpl;
import com.sw.textvideo.databinding.ItemScoreRecordBindingImpl;
import com.sw.textvideo.databinding.ItemVipBindingImpl;
import com.sw.textvideo.databinding.ItemVipMsgBindingImpl;
import com.sw.textvideo.databinding.ItemVipRightBindingImpl;
import com.sw.textvideo.databinding.LayoutGuide2BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide3BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide4BindingImpl;
import com.sw.textvideo.databinding.LayoutGuide5BindingImpl;
import com.sw.textvideo.databinding.LayoutMarqueeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 124 layouts known here appears in four places that must agree: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its tag string,
 * and a put into InnerLayoutIdLookup under that same tag. If a layout is added to only some of
 * them, getDataBinder can return null or throw for it, or getLayoutId can return 0. Every table is
 * static and there are no instance fields, so any instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps up to 124. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder can test for a value
   * above zero to tell its own layouts from all others. The values meet only the switch and the
   * lookup table inside this class, so they can change as long as each one stays positive and
   * unique.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * The values follow the ASCII order of the layout names, so this list, the put calls and the
   * switch cases line up entry for entry. The order has no effect on lookup: SparseIntArray sorts
   * its keys, which are resource ids, not these values.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 2;

  private static final int LAYOUT_ACTIVITYADVICE = 3;

  private static final int LAYOUT_ACTIVITYBUYSCORE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEPHOTOMODEL = 5;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCREATEDETAILSHOW = 7;

  private static final int LAYOUT_ACTIVITYCREATENOVEL = 8;

  private static final int LAYOUT_ACTIVITYCREATENOVELRESULT = 9;

  private static final int LAYOUT_ACTIVITYCREATIVITYINDEXSAME = 10;

  private static final int LAYOUT_ACTIVITYCREATIVITYRECORD = 11;

  private static final int LAYOUT_ACTIVITYCREATIVITYSHORTVIDEO = 12;

  /**
   * LAYOUT_ACTIVITYCREATIVITYTAG and the next two constants belong to layouts whose names extend
   * one another: activity_creativity_tag, then the same name with _all or _desc added. They get
   * separate ids and separate tag strings, and the exact string comparison in getDataBinder keeps
   * one from being taken for another.
   */
  private static final int LAYOUT_ACTIVITYCREATIVITYTAG = 13;

  private static final int LAYOUT_ACTIVITYCREATIVITYTAGALL = 14;

  private static final int LAYOUT_ACTIVITYCREATIVITYTAGDESC = 15;

  private static final int LAYOUT_ACTIVITYCREATIVITYTEXTTOVIDEO = 16;

  private static final int LAYOUT_ACTIVITYCREATIVITYVIDEO = 17;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVERLIST = 18;

  private static final int LAYOUT_ACTIVITYDRAFTLIST = 19;

  private static final int LAYOUT_ACTIVITYGUIDEQUESTION = 20;

  private static final int LAYOUT_ACTIVITYH5 = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  /**
   * Worked example, followed through the rest of the class: R.layout.activity_main is paired with
   * 23 in the static block. Case 23 of getDataBinder accepts only the tag
   * "layout/activity_main_0", and InnerLayoutIdLookup maps that tag back to
   * R.layout.activity_main.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMYVIDEORECORD = 24;

  private static final int LAYOUT_ACTIVITYNEWGUIDE = 25;

  private static final int LAYOUT_ACTIVITYNEWGUIDEHOME = 26;

  private static final int LAYOUT_ACTIVITYNEWGUIDETWO = 27;

  private static final int LAYOUT_ACTIVITYOPENVIP = 28;

  private static final int LAYOUT_ACTIVITYPAINT = 29;

  private static final int LAYOUT_ACTIVITYPAINTCASEDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPAINTDALLERESULT = 31;

  private static final int LAYOUT_ACTIVITYPAINTDESC = 32;

  private static final int LAYOUT_ACTIVITYPAINTMJRESULT = 33;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOGUIDE = 34;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORECORD = 35;

  /**
   * LAYOUT_ACTIVITYPAINTPHOTORESULT and the _DETAIL constant that follows differ only by a suffix.
   * Their tags, "layout/activity_paint_photo_result_0" and
   * "layout/activity_paint_photo_result_detail_0", do not match each other, so a detail view
   * passed with the plain result's resource id throws instead of being bound.
   */
  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULT = 36;

  private static final int LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE = 38;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL = 39;

  private static final int LAYOUT_ACTIVITYPAINTPHOTOUPLOAD = 40;

  private static final int LAYOUT_ACTIVITYPAINTPICTURERESULT = 41;

  private static final int LAYOUT_ACTIVITYPAINTRECORD = 42;

  private static final int LAYOUT_ACTIVITYPAINTWORDRESULT = 43;

  private static final int LAYOUT_ACTIVITYSCORERECORD = 44;

  private static final int LAYOUT_ACTIVITYSPLASH = 45;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOCONTENT = 46;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOCREATING = 47;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORECORD = 48;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULT = 49;

  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL = 50;

  /**
   * The 6 is part of the layout name activity_text_video_result_guide6. The tag this layout
   * expects therefore ends in "guide6_0", with the usual "_0" appended after the digit.
   */
  private static final int LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6 = 51;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD = 52;

  private static final int LAYOUT_ACTIVITYUSERINFO = 53;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 54;

  private static final int LAYOUT_ACTIVITYVIDEOMODULESHOW = 55;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 56;

  private static final int LAYOUT_ACTIVITYVIDEORESULT = 57;

  private static final int LAYOUT_ACTIVITYVIDEORESULTDETAIL = 58;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATE = 59;

  private static final int LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL = 60;

  private static final int LAYOUT_ACTIVITYVIPRIGHT = 61;

  private static final int LAYOUT_ACTIVITYVIPSHOW = 62;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 63;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 64;

  /**
   * Layouts 65 to 69 use the file prefix activityt_. The constant names drop that underscore, but
   * the R.layout fields, tag strings and error messages keep it, so a search for one of these
   * layouts needs both spellings.
   */
  private static final int LAYOUT_ACTIVITYTCREATIVITYANIMATION = 65;

  private static final int LAYOUT_ACTIVITYTCREATIVITYIMITATION = 66;

  private static final int LAYOUT_ACTIVITYTCREATIVITYPHOTOTOVIDEO = 67;

  private static final int LAYOUT_ACTIVITYTCREATIVITYPHOTOSTOVIDEO = 68;

  private static final int LAYOUT_ACTIVITYTCREATIVITYTWOPHOTOTOVIDEO = 69;

  /**
   * Fragment layouts begin at 70, directly after the last activity constant at 69. Only
   * distinctness and positivity matter to the code, so these group boundaries carry no meaning at
   * runtime.
   */
  private static final int LAYOUT_FRAGMENTAIMETHOD = 70;

  private static final int LAYOUT_FRAGMENTARTICLE = 71;

  private static final int LAYOUT_FRAGMENTARTICLENEW = 72;

  private static final int LAYOUT_FRAGMENTCREATIVITYINDEX = 73;

  private static final int LAYOUT_FRAGMENTCREATIVITYINDEXPOSITION = 74;

  private static final int LAYOUT_FRAGMENTCREATIVITYPHOTOTOVIDEO = 75;

  private static final int LAYOUT_FRAGMENTCREATIVITYPLAY = 76;

  private static final int LAYOUT_FRAGMENTCREATIVITYRECORD = 77;

  private static final int LAYOUT_FRAGMENTCREATIVITYTAGLIST = 78;

  private static final int LAYOUT_FRAGMENTDALLEPAINT = 79;

  private static final int LAYOUT_FRAGMENTDALLESTYLELIST = 80;

  private static final int LAYOUT_FRAGMENTINDEX = 81;

  private static final int LAYOUT_FRAGMENTMINE = 82;

  private static final int LAYOUT_FRAGMENTMJPAINT = 83;

  private static final int LAYOUT_FRAGMENTMJSTYLELIST = 84;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 85;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTOMODEL = 86;

  private static final int LAYOUT_FRAGMENTMYPAINTPHOTORECORD = 87;

  private static final int LAYOUT_FRAGMENTPAINTCASELIST = 88;

  private static final int LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST = 89;

  private static final int LAYOUT_FRAGMENTPAINTRECORDALL = 90;

  private static final int LAYOUT_FRAGMENTPAINTRECORDDALLE = 91;

  private static final int LAYOUT_FRAGMENTPAINTRECORDMJ = 92;

  private static final int LAYOUT_FRAGMENTPAINTRECORDPICTURE = 93;

  private static final int LAYOUT_FRAGMENTPAINTRECORDWORD = 94;

  private static final int LAYOUT_FRAGMENTPICTUREPAINT = 95;

  private static final int LAYOUT_FRAGMENTPLAY = 96;

  private static final int LAYOUT_FRAGMENTSCORERECORDLIST = 97;

  private static final int LAYOUT_FRAGMENTVIDEOMODULESHOW = 98;

  private static final int LAYOUT_FRAGMENTVIDEOTEMPLATELIST = 99;

  private static final int LAYOUT_FRAGMENTWORDPAINT = 100;

  /**
   * Layouts 101 to 108 are include layouts. They go through the same tag check as whole screens,
   * so an included root passed to getDataBinder must carry its own "layout/<name>_0" tag or the
   * call throws.
   */
  private static final int LAYOUT_INCLUDETEXTVIDEOSTATUS = 101;

  private static final int LAYOUT_INCLUDETOOLBAR = 102;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 103;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE = 104;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD = 105;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE = 106;

  /**
   * include_toolbar_transparent has four longer relatives (close, record, score, score_record),
   * and score_record itself extends score. Each is matched by its whole tag string, so the shared
   * prefixes never cause one include to be bound with another's class.
   */
  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD = 107;

  private static final int LAYOUT_INCLUDETOOLBARVIDEOCONTENT = 108;

  /**
   * Item layouts 109 to 119 are handled exactly like screens. The mapper has no notion of list
   * rows, and each row view passed in must carry its own tag.
   */
  private static final int LAYOUT_ITEMARTICLECASE = 109;

  private static final int LAYOUT_ITEMARTICLEDRAFT = 110;

  private static final int LAYOUT_ITEMARTICLEUI = 111;

  private static final int LAYOUT_ITEMDRAFT = 112;

  private static final int LAYOUT_ITEMINDEXCASE = 113;

  private static final int LAYOUT_ITEMMARQUEE = 114;

  private static final int LAYOUT_ITEMSCORE = 115;

  private static final int LAYOUT_ITEMSCORERECORD = 116;

  private static final int LAYOUT_ITEMVIP = 117;

  private static final int LAYOUT_ITEMVIPMSG = 118;

  private static final int LAYOUT_ITEMVIPRIGHT = 119;

  /**
   * The guide layouts are numbered 2 to 5 in their names. No layout_guide_1 is known to this
   * mapper, so its tag would give 0 from getLayoutId and its resource id would give null from
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTGUIDE2 = 120;

  private static final int LAYOUT_LAYOUTGUIDE3 = 121;

  private static final int LAYOUT_LAYOUTGUIDE4 = 122;

  private static final int LAYOUT_LAYOUTGUIDE5 = 123;

  /**
   * 124 is the highest local id and also the entry count. The same figure is the initial capacity
   * of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys, so a new layout would take 125
   * and both capacities would need raising to stay exact.
   */
  private static final int LAYOUT_LAYOUTMARQUEEITEM = 124;

  /**
   * Maps R.layout resource ids (keys) to the local LAYOUT_ constants (values). SparseIntArray
   * stores keys in a sorted array and finds them by binary search, avoiding a boxed Integer per
   * entry. Because get returns 0 for a missing key, a value of 0 here would be indistinguishable
   * from an absent layout. A second put of the same key would overwrite the first pairing. A
   * capacity of 124 fits every put in the static block without growing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Runs once during class initialization, before any method of the class can read the table.
    // Each put pairs a resource id with its local constant. For example,
    // R.layout.activity_about_us goes to 1, so a later get on that id returns 1 and selects the
    // first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_score, LAYOUT_ACTIVITYBUYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_photo_model, LAYOUT_ACTIVITYCHOOSEPHOTOMODEL);
    // activity_create_detail and activity_create_detail_show are separate resources with separate
    // ids, 6 and 7. Pairing either one with the other's constant would make getDataBinder demand
    // the wrong tag and throw for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail_show, LAYOUT_ACTIVITYCREATEDETAILSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_novel, LAYOUT_ACTIVITYCREATENOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_novel_result, LAYOUT_ACTIVITYCREATENOVELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_index_same, LAYOUT_ACTIVITYCREATIVITYINDEXSAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_record, LAYOUT_ACTIVITYCREATIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_short_video, LAYOUT_ACTIVITYCREATIVITYSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_tag, LAYOUT_ACTIVITYCREATIVITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_tag_all, LAYOUT_ACTIVITYCREATIVITYTAGALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_tag_desc, LAYOUT_ACTIVITYCREATIVITYTAGDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_text_to_video, LAYOUT_ACTIVITYCREATIVITYTEXTTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creativity_video, LAYOUT_ACTIVITYCREATIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_server_list, LAYOUT_ACTIVITYCUSTOMERSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draft_list, LAYOUT_ACTIVITYDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_question, LAYOUT_ACTIVITYGUIDEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // This pairing is the first step of the worked example: get(R.layout.activity_main) returns
    // 23, and getDataBinder then enters case 23.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video_record, LAYOUT_ACTIVITYMYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide, LAYOUT_ACTIVITYNEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide_home, LAYOUT_ACTIVITYNEWGUIDEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_guide_two, LAYOUT_ACTIVITYNEWGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint, LAYOUT_ACTIVITYPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_case_detail, LAYOUT_ACTIVITYPAINTCASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_dalle_result, LAYOUT_ACTIVITYPAINTDALLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_desc, LAYOUT_ACTIVITYPAINTDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_mj_result, LAYOUT_ACTIVITYPAINTMJRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_guide, LAYOUT_ACTIVITYPAINTPHOTOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_record, LAYOUT_ACTIVITYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result, LAYOUT_ACTIVITYPAINTPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_result_detail, LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_template_detail, LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_photo_upload, LAYOUT_ACTIVITYPAINTPHOTOUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_picture_result, LAYOUT_ACTIVITYPAINTPICTURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_record, LAYOUT_ACTIVITYPAINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paint_word_result, LAYOUT_ACTIVITYPAINTWORDRESULT);
    // Each line here must name the same layout twice, once in R.layout and once in the constant. A
    // mismatch is not caught at compile time, because both sides are plain ints.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_record, LAYOUT_ACTIVITYSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_content, LAYOUT_ACTIVITYTEXTVIDEOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_creating, LAYOUT_ACTIVITYTEXTVIDEOCREATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_record, LAYOUT_ACTIVITYTEXTVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result, LAYOUT_ACTIVITYTEXTVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result_detail, LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_result_guide6, LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_video_storyboard, LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_module_show, LAYOUT_ACTIVITYVIDEOMODULESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result, LAYOUT_ACTIVITYVIDEORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_result_detail, LAYOUT_ACTIVITYVIDEORESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template, LAYOUT_ACTIVITYVIDEOTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_template_detail, LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_right, LAYOUT_ACTIVITYVIPRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_show, LAYOUT_ACTIVITYVIPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    // The five activityt_ layouts map to 65 through 69. Their R.layout field names keep the
    // underscore after activityt, matching the file names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityt_creativity_animation, LAYOUT_ACTIVITYTCREATIVITYANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityt_creativity_imitation, LAYOUT_ACTIVITYTCREATIVITYIMITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityt_creativity_photo_to_video, LAYOUT_ACTIVITYTCREATIVITYPHOTOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityt_creativity_photos_to_video, LAYOUT_ACTIVITYTCREATIVITYPHOTOSTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityt_creativity_two_photo_to_video, LAYOUT_ACTIVITYTCREATIVITYTWOPHOTOTOVIDEO);
    // The first fragment layout is paired with 70. From here on the puts follow the fragment
    // constants in the same order as their declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_method, LAYOUT_FRAGMENTAIMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_new, LAYOUT_FRAGMENTARTICLENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_index, LAYOUT_FRAGMENTCREATIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_index_position, LAYOUT_FRAGMENTCREATIVITYINDEXPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_photo_to_video, LAYOUT_FRAGMENTCREATIVITYPHOTOTOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_play, LAYOUT_FRAGMENTCREATIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_record, LAYOUT_FRAGMENTCREATIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creativity_tag_list, LAYOUT_FRAGMENTCREATIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_paint, LAYOUT_FRAGMENTDALLEPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dalle_style_list, LAYOUT_FRAGMENTDALLESTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_paint, LAYOUT_FRAGMENTMJPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mj_style_list, LAYOUT_FRAGMENTMJSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_list, LAYOUT_FRAGMENTMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_model, LAYOUT_FRAGMENTMYPAINTPHOTOMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_paint_photo_record, LAYOUT_FRAGMENTMYPAINTPHOTORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_case_list, LAYOUT_FRAGMENTPAINTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_photo_template_list, LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_all, LAYOUT_FRAGMENTPAINTRECORDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_dalle, LAYOUT_FRAGMENTPAINTRECORDDALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_mj, LAYOUT_FRAGMENTPAINTRECORDMJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_picture, LAYOUT_FRAGMENTPAINTRECORDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_record_word, LAYOUT_FRAGMENTPAINTRECORDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_paint, LAYOUT_FRAGMENTPICTUREPAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play, LAYOUT_FRAGMENTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score_record_list, LAYOUT_FRAGMENTSCORERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_module_show, LAYOUT_FRAGMENTVIDEOMODULESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_template_list, LAYOUT_FRAGMENTVIDEOTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_paint, LAYOUT_FRAGMENTWORDPAINT);
    // Include layouts are registered exactly like screens, so getDataBinder will bind an included
    // root whenever it is given the include's resource id and a matching tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text_video_status, LAYOUT_INCLUDETEXTVIDEOSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_close, LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_record, LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_score, LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent_score_record, LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_video_content, LAYOUT_INCLUDETOOLBARVIDEOCONTENT);
    // Row layouts for list items take ids 109 to 119. Like every other entry, they are looked up
    // by resource id alone, with no separate path for adapters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_case, LAYOUT_ITEMARTICLECASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_draft, LAYOUT_ITEMARTICLEDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_ui, LAYOUT_ITEMARTICLEUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, LAYOUT_ITEMDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_case, LAYOUT_ITEMINDEXCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marquee, LAYOUT_ITEMMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_record, LAYOUT_ITEMSCORERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_msg, LAYOUT_ITEMVIPMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_right, LAYOUT_ITEMVIPRIGHT);
    // The four guide layouts take 120 to 123. Their names end in a digit, which is kept in the
    // R.layout field names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_2, LAYOUT_LAYOUTGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_3, LAYOUT_LAYOUTGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_4, LAYOUT_LAYOUTGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_5, LAYOUT_LAYOUTGUIDE5);
    // This last put fills the table to its 124 entries. After this block the table is only read,
    // never written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marquee_item, LAYOUT_LAYOUTMARQUEEITEM);
  }

  /**
   * Builds the binding for one root view in three steps: resource id to local id, rejection of
   * untagged views, then a case per layout. Each case compares the tag with "layout/<name>_0" and
   * either constructs the binding or throws IllegalArgumentException. A resource id this mapper
   * does not know skips all of this and returns null without reading the tag. The component
   * argument is handed to the binding constructor without being examined here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id. R.layout.activity_main yields 23, and any id not put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids belong to this mapper. For any other id the method goes straight to
    // the final return null and never inspects the view, so an untagged view with a foreign layout
    // id does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. It is typed as Object and is only
      // ever passed to String.equals, so a tag of another type simply fails to match and leads to
      // the case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the call stops with a
      // RuntimeException rather than returning null. Callers must therefore tag the root before
      // asking for its binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that ends in either return or throw, so no case falls through
      // into the next and no break is needed. Every local id from 1 to 124 has a case. A positive
      // id without one would leave the switch and reach return null.
      switch(localizedLayoutId) {
        // Local id 1. Worked example: with the view tagged "layout/activity_about_us_0",
        // getDataBinder(c, v, R.layout.activity_about_us) returns a new
        // ActivityAboutUsBindingImpl(c, v). With the tag "layout/activity_about_us_1" it throws
        // IllegalArgumentException, quoting that received value.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The expected literal is the receiver of equals. The comparison therefore needs no
          // cast, and it returns false rather than failing for a tag that is not a String.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is built on every successful call, and nothing here caches it.
            // Calling twice for the same view yields two distinct instances, so the caller is the
            // one that has to keep the binding it wants.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reaching this line means the resource id is known but the view carries some other tag.
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICE: {
          if ("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSCORE: {
          if ("layout/activity_buy_score_0".equals(tag)) {
            return new ActivityBuyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEPHOTOMODEL: {
          if ("layout/activity_choose_photo_model_0".equals(tag)) {
            return new ActivityChoosePhotoModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_photo_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAIL: {
          if ("layout/activity_create_detail_0".equals(tag)) {
            return new ActivityCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAILSHOW: {
          if ("layout/activity_create_detail_show_0".equals(tag)) {
            return new ActivityCreateDetailShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOVEL: {
          if ("layout/activity_create_novel_0".equals(tag)) {
            return new ActivityCreateNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENOVELRESULT: {
          if ("layout/activity_create_novel_result_0".equals(tag)) {
            return new ActivityCreateNovelResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_novel_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYINDEXSAME: {
          if ("layout/activity_creativity_index_same_0".equals(tag)) {
            return new ActivityCreativityIndexSameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_index_same is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYRECORD: {
          if ("layout/activity_creativity_record_0".equals(tag)) {
            return new ActivityCreativityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYSHORTVIDEO: {
          if ("layout/activity_creativity_short_video_0".equals(tag)) {
            return new ActivityCreativityShortVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_short_video is invalid. Received: " + tag);
        }
        // Local id 13. The tag "layout/activity_creativity_tag_0" is a prefix of neither
        // neighbour's tag, because both of those insert _all or _desc before the final _0. equals
        // compares the whole string, so a view inflated from either neighbour is rejected here.
        case  LAYOUT_ACTIVITYCREATIVITYTAG: {
          if ("layout/activity_creativity_tag_0".equals(tag)) {
            return new ActivityCreativityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_tag is invalid. Received: " + tag);
        }
        // Local id 14. A view tagged for the plain activity_creativity_tag layout but passed with
        // R.layout.activity_creativity_tag_all reaches this case and throws, because the layout id
        // chooses the case before the tag is compared.
        case  LAYOUT_ACTIVITYCREATIVITYTAGALL: {
          if ("layout/activity_creativity_tag_all_0".equals(tag)) {
            return new ActivityCreativityTagAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_tag_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYTAGDESC: {
          if ("layout/activity_creativity_tag_desc_0".equals(tag)) {
            return new ActivityCreativityTagDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_tag_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYTEXTTOVIDEO: {
          if ("layout/activity_creativity_text_to_video_0".equals(tag)) {
            return new ActivityCreativityTextToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_text_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATIVITYVIDEO: {
          if ("layout/activity_creativity_video_0".equals(tag)) {
            return new ActivityCreativityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creativity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVERLIST: {
          if ("layout/activity_customer_server_list_0".equals(tag)) {
            return new ActivityCustomerServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAFTLIST: {
          if ("layout/activity_draft_list_0".equals(tag)) {
            return new ActivityDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEQUESTION: {
          if ("layout/activity_guide_question_0".equals(tag)) {
            return new ActivityGuideQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_question is invalid. Received: " + tag);
        }
        // Local id 21. The tag is the layout name with "layout/" in front and "_0" behind, here
        // "layout/activity_h5_0". The same string is the key for R.layout.activity_h5 in
        // InnerLayoutIdLookup, so getLayoutId on this tag followed by getDataBinder on the result
        // lands back in this case.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 23, the end of the worked example. A root tagged "layout/activity_main_0" gets
        // a new ActivityMainBindingImpl. A root tagged "layout/fragment_main_0", or any other
        // string, throws IllegalArgumentException naming activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVIDEORECORD: {
          if ("layout/activity_my_video_record_0".equals(tag)) {
            return new ActivityMyVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDE: {
          if ("layout/activity_new_guide_0".equals(tag)) {
            return new ActivityNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDEHOME: {
          if ("layout/activity_new_guide_home_0".equals(tag)) {
            return new ActivityNewGuideHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGUIDETWO: {
          if ("layout/activity_new_guide_two_0".equals(tag)) {
            return new ActivityNewGuideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_guide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        // Local id 29. activity_paint is a prefix of many other layout names, such as
        // activity_paint_desc and activity_paint_record, but its tag ends right after the name
        // with "_0". Views inflated from those longer names therefore fail this comparison.
        case  LAYOUT_ACTIVITYPAINT: {
          if ("layout/activity_paint_0".equals(tag)) {
            return new ActivityPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTCASEDETAIL: {
          if ("layout/activity_paint_case_detail_0".equals(tag)) {
            return new ActivityPaintCaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_case_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTDALLERESULT: {
          if ("layout/activity_paint_dalle_result_0".equals(tag)) {
            return new ActivityPaintDalleResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_dalle_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTDESC: {
          if ("layout/activity_paint_desc_0".equals(tag)) {
            return new ActivityPaintDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTMJRESULT: {
          if ("layout/activity_paint_mj_result_0".equals(tag)) {
            return new ActivityPaintMjResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_mj_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOGUIDE: {
          if ("layout/activity_paint_photo_guide_0".equals(tag)) {
            return new ActivityPaintPhotoGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTORECORD: {
          if ("layout/activity_paint_photo_record_0".equals(tag)) {
            return new ActivityPaintPhotoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_record is invalid. Received: " + tag);
        }
        // Local id 36. Compare case 37 just below: the two tags differ only by "_detail", and each
        // case accepts exactly one of them.
        case  LAYOUT_ACTIVITYPAINTPHOTORESULT: {
          if ("layout/activity_paint_photo_result_0".equals(tag)) {
            return new ActivityPaintPhotoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTORESULTDETAIL: {
          if ("layout/activity_paint_photo_result_detail_0".equals(tag)) {
            return new ActivityPaintPhotoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATE: {
          if ("layout/activity_paint_photo_template_0".equals(tag)) {
            return new ActivityPaintPhotoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOTEMPLATEDETAIL: {
          if ("layout/activity_paint_photo_template_detail_0".equals(tag)) {
            return new ActivityPaintPhotoTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPHOTOUPLOAD: {
          if ("layout/activity_paint_photo_upload_0".equals(tag)) {
            return new ActivityPaintPhotoUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_photo_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTPICTURERESULT: {
          if ("layout/activity_paint_picture_result_0".equals(tag)) {
            return new ActivityPaintPictureResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_picture_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTRECORD: {
          if ("layout/activity_paint_record_0".equals(tag)) {
            return new ActivityPaintRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAINTWORDRESULT: {
          if ("layout/activity_paint_word_result_0".equals(tag)) {
            return new ActivityPaintWordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paint_word_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORERECORD: {
          if ("layout/activity_score_record_0".equals(tag)) {
            return new ActivityScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOCONTENT: {
          if ("layout/activity_text_video_content_0".equals(tag)) {
            return new ActivityTextVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOCREATING: {
          if ("layout/activity_text_video_creating_0".equals(tag)) {
            return new ActivityTextVideoCreatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_creating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORECORD: {
          if ("layout/activity_text_video_record_0".equals(tag)) {
            return new ActivityTextVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORESULT: {
          if ("layout/activity_text_video_result_0".equals(tag)) {
            return new ActivityTextVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEORESULTDETAIL: {
          if ("layout/activity_text_video_result_detail_0".equals(tag)) {
            return new ActivityTextVideoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result_detail is invalid. Received: " + tag);
        }
        // Local id 51. The expected string ends in "result_guide6_0": the digit belongs to the
        // name, and "_0" is appended after it.
        case  LAYOUT_ACTIVITYTEXTVIDEORESULTGUIDE6: {
          if ("layout/activity_text_video_result_guide6_0".equals(tag)) {
            return new ActivityTextVideoResultGuide6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_result_guide6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTVIDEOSTORYBOARD: {
          if ("layout/activity_text_video_storyboard_0".equals(tag)) {
            return new ActivityTextVideoStoryboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_video_storyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMODULESHOW: {
          if ("layout/activity_video_module_show_0".equals(tag)) {
            return new ActivityVideoModuleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_module_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULT: {
          if ("layout/activity_video_result_0".equals(tag)) {
            return new ActivityVideoResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORESULTDETAIL: {
          if ("layout/activity_video_result_detail_0".equals(tag)) {
            return new ActivityVideoResultDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_result_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATE: {
          if ("layout/activity_video_template_0".equals(tag)) {
            return new ActivityVideoTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEMPLATEDETAIL: {
          if ("layout/activity_video_template_detail_0".equals(tag)) {
            return new ActivityVideoTemplateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_template_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPRIGHT: {
          if ("layout/activity_vip_right_0".equals(tag)) {
            return new ActivityVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSHOW: {
          if ("layout/activity_vip_show_0".equals(tag)) {
            return new ActivityVipShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Local id 64. This case follows the same pattern as every other: an exact tag match or an
        // exception. No case here treats any tag specially.
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if ("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        // Local id 65. The tag and error message keep the activityt_ spelling while the binding
        // class is named ActivitytCreativityAnimationBindingImpl. Renaming the layout means
        // editing the constant, the put, this case and the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYTCREATIVITYANIMATION: {
          if ("layout/activityt_creativity_animation_0".equals(tag)) {
            return new ActivitytCreativityAnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityt_creativity_animation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCREATIVITYIMITATION: {
          if ("layout/activityt_creativity_imitation_0".equals(tag)) {
            return new ActivitytCreativityImitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityt_creativity_imitation is invalid. Received: " + tag);
        }
        // Local id 67. Three layouts share this shape: photo_to_video, photos_to_video (68) and
        // two_photo_to_video (69). Their tags differ by an "s" or by a leading "two_", and each
        // case accepts only its own.
        case  LAYOUT_ACTIVITYTCREATIVITYPHOTOTOVIDEO: {
          if ("layout/activityt_creativity_photo_to_video_0".equals(tag)) {
            return new ActivitytCreativityPhotoToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityt_creativity_photo_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCREATIVITYPHOTOSTOVIDEO: {
          if ("layout/activityt_creativity_photos_to_video_0".equals(tag)) {
            return new ActivitytCreativityPhotosToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityt_creativity_photos_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTCREATIVITYTWOPHOTOTOVIDEO: {
          if ("layout/activityt_creativity_two_photo_to_video_0".equals(tag)) {
            return new ActivitytCreativityTwoPhotoToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activityt_creativity_two_photo_to_video is invalid. Received: " + tag);
        }
        // Local id 70, the first fragment layout. Fragment roots are bound exactly as activity
        // roots are, with the same null-tag and mismatched-tag behaviour.
        case  LAYOUT_FRAGMENTAIMETHOD: {
          if ("layout/fragment_ai_method_0".equals(tag)) {
            return new FragmentAiMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLENEW: {
          if ("layout/fragment_article_new_0".equals(tag)) {
            return new FragmentArticleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYINDEX: {
          if ("layout/fragment_creativity_index_0".equals(tag)) {
            return new FragmentCreativityIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYINDEXPOSITION: {
          if ("layout/fragment_creativity_index_position_0".equals(tag)) {
            return new FragmentCreativityIndexPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_index_position is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYPHOTOTOVIDEO: {
          if ("layout/fragment_creativity_photo_to_video_0".equals(tag)) {
            return new FragmentCreativityPhotoToVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_photo_to_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYPLAY: {
          if ("layout/fragment_creativity_play_0".equals(tag)) {
            return new FragmentCreativityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYRECORD: {
          if ("layout/fragment_creativity_record_0".equals(tag)) {
            return new FragmentCreativityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATIVITYTAGLIST: {
          if ("layout/fragment_creativity_tag_list_0".equals(tag)) {
            return new FragmentCreativityTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_creativity_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDALLEPAINT: {
          if ("layout/fragment_dalle_paint_0".equals(tag)) {
            return new FragmentDallePaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalle_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDALLESTYLELIST: {
          if ("layout/fragment_dalle_style_list_0".equals(tag)) {
            return new FragmentDalleStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dalle_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        // Local id 82. As with every case, the binding is constructed from the component and the
        // view alone. This method passes no other state to it.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMJPAINT: {
          if ("layout/fragment_mj_paint_0".equals(tag)) {
            return new FragmentMjPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mj_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMJSTYLELIST: {
          if ("layout/fragment_mj_style_list_0".equals(tag)) {
            return new FragmentMjStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mj_style_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSICLIST: {
          if ("layout/fragment_music_list_0".equals(tag)) {
            return new FragmentMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAINTPHOTOMODEL: {
          if ("layout/fragment_my_paint_photo_model_0".equals(tag)) {
            return new FragmentMyPaintPhotoModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_paint_photo_model is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAINTPHOTORECORD: {
          if ("layout/fragment_my_paint_photo_record_0".equals(tag)) {
            return new FragmentMyPaintPhotoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_paint_photo_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTCASELIST: {
          if ("layout/fragment_paint_case_list_0".equals(tag)) {
            return new FragmentPaintCaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTPHOTOTEMPLATELIST: {
          if ("layout/fragment_paint_photo_template_list_0".equals(tag)) {
            return new FragmentPaintPhotoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_photo_template_list is invalid. Received: " + tag);
        }
        // Local id 90. fragment_paint_record_all and its neighbours at 91 to 94 share the prefix
        // fragment_paint_record_ and differ only in the last word, which the tag comparison covers
        // in full.
        case  LAYOUT_FRAGMENTPAINTRECORDALL: {
          if ("layout/fragment_paint_record_all_0".equals(tag)) {
            return new FragmentPaintRecordAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDDALLE: {
          if ("layout/fragment_paint_record_dalle_0".equals(tag)) {
            return new FragmentPaintRecordDalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_dalle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDMJ: {
          if ("layout/fragment_paint_record_mj_0".equals(tag)) {
            return new FragmentPaintRecordMjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_mj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDPICTURE: {
          if ("layout/fragment_paint_record_picture_0".equals(tag)) {
            return new FragmentPaintRecordPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTRECORDWORD: {
          if ("layout/fragment_paint_record_word_0".equals(tag)) {
            return new FragmentPaintRecordWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_record_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTUREPAINT: {
          if ("layout/fragment_picture_paint_0".equals(tag)) {
            return new FragmentPicturePaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_paint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAY: {
          if ("layout/fragment_play_0".equals(tag)) {
            return new FragmentPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORERECORDLIST: {
          if ("layout/fragment_score_record_list_0".equals(tag)) {
            return new FragmentScoreRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMODULESHOW: {
          if ("layout/fragment_video_module_show_0".equals(tag)) {
            return new FragmentVideoModuleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_module_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTEMPLATELIST: {
          if ("layout/fragment_video_template_list_0".equals(tag)) {
            return new FragmentVideoTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDPAINT: {
          if ("layout/fragment_word_paint_0".equals(tag)) {
            return new FragmentWordPaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_paint is invalid. Received: " + tag);
        }
        // Local id 101, the first include layout. Its root view must carry its own tag, separate
        // from any tag on the layout that includes it, for this case to bind it.
        case  LAYOUT_INCLUDETEXTVIDEOSTATUS: {
          if ("layout/include_text_video_status_0".equals(tag)) {
            return new IncludeTextVideoStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_video_status is invalid. Received: " + tag);
        }
        // Local id 102. "layout/include_toolbar_0" is accepted only here. The five transparent
        // variants at 103 to 107 each carry longer tags, so none of them reaches the
        // IncludeToolbarBindingImpl constructor.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
          if ("layout/include_toolbar_transparent_0".equals(tag)) {
            return new IncludeToolbarTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTCLOSE: {
          if ("layout/include_toolbar_transparent_close_0".equals(tag)) {
            return new IncludeToolbarTransparentCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_close is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTRECORD: {
          if ("layout/include_toolbar_transparent_record_0".equals(tag)) {
            return new IncludeToolbarTransparentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTSCORE: {
          if ("layout/include_toolbar_transparent_score_0".equals(tag)) {
            return new IncludeToolbarTransparentScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_score is invalid. Received: " + tag);
        }
        // Local id 107. Case 106 for include_toolbar_transparent_score expects a tag that lacks
        // "_record", so the two never accept each other's views.
        case  LAYOUT_INCLUDETOOLBARTRANSPARENTSCORERECORD: {
          if ("layout/include_toolbar_transparent_score_record_0".equals(tag)) {
            return new IncludeToolbarTransparentScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_transparent_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARVIDEOCONTENT: {
          if ("layout/include_toolbar_video_content_0".equals(tag)) {
            return new IncludeToolbarVideoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_video_content is invalid. Received: " + tag);
        }
        // Local id 109, the first item layout. Row bindings are created fresh on each call just
        // like screen bindings, because the mapper keeps no per-view state.
        case  LAYOUT_ITEMARTICLECASE: {
          if ("layout/item_article_case_0".equals(tag)) {
            return new ItemArticleCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEDRAFT: {
          if ("layout/item_article_draft_0".equals(tag)) {
            return new ItemArticleDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLEUI: {
          if ("layout/item_article_ui_0".equals(tag)) {
            return new ItemArticleUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFT: {
          if ("layout/item_draft_0".equals(tag)) {
            return new ItemDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXCASE: {
          if ("layout/item_index_case_0".equals(tag)) {
            return new ItemIndexCaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARQUEE: {
          if ("layout/item_marquee_0".equals(tag)) {
            return new ItemMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORE: {
          if ("layout/item_score_0".equals(tag)) {
            return new ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        // Local id 116. item_score at 115 and item_score_record here are distinguished only by the
        // full tag, since their names share the item_score prefix.
        case  LAYOUT_ITEMSCORERECORD: {
          if ("layout/item_score_record_0".equals(tag)) {
            return new ItemScoreRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPMSG: {
          if ("layout/item_vip_msg_0".equals(tag)) {
            return new ItemVipMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPRIGHT: {
          if ("layout/item_vip_right_0".equals(tag)) {
            return new ItemVipRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_right is invalid. Received: " + tag);
        }
        // Local id 120. The guide layouts begin at 2, so 120 to 123 cover layout_guide_2 through
        // layout_guide_5 in order.
        case  LAYOUT_LAYOUTGUIDE2: {
          if ("layout/layout_guide_2_0".equals(tag)) {
            return new LayoutGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE3: {
          if ("layout/layout_guide_3_0".equals(tag)) {
            return new LayoutGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE4: {
          if ("layout/layout_guide_4_0".equals(tag)) {
            return new LayoutGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDE5: {
          if ("layout/layout_guide_5_0".equals(tag)) {
            return new LayoutGuide5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_5 is invalid. Received: " + tag);
        }
        // Local id 124, the last case. Every value from 1 to 124 in INTERNAL_LAYOUT_ID_LOOKUP now
        // has a case that either returns or throws.
        case  LAYOUT_LAYOUTMARQUEEITEM: {
          if ("layout/layout_marquee_item_0".equals(tag)) {
            return new LayoutMarqueeItemBindingImpl(component, view);
          }
          // The final throw of the switch. Like every other case, this layout never returns null
          // once its resource id has been recognised and the tag is present.
          throw new IllegalArgumentException("The tag for layout_marquee_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids without a positive local id. The null tells the caller that
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant of getDataBinder that receives several root views. Only the first view's tag is read,
   * and the same resource-id table decides whether the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists when
    // it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. An unknown id gives 0 and skips straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag. The remaining views are not examined, so their tags play
      // no part in this method.
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view throws here, just as an untagged root does in
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For every layout id in the table the method therefore returns
      // null once the tag check passes, and none of the 124 layouts is bound through this
      // overload.
      switch(localizedLayoutId) {
      }
    }
    // Null for unknown ids, and, because the switch above is empty, also for known ones whose
    // first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag and a tag missing from the
   * table both give 0. For example, "layout/item_vip_0" gives R.layout.item_vip, while
   * "layout/item_vip_1" or "item_vip" give 0. The result is a resource id, not a local LAYOUT_
   * constant, so it can go straight back into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag neither triggers building that
    // table nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer and fills all 124
    // entries, and later calls reuse the same map. Matching goes through String.equals and
    // hashCode, so it is exact and case-sensitive over the whole tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing null would throw
    // NullPointerException. A missing tag therefore comes back as 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. The table holds one entry, id 0 named "_all", so any
   * other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer, and later calls read the
    // already-filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of three other packages, whose layouts and variables this class does not
   * cover. A new list holding new mapper instances is built on each call, and this class keeps no
   * reference to either, so changing the returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls, so the backing array is never grown.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The androidx.databinding.library.baseAdapters mapper is added first. The list keeps
    // insertion order, so callers see the three mappers in the order of these lines.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, created new on each call like the others.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper from the com.sw.basiclib package. It is the last of the three, which is why the
    // list ends with it.
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Its static initializer runs only when
   * convertBrIdToString first reads sKeys, and Java class initialization runs it exactly once,
   * even if several threads make that first call together, before sKeys can be read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id named here. convertBrIdToString returns null for every other
      // id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It is built on first use rather
   * than when the outer class loads, so code that never calls getLayoutId never performs these 124
   * puts. Its keys are the same strings the switch in getDataBinder compares against. A key that
   * differed from its case's string by one character would make getLayoutId and getDataBinder
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed R.layout ids, not LAYOUT_ constants. Putting the same key twice would keep
     * only the value from the last put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Worked example: getLayoutId("layout/activity_about_us_0") reads this entry and returns
      // R.layout.activity_about_us. INTERNAL_LAYOUT_ID_LOOKUP then turns that id into local id 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_advice_0", R.layout.activity_advice);
      sKeys.put("layout/activity_buy_score_0", R.layout.activity_buy_score);
      sKeys.put("layout/activity_choose_photo_model_0", R.layout.activity_choose_photo_model);
      sKeys.put("layout/activity_create_detail_0", R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_detail_show_0", R.layout.activity_create_detail_show);
      sKeys.put("layout/activity_create_novel_0", R.layout.activity_create_novel);
      sKeys.put("layout/activity_create_novel_result_0", R.layout.activity_create_novel_result);
      sKeys.put("layout/activity_creativity_index_same_0", R.layout.activity_creativity_index_same);
      sKeys.put("layout/activity_creativity_record_0", R.layout.activity_creativity_record);
      sKeys.put("layout/activity_creativity_short_video_0", R.layout.activity_creativity_short_video);
      sKeys.put("layout/activity_creativity_tag_0", R.layout.activity_creativity_tag);
      sKeys.put("layout/activity_creativity_tag_all_0", R.layout.activity_creativity_tag_all);
      sKeys.put("layout/activity_creativity_tag_desc_0", R.layout.activity_creativity_tag_desc);
      sKeys.put("layout/activity_creativity_text_to_video_0", R.layout.activity_creativity_text_to_video);
      sKeys.put("layout/activity_creativity_video_0", R.layout.activity_creativity_video);
      sKeys.put("layout/activity_customer_server_list_0", R.layout.activity_customer_server_list);
      sKeys.put("layout/activity_draft_list_0", R.layout.activity_draft_list);
      sKeys.put("layout/activity_guide_question_0", R.layout.activity_guide_question);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // The reverse half of the worked example. The tag "layout/activity_main_0" maps to
      // R.layout.activity_main, which getDataBinder translates to 23 and binds in case 23.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_video_record_0", R.layout.activity_my_video_record);
      sKeys.put("layout/activity_new_guide_0", R.layout.activity_new_guide);
      sKeys.put("layout/activity_new_guide_home_0", R.layout.activity_new_guide_home);
      sKeys.put("layout/activity_new_guide_two_0", R.layout.activity_new_guide_two);
      sKeys.put("layout/activity_open_vip_0", R.layout.activity_open_vip);
      sKeys.put("layout/activity_paint_0", R.layout.activity_paint);
      sKeys.put("layout/activity_paint_case_detail_0", R.layout.activity_paint_case_detail);
      sKeys.put("layout/activity_paint_dalle_result_0", R.layout.activity_paint_dalle_result);
      sKeys.put("layout/activity_paint_desc_0", R.layout.activity_paint_desc);
      sKeys.put("layout/activity_paint_mj_result_0", R.layout.activity_paint_mj_result);
      sKeys.put("layout/activity_paint_photo_guide_0", R.layout.activity_paint_photo_guide);
      sKeys.put("layout/activity_paint_photo_record_0", R.layout.activity_paint_photo_record);
      sKeys.put("layout/activity_paint_photo_result_0", R.layout.activity_paint_photo_result);
      sKeys.put("layout/activity_paint_photo_result_detail_0", R.layout.activity_paint_photo_result_detail);
      sKeys.put("layout/activity_paint_photo_template_0", R.layout.activity_paint_photo_template);
      sKeys.put("layout/activity_paint_photo_template_detail_0", R.layout.activity_paint_photo_template_detail);
      sKeys.put("layout/activity_paint_photo_upload_0", R.layout.activity_paint_photo_upload);
      sKeys.put("layout/activity_paint_picture_result_0", R.layout.activity_paint_picture_result);
      sKeys.put("layout/activity_paint_record_0", R.layout.activity_paint_record);
      sKeys.put("layout/activity_paint_word_result_0", R.layout.activity_paint_word_result);
      sKeys.put("layout/activity_score_record_0", R.layout.activity_score_record);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_video_content_0", R.layout.activity_text_video_content);
      sKeys.put("layout/activity_text_video_creating_0", R.layout.activity_text_video_creating);
      sKeys.put("layout/activity_text_video_record_0", R.layout.activity_text_video_record);
      sKeys.put("layout/activity_text_video_result_0", R.layout.activity_text_video_result);
      sKeys.put("layout/activity_text_video_result_detail_0", R.layout.activity_text_video_result_detail);
      // The key ends in "guide6_0", exactly the string case 51 compares against. Dropping the
      // digit or the "_0" would make this lookup return 0.
      sKeys.put("layout/activity_text_video_result_guide6_0", R.layout.activity_text_video_result_guide6);
      sKeys.put("layout/activity_text_video_storyboard_0", R.layout.activity_text_video_storyboard);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_module_show_0", R.layout.activity_video_module_show);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/activity_video_result_0", R.layout.activity_video_result);
      sKeys.put("layout/activity_video_result_detail_0", R.layout.activity_video_result_detail);
      sKeys.put("layout/activity_video_template_0", R.layout.activity_video_template);
      sKeys.put("layout/activity_video_template_detail_0", R.layout.activity_video_template_detail);
      sKeys.put("layout/activity_vip_right_0", R.layout.activity_vip_right);
      sKeys.put("layout/activity_vip_show_0", R.layout.activity_vip_show);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      // Keys for the five activityt_ layouts keep the underscore after activityt, matching both
      // the R.layout field names and the tag strings in their switch cases.
      sKeys.put("layout/activityt_creativity_animation_0", R.layout.activityt_creativity_animation);
      sKeys.put("layout/activityt_creativity_imitation_0", R.layout.activityt_creativity_imitation);
      sKeys.put("layout/activityt_creativity_photo_to_video_0", R.layout.activityt_creativity_photo_to_video);
      sKeys.put("layout/activityt_creativity_photos_to_video_0", R.layout.activityt_creativity_photos_to_video);
      sKeys.put("layout/activityt_creativity_two_photo_to_video_0", R.layout.activityt_creativity_two_photo_to_video);
      // Fragment tags start here. Like the activity tags above, each key is "layout/" plus the
      // layout name plus "_0".
      sKeys.put("layout/fragment_ai_method_0", R.layout.fragment_ai_method);
      sKeys.put("layout/fragment_article_0", R.layout.fragment_article);
      sKeys.put("layout/fragment_article_new_0", R.layout.fragment_article_new);
      sKeys.put("layout/fragment_creativity_index_0", R.layout.fragment_creativity_index);
      sKeys.put("layout/fragment_creativity_index_position_0", R.layout.fragment_creativity_index_position);
      sKeys.put("layout/fragment_creativity_photo_to_video_0", R.layout.fragment_creativity_photo_to_video);
      sKeys.put("layout/fragment_creativity_play_0", R.layout.fragment_creativity_play);
      sKeys.put("layout/fragment_creativity_record_0", R.layout.fragment_creativity_record);
      sKeys.put("layout/fragment_creativity_tag_list_0", R.layout.fragment_creativity_tag_list);
      sKeys.put("layout/fragment_dalle_paint_0", R.layout.fragment_dalle_paint);
      sKeys.put("layout/fragment_dalle_style_list_0", R.layout.fragment_dalle_style_list);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mj_paint_0", R.layout.fragment_mj_paint);
      sKeys.put("layout/fragment_mj_style_list_0", R.layout.fragment_mj_style_list);
      sKeys.put("layout/fragment_music_list_0", R.layout.fragment_music_list);
      sKeys.put("layout/fragment_my_paint_photo_model_0", R.layout.fragment_my_paint_photo_model);
      sKeys.put("layout/fragment_my_paint_photo_record_0", R.layout.fragment_my_paint_photo_record);
      sKeys.put("layout/fragment_paint_case_list_0", R.layout.fragment_paint_case_list);
      sKeys.put("layout/fragment_paint_photo_template_list_0", R.layout.fragment_paint_photo_template_list);
      sKeys.put("layout/fragment_paint_record_all_0", R.layout.fragment_paint_record_all);
      sKeys.put("layout/fragment_paint_record_dalle_0", R.layout.fragment_paint_record_dalle);
      sKeys.put("layout/fragment_paint_record_mj_0", R.layout.fragment_paint_record_mj);
      sKeys.put("layout/fragment_paint_record_picture_0", R.layout.fragment_paint_record_picture);
      sKeys.put("layout/fragment_paint_record_word_0", R.layout.fragment_paint_record_word);
      sKeys.put("layout/fragment_picture_paint_0", R.layout.fragment_picture_paint);
      sKeys.put("layout/fragment_play_0", R.layout.fragment_play);
      sKeys.put("layout/fragment_score_record_list_0", R.layout.fragment_score_record_list);
      sKeys.put("layout/fragment_video_module_show_0", R.layout.fragment_video_module_show);
      sKeys.put("layout/fragment_video_template_list_0", R.layout.fragment_video_template_list);
      sKeys.put("layout/fragment_word_paint_0", R.layout.fragment_word_paint);
      // Include layouts are looked up by tag in the same map as full screens. getLayoutId gives no
      // hint of whether a tag belongs to an include, a fragment or an activity.
      sKeys.put("layout/include_text_video_status_0", R.layout.include_text_video_status);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_transparent_0", R.layout.include_toolbar_transparent);
      sKeys.put("layout/include_toolbar_transparent_close_0", R.layout.include_toolbar_transparent_close);
      sKeys.put("layout/include_toolbar_transparent_record_0", R.layout.include_toolbar_transparent_record);
      sKeys.put("layout/include_toolbar_transparent_score_0", R.layout.include_toolbar_transparent_score);
      // This key and the one for include_toolbar_transparent_score just above are separate
      // entries. A HashMap matches whole strings, so neither lookup returns the other's id.
      sKeys.put("layout/include_toolbar_transparent_score_record_0", R.layout.include_toolbar_transparent_score_record);
      sKeys.put("layout/include_toolbar_video_content_0", R.layout.include_toolbar_video_content);
      // Item layouts begin here. getLayoutId("layout/item_article_case_0") returns
      // R.layout.item_article_case, which getDataBinder turns into local id 109.
      sKeys.put("layout/item_article_case_0", R.layout.item_article_case);
      sKeys.put("layout/item_article_draft_0", R.layout.item_article_draft);
      sKeys.put("layout/item_article_ui_0", R.layout.item_article_ui);
      sKeys.put("layout/item_draft_0", R.layout.item_draft);
      sKeys.put("layout/item_index_case_0", R.layout.item_index_case);
      sKeys.put("layout/item_marquee_0", R.layout.item_marquee);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_score_record_0", R.layout.item_score_record);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_vip_msg_0", R.layout.item_vip_msg);
      sKeys.put("layout/item_vip_right_0", R.layout.item_vip_right);
      // The guide keys start at 2, matching the layout names. A tag naming guide 1 is absent and
      // gives 0.
      sKeys.put("layout/layout_guide_2_0", R.layout.layout_guide_2);
      sKeys.put("layout/layout_guide_3_0", R.layout.layout_guide_3);
      sKeys.put("layout/layout_guide_4_0", R.layout.layout_guide_4);
      sKeys.put("layout/layout_guide_5_0", R.layout.layout_guide_5);
      // The last of the 124 keys. After this block the map is only read by getLayoutId and is
      // never written again.
      sKeys.put("layout/layout_marquee_item_0", R.layout.layout_marquee_item);
    }
  }
}
