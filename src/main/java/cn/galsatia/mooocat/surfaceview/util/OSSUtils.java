/*
 * Wraps one shared object-storage client. init must run first to create it; after that, uploads
 * and downloads each run on SystemUtil.executor and report through CallBack on that pool thread,
 * never on the caller's thread. Any exception is logged and turned into onFailure.
 */
package cn.galsatia.mooocat.surfaceview.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * OSS对象存储：上传图片和笔迹数据，下载笔迹数据。地址可由系统属性 mooocat.oss 指定
 */
public class OSSUtils {
    private static final String ENDPOINT = System.getProperty("mooocat.oss", "https://oss-cn-hangzhou.aliyuncs.com");
    private static final String BUCKET = "mooocat";
    private static final String DIR = "APP/";
    /**
     * Null until init runs; a transfer started earlier hits a NullPointerException inside the
     * task, which is caught and reaches onFailure.
     */
    private static OSS oss;

    public interface CallBack {
        void onSuccess(String data);

        void onFailure();
    }

    public static void init(Context context) {
        OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_ACCESS_KEY_ID", "YOUR_OSS_ACCESS_KEY_SECRET");
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        oss = new OSSClient(context, ENDPOINT, provider, configuration);
    }

    /**
     * 上传，成功时回调对象的地址
     */
    public static void uploadSynchronous(String name, byte[] data, CallBack callBack) {
        SystemUtil.executor.execute(() -> {
            try {
                // The object key is name exactly as given, without the DIR prefix that downloads
                // add.
                oss.putObject(new PutObjectRequest(BUCKET, name, data));
                // On success the callback receives the object's public URL, not its content.
                callBack.onSuccess(oss.presignPublicObjectURL(BUCKET, name));
            } catch (Exception e) {
                LogUtils.e(e.toString());
                callBack.onFailure();
            }
        });
    }

    /**
     * 下载 APP 目录下名为 name 的对象，成功时回调其文本内容
     */
    public static void downloadSynchronous(String name, CallBack callBack) {
        SystemUtil.executor.execute(() -> {
            try (InputStream in = oss.getObject(new GetObjectRequest(BUCKET, DIR + name)).getObjectContent()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads 8 KB chunks until read reports end of stream, then decodes the whole body
                // as UTF-8 at once, so multi-byte characters split across chunks stay intact.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                callBack.onSuccess(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                LogUtils.e(e.toString());
                callBack.onFailure();
            }
        });
    }
}
