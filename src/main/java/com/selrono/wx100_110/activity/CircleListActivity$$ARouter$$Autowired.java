/*
 * Fills CircleListActivity's routed fields from its intent: "type" goes into circleType, keeping
 * the field's current value when absent, and "label" goes into label, which becomes null when the
 * extra is missing.
 */
package com.selrono.wx100_110.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleListActivity substitute = (CircleListActivity)target;
    substitute.circleType = substitute.getIntent().getIntExtra("type", substitute.circleType);
    substitute.label = substitute.getIntent().getStringExtra("label");
  }
}
