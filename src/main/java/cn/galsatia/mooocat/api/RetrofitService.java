/*
 * Declares the app's HTTP endpoints for Retrofit, and each method returns an RxJava Observable
 * that performs its request on subscription. Responses that carry one object are typed BaseEntity
 * and match BaseObserver, while list responses are typed BaseEntityArray and match
 * BaseObserverArray. Paths are relative and resolve against the base URL of the Retrofit instance
 * that creates the service. @Query arguments become URL parameters, and @Body arguments are
 * serialized by that instance's converter.
 */
package cn.galsatia.mooocat.api;

import cn.galsatia.mooocat.bean.ApiPrivacyPolicyBean;
import cn.galsatia.mooocat.bean.FreeWritingBean;
import cn.galsatia.mooocat.bean.HandWritingBean;
import cn.galsatia.mooocat.bean.api.ApiArticleBean;
import cn.galsatia.mooocat.bean.api.ApiAssessmentDetailsTmp;
import cn.galsatia.mooocat.bean.api.ApiAutoPageBean;
import cn.galsatia.mooocat.bean.api.ApiBookDataBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.bean.api.ApiNoteTeacherBean;
import cn.galsatia.mooocat.bean.api.ApiPersonalSwitchBean;
import cn.galsatia.mooocat.bean.api.ApiRecordAllBean;
import cn.galsatia.mooocat.bean.api.ApiRecordRightBean;
import cn.galsatia.mooocat.bean.api.ApiScoreBean;
import cn.galsatia.mooocat.bean.api.ApiStudioListBean;
import cn.galsatia.mooocat.bean.api.ApiTeaEvaluatingBean;
import cn.galsatia.mooocat.bean.api.ApiTeacherListBean;
import cn.galsatia.mooocat.bean.api.ApiTeacherTextBookBean;
import cn.galsatia.mooocat.bean.api.ApiUserBean;
import cn.galsatia.mooocat.bean.api.ApiUsingBean;
import cn.galsatia.mooocat.bean.api.ApiVersionBean;
import cn.galsatia.mooocat.bean.itembean.HandEvaluatingBean;
import cn.galsatia.mooocat.bean.itembean.TextCurriculumRightItemBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {
    /**
     * 登录——获取验证码
     */
    @GET("get_sms_code")
    Observable<BaseEntity<String>> getLoginCode(@Query("phoneNum") String phoneNum, @Query("type") String type);
    /**
     * Takes the same phoneNum and type queries as getLoginCode but sends them to the mobile/user
     * path rather than the root path; both values are passed through as strings without any checks
     * here.
     */
    @GET("mobile/user/get_sms_code")
    Observable<BaseEntity<String>> getWxBindCode(@Query("phoneNum") String phoneNum, @Query("type") String type);
    /**
     * 登录 ——登录
     */
    @POST("login")
    Observable<BaseEntity<String>> goLogin(@Body HashMap<String, String> doMap);
    /**
     * 登录 ——微信登录
     */
    @GET("app_login")
    Observable<BaseEntity<String>> goWxLogin(@Query("openId") String phoneNum);

    /**
     * 获取--用户信息
     */
    @GET("get_user_info")
    Observable<BaseEntity<ApiUserBean>> getUser(@Query("loginEquipment") String loginEquipment);
    //老师备课相关新增
    /**
     * 获取-检查是否为老师
     */
    @GET("mobile/teacher/check_teacher")
    Observable<BaseEntity<String>> checkTeacher();
    /**
     * 获取-检查笔是否存在
     */
    @GET("mobile/pen_info/check_pen")
    Observable<BaseEntity<String>> checkPen(@Query("mac") String mac);
    /**
     * 获取-检查课容是否存在
     */
    @GET("mobile/teacher/check_template")
    Observable<BaseEntity<String>> getCheckTempLate(@Query("textbookId") String textbookId, @Query("regionId") String regionId, @Query("index") String index);
    /**
     * 获取-课容
     */
    @GET("mobile/teacher/get_tmplate")
    Observable<BaseEntity<String>> getTmpLate(@Query("textbookId") String textbookId, @Query("regionId") String regionId, @Query("index") String index);
    /**
     * 添加-课容
     */
    @POST("mobile/teacher/add_template")
    Observable<BaseEntity<String>> addTempLate(@Body HashMap<String, String> doMap);
    /**
     * 获取--页码
     */
    @GET("mobile/common/get_region_page")
    Observable<BaseEntity<ApiAutoPageBean>> getRegion(@Query("regionId") String regionId);

    /**
     * 登录 ——退出登录
     */
    @GET("logout")
    Observable<BaseEntity<String>> logout();

    /**
     * 获取--教材内容
     */
    @GET("mobile/common/get_textbook")
    Observable<BaseEntityArray<ApiBookDataBean>> getTextBook(@Query("textbookType") String textbookType);

    /**
     * 获取--课时信息
     */
    @GET("mobile/common/get_class_time")
    Observable<BaseEntityArray<String>> getClassList(@Query("textbookId") String textbookId);

    /**
     * 获取自由练习--教材内容列表
     */
    @GET("mobile/student/get_practice_history")
    Observable<BaseEntityArray<ApiRecordRightBean>> getPracticeHistory(@Query("textbookId") String textbookId, @Query("regionId") String regionId, @Query("practiceTime") String practiceTime, @Query("studentId") String studentId);

    /**
     * 获取自由练习--课时信息
     */
    @GET("mobile/student/get_practice_time")
    Observable<BaseEntityArray<String>> getPracticeTime(@Query("textbookId") String textbookId, @Query("regionId") String regionId, @Query("studentId") String studentId);

    /**
     * 获取-所有课本内容完成进度
     */
    @GET("mobile/student/practice_details_tmp")
    Observable<BaseEntity<ApiNoteRecordBean>> getPracticeDetails(@Query("regionId") String regionId, @Query("studentId") String studentId, @Query("practiceTime") String practiceTime);

    /**
     * 获取-练习历史
     */
    @GET("mobile/student/practice_history")
    Observable<BaseEntity<ApiRecordAllBean>> getPracticeHistory();

    /**
     * 获取-学生练习记录
     */
    @GET("mobile/teacher/get_practice_record")
    Observable<BaseEntity<ApiRecordAllBean>> getPracticeRecordStudent(@Query("userId") String userId);

    /**
     * 获取-版本信息
     */
    @GET("mobile/individual_center/get_version")
    Observable<BaseEntity<ApiVersionBean>> getAppVersion();
    //隐私--协议
    @GET("web/protocol/list_protocol")
    Observable<BaseEntity<ApiPrivacyPolicyBean>> getTeaPracticeListProtocol(@Query("type") String type);
    //老师自由练习

    /**
     * 获取-页码数据
     */
    @POST("mobile/teacher/get_page_by_key")
    Observable<BaseEntity<ApiFreePractiseBean>> getTeaPageKey(@Body HashMap<String, Integer> doMap);

    /**
     * 获取-页码
     */
    @POST("mobile/student/get_page_by_key")
    Observable<BaseEntity<ApiFreePractiseBean>> getPageKey(@Body HashMap<String, Integer> doMap);

    /**
     * 获取-页码
     */
    @POST("mobile/common/get_page_by_key_tmp")
    Observable<BaseEntity<ApiAutoPageBean>> getPageByKey(@Body HashMap<String, Integer> doMap);

    /**
     * 保存-自由练习
     */
    @POST("mobile/student/practice_save")
    Observable<BaseEntity<String>> getPracticeSave(@Body FreeWritingBean doMap);


    /**
     * 获取自由练习-历史
     */
    @GET("mobile/teacher/get_practice_history")
    Observable<BaseEntity<ApiNoteTeacherBean>> getTeaPracticeHistory(@Query("regionId") String regionId);

    /**
     * 获取-所有学生列表
     */
    @GET("mobile/teacher/get_student_list")
    Observable<BaseEntityArray<ApiStudioListBean>> getStudentList();

    /**
     * 获取-老师布置作业-教材
     */
    @GET("mobile/teacher/get_template_textbook_list")
    Observable<BaseEntityArray<ApiTeacherTextBookBean>> getTextBookList();

    /**
     * 获取-练习评测历史-教材历史
     */
    @GET("mobile/teacher_assessment/get_textbook")
    Observable<BaseEntityArray<ApiRecordAllBean.TextboodListBean>> goPracticeTextBook();

    /**
     * 获取-练习评测历史-课时历史
     */
    @GET("mobile/teacher_assessment/get_practice_time")
    Observable<BaseEntityArray<String>> goPracticeBookTime(@Query("textbookId") String textbookId);

    /**
     * 获取-老师评测-教材列表
     */
    @GET("mobile/teacher_assessment/get_textbook_page")
    Observable<BaseEntityArray<ApiTeacherListBean>> getTextBookPage(@Query("textbookId") String textbookId);
    /**
     * 获取-评测历史
     */
    @GET("mobile/teacher_assessment/get_assessment_history")
    Observable<BaseEntityArray<ApiRecordRightBean>> goAssessmentHistory(@Query("practiceTime") String practiceTime, @Query("textbookId") String textbookId);
    /**
     * 获取-评测区域
     */
    @GET("mobile/teacher_assessment/get_region")
    Observable<BaseEntityArray<ApiTeaEvaluatingBean>> goAssessmentRegion(@Query("textbookId") String textbookId, @Query("page_number") String pageNumber);

    /**
     * 获取-所有区域完成进度
     */
    @GET("mobile/teacher_assessment/assessment_details_tmp")
    Observable<BaseEntity<ApiAssessmentDetailsTmp>> assessmentDetails(@Query("textbookId") Integer textbookId, @Query("textbookPageId") Integer textbookPageId, @Query("practiceTime") String practiceTime);  /**
     * 获取学生练习保存接口
     */
    @POST("mobile/student/save_handwriting")
    Observable<BaseEntity<String>> saveHandwriting(@Body HandWritingBean doMap);
    /**
     * 获取老师评测保存接口
     */
    @POST("mobile/teacher_assessment/save_assessment")
    Observable<BaseEntity<String>> saveAssessment(@Body HandEvaluatingBean doMap);

    /**
     * 获取一起记词云列表
     */
    @GET("mobile/common/get_word_list")
    Observable<BaseEntityArray<TextCurriculumRightItemBean>> getWordList(@Query("textbookId") String textbookId, @Query("classTime") String classTime);

    /**
     * 用户绑定微信
     */    @GET("mobile/individual_center/bind_wechat")
    Observable<BaseEntity<String>> bindWechat(@Query("openId") String openId);
    /**
     * 用户换绑手机及解绑微信
     */    @GET("mobile/individual_center/verify_old_phone")
    Observable<BaseEntity<String>> changeOldPhone(@Query("phoneNum") String phoneNum, @Query("code") String type);
    /**
     * 身份切换及用户信息补充
     */    @GET("mobile/individual_center/switch_identity")
    Observable<BaseEntity<ApiPersonalSwitchBean>> switchIdentity(@Query("phoneNum") String phoneNum, @Query("userType") String userType);

    /**
     * 微信绑定
     */    @POST("bind_user")
    Observable<BaseEntity<String>> BindWxUser(@Body HashMap<String, String> doMap);

    /**
     * 微信解绑
     */    @GET("mobile/individual_center/unbind")
    Observable<BaseEntity<String>> unBindWxUser(@Query("userId") String userId, @Query("userType") String userType);

    /**
     * 补充信息
     */    @GET("mobile/user/add_birthday_and_gender")
    Observable<BaseEntity<String>> userReplenish(@Query("id") String id, @Query("gender") String gender, @Query("birthday") String birthday, @Query("userType") String userType);

    /**
     * 用户换绑手机
     */    @GET("mobile/individual_center/change_phone")
    Observable<BaseEntity<String>> changePhone(@Query("phoneNum") String phoneNum, @Query("code") String code);

    /**
     * 用户换绑手机获取验证码接口
     */    @GET("mobile/common/get_sms_code")
    Observable<BaseEntity<String>> changePhoneCode(@Query("phoneNum") String phoneNum, @Query("type") String type);

    /**
     * 用户注销账号
     */
    @GET("mobile/user/cancelUser")
    Observable<BaseEntity<String>> cancelUser(@Query("phoneNum") String phoneNum, @Query("code") String code);

    //使用帮助Start 使用

    /**
     * 使用帮助-列表
     */
    @GET("mobile/use_help/list")
    Observable<BaseEntityArray<ApiUsingBean>> userHelpList();
    /**
     * 使用帮助-文章列表
     */
    @GET("mobile/use_help/get_article")
    Observable<BaseEntityArray<ApiArticleBean>> userHelpArticle(@Query("id") String id);

    //使用帮助end


    /**
     * 获取-预评分
     */    @GET("mobile/student/prescore")
    Observable<BaseEntity<ApiScoreBean>> saveScore(@Query("url") String url, @Query("regionId") String regionId, @Query("index") String index, @Query("type") int type);

}
