/*
 * Fills AddressActivity's routed fields from its launching intent when that activity calls
 * ARouter's inject: addressId from the long extra "addressId", which keeps the field's current
 * value when absent, and address from the serializable extra "address".
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    substitute.addressId = substitute.getIntent().getLongExtra("addressId", substitute.addressId);
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
  }
}
