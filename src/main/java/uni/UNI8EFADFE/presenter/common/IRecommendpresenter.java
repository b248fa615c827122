/*
 * Contract for loading one page of data filtered by an int type.
 */
package uni.UNI8EFADFE.presenter.common;

//定义接口
public interface IRecommendpresenter {
    void loadData(int type,int pageIndex,int pageSize);
}
