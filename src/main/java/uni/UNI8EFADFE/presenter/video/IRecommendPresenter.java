/*
 * Declares one call that requests a page of recommended videos by page index and page size.
 */
package uni.UNI8EFADFE.presenter.video;

public interface IRecommendPresenter {
    //推荐视频列表
    void loadDataRecommend(int page_index,int page_size);
}
