/*
 * Success and ErrorBean error callbacks for Versionbean, NewsSeriesIdbean and Levelbean results.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Levelbean;
import uni.UNI8EFADFE.bean.NewsSeriesIdbean;
import uni.UNI8EFADFE.bean.Versionbean;

public interface Versionview {
    void  showDataVersion(Versionbean bean);
    void  showDataVersionError(ErrorBean bean);
    void  showDataNews(NewsSeriesIdbean bean);
    void  showDataNewsError(ErrorBean bean);
    //检查是否是会员
    void showDataLevel(Levelbean bean);
    void      showDataLevelError(ErrorBean bean);



}
