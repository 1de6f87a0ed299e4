/*
 * Adds the shop group's single route to ARouter's table: the path /shop/address opens
 * AddressActivity as an activity, with the parameter types given in the map. BaseApplication
 * registers this group itself after ARouter.init.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lj.module_shop.activity.AddressActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the routes of the "shop" group. addressId is 4, long, and address is 10, a
 * Serializable object.
 */
public class ARouter$$Group$$shop implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key must equal the path passed to build, and the group name matches the path's first
    // segment.
    atlas.put("/shop/address", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/shop/address", "shop", new HashMap<String, Integer>() {{put("addressId", 4); put("address", 10); }}, -1, Integer.MIN_VALUE));
  }
}
