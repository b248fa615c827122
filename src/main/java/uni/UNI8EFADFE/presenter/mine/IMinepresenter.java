/*
 * Contract for three independent loads: profile data, money data and promotion data.
 */
package uni.UNI8EFADFE.presenter.mine;

public interface IMinepresenter {

    void loadData();

    void loadDataMoney();

    void loadDatapromotion();

}
