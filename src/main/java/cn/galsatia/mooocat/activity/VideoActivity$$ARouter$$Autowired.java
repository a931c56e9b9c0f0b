/*
 * Copies the path string extra into VideoActivity.path. The field keeps its current value when the
 * extras bundle is null or has no path key; it has no initializer, so that value is null.
 */
package cn.galsatia.mooocat.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VideoActivity, or the cast throws.
    VideoActivity substitute = (VideoActivity)target;
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
