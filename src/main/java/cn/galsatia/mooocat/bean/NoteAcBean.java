/*
 * Observable model for the note screen that gathers the API results it shows: record, note model,
 * auto page, teacher evaluation list, free practice, note teacher and assessment details.
 */
package cn.galsatia.mooocat.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.galsatia.mooocat.BR;
import cn.galsatia.mooocat.base.ViewBaseBean;
import cn.galsatia.mooocat.bean.api.ApiAssessmentDetailsTmp;
import cn.galsatia.mooocat.bean.api.ApiAutoPageBean;
import cn.galsatia.mooocat.bean.api.ApiFreePractiseBean;
import cn.galsatia.mooocat.bean.api.ApiNoteModelBean;
import cn.galsatia.mooocat.bean.api.ApiNoteRecordBean;
import cn.galsatia.mooocat.bean.api.ApiNoteTeacherBean;
import cn.galsatia.mooocat.bean.api.ApiTeaEvaluatingBean;

import java.util.List;

public class NoteAcBean extends BaseObservable {
    @Bindable
    public ViewBaseBean titleBean = new ViewBaseBean();
    /**
     * Only titleBean is bindable; these API fields are plain public holders, so assigning them
     * triggers no data-binding update.
     */
    public ApiNoteRecordBean apiRecordBean;
    public ApiNoteModelBean apiNoteBean;
    public ApiAutoPageBean apiAutoPageBean;
    public List<ApiTeaEvaluatingBean> apiTeaEvaluatingBean;
    public ApiFreePractiseBean apiFreeBean;
    public ApiNoteTeacherBean apiNoteTeacherBean;

    public ApiAssessmentDetailsTmp apiAssessmentDetailsTmp;

    public void setTitleBean(ViewBaseBean titleBean) {
        this.titleBean = titleBean;
        notifyPropertyChanged(BR.titleBean);
    }
}
