/*
 * Contract for loading finished-series suggestions and recommendations.
 */
package uni.UNI8EFADFE.presenter.finish;

public interface IFinishpresenter {
    //获取完结推荐的剧集
    public  abstract void loadData();

    void loadRecommed();
}
