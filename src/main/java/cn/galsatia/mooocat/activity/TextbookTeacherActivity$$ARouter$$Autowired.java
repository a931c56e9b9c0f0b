/*
 * Sets TextbookTeacherActivity's type, textbookId and title from its launch intent. When an extra
 * is missing, the field keeps its current value. The strings are read from the extras bundle only
 * after checking it is non-null. The int uses getIntExtra with the current value as fallback.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextbookTeacherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextbookTeacherActivity substitute = (TextbookTeacherActivity)target;
    // Without a "type" extra, the field stays 0.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.textbookId = substitute.getIntent().getExtras() == null ? substitute.textbookId : substitute.getIntent().getExtras().getString("textbookId", substitute.textbookId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
