/*
 * Copies the extras of the Intent that started a NoteDetailsActivity into its fields. When an
 * extra is missing, the field keeps its current value. inject casts its argument, so it must be
 * given a NoteDetailsActivity, after its Intent is set and before these fields are read. String
 * fields check getExtras() for null first, because an Intent with no extras has no Bundle. Int
 * fields use getIntExtra with the field as the default.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoteDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoteDetailsActivity substitute = (NoteDetailsActivity)target;
    // The key "type" fills acType; MainActivity sends TYPE_STUDENT_FREE or TYPE_TEACHER_TEXTBOOKS
    // here with withInt.
    substitute.acType = substitute.getIntent().getIntExtra("type", substitute.acType);
    // If the Bundle has no "regionId", getString returns the field's own value, so nothing
    // changes.
    substitute.regionId = substitute.getIntent().getExtras() == null ? substitute.regionId : substitute.getIntent().getExtras().getString("regionId", substitute.regionId);
    substitute.practiceTime = substitute.getIntent().getExtras() == null ? substitute.practiceTime : substitute.getIntent().getExtras().getString("practiceTime", substitute.practiceTime);
    substitute.studentId = substitute.getIntent().getExtras() == null ? substitute.studentId : substitute.getIntent().getExtras().getString("studentId", substitute.studentId);
    substitute.textbookId = substitute.getIntent().getExtras() == null ? substitute.textbookId : substitute.getIntent().getExtras().getString("textbookId", substitute.textbookId);
    // The key "pageNumber" fills page_number.
    substitute.page_number = substitute.getIntent().getExtras() == null ? substitute.page_number : substitute.getIntent().getExtras().getString("pageNumber", substitute.page_number);
    // The key "pageUrl" fills evaluatingPageUrl.
    substitute.evaluatingPageUrl = substitute.getIntent().getExtras() == null ? substitute.evaluatingPageUrl : substitute.getIntent().getExtras().getString("pageUrl", substitute.evaluatingPageUrl);
    // An absent "pageWidth" leaves the field as it was, and the same holds for pageHeight.
    substitute.pageWidth = substitute.getIntent().getIntExtra("pageWidth", substitute.pageWidth);
    substitute.pageHeight = substitute.getIntent().getIntExtra("pageHeight", substitute.pageHeight);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.resultUrl = substitute.getIntent().getExtras() == null ? substitute.resultUrl : substitute.getIntent().getExtras().getString("resultUrl", substitute.resultUrl);
    substitute.textbookPageId = substitute.getIntent().getExtras() == null ? substitute.textbookPageId : substitute.getIntent().getExtras().getString("textbookPageId", substitute.textbookPageId);
  }
}
