/*
 * Registers the fifteen activity routes of the "app" group with ARouter, so a navigation to any
 * "/app/..." path can resolve to its activity class. The router calls loadInto with its shared
 * route map when a path in this group is first needed. Each entry keys the map by the same path it
 * stores in its RouteMeta. Each entry also records the group name, any typed intent extras, and
 * the default priority and extra flags.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selrono.wx100_110.activity.AgreementActivity;
import com.selrono.wx100_110.activity.AnonymousActivity;
import com.selrono.wx100_110.activity.CircleListActivity;
import com.selrono.wx100_110.activity.ConversationActivity;
import com.selrono.wx100_110.activity.DownloadActivity;
import com.selrono.wx100_110.activity.EditCardActivity;
import com.selrono.wx100_110.activity.EditInfoActivity;
import com.selrono.wx100_110.activity.FeedActivity;
import com.selrono.wx100_110.activity.HomeActivity;
import com.selrono.wx100_110.activity.ImageActivity;
import com.selrono.wx100_110.activity.OnekeyActivity;
import com.selrono.wx100_110.activity.ReleaseActivity;
import com.selrono.wx100_110.activity.SelectChannelActivity;
import com.selrono.wx100_110.activity.SettingActivity;
import com.selrono.wx100_110.activity.SystemMessageActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the first path segment, "app", for the router to look the path
    // up in this group. The trailing -1 and Integer.MIN_VALUE are the priority and extra values
    // used when a route declares neither.
    atlas.put("/app/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/app/agreement", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/anonymous", RouteMeta.build(RouteType.ACTIVITY, AnonymousActivity.class, "/app/anonymous", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/circle", RouteMeta.build(RouteType.ACTIVITY, CircleListActivity.class, "/app/circle", "app", new HashMap<String, Integer>() {{put("label", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Each key names an extra that the activity reads by that name. Its integer is the library's
    // type code for that extra's value, so renaming a key or changing its code breaks injection of
    // that value.
    atlas.put("/app/conversation", RouteMeta.build(RouteType.ACTIVITY, ConversationActivity.class, "/app/conversation", "app", new HashMap<String, Integer>() {{put("cityStr", 8); put("sign", 8); put("toUserName", 8); put("id", 4); put("toUserId", 4); put("userFace", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/download", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/app/download", "app", new HashMap<String, Integer>() {{put("tailId", 4); put("image_url", 8); put("download_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/editcard", RouteMeta.build(RouteType.ACTIVITY, EditCardActivity.class, "/app/editcard", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/feed", RouteMeta.build(RouteType.ACTIVITY, FeedActivity.class, "/app/feed", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/image_detail", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/app/image_detail", "app", new HashMap<String, Integer>() {{put("imageUrl", 8); }}, -1, Integer.MIN_VALUE));
    // Route paths need not match class names: "/app/main" opens HomeActivity.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("tailId", 4); put("download", 0); put("image_url", 8); put("download_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/onekey", RouteMeta.build(RouteType.ACTIVITY, OnekeyActivity.class, "/app/onekey", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/release", RouteMeta.build(RouteType.ACTIVITY, ReleaseActivity.class, "/app/release", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/selectchannel", RouteMeta.build(RouteType.ACTIVITY, SelectChannelActivity.class, "/app/selectchannel", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/systemmessage", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/app/systemmessage", "app", null, -1, Integer.MIN_VALUE));
    // A null extras map means no typed parameters are recorded for this route.
    atlas.put("/app/userinfo", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/app/userinfo", "app", null, -1, Integer.MIN_VALUE));
  }
}
