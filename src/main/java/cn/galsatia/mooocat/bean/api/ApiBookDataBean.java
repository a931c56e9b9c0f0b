package cn.galsatia.mooocat.bean.api;

/**
 * 教材列表的一项，与练习记录里的教材相同
 */
public class ApiBookDataBean extends ApiRecordAllBean.TextboodListBean {
}
