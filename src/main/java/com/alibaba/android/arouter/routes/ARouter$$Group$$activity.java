/*
 * Registers the screens of the route group "activity". When ARouter loads the group, it passes its
 * route map to loadInto, which binds each path string to an activity class. Navigation by path,
 * such as the privacy-policy link, only finds screens listed here, and each path's first segment
 * must match the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import cn.galsatia.mooocat.activity.LoginActivity;
import cn.galsatia.mooocat.activity.MainActivity;
import cn.galsatia.mooocat.activity.NoteDetailsActivity;
import cn.galsatia.mooocat.activity.PersonalActivity;
import cn.galsatia.mooocat.activity.PhoneChangActivity;
import cn.galsatia.mooocat.activity.PractiseAllRecordActivity;
import cn.galsatia.mooocat.activity.PractiseRecordActivity;
import cn.galsatia.mooocat.activity.PrivacyPolicyActivity;
import cn.galsatia.mooocat.activity.TextCurriculumActivity;
import cn.galsatia.mooocat.activity.TextbookActivity;
import cn.galsatia.mooocat.activity.TextbookTeacherActivity;
import cn.galsatia.mooocat.activity.UsingHelpActivity;
import cn.galsatia.mooocat.activity.VideoActivity;
import cn.galsatia.mooocat.activity.WXLoginActivity;

import java.util.Map;

/**
 * The routes of group "activity", as arouter-compiler writes them from the @Route annotations.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Adding a screen means one more line with a matching path, group and class; a typo in a path
    // means navigation to it is not found.
    atlas.put("/activity/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/LoginActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/MainActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/NoteDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NoteDetailsActivity.class, "/activity/NoteDetailsActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/activity/PersonalActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PhoneChangActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneChangActivity.class, "/activity/PhoneChangActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PractiseAllRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PractiseAllRecordActivity.class, "/activity/PractiseAllRecordActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PractiseRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PractiseRecordActivity.class, "/activity/PractiseRecordActivity", "activity", null, -1, -2147483648));
    // Target of SpannableBuilderUtils, which adds an int extra named type: 0 for the user
    // agreement, 1 for the privacy policy.
    atlas.put("/activity/PrivacyPolicyActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyPolicyActivity.class, "/activity/PrivacyPolicyActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TextCurriculumActivity", RouteMeta.build(RouteType.ACTIVITY, TextCurriculumActivity.class, "/activity/TextCurriculumActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TextbookActivity", RouteMeta.build(RouteType.ACTIVITY, TextbookActivity.class, "/activity/TextbookActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TextbookTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, TextbookTeacherActivity.class, "/activity/TextbookTeacherActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/UsingHelpActivity", RouteMeta.build(RouteType.ACTIVITY, UsingHelpActivity.class, "/activity/UsingHelpActivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/activity/VideoActivity", "activity", null, -1, -2147483648));
    // Map.put replaces any earlier entry, so a path registered twice keeps only its last class.
    atlas.put("/activity/WXLoginActivity", RouteMeta.build(RouteType.ACTIVITY, WXLoginActivity.class, "/activity/WXLoginActivity", "activity", null, -1, -2147483648));
  }
}
