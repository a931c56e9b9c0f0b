/*
 * Reads the int type extra into TextbookActivity.type, keeping the field's current value (0 by
 * default) when the extra is missing.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TextbookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a TextbookActivity, or the cast throws.
    TextbookActivity substitute = (TextbookActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
