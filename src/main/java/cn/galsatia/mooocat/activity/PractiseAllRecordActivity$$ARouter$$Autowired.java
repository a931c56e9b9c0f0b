/*
 * Copies the userId, title and textbookColumn string extras into PractiseAllRecordActivity. Each
 * field keeps its current value when the extras bundle is null or lacks the key.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PractiseAllRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PractiseAllRecordActivity substitute = (PractiseAllRecordActivity)target;
    // The getExtras() null check covers an intent with no bundle. In that case the fields keep
    // their empty-string initial values.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.textbookColumn = substitute.getIntent().getExtras() == null ? substitute.textbookColumn : substitute.getIntent().getExtras().getString("textbookColumn", substitute.textbookColumn);
  }
}
