/*
 * Success callbacks take Likebean or UnLikebean, and each is followed by an error callback taking
 * ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Likebean;
import uni.UNI8EFADFE.bean.UnLikebean;

public interface Likeview {
    void  showDataLikeTrue(Likebean bean);
    void  showDataLikeTrueError(ErrorBean bean);
    void  showDataLikeFalse(UnLikebean bean);
    void  showDataLikeFalseError(ErrorBean bean);

}
