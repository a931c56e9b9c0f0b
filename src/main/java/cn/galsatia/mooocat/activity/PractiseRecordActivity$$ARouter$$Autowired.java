/*
 * Copies five String route extras (textbookId, regionId, studentId, title and textbookColumn) into
 * the same-named fields of a PractiseRecordActivity. Each field keeps its current value when the
 * intent has no extras or lacks that key, because getString falls back to the field itself.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PractiseRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PractiseRecordActivity substitute = (PractiseRecordActivity)target;
    // For example, an intent carrying only textbookId leaves studentId, title and textbookColumn
    // at "" and regionId at null.
    substitute.textbookId = substitute.getIntent().getExtras() == null ? substitute.textbookId : substitute.getIntent().getExtras().getString("textbookId", substitute.textbookId);

    substitute.regionId = substitute.getIntent().getExtras() == null ? substitute.regionId : substitute.getIntent().getExtras().getString("regionId", substitute.regionId);

    substitute.studentId = substitute.getIntent().getExtras() == null ? substitute.studentId : substitute.getIntent().getExtras().getString("studentId", substitute.studentId);

    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);

    substitute.textbookColumn = substitute.getIntent().getExtras() == null ? substitute.textbookColumn : substitute.getIntent().getExtras().getString("textbookColumn", substitute.textbookColumn);
  }
}
