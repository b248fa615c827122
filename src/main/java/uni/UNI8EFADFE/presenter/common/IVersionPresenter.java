/*
 * Contract for three parameterless loads: version, level and new series id.
 */
package uni.UNI8EFADFE.presenter.common;

//定义接口
public interface IVersionPresenter {
    void loadDataVersion();

    void loadDataLevel();

    void loadDataNewSeriesId();
}
