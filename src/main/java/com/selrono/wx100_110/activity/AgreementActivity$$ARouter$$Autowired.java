/*
 * Fills AgreementActivity's autowired field from its launching intent when ARouter injects it.
 */
package com.selrono.wx100_110.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // look up the serialization service provider
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgreementActivity substitute = (AgreementActivity)target;
    // If the intent has no "type" extra, type keeps its current value, which is 0 for a new
    // activity.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
