/*
 * Maps Android layout resource ids and view tags to data-binding classes for 31 layouts, so the
 * data-binding runtime can build the right binding object for an inflated view. getLayoutId turns
 * a tag string such as "layout/activity_login_0" into a layout resource id. getDataBinder turns
 * that resource id into a small local number through a static table and checks that the root view
 * carries the matching tag. It then constructs the binding implementation for that layout. A
 * second table turns numeric binding-variable ids back into names, and collectDependencies adds
 * the base-adapters mapper so its bindings are found too. All tables are filled once in static
 * initializers and only read afterwards.
 */
package cn.galsatia.mooocat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.databinding.ActivityChangPhoneBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityFreePractiseBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityLoginBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityMainBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityNoteDetailsBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityPersonalBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityPractiseRecordBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityPrivacyPolicyBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityRecordPractiseBindingImpl;
import cn.galsatia.mooocat.databinding.ActivitySplashBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityTextBookBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityTextDetailsBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityTextcurriculumBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityUsingHelpBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityVideoBindingImpl;
import cn.galsatia.mooocat.databinding.ActivityWxloginBindingImpl;
import cn.galsatia.mooocat.databinding.DialogConnectBleBindingImpl;
import cn.galsatia.mooocat.databinding.IncludeTitleBindingImpl;
import cn.galsatia.mooocat.databinding.ItemConnectBleBindingImpl;
import cn.galsatia.mooocat.databinding.ItemMorePopupBindingImpl;
import cn.galsatia.mooocat.databinding.ItemRecordAllBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextBookBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextBookStudioBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextBookTecherBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextBookTextBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextCurriculumLeftBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextCurriculumRightBindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextRecordRight2BindingImpl;
import cn.galsatia.mooocat.databinding.ItemTextRecordRightBindingImpl;
import cn.galsatia.mooocat.databinding.ItemUsingHelpGridBindingImpl;
import cn.galsatia.mooocat.databinding.ItemUsingHelpHorizontalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of query from the data-binding runtime and returns null or 0 when
 * the layout, tag or id is not one of this mapper's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this mapper"; every constant must stay positive and
   * distinct.
   */
  private static final int LAYOUT_ACTIVITYCHANGPHONE = 1;

  private static final int LAYOUT_ACTIVITYFREEPRACTISE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYNOTEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYPERSONAL = 6;

  private static final int LAYOUT_ACTIVITYPRACTISERECORD = 7;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 8;

  private static final int LAYOUT_ACTIVITYRECORDPRACTISE = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTEXTBOOK = 11;

  /**
   * Declared before LAYOUT_ACTIVITYTEXTDETAILS but numbered 13 against its 12; the switch matches
   * on values, so declaration order does not matter, only that no two constants share a value.
   */
  private static final int LAYOUT_ACTIVITYTEXTCURRICULUM = 13;

  private static final int LAYOUT_ACTIVITYTEXTDETAILS = 12;

  private static final int LAYOUT_ACTIVITYUSINGHELP = 14;

  private static final int LAYOUT_ACTIVITYVIDEO = 15;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 16;

  private static final int LAYOUT_DIALOGCONNECTBLE = 17;

  private static final int LAYOUT_INCLUDETITLE = 18;

  private static final int LAYOUT_ITEMCONNECTBLE = 19;

  private static final int LAYOUT_ITEMMOREPOPUP = 20;

  private static final int LAYOUT_ITEMRECORDALL = 21;

  private static final int LAYOUT_ITEMTEXTBOOK = 22;

  private static final int LAYOUT_ITEMTEXTBOOKSTUDIO = 23;

  private static final int LAYOUT_ITEMTEXTBOOKTECHER = 24;

  private static final int LAYOUT_ITEMTEXTBOOKTEXT = 25;

  private static final int LAYOUT_ITEMTEXTCURRICULUMLEFT = 26;

  private static final int LAYOUT_ITEMTEXTCURRICULUMRIGHT = 27;

  private static final int LAYOUT_ITEMTEXTRECORDRIGHT = 28;

  private static final int LAYOUT_ITEMTEXTRECORDRIGHT2 = 29;

  private static final int LAYOUT_ITEMUSINGHELPGRID = 30;

  private static final int LAYOUT_ITEMUSINGHELPHORIZONTAL = 31;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the compact local numbers above;
   * sized 31, one slot per layout, and any resource id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Filled in the static initializer, so the table is complete before any method can run; adding
    // a layout means adding a constant, a put here, a switch case and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chang_phone, LAYOUT_ACTIVITYCHANGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_practise, LAYOUT_ACTIVITYFREEPRACTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_details, LAYOUT_ACTIVITYNOTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal, LAYOUT_ACTIVITYPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practise_record, LAYOUT_ACTIVITYPRACTISERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_practise, LAYOUT_ACTIVITYRECORDPRACTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_book, LAYOUT_ACTIVITYTEXTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_details, LAYOUT_ACTIVITYTEXTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_textcurriculum, LAYOUT_ACTIVITYTEXTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_using_help, LAYOUT_ACTIVITYUSINGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxlogin, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connect_ble, LAYOUT_DIALOGCONNECTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_ble, LAYOUT_ITEMCONNECTBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_popup, LAYOUT_ITEMMOREPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record_all, LAYOUT_ITEMRECORDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_book, LAYOUT_ITEMTEXTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_book_studio, LAYOUT_ITEMTEXTBOOKSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_book_techer, LAYOUT_ITEMTEXTBOOKTECHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_book_text, LAYOUT_ITEMTEXTBOOKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_curriculum_left, LAYOUT_ITEMTEXTCURRICULUMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_curriculum_right, LAYOUT_ITEMTEXTCURRICULUMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_record_right, LAYOUT_ITEMTEXTRECORDRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_record_right2, LAYOUT_ITEMTEXTRECORDRIGHT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_using_help_grid, LAYOUT_ITEMUSINGHELPGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_using_help_horizontal, LAYOUT_ITEMUSINGHELPHORIZONTAL);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.activity_login gives
   * local number 3, case LAYOUT_ACTIVITYLOGIN runs, and a tag of "layout/activity_login_0" yields
   * a new ActivityLoginBindingImpl; any other tag throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId this mapper does not know gives 0 here, which skips the whole block and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is recognised, so views of unknown layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      // A recognised layout whose view has no tag cannot be checked, so this fails at once with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case exists for each of the 31 constants, and each case either returns a new binding
      // or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGPHONE: {
          // The expected tag is "layout/", the layout name and "_0"; equals is called on the
          // literal, so a tag that is not a String simply fails the match instead of throwing.
          if ("layout/activity_chang_phone_0".equals(tag)) {
            return new ActivityChangPhoneBindingImpl(component, view);
          }
          // Reached when the view came from a different layout than layoutId claims, for example a
          // view tagged "layout/activity_main_0" passed with R.layout.activity_login.
          throw new IllegalArgumentException("The tag for activity_chang_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREEPRACTISE: {
          if ("layout/activity_free_practise_0".equals(tag)) {
            return new ActivityFreePractiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_practise is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ACTIVITYNOTEDETAILS: {
          if ("layout/activity_note_details_0".equals(tag)) {
            return new ActivityNoteDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONAL: {
          if ("layout/activity_personal_0".equals(tag)) {
            return new ActivityPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRACTISERECORD: {
          if ("layout/activity_practise_record_0".equals(tag)) {
            return new ActivityPractiseRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practise_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDPRACTISE: {
          if ("layout/activity_record_practise_0".equals(tag)) {
            return new ActivityRecordPractiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_practise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTBOOK: {
          if ("layout/activity_text_book_0".equals(tag)) {
            return new ActivityTextBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTDETAILS: {
          if ("layout/activity_text_details_0".equals(tag)) {
            return new ActivityTextDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTCURRICULUM: {
          if ("layout/activity_textcurriculum_0".equals(tag)) {
            return new ActivityTextcurriculumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_textcurriculum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSINGHELP: {
          if ("layout/activity_using_help_0".equals(tag)) {
            return new ActivityUsingHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_using_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wxlogin_0".equals(tag)) {
            return new ActivityWxloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wxlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTBLE: {
          if ("layout/dialog_connect_ble_0".equals(tag)) {
            return new DialogConnectBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connect_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTBLE: {
          if ("layout/item_connect_ble_0".equals(tag)) {
            return new ItemConnectBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_connect_ble is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREPOPUP: {
          if ("layout/item_more_popup_0".equals(tag)) {
            return new ItemMorePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDALL: {
          if ("layout/item_record_all_0".equals(tag)) {
            return new ItemRecordAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOK: {
          if ("layout/item_text_book_0".equals(tag)) {
            return new ItemTextBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOKSTUDIO: {
          if ("layout/item_text_book_studio_0".equals(tag)) {
            return new ItemTextBookStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_book_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOKTECHER: {
          if ("layout/item_text_book_techer_0".equals(tag)) {
            return new ItemTextBookTecherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_book_techer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTBOOKTEXT: {
          if ("layout/item_text_book_text_0".equals(tag)) {
            return new ItemTextBookTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_book_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCURRICULUMLEFT: {
          if ("layout/item_text_curriculum_left_0".equals(tag)) {
            return new ItemTextCurriculumLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_curriculum_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTCURRICULUMRIGHT: {
          if ("layout/item_text_curriculum_right_0".equals(tag)) {
            return new ItemTextCurriculumRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_curriculum_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTRECORDRIGHT: {
          if ("layout/item_text_record_right_0".equals(tag)) {
            return new ItemTextRecordRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_record_right is invalid. Received: " + tag);
        }
        // Exact equality keeps this tag apart from the one for item_text_record_right, even though
        // that name is a prefix of this one.
        case  LAYOUT_ITEMTEXTRECORDRIGHT2: {
          if ("layout/item_text_record_right2_0".equals(tag)) {
            return new ItemTextRecordRight2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_record_right2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSINGHELPGRID: {
          if ("layout/item_using_help_grid_0".equals(tag)) {
            return new ItemUsingHelpGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_using_help_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSINGHELPHORIZONTAL: {
          if ("layout/item_using_help_horizontal_0".equals(tag)) {
            return new ItemUsingHelpHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_using_help_horizontal is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant that receives several root views for one layout and inspects the tag of the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number translation as the single-view method; 0 means the layout
    // is not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view form, only a recognised layout requires the tag, and a missing tag
      // throws RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its layout resource id, the inverse of the tag check in
   * getDataBinder; both a null tag and a tag absent from the table give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string, so "layout/activity_login_0" finds R.layout.activity_login
    // while "layout/activity_login_1" finds nothing; the holder class is initialised on its first
    // use here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 34 into "viewModel"; an id outside 0 to
   * 34 comes back as null, since SparseArray.get yields null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers the runtime should consult; only the base-adapters mapper is added, so
   * layouts and variables defined there resolve as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding one new mapper is built on every call; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table; as a static nested class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Sized 35 for ids 0 through 34, which are dense and follow the character order of the names,
     * uppercase letters sorting before lowercase.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is "_all", and the named variables follow from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "allRecordItem");
      sKeys.put(2, "apiRecordAllBean");
      sKeys.put(3, "benContent");
      sKeys.put(4, "btnViewWhite");
      sKeys.put(5, "click");
      sKeys.put(6, "codeEvContent");
      sKeys.put(7, "codeEvHintContent");
      sKeys.put(8, "codeRefuseClick");
      sKeys.put(9, "codeTime");
      sKeys.put(10, "codeTvContent");
      sKeys.put(11, "curriculumLeftItem");
      sKeys.put(12, "curriculumRightItem");
      sKeys.put(13, "device");
      sKeys.put(14, "item");
      sKeys.put(15, "itemTea");
      sKeys.put(16, "mainView");
      sKeys.put(17, "pen");
      sKeys.put(18, "phoneEvContent");
      sKeys.put(19, "phoneEvHintContent");
      sKeys.put(20, "phoneTvContent");
      sKeys.put(21, "popupItem");
      sKeys.put(22, "recordLeftItem");
      sKeys.put(23, "rightGreen");
      sKeys.put(24, "rightOrange");
      sKeys.put(25, "studioItem");
      sKeys.put(26, "teacherItem");
      sKeys.put(27, "title");
      sKeys.put(28, "titleBean");
      sKeys.put(29, "titleTip");
      // Keys are case-sensitive, so "titlebean" here and "titleBean" at id 28 are two separate
      // variables.
      sKeys.put(30, "titlebean");
      sKeys.put(31, "topTip");
      sKeys.put(32, "type");
      sKeys.put(33, "userBean");
      sKeys.put(34, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, initialised on first use like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry per layout, 31 in all; a layout added to INTERNAL_LAYOUT_ID_LOOKUP and the switch
     * needs its tag added here too.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys use the same "layout/<name>_0" pattern as the switch literals, so a tag resolved here
      // is also accepted by getDataBinder for the resulting resource id.
      sKeys.put("layout/activity_chang_phone_0", R.layout.activity_chang_phone);
      sKeys.put("layout/activity_free_practise_0", R.layout.activity_free_practise);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_note_details_0", R.layout.activity_note_details);
      sKeys.put("layout/activity_personal_0", R.layout.activity_personal);
      sKeys.put("layout/activity_practise_record_0", R.layout.activity_practise_record);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_record_practise_0", R.layout.activity_record_practise);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_text_book_0", R.layout.activity_text_book);
      sKeys.put("layout/activity_text_details_0", R.layout.activity_text_details);
      sKeys.put("layout/activity_textcurriculum_0", R.layout.activity_textcurriculum);
      sKeys.put("layout/activity_using_help_0", R.layout.activity_using_help);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_wxlogin_0", R.layout.activity_wxlogin);
      sKeys.put("layout/dialog_connect_ble_0", R.layout.dialog_connect_ble);
      sKeys.put("layout/include_title_0", R.layout.include_title);
      sKeys.put("layout/item_connect_ble_0", R.layout.item_connect_ble);
      sKeys.put("layout/item_more_popup_0", R.layout.item_more_popup);
      sKeys.put("layout/item_record_all_0", R.layout.item_record_all);
      sKeys.put("layout/item_text_book_0", R.layout.item_text_book);
      sKeys.put("layout/item_text_book_studio_0", R.layout.item_text_book_studio);
      sKeys.put("layout/item_text_book_techer_0", R.layout.item_text_book_techer);
      sKeys.put("layout/item_text_book_text_0", R.layout.item_text_book_text);
      sKeys.put("layout/item_text_curriculum_left_0", R.layout.item_text_curriculum_left);
      sKeys.put("layout/item_text_curriculum_right_0", R.layout.item_text_curriculum_right);
      sKeys.put("layout/item_text_record_right_0", R.layout.item_text_record_right);
      sKeys.put("layout/item_text_record_right2_0", R.layout.item_text_record_right2);
      sKeys.put("layout/item_using_help_grid_0", R.layout.item_using_help_grid);
      sKeys.put("layout/item_using_help_horizontal_0", R.layout.item_using_help_horizontal);
    }
  }
}
