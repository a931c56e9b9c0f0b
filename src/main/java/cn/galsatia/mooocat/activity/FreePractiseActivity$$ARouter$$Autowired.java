/*
 * Copies launch extras from the target activity's Intent into its fields when inject runs: "type"
 * as an int, and "regionId", "studentId" and "practiceTime" as strings. A field keeps its current
 * value when its extra is absent, and the string fields also keep it when the Intent carries no
 * extras bundle at all.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FreePractiseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreePractiseActivity substitute = (FreePractiseActivity)target;
    // getIntExtra falls back to the current acType by itself when there are no extras, so this
    // line needs no null check.
    substitute.acType = substitute.getIntent().getIntExtra("type", substitute.acType);
    substitute.regionId = substitute.getIntent().getExtras() == null ? substitute.regionId : substitute.getIntent().getExtras().getString("regionId", substitute.regionId);
    substitute.studentId = substitute.getIntent().getExtras() == null ? substitute.studentId : substitute.getIntent().getExtras().getString("studentId", substitute.studentId);
    substitute.practiceTime = substitute.getIntent().getExtras() == null ? substitute.practiceTime : substitute.getIntent().getExtras().getString("practiceTime", substitute.practiceTime);
  }
}
