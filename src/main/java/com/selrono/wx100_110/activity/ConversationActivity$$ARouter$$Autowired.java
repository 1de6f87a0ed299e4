/*
 * Copies ConversationActivity's routed extras from its intent. The two long fields keep their
 * current values when an extra is missing, while the string fields become null. The "id" extra
 * feeds messageId, where 0 means the activity has no message-list row for this contact yet.
 */
package com.selrono.wx100_110.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationActivity substitute = (ConversationActivity)target;
    substitute.toUserId = substitute.getIntent().getLongExtra("toUserId", substitute.toUserId);
    substitute.toUserName = substitute.getIntent().getStringExtra("toUserName");
    substitute.userFace = substitute.getIntent().getStringExtra("userFace");
    substitute.messageId = substitute.getIntent().getLongExtra("id", substitute.messageId);
    substitute.cityStr = substitute.getIntent().getStringExtra("cityStr");
    substitute.sign = substitute.getIntent().getStringExtra("sign");
  }
}
